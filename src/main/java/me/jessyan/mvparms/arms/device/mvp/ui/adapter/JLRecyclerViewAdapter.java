/*
 * Binds repair work orders (WorkOrder.ListBean) to list rows for a BaseQuickAdapter-backed
 * RecyclerView. It mirrors the maintenance adapter and writes into the same four view ids, but
 * uses the work order's number and labels the create time as repair time.
 */
package me.jessyan.mvparms.arms.device.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkOrder;

public class JLRecyclerViewAdapter extends BaseQuickAdapter<WorkOrder.ListBean, BaseViewHolder> {


    public JLRecyclerViewAdapter(int layoutResId, @Nullable List<WorkOrder.ListBean> data) {
        super(layoutResId, data);
    }


    public JLRecyclerViewAdapter(@Nullable List<WorkOrder.ListBean> data) {
        super(data);
    }

    public JLRecyclerViewAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, WorkOrder.ListBean bean) {
        // The mt number goes in unlabelled. A null getter result is concatenated, so it shows as
        // the literal text "null" after the label. Each chained setText returns the same holder.
        helper.setText(R.id.tv_code,bean.getMtNumber()).setText(R.id.tv_project_name,"项目名称："+bean.getProjectName())
                .setText(R.id.tv_sx_time,"维修时间："+bean.getCreateTime())
                .setText(R.id.tv_wc_time,"完成时间："+bean.getUpdateTime());

    }
}

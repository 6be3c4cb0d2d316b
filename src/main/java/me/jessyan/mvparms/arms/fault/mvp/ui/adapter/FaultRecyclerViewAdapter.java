/*
 * Binds fault records to list rows through BaseQuickAdapter. convert writes the device name, the
 * project name, the repair order number and the report time, each non-name field behind a Chinese
 * label. It also turns the status into a handling label.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Fault;

public class FaultRecyclerViewAdapter extends BaseQuickAdapter<Fault.ListBean, BaseViewHolder> {

    public FaultRecyclerViewAdapter(int layoutResId, @Nullable List<Fault.ListBean> data) {
        super(layoutResId, data);
    }

    public FaultRecyclerViewAdapter(@Nullable List<Fault.ListBean> data) {
        super(data);
    }

    public FaultRecyclerViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, Fault.ListBean item) {
        holder.setText(R.id.tv_device_name, item.getDeviceName())
                .setText(R.id.tv_project_name, "项目名称：" + item.getProjectName())
                .setText(R.id.tv_fault_code, "报修单号："+item.getOddNumber())
                .setText(R.id.tv_fault_time, "报修时间："+item.getRepairTime())
                .setText(R.id.tv_review, item.getStatus()==0?"待处理":"处理中");
    }
}

/*
 * Fills one RecyclerView row per WBJH.ListBean through BaseQuickAdapter. It writes device name,
 * project name, order number and creation time, the last three behind fixed labels. A status code
 * is mapped to a readable label.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;

public class MaintenanceOrderRecyclerViewAdapter extends BaseQuickAdapter<WBJH.ListBean, BaseViewHolder> {
    public MaintenanceOrderRecyclerViewAdapter(int layoutResId, @Nullable List<WBJH.ListBean> data) {
        super(layoutResId, data);
    }

    public MaintenanceOrderRecyclerViewAdapter(@Nullable List<WBJH.ListBean> data) {
        super(data);
    }

    public MaintenanceOrderRecyclerViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WBJH.ListBean item) {
        helper.setText(R.id.tv_device_name,item.getDeviceName())
                .setText(R.id.tv_project_name,"项目名称："+item.getProjectName())
                .setText(R.id.tv_fault_code,"维保单号："+item.getOddNumber())
                .setText(R.id.tv_fault_time,"报修时间："+item.getCreateTime());
        // Status "0", "1" and "2" map to three labels in that order, and any other value gets the
        // fallback label. Calling equals on the literal keeps a null status from throwing. For
        // example, status "1" yields the middle label.
        helper.setText(R.id.tv_review,"0".equals(item.getStatus())?"未开始":"1".equals(item.getStatus())?"保养中":"2".equals(item.getStatus())?"已完成":"未知");
    }
}

/*
 * Binds fault records to list rows through BaseQuickAdapter. convert fills the device name as it
 * is, and the location, report time and failure description each behind a Chinese label. It also
 * turns the numeric status into a review label.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Fault;

public class CarefulRecyclerViewAdapter extends BaseQuickAdapter<Fault.ListBean, BaseViewHolder> {

    public CarefulRecyclerViewAdapter(int layoutResId, @Nullable List<Fault.ListBean> data) {
        super(layoutResId, data);
    }

    public CarefulRecyclerViewAdapter(@Nullable List<Fault.ListBean> data) {
        super(data);
    }

    public CarefulRecyclerViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, Fault.ListBean item) {
        holder.setText(R.id.iv_device_dec, item.getDeviceName())
                .setText(R.id.iv_device_code, "设备位置：" + item.getAddress())
                .setText(R.id.iv_device_project, "报修时间："+item.getRepairTime())
                .setText(R.id.iv_device_address, "故障描述："+item.getFailureDesc())
                .setText(R.id.tv_review, item.getStatus()==0?"待审核":"审核中");
    }
}

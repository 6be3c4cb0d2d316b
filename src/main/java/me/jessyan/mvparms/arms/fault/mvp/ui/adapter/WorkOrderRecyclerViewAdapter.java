/*
 * Binds work-order records to list rows through BaseQuickAdapter. convert writes the device name,
 * the project name, the maintenance number and the creation time with Chinese labels. It then
 * picks a status label from the order's numeric status.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkOrder;

public class WorkOrderRecyclerViewAdapter extends BaseQuickAdapter<WorkOrder.ListBean, BaseViewHolder> {

    public WorkOrderRecyclerViewAdapter(int layoutResId, @Nullable List<WorkOrder.ListBean> data) {
        super(layoutResId, data);
    }

    public WorkOrderRecyclerViewAdapter(@Nullable List<WorkOrder.ListBean> data) {
        super(data);
    }

    public WorkOrderRecyclerViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkOrder.ListBean item) {
        holder.setText(R.id.tv_device_name, item.getDeviceName())
                .setText(R.id.tv_project_name, "项目名称：" + item.getProjectName())
                .setText(R.id.tv_fault_code, "维修单号："+item.getMtNumber())
                .setText(R.id.tv_fault_time, "报修时间："+item.getCreateTime());
        // Status maps 0 to "awaiting repair", 1 to "under repair" and 2 to "completed". Any other
        // value, for example -1 or 3, shows "unknown".
        String name;
        if(item.getStatus()==0){
            name="待维修";
        }else if(item.getStatus()==1){
            name="维修中";
        }else if(item.getStatus()==2){
            name="已完成";
        }else {
            name="未知";
        }
        holder.setText(R.id.tv_review,name);
    }
}

/*
 * RecyclerView adapter that binds each inspection entry to a row: the device name as is, and the
 * project name, device type and next inspection time each behind a Chinese label.
 */
package me.jessyan.mvparms.arms.inspect.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.inspect.mvp.model.entity.DeviceInspect;

public class DeviceInspectRecyclerViewAdapter extends BaseQuickAdapter<DeviceInspect.ListBean, BaseViewHolder> {

    public DeviceInspectRecyclerViewAdapter(int layoutResId, @Nullable List<DeviceInspect.ListBean> data) {
        super(layoutResId, data);
    }

    public DeviceInspectRecyclerViewAdapter(@Nullable List<DeviceInspect.ListBean> data) {
        super(data);
    }

    public DeviceInspectRecyclerViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceInspect.ListBean item) {
        // A null field after a label shows as the text "null", because string concatenation
        // converts it.
        helper.setText(R.id.tv_device_name, item.getDeviceName())
                .setText(R.id.tv_project_name, "项目名称：" + item.getProjectName())
                .setText(R.id.tv_device_type, "设备类型：" + item.getDeviceType())
                .setText(R.id.tv_next_check_time, "下次检验：" + item.getNextCheckTime());
    }
}

/*
 * Binds each DeviceDetail to one list row. It loads a device picture into the image view and fills
 * the name, project, code and address text views, adding a fixed Chinese label to each of the last
 * three.
 */
package me.jessyan.mvparms.arms.main.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceDetail;

public class DeviceRecyclerViewAdapter extends BaseQuickAdapter<DeviceDetail,BaseViewHolder> {
    public DeviceRecyclerViewAdapter(int layoutResId, @Nullable List<DeviceDetail> data) {
        super(layoutResId, data);
    }

    public DeviceRecyclerViewAdapter(@Nullable List<DeviceDetail> data) {
        super(data);
    }

    public DeviceRecyclerViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Runs for each bound row. A null or empty fd2 value shows the bundled icon instead of a
     * remote picture.
     */
    @Override
    protected void convert(final BaseViewHolder helper, DeviceDetail item) {
        ImageView img = helper.getView(R.id.iv_device_img);
        String url = item.getFd2();
        if(!TextUtils.isEmpty(url)){
            // 多张图片以逗号分隔，只取第一张
            int com = url.indexOf(",");
            // For example, "a.jpg,b.jpg" gives index 5, so url becomes "a.jpg". With no comma the
            // whole string is loaded.
            if(com != -1){
                url = url.substring(0,com);
            }
            // thumbnail(0.1f) shows a copy at a tenth of the size while the full image loads.
            GlideArms.with(helper.itemView)
                    .load(url)
                    .thumbnail(0.1f)
                    .into(img);
        }else {
            GlideArms.with(helper.itemView).load(R.mipmap.icon).into(img);
        }
        // All four texts are set on every bind, so a recycled row never keeps another device's
        // values.
        helper.setText(R.id.iv_device_name,item.getDeviceName())
                .setText(R.id.iv_device_project,"项目名称："+item.getProjectName())
                .setText(R.id.iv_device_code,"设备编码："+item.getDeviceCode())
                .setText(R.id.tv_device_address,"所在位置："+item.getAddress());
    }
}

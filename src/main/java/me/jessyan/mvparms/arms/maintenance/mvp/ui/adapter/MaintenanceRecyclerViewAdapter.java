/*
 * Fills one RecyclerView row per WBJHList.ListBean through BaseQuickAdapter. It shows device,
 * project and maintainer, a planned period cut to dates, and a state badge whose text and
 * background colour depend on the state code.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJHList;

public class MaintenanceRecyclerViewAdapter extends BaseQuickAdapter<WBJHList.ListBean, BaseViewHolder> {
    public MaintenanceRecyclerViewAdapter(int layoutResId, @Nullable List<WBJHList.ListBean> data) {
        super(layoutResId, data);
    }

    public MaintenanceRecyclerViewAdapter(@Nullable List<WBJHList.ListBean> data) {
        super(data);
    }

    public MaintenanceRecyclerViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WBJHList.ListBean item) {
        // A fresh formatter per row, so no SimpleDateFormat state is shared between binds. Only
        // the yyyy-MM-dd part of each planned time is kept.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        helper.setText(R.id.tv_device_name, item.getDeviceName())
                .setText(R.id.tv_project_name,"项目名称："+ item.getProjectName())
                .setText(R.id.tv_byuser,"保养人员："+ item.getMaintainUserName());
        // Both times are parsed by TimeUtils.string2Date and reformatted as dates joined by a
        // separator. Any exception while parsing or formatting either time drops to the catch,
        // which leaves just the label.
        try {
            helper.setText(R.id.tv_jh_time,"计划时间："+
                    simpleDateFormat.format(TimeUtils.string2Date(item.getPlannedStartTime()))+
                    " 至 "+simpleDateFormat.format(TimeUtils.string2Date(item.getPlannedEndTime())));
        }catch (Exception e){
            helper.setText(R.id.tv_jh_time,"计划时间：");
        }
        String r = "未知";
        // Gray is set before the state check because view holders are reused. Without this reset,
        // a row with an unknown state would keep the colour of the row previously bound to that
        // holder.
        helper.setBackgroundColor(R.id.tv_review, Color.GRAY);
        // State "0" gives an orange badge with the first label, "1" gives green with the second,
        // and anything else, null included, stays gray with the fallback label.
        if ("0".equals(item.getState())) {
            helper.setBackgroundColor(R.id.tv_review, Color.parseColor("#FF9800"));
            r = "待执行";
        }else if("1".equals(item.getState())) {
            helper.setBackgroundColor(R.id.tv_review, Color.GREEN);
            r = "执行中";
        }
        helper.setText(R.id.tv_review, r);
    }
}

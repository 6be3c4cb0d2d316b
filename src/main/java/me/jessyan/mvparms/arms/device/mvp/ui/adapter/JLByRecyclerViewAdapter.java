/*
 * Binds maintenance-plan records (WBJH.ListBean) to list rows for a BaseQuickAdapter-backed
 * RecyclerView. The library calls convert once for each visible row; it fills a code cell, a
 * project-name cell and two time cells, each text cell with a fixed Chinese label prefix.
 */
package me.jessyan.mvparms.arms.device.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;

public class JLByRecyclerViewAdapter extends BaseQuickAdapter<WBJH.ListBean, BaseViewHolder> {


    public JLByRecyclerViewAdapter(int layoutResId, @Nullable List<WBJH.ListBean> data) {
        super(layoutResId, data);
    }


    public JLByRecyclerViewAdapter(@Nullable List<WBJH.ListBean> data) {
        super(data);
    }

    public JLByRecyclerViewAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, WBJH.ListBean bean) {
        // Fills four TextViews in one chained call. The odd number goes in raw. The project name,
        // create time and update time get the labels "project name", "maintenance time" and
        // "completion time". The same row layout ids are shared with the repair-order adapter.
        helper.setText(R.id.tv_code,bean.getOddNumber()).setText(R.id.tv_project_name,"项目名称："+bean.getProjectName())
                .setText(R.id.tv_sx_time,"保养时间："+bean.getCreateTime())
                .setText(R.id.tv_wc_time,"完成时间："+bean.getUpdateTime());

    }
}

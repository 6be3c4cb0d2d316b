/*
 * Fills one RecyclerView row per Cljd.ListBean through BaseQuickAdapter. The three constructors
 * pass straight to the matching library constructors, and convert sets three text views from the
 * item.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.Cljd;

public class CljdRecyclerViewAdapter extends BaseQuickAdapter<Cljd.ListBean, BaseViewHolder> {
    public CljdRecyclerViewAdapter(int layoutResId, @Nullable List<Cljd.ListBean> data) {
        super(layoutResId, data);
    }

    public CljdRecyclerViewAdapter(@Nullable List<Cljd.ListBean> data) {
        super(data);
    }

    public CljdRecyclerViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Cljd.ListBean item) {
        // The device name is set as is, while the other two values are appended to a fixed label
        // prefix, so a null getDes or getCreatetime shows as the text "null" after the label.
        helper.setText(R.id.tv_status,item.getDevicename())
                .setText(R.id.tv_operate_person,"操作人："+item.getDes())
                .setText(R.id.tv_time,"时间："+item.getCreatetime());
    }
}

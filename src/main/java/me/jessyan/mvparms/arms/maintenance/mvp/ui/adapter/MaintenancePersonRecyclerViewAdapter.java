/*
 * Lists Workload entries from the fault module through BaseQuickAdapter, showing only each entry's
 * user name. The constructors pass straight to the library constructors.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Workload;

public class MaintenancePersonRecyclerViewAdapter extends BaseQuickAdapter<Workload, BaseViewHolder> {
    public MaintenancePersonRecyclerViewAdapter(int layoutResId, @Nullable List<Workload> data) {
        super(layoutResId, data);
    }

    public MaintenancePersonRecyclerViewAdapter(@Nullable List<Workload> data) {
        super(data);
    }

    public MaintenancePersonRecyclerViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Workload item) {
        // Only the user name is bound, so the row layout needs a tv_name view, and other Workload
        // fields are not shown.
        helper.setText(R.id.tv_name,item.getUserName());
    }
}

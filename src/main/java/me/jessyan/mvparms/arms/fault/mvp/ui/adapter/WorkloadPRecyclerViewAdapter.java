/*
 * Lists workload entries, showing each user's name with a delete control beside it. Tapping delete
 * passes that row's Workload to the listener set through setOnItemDelClickListener. If no listener
 * has been set, the tap does nothing.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Workload;

public class WorkloadPRecyclerViewAdapter extends BaseQuickAdapter<Workload, BaseViewHolder> {
    /**
     * Callback for a delete tap; it receives the Workload bound to the tapped row.
     */
    public interface OnItemDelClickListener {
        void del(Workload workload);
    }

    private WorkloadPRecyclerViewAdapter.OnItemDelClickListener onItemDelClickListener;

    public void setOnItemDelClickListener(WorkloadPRecyclerViewAdapter.OnItemDelClickListener onItemDelClickListener) {
        this.onItemDelClickListener = onItemDelClickListener;
    }

    public WorkloadPRecyclerViewAdapter(int layoutResId, @Nullable List<Workload> data) {
        super(layoutResId, data);
    }

    public WorkloadPRecyclerViewAdapter(@Nullable List<Workload> data) {
        super(data);
    }

    public WorkloadPRecyclerViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, Workload item) {
        // A fresh click listener is attached on every bind. A recycled row therefore always
        // reports the item it currently shows, not the one it showed before.
        holder.getView(R.id.tv_del)
                .setOnClickListener(v -> {
                    // The listener field is read when the tap happens, so a listener set after the
                    // rows are bound still receives taps.
                    if (onItemDelClickListener != null) {
                        onItemDelClickListener.del(item);
                    }
        });
        holder.setText(R.id.tv_name, item.getUserName());
    }
}

/*
 * Lists Popup entries by name and highlights the one whose id matches the entry passed to
 * setCheck, which stores it and redraws every row.
 */
package me.jessyan.mvparms.arms.util.view;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.jessyan.mvparms.arms.R;

public class PopupAdapter extends BaseQuickAdapter<Popup, BaseViewHolder> {

    private Popup popup;

    public PopupAdapter(int layoutResId, @Nullable List<Popup> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Popup item) {
        helper.setText(R.id.tv_name, item.name);

        // The default colour is set first because a recycled row may still carry the highlight.
        helper.setTextColor(R.id.tv_name, Color.parseColor("#333333"));
        // Matching is by id and null-safe. An item with id "2" turns #5094F2 when the checked
        // entry's id is "2"; all other rows stay #333333.
        if (popup != null && item != null && item.id != null && item.id.equals(popup.id)) {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#5094F2"));
        }
    }

    public void setCheck(Popup popup) {
        this.popup = popup;
        notifyDataSetChanged();
    }
}

// Stand-in for BaseRecyclerViewAdapterHelper's com.chad.library.adapter.base.BaseItemDraggableAdapter. The app
// only builds it and uses what it inherits from BaseQuickAdapter (no drag or swipe is switched on), so it adds
// nothing. It is a stand-in because the library is not served by the package registry here.
package com.chad.library.adapter.base;

import android.support.annotation.LayoutRes;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(List<T> data) {
        super(data);
    }

    public BaseItemDraggableAdapter(@LayoutRes int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}

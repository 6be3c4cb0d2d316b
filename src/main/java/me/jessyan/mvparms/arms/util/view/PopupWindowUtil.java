/*
 * Shows a list of Popup items in a full-width popup at the bottom of the anchor's window, marking
 * the selected item. Tapping an item marks it, dismisses the popup and passes the item to the
 * listener; the cancel view only dismisses. The popup is returned so the caller can dismiss it
 * itself.
 */
package me.jessyan.mvparms.arms.util.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.List;

import me.jessyan.mvparms.arms.R;

/**
 * 底部弹出的单选列表: 显示各 {@link Popup} 的 name,当前选中项高亮,点选后回调并关闭
 */
public class PopupWindowUtil {

    public interface CallBackListener<T extends Popup> {
        void callBack(T selected);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Popup> PopupWindow showPopupWindow(Context context, View anchor, T selected, List<T> list, CallBackListener<T> listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_window_list, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_popup);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The typed list is cast to List<Popup> for the adapter; the click handler reads the same
        // typed list at the tapped position.
        PopupAdapter adapter = new PopupAdapter(R.layout.item_popup, (List<Popup>) (List) list);
        recyclerView.setAdapter(adapter);
        adapter.setCheck(selected);

        // Created focusable with a background and outside touches enabled, so a touch outside the
        // popup dismisses it.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        adapter.setOnItemClickListener((a, view, position) -> {
            T item = list.get(position);
            adapter.setCheck(item);
            // Dismissed before the callback, so the listener runs with the popup already closed.
            popupWindow.dismiss();
            if (listener != null) {
                listener.callBack(item);
            }
        });
        View cancel = contentView.findViewById(R.id.tv_popup_cancel);
        cancel.setOnClickListener(v -> popupWindow.dismiss());
        // With a null anchor the popup is built and returned but never shown.
        View parent = anchor != null ? anchor.getRootView() : null;
        if (parent != null) {
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
        return popupWindow;
    }
}

/*
 * Binds MainFragment's annotated views from its inflated layout and routes toolbar_back clicks to
 * onclick(); unbind undoes both. The constructor looks up each required id and throws, naming the
 * field, if the view is missing or of the wrong type. view7f08019e keeps the clicked view so
 * unbind can remove its listener.
 */
package me.jessyan.mvparms.arms.main.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import me.jessyan.mvparms.arms.R;

public class MainFragment_ViewBinding implements Unbinder {

    private MainFragment target;

    private View view7f08019e;

    @UiThread
    public MainFragment_ViewBinding(final MainFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onclick'");
        target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", RelativeLayout.class);
        view7f08019e = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so onclick runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick();
            }
        });
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.ts_notice = Utils.findRequiredViewAsType(source, R.id.ts_notice, "field 'ts_notice'", TextSwitcher.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment holding views past the view's lifetime.
        target.toolbar_back = null;
        target.toolbar_title = null;
        target.banner = null;
        target.ts_notice = null;
        target.recyclerView = null;

        view7f08019e.setOnClickListener(null);
        view7f08019e = null;

    }
}

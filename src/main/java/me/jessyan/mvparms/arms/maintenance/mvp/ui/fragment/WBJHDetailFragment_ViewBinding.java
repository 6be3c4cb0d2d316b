/*
 * Binds a WBJHDetailFragment's three TextViews and its btn_submit Button by id and sends button
 * clicks to the fragment's onClick. unbind nulls these fields and removes the listener, and it may
 * run only once.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.jessyan.mvparms.arms.R;

public class WBJHDetailFragment_ViewBinding implements Unbinder {
  private WBJHDetailFragment target;

  private View view7f08004b;

  @UiThread
  public WBJHDetailFragment_ViewBinding(final WBJHDetailFragment target, View source) {
    this.target = target;

    View view;
    target.tv_wbbz = Utils.findRequiredViewAsType(source, R.id.tv_wbbz, "field 'tv_wbbz'", TextView.class);
    target.tv_aqcs = Utils.findRequiredViewAsType(source, R.id.tv_aqcs, "field 'tv_aqcs'", TextView.class);
    target.tv_zlyq = Utils.findRequiredViewAsType(source, R.id.tv_zlyq, "field 'tv_zlyq'", TextView.class);
    // A single lookup serves both the btn_submit field and the click wiring, so the description
    // names both for error messages.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onClick'");
    // castView throws if the view found under btn_submit is not a Button.
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    view7f08004b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WBJHDetailFragment target = this.target;
    // A repeat call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_wbbz = null;
    target.tv_aqcs = null;
    target.tv_zlyq = null;
    target.btn_submit = null;

    // With the listener removed, the button no longer calls into the unbound fragment.
    view7f08004b.setOnClickListener(null);
    view7f08004b = null;
  }
}

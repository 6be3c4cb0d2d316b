/*
 * Connects GetDeviceActivity's bound fields and its onClick method to views found in its layout,
 * and undoes those links in unbind. The one-argument constructor searches from the window's decor
 * view. Both clickable views route to onClick, which switches on the view id. The two view fields
 * keep those views so that unbind can remove their listeners.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.jessyan.mvparms.arms.R;

public class GetDeviceActivity_ViewBinding implements Unbinder {
  private GetDeviceActivity target;

  private View view7f0800d1;

  private View view7f080201;

  @UiThread
  public GetDeviceActivity_ViewBinding(GetDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetDeviceActivity_ViewBinding(final GetDeviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names the field if the id is not in the layout, so
    // binding does not get past the first missing view.
    view = Utils.findRequiredView(source, R.id.iv_device_scan, "field 'iv_device_scan' and method 'onClick'");
    target.iv_device_scan = Utils.castView(view, R.id.iv_device_scan, "field 'iv_device_scan'", ImageView.class);
    view7f0800d1 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the earlier one has been
    // handled, then forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view7f080201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetDeviceActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_device_scan = null;
    target.et_search = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    view7f0800d1.setOnClickListener(null);
    view7f0800d1 = null;
    view7f080201.setOnClickListener(null);
    view7f080201 = null;
  }
}

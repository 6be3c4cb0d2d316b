/*
 * Connects the device fragment's annotated fields to the views in its layout, and sends taps on
 * the scan icon and the search button to onClick. The constructor looks up every view and fails if
 * one is missing or of the wrong type. unbind reverses this by nulling those fields and removing
 * both click listeners.
 */
package me.jessyan.mvparms.arms.main.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.jessyan.mvparms.arms.R;

public class DeviceFragment_ViewBinding implements Unbinder {
  private DeviceFragment target;

  /**
   * Held only so unbind can remove their click listeners.
   */
  private View scanClickView;
  private View searchClickView;

  @UiThread
  public DeviceFragment_ViewBinding(final DeviceFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", RelativeLayout.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_device_scan, "field 'iv_device_scan' and method 'onClick'");
    target.iv_device_scan = Utils.castView(view, R.id.iv_device_scan, "field 'iv_device_scan'", ImageView.class);
    scanClickView = view;
    // The debouncing listener ignores rapid repeat taps, so one quick double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'recyclerView'", RecyclerView.class);
    // The search button has no field, so only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceFragment target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_back = null;
    target.toolbar_title = null;
    target.iv_device_scan = null;
    target.et_search = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    scanClickView.setOnClickListener(null);
    scanClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}

/*
 * Binds the fragment's device-detail layout to its fields and click handler. The constructor looks
 * up each TextView in source and stores it on the fragment, then attaches a click listener to two
 * image views that both forward to the fragment's OnClick. unbind undoes this by nulling the same
 * fields and detaching both listeners, and it may run only once per binding.
 */
package me.jessyan.mvparms.arms.device.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.jessyan.mvparms.arms.R;

public class DeviceDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; the null value after unbind is what marks the bindings as
   * cleared.
   */
  private DeviceDetailFragment target;

  /**
   * Kept only so unbind can detach the listener from the iv_navi view.
   */
  private View view7f0800d8;

  /**
   * Kept only so unbind can detach the listener from the iv_edit view.
   */
  private View view7f0800d3;

  @UiThread
  public DeviceDetailFragment_ViewBinding(final DeviceDetailFragment target, View source) {
    this.target = target;

    View view;
    // Throws when source has no view with this id; the quoted text names the field in that error.
    // Every TextView below follows the same rule, so a layout lacking any one of these ids fails
    // the whole binding.
    target.tv_project = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    target.tv_device_use = Utils.findRequiredViewAsType(source, R.id.tv_device_use, "field 'tv_device_use'", TextView.class);
    target.tv_device_code = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tv_device_code'", TextView.class);
    target.tv_device_type = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tv_device_type'", TextView.class);
    target.tv_device_model = Utils.findRequiredViewAsType(source, R.id.tv_device_model, "field 'tv_device_model'", TextView.class);
    target.tv_device_param = Utils.findRequiredViewAsType(source, R.id.tv_device_param, "field 'tv_device_param'", TextView.class);
    target.tv_device_adress = Utils.findRequiredViewAsType(source, R.id.tv_device_adress, "field 'tv_device_adress'", TextView.class);
    target.tv_device_special = Utils.findRequiredViewAsType(source, R.id.tv_device_special, "field 'tv_device_special'", TextView.class);
    target.tv_device_buytime = Utils.findRequiredViewAsType(source, R.id.tv_device_buytime, "field 'tv_device_buytime'", TextView.class);
    target.tv_service_Left = Utils.findRequiredViewAsType(source, R.id.tv_service_Left, "field 'tv_service_Left'", TextView.class);
    target.tv_device_warrantyendtime = Utils.findRequiredViewAsType(source, R.id.tv_device_warrantyendtime, "field 'tv_device_warrantyendtime'", TextView.class);
    target.tv_production = Utils.findRequiredViewAsType(source, R.id.tv_production, "field 'tv_production'", TextView.class);
    target.tv_supplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
    target.tv_use_status = Utils.findRequiredViewAsType(source, R.id.tv_use_status, "field 'tv_use_status'", TextView.class);
    target.tv_year_check = Utils.findRequiredViewAsType(source, R.id.tv_year_check, "field 'tv_year_check'", TextView.class);
    target.tv_mark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tv_mark'", TextView.class);
    // Only the View type is needed here, because the view is used just to receive a listener; the
    // text names the method in the error for a missing view.
    view = Utils.findRequiredView(source, R.id.iv_navi, "method 'OnClick'");
    view7f0800d8 = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // handled, so a fast double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners call the same method with the clicked view, so OnClick must tell iv_navi
        // and iv_edit apart by that view's id.
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'OnClick'");
    view7f0800d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceDetailFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call reaches the throw above.
    this.target = null;

    target.tv_project = null;
    target.tv_device_name = null;
    target.tv_device_use = null;
    target.tv_device_code = null;
    target.tv_device_type = null;
    target.tv_device_model = null;
    target.tv_device_param = null;
    target.tv_device_adress = null;
    target.tv_device_special = null;
    target.tv_device_buytime = null;
    target.tv_service_Left = null;
    target.tv_device_warrantyendtime = null;
    target.tv_production = null;
    target.tv_supplier = null;
    target.tv_use_status = null;
    target.tv_year_check = null;
    target.tv_mark = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, which lets
    // the views outlive it without holding it.
    view7f0800d8.setOnClickListener(null);
    view7f0800d8 = null;
    view7f0800d3.setOnClickListener(null);
    view7f0800d3 = null;
  }
}

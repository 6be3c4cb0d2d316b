/*
 * Binds BasicInfoFragment's views for ButterKnife. The constructor finds seven TextViews in the
 * source view by id, assigns them to the fragment's fields, and routes clicks on iv_navi to the
 * fragment's OnClick. unbind undoes this once: it clears those fields, removes the click listener
 * and drops the target, and a second call throws IllegalStateException.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.jessyan.mvparms.arms.R;

public class BasicInfoFragment_ViewBinding implements Unbinder {
  private BasicInfoFragment target;

  /**
   * Holds the iv_navi view so unbind can remove the listener set on it.
   */
  private View view7f0800d8;

  @UiThread
  public BasicInfoFragment_ViewBinding(final BasicInfoFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the source view or the view is not a TextView. The
    // description string names the field in that error message.
    target.tv_device_code = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tv_device_code'", TextView.class);
    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    target.tv_device_model = Utils.findRequiredViewAsType(source, R.id.tv_device_model, "field 'tv_device_model'", TextView.class);
    target.tv_device_type = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tv_device_type'", TextView.class);
    target.tv_device_address = Utils.findRequiredViewAsType(source, R.id.tv_device_address, "field 'tv_device_address'", TextView.class);
    target.tv_fault_person = Utils.findRequiredViewAsType(source, R.id.tv_fault_person, "field 'tv_fault_person'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_navi, "method 'OnClick'");
    view7f0800d8 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on the navigation
    // icon calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicInfoFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of clearing
    // anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_device_code = null;
    target.tv_device_name = null;
    target.tv_device_model = null;
    target.tv_device_type = null;
    target.tv_device_address = null;
    target.tv_fault_person = null;
    target.tv_phone = null;

    // Removing the listener releases the anonymous listener, which holds the fragment, from the
    // view.
    view7f0800d8.setOnClickListener(null);
    view7f0800d8 = null;
  }
}

/*
 * Binds CarefulDeviceFragment's text fields to views in the inflated layout and routes taps on the
 * image label and the navigation icon to the fragment's OnClick. The constructor does all binding
 * at once; unbind clears the fields and listeners and can run only once.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.jessyan.mvparms.arms.R;

public class CarefulDeviceFragment_ViewBinding implements Unbinder {
  private CarefulDeviceFragment target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View viewFaultImgs;

  private View viewNavi;

  @UiThread
  public CarefulDeviceFragment_ViewBinding(final CarefulDeviceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView.
    target.tv_device_code = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tv_device_code'", TextView.class);
    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    target.tv_device_model = Utils.findRequiredViewAsType(source, R.id.tv_device_model, "field 'tv_device_model'", TextView.class);
    target.tv_device_type = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tv_device_type'", TextView.class);
    target.tv_device_location = Utils.findRequiredViewAsType(source, R.id.tv_device_location, "field 'tv_device_location'", TextView.class);
    target.tv_fault_person = Utils.findRequiredViewAsType(source, R.id.tv_fault_person, "field 'tv_fault_person'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // The image label is both a bound field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_fault_imgs, "field 'tv_fault_imgs' and method 'OnClick'");
    target.tv_fault_imgs = Utils.castView(view, R.id.tv_fault_imgs, "field 'tv_fault_imgs'", TextView.class);
    viewFaultImgs = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // The navigation icon has no field on the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_navi, "method 'OnClick'");
    viewNavi = view;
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
    CarefulDeviceFragment target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_device_code = null;
    target.tv_device_name = null;
    target.tv_device_model = null;
    target.tv_device_type = null;
    target.tv_device_location = null;
    target.tv_fault_person = null;
    target.tv_phone = null;
    target.tv_fault_imgs = null;

    viewFaultImgs.setOnClickListener(null);
    viewFaultImgs = null;
    viewNavi.setOnClickListener(null);
    viewNavi = null;
  }
}

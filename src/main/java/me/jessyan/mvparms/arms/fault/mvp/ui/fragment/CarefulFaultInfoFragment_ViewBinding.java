/*
 * Binds CarefulFaultInfoFragment's seven text fields to views in its inflated layout; nothing is
 * clickable. unbind nulls the same fields and can run only once per binding.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.jessyan.mvparms.arms.R;

public class CarefulFaultInfoFragment_ViewBinding implements Unbinder {
  private CarefulFaultInfoFragment target;

  @UiThread
  public CarefulFaultInfoFragment_ViewBinding(CarefulFaultInfoFragment target, View source) {
    this.target = target;

    target.tv_device_img = Utils.findRequiredViewAsType(source, R.id.tv_device_img, "field 'tv_device_img'", TextView.class);
    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    target.tv_device_voice = Utils.findRequiredViewAsType(source, R.id.tv_device_voice, "field 'tv_device_voice'", TextView.class);
    target.tv_priority = Utils.findRequiredViewAsType(source, R.id.tv_priority, "field 'tv_priority'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_fault_des = Utils.findRequiredViewAsType(source, R.id.tv_fault_des, "field 'tv_fault_des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarefulFaultInfoFragment target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_device_img = null;
    target.tv_device_name = null;
    target.tv_device_voice = null;
    target.tv_priority = null;
    target.tv_level = null;
    target.tv_type = null;
    target.tv_fault_des = null;
  }
}

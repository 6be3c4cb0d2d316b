/*
 * Connects DeviceFaultFragment's annotated fields and click handlers to the views under a root
 * view. The constructor looks up every view by id and fails at once if one is missing or has the
 * wrong type. It then wires the image label to viewClick and the navigation icon to OnClick, each
 * through a debouncing listener. unbind undoes all of this: it nulls the fields and removes both
 * listeners. unbind may be called only once.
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

public class DeviceFaultFragment_ViewBinding implements Unbinder {
  /**
   * target is non-null from construction until unbind, and unbind uses null to detect a second
   * call.
   */
  private DeviceFaultFragment target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners.
   */
  private View tvFaultImgsView;

  private View ivNaviView;

  @UiThread
  public DeviceFaultFragment_ViewBinding(final DeviceFaultFragment target, View source) {
    this.target = target;

    View view;
    target.tv_project = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
    target.tv_oddNumber = Utils.findRequiredViewAsType(source, R.id.tv_oddNumber, "field 'tv_oddNumber'", TextView.class);
    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    target.tv_device_model = Utils.findRequiredViewAsType(source, R.id.tv_device_model, "field 'tv_device_model'", TextView.class);
    target.tv_device_type = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tv_device_type'", TextView.class);
    target.tv_device_location = Utils.findRequiredViewAsType(source, R.id.tv_device_location, "field 'tv_device_location'", TextView.class);
    target.tv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tv_group'", TextView.class);
    target.tv_leader = Utils.findRequiredViewAsType(source, R.id.tv_leader, "field 'tv_leader'", TextView.class);
    target.tv_fault_code = Utils.findRequiredViewAsType(source, R.id.tv_fault_code, "field 'tv_fault_code'", TextView.class);
    target.tv_occurrencetime = Utils.findRequiredViewAsType(source, R.id.tv_occurrencetime, "field 'tv_occurrencetime'", TextView.class);
    target.tv_bxr = Utils.findRequiredViewAsType(source, R.id.tv_bxr, "field 'tv_bxr'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_fault_type = Utils.findRequiredViewAsType(source, R.id.tv_fault_type, "field 'tv_fault_type'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_fault_des = Utils.findRequiredViewAsType(source, R.id.tv_fault_des, "field 'tv_fault_des'", TextView.class);
    // tv_fault_imgs is both a field and a click target. It is found once, cast for the field, and
    // then the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_fault_imgs, "field 'tv_fault_imgs' and method 'viewClick'");
    target.tv_fault_imgs = Utils.castView(view, R.id.tv_fault_imgs, "field 'tv_fault_imgs'", TextView.class);
    tvFaultImgsView = view;
    // The debouncing listener lets rapid repeated taps run the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // iv_navi has no field in the fragment; it is looked up only to attach the OnClick handler.
    view = Utils.findRequiredView(source, R.id.iv_navi, "method 'OnClick'");
    ivNaviView = view;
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
    DeviceFaultFragment target = this.target;
    // Calling unbind a second time fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_project = null;
    target.tv_oddNumber = null;
    target.tv_device_name = null;
    target.tv_device_model = null;
    target.tv_device_type = null;
    target.tv_device_location = null;
    target.tv_group = null;
    target.tv_leader = null;
    target.tv_fault_code = null;
    target.tv_occurrencetime = null;
    target.tv_bxr = null;
    target.tv_phone = null;
    target.tv_fault_type = null;
    target.tv_level = null;
    target.tv_fault_des = null;
    target.tv_fault_imgs = null;

    // Removing the listeners stops these views from keeping a reference to the fragment.
    tvFaultImgsView.setOnClickListener(null);
    tvFaultImgsView = null;
    ivNaviView.setOnClickListener(null);
    ivNaviView = null;
  }
}

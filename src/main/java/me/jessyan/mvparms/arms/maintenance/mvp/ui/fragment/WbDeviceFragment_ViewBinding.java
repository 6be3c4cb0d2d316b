/*
 * Butter Knife binding for WbDeviceFragment. The constructor finds five TextViews in the inflated
 * source view and assigns them to the fragment's fields. unbind clears those fields again so the
 * fragment no longer refers to the views.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.jessyan.mvparms.arms.R;

public class WbDeviceFragment_ViewBinding implements Unbinder {
  private WbDeviceFragment target;

  @UiThread
  public WbDeviceFragment_ViewBinding(WbDeviceFragment target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has the wrong type, and the quoted
    // field description goes into the error message.
    target.tv_project = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
    target.tv_oddNumber = Utils.findRequiredViewAsType(source, R.id.tv_oddNumber, "field 'tv_oddNumber'", TextView.class);
    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    target.tv_device_model = Utils.findRequiredViewAsType(source, R.id.tv_device_model, "field 'tv_device_model'", TextView.class);
    target.tv_device_type = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tv_device_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WbDeviceFragment target = this.target;
    // A second unbind is rejected because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_project = null;
    target.tv_oddNumber = null;
    target.tv_device_name = null;
    target.tv_device_model = null;
    target.tv_device_type = null;
  }
}

/*
 * Connects the activity's eight TextView fields to views looked up by id under a root view, and
 * clears them again. The one-argument constructor uses the window's decor view as that root, so it
 * only finds views once the content layout is in place. unbind can succeed only once for each
 * binding instance.
 */
package me.jessyan.mvparms.arms.inspect.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.jessyan.mvparms.arms.R;

public class CheckDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which marks the binding as cleared.
   */
  private CheckDetailActivity target;

  @UiThread
  public CheckDetailActivity_ViewBinding(CheckDetailActivity target) {
    // Lookups start from the decor view, so setContentView must already have run or every required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckDetailActivity_ViewBinding(CheckDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // field name appears in that error message.
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    target.tv_device_model = Utils.findRequiredViewAsType(source, R.id.tv_device_model, "field 'tv_device_model'", TextView.class);
    target.tv_device_special = Utils.findRequiredViewAsType(source, R.id.tv_device_special, "field 'tv_device_special'", TextView.class);
    target.tv_device_type = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tv_device_type'", TextView.class);
    target.tv_nextCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_nextCheckTime, "field 'tv_nextCheckTime'", TextView.class);
    target.tv_cycleType = Utils.findRequiredViewAsType(source, R.id.tv_cycleType, "field 'tv_cycleType'", TextView.class);
    target.tv_cyclecycleType = Utils.findRequiredViewAsType(source, R.id.tv_cyclecycleType, "field 'tv_cyclecycleType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckDetailActivity target = this.target;
    // A second unbind reaches this check and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated call hits the guard above.
    this.target = null;

    target.tv_project_name = null;
    target.tv_device_name = null;
    target.tv_device_model = null;
    target.tv_device_special = null;
    target.tv_device_type = null;
    target.tv_nextCheckTime = null;
    target.tv_cycleType = null;
    target.tv_cyclecycleType = null;
  }
}

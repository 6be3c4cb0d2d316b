/*
 * Connects XJJHBaseInfoFragment to its inflated layout for ButterKnife. The constructor looks up
 * ten TextViews by id and assigns them to the fragment's fields, then wires the submit button to
 * onClick through a debouncing listener. unbind undoes all of it: it nulls every field and
 * detaches the listener, so the fragment no longer holds views after its layout is gone. Each
 * binding is used once; a second unbind throws. Any view missing from the layout, or of the wrong
 * type, makes the constructor throw at once instead of leaving a null field.
 */
package me.jessyan.mvparms.arms.plan.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.jessyan.mvparms.arms.R;

public class XJJHBaseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private XJJHBaseInfoFragment target;

  /**
   * Kept only so unbind can remove the click listener; the button has no field on the fragment.
   */
  private View btnSubmitView;

  @UiThread
  public XJJHBaseInfoFragment_ViewBinding(final XJJHBaseInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, naming the
    // field in the message.
    target.tv_project = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    target.tv_device_model = Utils.findRequiredViewAsType(source, R.id.tv_device_model, "field 'tv_device_model'", TextView.class);
    target.tv_device_param = Utils.findRequiredViewAsType(source, R.id.tv_device_param, "field 'tv_device_param'", TextView.class);
    target.tv_device_type = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tv_device_type'", TextView.class);
    target.tv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tv_group'", TextView.class);
    target.tv_wbry = Utils.findRequiredViewAsType(source, R.id.tv_wbry, "field 'tv_wbry'", TextView.class);
    target.tv_jh_time = Utils.findRequiredViewAsType(source, R.id.tv_jh_time, "field 'tv_jh_time'", TextView.class);
    target.tv_last_by_time = Utils.findRequiredViewAsType(source, R.id.tv_last_by_time, "field 'tv_last_by_time'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XJJHBaseInfoFragment target = this.target;
    // Guards against double unbinding; the target is cleared before the fields so that a second
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_project = null;
    target.tv_device_name = null;
    target.tv_device_model = null;
    target.tv_device_param = null;
    target.tv_device_type = null;
    target.tv_group = null;
    target.tv_wbry = null;
    target.tv_jh_time = null;
    target.tv_last_by_time = null;
    target.tv_des = null;

    // Removing the listener drops the inner class's reference to the fragment held by the button.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}

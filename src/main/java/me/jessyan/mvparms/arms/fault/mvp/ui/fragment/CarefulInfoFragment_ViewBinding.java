/*
 * Binds the fragment's views and clicks. The constructor looks up each view by id in the inflated
 * source, assigns it to the matching fragment field, and attaches click listeners that call
 * OnClick for the opinion, group, reviewer and submit views. unbind clears those fields and
 * listeners, so the fragment and this object stop holding the views.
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

@SuppressWarnings("ALL")
public class CarefulInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null state marks the bindings as cleared.
   */
  private CarefulInfoFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View tvCarefuleDesView;

  private View tvGroupView;

  private View tvPsersonView;

  private View btnSubmitView;

  @UiThread
  public CarefulInfoFragment_ViewBinding(final CarefulInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // description string names the field in that error.
    target.tv_carefule_status = Utils.findRequiredViewAsType(source, R.id.tv_carefule_status, "field 'tv_carefule_status'", TextView.class);
    target.tv_fault_code = Utils.findRequiredViewAsType(source, R.id.tv_fault_code, "field 'tv_fault_code'", TextView.class);
    target.tv_carefule_person = Utils.findRequiredViewAsType(source, R.id.tv_carefule_person, "field 'tv_carefule_person'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_carefule_des, "field 'tv_carefule_des' and method 'OnClick'");
    target.tv_carefule_des = Utils.castView(view, R.id.tv_carefule_des, "field 'tv_carefule_des'", TextView.class);
    tvCarefuleDesView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group, "field 'tv_group' and method 'OnClick'");
    target.tv_group = Utils.castView(view, R.id.tv_group, "field 'tv_group'", TextView.class);
    tvGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pserson, "field 'tv_pserson' and method 'OnClick'");
    target.tv_pserson = Utils.castView(view, R.id.tv_pserson, "field 'tv_pserson'", TextView.class);
    tvPsersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.et_suggestion = Utils.findRequiredViewAsType(source, R.id.et_suggestion, "field 'et_suggestion'", TextView.class);
    // The submit button has no fragment field; it is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'OnClick'");
    btnSubmitView = view;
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
    CarefulInfoFragment target = this.target;
    // A second unbind call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_carefule_status = null;
    target.tv_fault_code = null;
    target.tv_carefule_person = null;
    target.tv_carefule_des = null;
    target.tv_group = null;
    target.tv_pserson = null;
    target.et_suggestion = null;

    // Removing each listener drops the reference it holds to the fragment.
    tvCarefuleDesView.setOnClickListener(null);
    tvCarefuleDesView = null;
    tvGroupView.setOnClickListener(null);
    tvGroupView = null;
    tvPsersonView.setOnClickListener(null);
    tvPsersonView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}

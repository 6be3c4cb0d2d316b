/*
 * Butter Knife binding for WbOpinionFragment. The constructor finds eight required views and
 * assigns them to the fragment's fields. For the two time fields, the image field and the submit
 * button, it also attaches click listeners that all forward to the fragment's single OnClick
 * method. unbind undoes this by setting the fields to null and removing those listeners.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.jessyan.mvparms.arms.R;

public class WbOpinionFragment_ViewBinding implements Unbinder {
  private WbOpinionFragment target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners.
   */
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View tvFaultImgsView;
  private View btnSubmitView;

  @UiThread
  public WbOpinionFragment_ViewBinding(final WbOpinionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView separates the lookup from the type check, so the same
    // View can also be kept for its listener. Either step throws if the id is missing or the type
    // does not match.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'OnClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    tvStartTimeView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not open two pickers or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'OnClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
    target.tv_wbbz = Utils.findRequiredViewAsType(source, R.id.tv_wbbz, "field 'tv_wbbz'", TextView.class);
    target.tv_aqcs = Utils.findRequiredViewAsType(source, R.id.tv_aqcs, "field 'tv_aqcs'", TextView.class);
    target.tv_zlyq = Utils.findRequiredViewAsType(source, R.id.tv_zlyq, "field 'tv_zlyq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fault_imgs, "field 'tv_fault_imgs' and method 'OnClick'");
    target.tv_fault_imgs = Utils.castView(view, R.id.tv_fault_imgs, "field 'tv_fault_imgs'", TextView.class);
    tvFaultImgsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'OnClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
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
    WbOpinionFragment target = this.target;
    // A second unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_start_time = null;
    target.tv_end_time = null;
    target.et_desc = null;
    target.tv_wbbz = null;
    target.tv_aqcs = null;
    target.tv_zlyq = null;
    target.tv_fault_imgs = null;
    target.btn_submit = null;

    // Each anonymous listener captures target, so they are removed here; otherwise the views would
    // still hold a reference to the fragment.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvFaultImgsView.setOnClickListener(null);
    tvFaultImgsView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}

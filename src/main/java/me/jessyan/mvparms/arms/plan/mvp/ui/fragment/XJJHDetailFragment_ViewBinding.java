/*
 * Binds XJJHDetailFragment's editor, standards text and submit button from the inflated layout,
 * and routes debounced button clicks to onClick. unbind nulls those three fields and detaches the
 * listener. It can run only once per binding.
 */
package me.jessyan.mvparms.arms.plan.mvp.ui.fragment;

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

public class XJJHDetailFragment_ViewBinding implements Unbinder {
  private XJJHDetailFragment target;

  private View btnSubmitView;

  @UiThread
  public XJJHDetailFragment_ViewBinding(final XJJHDetailFragment target, View source) {
    this.target = target;

    target.et_work_des = Utils.findRequiredViewAsType(source, R.id.et_work_des, "field 'et_work_des'", EditText.class);
    target.tv_xj_project = Utils.findRequiredViewAsType(source, R.id.tv_xj_project, "field 'tv_xj_project'", TextView.class);
    View view;
    // The button is both a field and a click target, so it is looked up once and then cast for the
    // field; a missing id or a view that is not a Button throws here.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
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
    XJJHDetailFragment target = this.target;
    // A second unbind fails here, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_work_des = null;
    target.tv_xj_project = null;
    target.btn_submit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}

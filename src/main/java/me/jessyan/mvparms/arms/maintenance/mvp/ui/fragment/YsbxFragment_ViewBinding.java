/*
 * Connects a YsbxFragment to its inflated layout. The constructor looks up the code label, both
 * radio groups with their four buttons, the rating bar and the description field, and assigns each
 * to the matching field of the fragment. It also sends clicks on the submit button to the
 * fragment's OnClick. unbind undoes all of this, nulling every field and removing the click
 * listener so the fragment lets go of the views.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.jessyan.mvparms.arms.R;

public class YsbxFragment_ViewBinding implements Unbinder {
  private YsbxFragment target;

  private View btnSubmitView;

  @UiThread
  public YsbxFragment_ViewBinding(final YsbxFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails during binding if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in the error message.
    target.tv_repair_code = Utils.findRequiredViewAsType(source, R.id.tv_repair_code, "field 'tv_repair_code'", TextView.class);
    target.rg_repair = Utils.findRequiredViewAsType(source, R.id.rg_repair, "field 'rg_repair'", RadioGroup.class);
    target.rb_repair_yes = Utils.findRequiredViewAsType(source, R.id.rb_repair_yes, "field 'rb_repair_yes'", RadioButton.class);
    target.rb_repair_no = Utils.findRequiredViewAsType(source, R.id.rb_repair_no, "field 'rb_repair_no'", RadioButton.class);
    target.rg_re_repair = Utils.findRequiredViewAsType(source, R.id.rg_re_repair, "field 'rg_re_repair'", RadioGroup.class);
    target.rb_re_repair_yes = Utils.findRequiredViewAsType(source, R.id.rb_re_repair_yes, "field 'rb_re_repair_yes'", RadioButton.class);
    target.rb_re_repair_no = Utils.findRequiredViewAsType(source, R.id.rb_re_repair_no, "field 'rb_re_repair_no'", RadioButton.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.et_repair_desc = Utils.findRequiredViewAsType(source, R.id.et_repair_desc, "field 'et_repair_desc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'OnClick'");
    btnSubmitView = view;
    // DebouncingOnClickListener ignores further clicks until the current one is handled and clicks
    // are re-enabled on the main thread, so a quick double tap calls OnClick only once.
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
    YsbxFragment target = this.target;
    // Calling unbind a second time throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_repair_code = null;
    target.rg_repair = null;
    target.rb_repair_yes = null;
    target.rb_repair_no = null;
    target.rg_re_repair = null;
    target.rb_re_repair_yes = null;
    target.rb_re_repair_no = null;
    target.ratingBar = null;
    target.et_repair_desc = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}

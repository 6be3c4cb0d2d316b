/*
 * Connects WorkloadFragment's list field and add button to the views under a root view. The
 * constructor fails at once if either id is missing or, for the list, has the wrong type. The add
 * button is wired to onClick through a debouncing listener so rapid taps run it once. unbind nulls
 * the field and removes the listener, and a second unbind call throws.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.jessyan.mvparms.arms.R;

public class WorkloadFragment_ViewBinding implements Unbinder {
  private WorkloadFragment target;

  private View llAddView;

  @UiThread
  public WorkloadFragment_ViewBinding(final WorkloadFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onClick'");
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkloadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener stops the add button from keeping a reference to the fragment.
    llAddView.setOnClickListener(null);
    llAddView = null;
  }
}

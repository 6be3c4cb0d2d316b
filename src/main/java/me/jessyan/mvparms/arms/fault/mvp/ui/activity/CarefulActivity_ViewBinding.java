/*
 * Binds CarefulActivity's refreshLayout and recyclerView fields to views found by id, and clears
 * them again. The one-argument constructor searches the window's decor view. unbind nulls both
 * fields and the stored target, so a second unbind throws IllegalStateException.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.jessyan.mvparms.arms.R;

public class CarefulActivity_ViewBinding implements Unbinder {
  private CarefulActivity target;

  @UiThread
  public CarefulActivity_ViewBinding(CarefulActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarefulActivity_ViewBinding(CarefulActivity target, View source) {
    this.target = target;

    // Fails if the id is absent or the view has another type; the quoted field name goes into that
    // error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_careful, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarefulActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}

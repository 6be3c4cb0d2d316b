/*
 * Looks up the refresh layout and the list of MaintenanceOrderActivity by id and stores them in
 * its fields. unbind nulls both fields and rejects a repeated call.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.jessyan.mvparms.arms.R;

public class MaintenanceOrderActivity_ViewBinding implements Unbinder {
  private MaintenanceOrderActivity target;

  @UiThread
  public MaintenanceOrderActivity_ViewBinding(MaintenanceOrderActivity target) {
    // Searches the decor view, so the content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintenanceOrderActivity_ViewBinding(MaintenanceOrderActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name goes into
    // that error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_careful, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintenanceOrderActivity target = this.target;
    // target is cleared before the fields, so a second unbind is caught here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}

/*
 * Binds the WebView with id wv_webview in a WebViewUtil's layout to its webView field, and clears
 * that field on unbind. The one-argument constructor searches from the target's window decor view.
 */
package me.jessyan.mvparms.arms.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.jessyan.mvparms.arms.R;

public class WebViewUtil_ViewBinding implements Unbinder {
  private WebViewUtil target;

  @UiThread
  public WebViewUtil_ViewBinding(WebViewUtil target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewUtil_ViewBinding(WebViewUtil target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewUtil target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}

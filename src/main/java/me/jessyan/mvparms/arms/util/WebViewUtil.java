/*
 * Shows a web page in a WebView. The "url" extra is loaded, and the "title" extra fills both the
 * activity title and an optional toolbar title, falling back to "详情". Back first walks the
 * WebView's own history before closing. onDestroy releases the WebView before the ButterKnife
 * binding.
 */
package me.jessyan.mvparms.arms.util;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;

import me.jessyan.mvparms.arms.R;

/**
 * 网页显示: extras "title"(标题), "url"(地址)
 */
@Route(path = "/webview/util")
public class WebViewUtil extends AppCompatActivity {
    @BindView(R.id.wv_webview)
    WebView webView;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // ButterKnife.bind must follow setContentView, since it looks up wv_webview in the
        // inflated layout; webView is null until then.
        unbinder = ButterKnife.bind(this);

        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        setTitle(TextUtils.isEmpty(title) ? "详情" : title);
        // The toolbar title and back views are optional in the layout, so each is looked up and
        // null-checked instead of being bound.
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        if (toolbarTitle != null) {
            // getTitle() returns the value just set, so the default title reaches the toolbar too.
            toolbarTitle.setText(getTitle());
        }
        if (findViewById(R.id.toolbar_back) != null) {
            findViewById(R.id.toolbar_back).setOnClickListener(v -> onBackPressed());
        }

        WebSettings settings = webView.getSettings();
        // Turns on scripts and DOM storage; wide viewport plus overview mode zooms out so a page
        // wider than the screen fits its width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 页面内的链接在本页打开
        webView.setWebViewClient(new WebViewClient());
        // With a missing or empty url the WebView is left blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through pages opened inside the WebView; only when it has no history does the
        // activity close.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before unbind, because ButterKnife's unbind clears the bound
        // field.
        if (webView != null) {
            webView.destroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}

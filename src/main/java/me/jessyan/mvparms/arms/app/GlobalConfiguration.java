/*
 * Configures the MVPArms framework at startup. The base URL comes from the system property
 * "api.url", falling back to the api_url string resource, and the HTTP handler and a response
 * error listener are installed. An app lifecycle hook is added, plus an activity callback that
 * fills a shared toolbar's title and back button each time an activity starts. No fragment
 * callbacks are added.
 */
package me.jessyan.mvparms.arms.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

import me.jessyan.mvparms.arms.R;

import timber.log.Timber;

/**
 * App 的全局配置信息, 由 MVPArms 通过 AndroidManifest 中的 meta-data 读取
 * 服务器地址取系统属性 api.url, 没有时取字符串资源 api_url
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // The resource is read on every call even when the property is set; the property always
        // takes precedence, so the resource value is used only when the property is absent.
        builder.baseurl(System.getProperty("api.url", context.getString(R.string.api_url)))
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener((ctx, t) -> {
                    Timber.w(t);
                    ToastUtils.showShort("网络请求失败，请稍后重试");
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // Registered for every activity; only onActivityStarted does any work, and the other
        // callbacks are empty.
        lifecycles.add(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                //布局中有统一的标题栏时, 显示 Activity 的标题, 返回键关闭页面
                TextView title = activity.findViewById(R.id.toolbar_title);
                // onActivityStarted fires again on each return to the screen, so the title is
                // filled only while empty; a title set in the layout or by the activity's own code
                // is kept.
                if (title != null && TextUtils.isEmpty(title.getText())) {
                    title.setText(activity.getTitle());
                }
                View back = activity.findViewById(R.id.toolbar_back);
                // Checking for existing listeners keeps a screen's own back handling; without it,
                // every start would replace that handler with onBackPressed.
                if (back != null && !back.hasOnClickListeners()) {
                    back.setOnClickListener(v -> activity.onBackPressed());
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}

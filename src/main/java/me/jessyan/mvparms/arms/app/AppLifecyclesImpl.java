/*
 * Hooks app-wide startup into the framework's lifecycle callbacks. attachBaseContext installs
 * multidex and Tinker before onCreate runs. onCreate sets up routing, analytics, social sharing,
 * crash reporting and push services, in that order. A static block registers SmartRefreshLayout
 * header and footer factories once, when the class loads, so refresh layouts created afterwards
 * use them by default. onTerminate does nothing.
 */
package me.jessyan.mvparms.arms.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.delegate.AppLifecycles;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import me.jessyan.autosize.utils.LogUtils;
import me.jessyan.mvparms.arms.R;

public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {
        MultiDex.install(base);  //这里比 onCreate 先执行,常用于 MultiDex 初始化,插件化框架的初始化
        Beta.installTinker();   //Tinker 初始化
    }

    @Override
    public void onCreate(@NonNull Application application) {
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        if(LogUtils.isDebug()) {
            ARouter.openLog();     // 打印日志
            // Logging and debug mode are only turned on when LogUtils reports a debug build, and
            // they must be set before ARouter.init to take effect.
            ARouter.openDebug();   // 开启调试模式(如果在InstantRun模式下运行，必须开启调试模式！线上版本需要关闭,否则有安全风险)
        }
        ARouter.init(application); // 尽可能早，推荐在Application中初始化

        // Arguments are the app key, the channel name, the device type, and an empty push secret.
        UMConfigure.init(application, "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WECHAT_APPID", "YOUR_WECHAT_APPSECRET");
        // The final true turns on Bugly's debug mode.
        Bugly.init(application, "YOUR_BUGLY_APPID", true);
        // Debug mode is set before init so that startup logging is included.
        JPushInterface.setDebugMode(true); //极光推送
        JPushInterface.init(application);
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }

    static {
        //static 代码段可以防止内存泄露
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Sets the header's primary colour to colorPrimary and its accent colour to white,
                // on each layout the factory serves.
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
                return new MaterialHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            // Called per layout; the footer's arrow and progress drawables are sized to 20.
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }
}

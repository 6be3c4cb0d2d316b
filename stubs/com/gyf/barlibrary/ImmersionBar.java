// Stand-in for ImmersionBar (com.gyf.barlibrary.ImmersionBar, 2.3.x API): a fluent setter of an activity's
// status bar. init() paints the window's status bar with the chosen colour, switches the dark (light-status-bar)
// icons on or off, and makes the content view fit the system windows when asked; other settings are only kept.
// It is a stand-in because the library is not served by the package registry here.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.FloatRange;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {

    private final Activity mActivity;

    private boolean mColorSet;
    @ColorRes
    private int mStatusBarColorRes;
    private boolean mDarkFont;
    private float mDarkFontAlpha;
    private boolean mFitsSet;
    private boolean mFits;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** The bar of the activity the fragment is in (nothing happens while it is in none). */
    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    /** Status bar colour, as a colour resource. */
    public ImmersionBar statusBarColor(@ColorRes int statusBarColor) {
        mColorSet = true;
        mStatusBarColorRes = statusBarColor;
        return this;
    }

    /**
     * Dark status bar icons (for a light bar). Where the system cannot draw dark icons (before API 23) the bar
     * colour is darkened by {@code statusAlpha} instead, so that white icons stay readable.
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, @FloatRange(from = 0f, to = 1f) float statusAlpha) {
        mDarkFont = isDarkFont;
        mDarkFontAlpha = statusAlpha;
        return this;
    }

    /** Whether the activity's content view keeps clear of the status bar. */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        mFitsSet = true;
        mFits = fits;
        return this;
    }

    /** Applies the settings to the activity's window. */
    public void init() {
        if (mActivity == null || mActivity.getWindow() == null) return;
        Window window = mActivity.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int color = mColorSet ? ContextCompat.getColor(mActivity, mStatusBarColorRes) : window.getStatusBarColor();
            if (mDarkFont && Build.VERSION.SDK_INT < 23) {
                color = blend(color, Color.BLACK, mDarkFontAlpha);
            }
            window.setStatusBarColor(color);
        }
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (mDarkFont) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
        if (mFitsSet) {
            ViewGroup content = mActivity.findViewById(android.R.id.content);
            View root = content != null && content.getChildCount() > 0 ? content.getChildAt(0) : null;
            if (root != null) {
                root.setFitsSystemWindows(mFits);
                ViewCompat.requestApplyInsets(root);
            }
        }
    }

    private static int blend(int from, int to, float ratio) {
        float keep = 1f - ratio;
        int a = Color.alpha(from);
        int r = (int) (Color.red(from) * keep + Color.red(to) * ratio);
        int g = (int) (Color.green(from) * keep + Color.green(to) * ratio);
        int b = (int) (Color.blue(from) * keep + Color.blue(to) * ratio);
        return Color.argb(a, r, g, b);
    }
}

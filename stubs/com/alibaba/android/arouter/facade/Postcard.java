// Stand-in for ARouter's com.alibaba.android.arouter.facade.Postcard: one navigation to a path with its extras.
// It is a stand-in because the real ARouter finds routes by scanning the APK's dex files, which Robolectric does
// not have.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public final class Postcard {

    private final String mPath;
    private final Bundle mExtras = new Bundle();

    public Postcard(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }

    /** The extras the opened activity gets in its Intent. */
    public Bundle getExtras() {
        return mExtras;
    }

    public Postcard withString(@Nullable String key, @Nullable String value) {
        mExtras.putString(key, value);
        return this;
    }

    public Postcard withInt(@Nullable String key, int value) {
        mExtras.putInt(key, value);
        return this;
    }

    public Postcard withParcelable(@Nullable String key, @Nullable Parcelable value) {
        mExtras.putParcelable(key, value);
        return this;
    }

    public Postcard withParcelableArrayList(@Nullable String key, @Nullable ArrayList<? extends Parcelable> value) {
        mExtras.putParcelableArrayList(key, value);
        return this;
    }

    public Postcard withStringArrayList(@Nullable String key, @Nullable ArrayList<String> value) {
        mExtras.putStringArrayList(key, value);
        return this;
    }

    /** Opens the path's activity (from the top activity, or the application with a new task). */
    public Object navigation() {
        return navigation(null);
    }

    /** Opens the path's activity from this context. */
    public Object navigation(Context context) {
        return ARouter.getInstance().navigation(context, this, -1);
    }

    /** Opens the path's activity for a result; the result comes to this activity's onActivityResult. */
    public void navigation(Activity mContext, int requestCode) {
        ARouter.getInstance().navigation(mContext, this, requestCode);
    }
}

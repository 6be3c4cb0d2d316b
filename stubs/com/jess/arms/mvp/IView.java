// Stand-in for MVPArms' IView (library not served): what a presenter may ask of its screen.
package com.jess.arms.mvp;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    /** Opens another screen; by default through {@link ArmsUtils#startActivity(Intent)}. */
    default void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    /** Closes the screen; screens that can close themselves override it. */
    default void killMyself() {
    }
}

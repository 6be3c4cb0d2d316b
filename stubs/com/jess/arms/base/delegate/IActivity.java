// Stand-in for MVPArms' IActivity (library not served): the three steps every BaseActivity subclass supplies.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;

public interface IActivity {
    /** Builds the screen's Dagger component from the app component and injects the activity. */
    void setupActivityComponent(@NonNull AppComponent appComponent);

    /** Returns the layout to show, or 0 when the activity sets its content itself. */
    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);
}

// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.api.RefreshFooter: the view shown at the
// bottom while a load-more runs. It is a stand-in because the library is not served by the package registry here.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorInt;
import android.view.View;

public interface RefreshFooter {

    /** The view the layout places below its content. */
    View getView();

    /** Resolved colours from RefreshLayout.setPrimaryColorsId. */
    void setPrimaryColors(@ColorInt int... colors);

    /** Told when a load-more starts (true) and when it has finished (false). */
    void onWorkingChanged(boolean working);
}

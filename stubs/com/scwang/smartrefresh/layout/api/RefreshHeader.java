// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.api.RefreshHeader: the view shown at the
// top while a refresh runs. It is a stand-in because the library is not served by the package registry here.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorInt;
import android.view.View;

public interface RefreshHeader {

    /** The view the layout places above its content. */
    View getView();

    /** Resolved colours from RefreshLayout.setPrimaryColorsId. */
    void setPrimaryColors(@ColorInt int... colors);

    /** Told when a refresh starts (true) and when it has finished (false). */
    void onWorkingChanged(boolean working);
}

// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.api.RefreshLayout (the interface the
// listeners and the default header/footer creators receive). It is a stand-in because the library is not
// served by the package registry here.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorRes;

public interface RefreshLayout {

    /** Colours (resource ids) handed to the header and footer: the first is the main colour, the next the accent. */
    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);
}

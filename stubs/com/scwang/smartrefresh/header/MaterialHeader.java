// Stand-in for SmartRefreshLayout's header artifact class com.scwang.smartrefresh.header.MaterialHeader: a
// round spinning progress shown at the top while a refresh runs. It is a stand-in because the library is not
// served by the package registry here. Built in code, no resources.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends FrameLayout implements RefreshHeader {

    private final ProgressBar mProgress;

    public MaterialHeader(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (10 * density);
        setPadding(pad, pad, pad, pad);
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(true);
        int size = (int) (36 * density);
        addView(mProgress, new LayoutParams(size, size, Gravity.CENTER));
        setVisibility(GONE);
    }

    @Override
    public View getView() {
        return this;
    }

    /** The first colour tints the spinner. */
    @Override
    public void setPrimaryColors(int... colors) {
        if (colors != null && colors.length > 0 && Build.VERSION.SDK_INT >= 21) {
            mProgress.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        }
    }

    @Override
    public void onWorkingChanged(boolean working) {
        mProgress.setVisibility(working ? VISIBLE : INVISIBLE);
    }
}

// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.footer.ClassicsFooter: a small spinner and a
// line of text shown at the bottom while a load-more runs. It is a stand-in because the library is not served by
// the package registry here. Built in code, no resources.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    static final String TEXT_LOADING = "正在加载...";
    static final String TEXT_IDLE = "上拉加载更多";

    private final ProgressBar mProgress;
    private final TextView mTitle;

    public ClassicsFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        setPadding(pad, pad, pad, pad);
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(true);
        int size = (int) (20 * density);
        addView(mProgress, new LayoutParams(size, size));
        mTitle = new TextView(context);
        mTitle.setText(TEXT_IDLE);
        mTitle.setTextSize(14);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = (int) (8 * density);
        addView(mTitle, lp);
        setVisibility(GONE);
    }

    /** Size of the spinner, in dp. */
    public ClassicsFooter setDrawableSize(float size) {
        int px = (int) (size * getResources().getDisplayMetrics().density);
        LayoutParams lp = (LayoutParams) mProgress.getLayoutParams();
        lp.width = px;
        lp.height = px;
        mProgress.setLayoutParams(lp);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    /** The first colour tints the spinner; a second one is the background. */
    @Override
    public void setPrimaryColors(int... colors) {
        if (colors == null || colors.length == 0) return;
        if (Build.VERSION.SDK_INT >= 21) {
            mProgress.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        }
        if (colors.length > 1) {
            setBackgroundColor(colors[1]);
        }
    }

    @Override
    public void onWorkingChanged(boolean working) {
        mProgress.setVisibility(working ? VISIBLE : GONE);
        mTitle.setText(working ? TEXT_LOADING : TEXT_IDLE);
    }
}

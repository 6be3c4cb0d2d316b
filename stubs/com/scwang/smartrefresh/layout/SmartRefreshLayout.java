// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout.SmartRefreshLayout, 1.1.x API): a layout that
// hosts one scrolling content child and turns a pull down at its top into a refresh and a pull up at its end into
// a load-more, showing a header/footer view meanwhile. It is a stand-in because the library is not served by the
// package registry here. Written from the app's calls; it uses no resources and no custom XML attributes.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The content child (declared inside this layout in XML) fills the layout; the header is laid over its top and the
 * footer over its bottom, both hidden unless a refresh / load-more runs.
 * <p>
 * A refresh starts when the user drags the content down while it is at its top (by at least 64dp), or through
 * {@link #autoRefresh()}; it calls the {@link OnRefreshListener} at once. It ends when the app calls
 * {@link #finishRefresh(int)}, after the given delay. Load-more works the same way upwards, once a
 * {@link OnLoadMoreListener} is set: {@link #autoLoadMore()} / {@link #finishLoadMore(int)}.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private int[] mPrimaryColors;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore;

    private boolean mRefreshing;
    private boolean mLoading;
    private Runnable mPendingRefreshEnd;
    private Runnable mPendingLoadEnd;

    // drag tracking
    private final int mTouchSlop;
    private final float mTriggerDistance;
    private float mDownY;
    private int mDragDirection; // 1 = pulling down (refresh), -1 = pulling up (load more), 0 = none

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = 64 * context.getResources().getDisplayMetrics().density;
        if (sHeaderCreator != null) {
            mHeader = sHeaderCreator.createRefreshHeader(context, this);
        }
        if (sFooterCreator != null) {
            mFooter = sFooterCreator.createRefreshFooter(context, this);
        }
        applyColors();
    }

    /** Sets the creator used for the header of every SmartRefreshLayout built afterwards. */
    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    /** Sets the creator used for the footer of every SmartRefreshLayout built afterwards. */
    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        mPrimaryColors = colors;
        applyColors();
        return this;
    }

    private void applyColors() {
        if (mPrimaryColors == null) return;
        if (mHeader != null) mHeader.setPrimaryColors(mPrimaryColors);
        if (mFooter != null) mFooter.setPrimaryColors(mPrimaryColors);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Setting a load-more listener also enables pulling up to load more. */
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = listener != null;
        return this;
    }

    /** Ends the running refresh after {@code delayed} ms (the header stays shown until then). */
    public RefreshLayout finishRefresh(int delayed) {
        if (!mRefreshing) return this;
        if (mPendingRefreshEnd != null) removeCallbacks(mPendingRefreshEnd);
        mPendingRefreshEnd = this::endRefresh;
        postDelayed(mPendingRefreshEnd, Math.max(0, delayed));
        return this;
    }

    /** Ends the running load-more after {@code delayed} ms (the footer stays shown until then). */
    public RefreshLayout finishLoadMore(int delayed) {
        if (!mLoading) return this;
        if (mPendingLoadEnd != null) removeCallbacks(mPendingLoadEnd);
        mPendingLoadEnd = this::endLoadMore;
        postDelayed(mPendingLoadEnd, Math.max(0, delayed));
        return this;
    }

    /**
     * Starts a refresh as the user's pull would: shows the header and calls the OnRefreshListener at once.
     * Returns false (and does nothing) while a refresh or load-more is still running; one whose finish the app
     * has already asked for counts as over.
     */
    public boolean autoRefresh() {
        settlePendingEnds();
        if (mRefreshing || mLoading) return false;
        mRefreshing = true;
        showPart(mHeader, true);
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        return true;
    }

    /**
     * Starts a load-more as the user's pull up would: shows the footer and calls the OnLoadMoreListener at once.
     * Returns false when load-more is not enabled (no listener) or a refresh / load-more is still running.
     */
    public boolean autoLoadMore() {
        settlePendingEnds();
        if (!mEnableLoadMore || mRefreshing || mLoading) return false;
        mLoading = true;
        showPart(mFooter, true);
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
        return true;
    }

    private void settlePendingEnds() {
        if (mPendingRefreshEnd != null) {
            removeCallbacks(mPendingRefreshEnd);
            endRefresh();
        }
        if (mPendingLoadEnd != null) {
            removeCallbacks(mPendingLoadEnd);
            endLoadMore();
        }
    }

    private void endRefresh() {
        mPendingRefreshEnd = null;
        mRefreshing = false;
        showPart(mHeader, false);
    }

    private void endLoadMore() {
        mPendingLoadEnd = null;
        mLoading = false;
        showPart(mFooter, false);
    }

    private void showPart(Object part, boolean working) {
        View view = null;
        if (part instanceof RefreshHeader) {
            ((RefreshHeader) part).onWorkingChanged(working);
            view = ((RefreshHeader) part).getView();
        } else if (part instanceof RefreshFooter) {
            ((RefreshFooter) part).onWorkingChanged(working);
            view = ((RefreshFooter) part).getView();
        }
        if (view != null) {
            attachParts();
            view.setVisibility(working ? VISIBLE : GONE);
            view.bringToFront();
        }
    }

    // ---- header / footer placement ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        attachParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachParts();
    }

    private void attachParts() {
        if (mHeader != null) attachPart(mHeader.getView(), Gravity.TOP);
        if (mFooter != null) attachPart(mFooter.getView(), Gravity.BOTTOM);
    }

    private void attachPart(View view, int gravity) {
        if (view == null || view.getParent() == this) return;
        if (view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
        boolean working = gravity == Gravity.TOP ? mRefreshing : mLoading;
        view.setVisibility(working ? VISIBLE : GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                gravity | Gravity.CENTER_HORIZONTAL));
    }

    /** The first child that is neither the header nor the footer. */
    private View contentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mHeader != null && child == mHeader.getView()) continue;
            if (mFooter != null && child == mFooter.getView()) continue;
            return child;
        }
        return null;
    }

    // ---- the user's pull ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                mDragDirection = dragDirectionFor(ev.getY() - mDownY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragDirection = 0;
                break;
            default:
                break;
        }
        return mDragDirection != 0;
    }

    private int dragDirectionFor(float dy) {
        if (Math.abs(dy) <= mTouchSlop || mRefreshing || mLoading) return 0;
        View content = contentView();
        if (dy > 0 && (content == null || !content.canScrollVertically(-1))) return 1;
        if (dy < 0 && mEnableLoadMore && (content == null || !content.canScrollVertically(1))) return -1;
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = contentView();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - mDownY;
                if (mDragDirection == 0) mDragDirection = dragDirectionFor(dy);
                if (mDragDirection != 0 && content != null) {
                    float pulled = mDragDirection > 0 ? Math.max(0, dy) : Math.min(0, dy);
                    content.setTranslationY(pulled / 2f);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float dy = ev.getY() - mDownY;
                if (content != null) content.setTranslationY(0);
                int direction = mDragDirection;
                mDragDirection = 0;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (direction > 0 && dy >= mTriggerDistance) {
                        autoRefresh();
                    } else if (direction < 0 && -dy >= mTriggerDistance) {
                        autoLoadMore();
                    }
                }
                return true;
            }
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // a layout leaving the screen drops what it was showing
        if (mPendingRefreshEnd != null) removeCallbacks(mPendingRefreshEnd);
        if (mPendingLoadEnd != null) removeCallbacks(mPendingLoadEnd);
        if (mRefreshing) endRefresh();
        if (mLoading) endLoadMore();
        mPendingRefreshEnd = null;
        mPendingLoadEnd = null;
        super.onDetachedFromWindow();
    }
}

/*
 * Shows a tab strip over a ViewPager with one NewsFragment page per news category. initData asks
 * the presenter for the categories, and the presenter answers through success, which rebuilds the
 * titles and pages, installs a new adapter and links the tab strip to the pager. Tab widths are
 * equal when there are four or fewer tabs. The status bar style is reapplied in onResume and
 * whenever the fragment is unhidden.
 */
package me.jessyan.mvparms.arms.main.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.main.di.component.DaggerTrendComponent;
import me.jessyan.mvparms.arms.main.mvp.contract.TrendContract;
import me.jessyan.mvparms.arms.main.mvp.model.entity.NewsType;
import me.jessyan.mvparms.arms.main.mvp.presenter.TrendPresenter;
import me.jessyan.mvparms.arms.util.view.FragmentViewpagerAdapter;

public class TrendFragment extends BaseFragment<TrendPresenter> implements TrendContract.View {

    @BindView(R.id.stl)
    SlidingTabLayout stl;
    @BindView(R.id.vp)
    ViewPager viewPager;


    private FragmentViewpagerAdapter fragmentViewpagerAdapter;
    /**
     * Reused across success calls and cleared only when a non-empty category list arrives.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    /**
     * Holds the last inflated root so that initView can detach it from any earlier parent.
     */
    private View view;

    public static TrendFragment newInstance() {
        TrendFragment fragment = new TrendFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTrendComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //设置头部状态栏颜色
            ImmersionBar.with(getActivity())
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true, 0.1f)
                    .init();
        }
    }

    @Override
    public void onResume() {
        super.onResume(); //重新显示到最前端中
        //设置头部状态栏颜色
        ImmersionBar.with(getActivity())
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.1f)
                .init();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the earlier root from its parent before a new one is inflated, so no container
        // keeps holding the previous view.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        view = inflater.inflate(R.layout.fragment_trend, container, false);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.getNewsTypes();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void success(List<NewsType> listBeans, boolean isLoadMore) {
        // Stays as an empty array when the list is null or empty, and in that case mFagments is
        // left untouched.
        String[] titles = new String[0];
        if (listBeans != null && listBeans.size() > 0) {
            titles = new String[listBeans.size()];
            mFagments.clear();
            // Titles and pages share index i; for 3 categories, titles gets 3 names and mFagments
            // gets 3 NewsFragments in the same order.
            for (int i = 0; i < listBeans.size(); i++) {
                titles[i] = listBeans.get(i).getNewsTypeName();
                mFagments.add(NewsFragment.newInstance(listBeans.get(i)));
            }
        }
        // A new adapter is built on each call over the child fragment manager, because the pages
        // are nested inside this fragment.
        fragmentViewpagerAdapter = new FragmentViewpagerAdapter(getChildFragmentManager(), mFagments, titles);
        viewPager.setAdapter(fragmentViewpagerAdapter);
        stl.setViewPager(viewPager);
        //不超过四个则设置平分
        if (mFagments.size() <= 4) {
            // The width mode takes effect only after notifyDataSetChanged redraws the tabs: with 4
            // pages each tab gets an equal share of the width, while with 5 pages the tabs keep
            // their own widths.
            stl.setTabSpaceEqual(true);
            stl.notifyDataSetChanged();
        } else {
            stl.setTabSpaceEqual(false);
            stl.notifyDataSetChanged();
        }
    }

    @Override
    public void setData(@Nullable Object object) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }
}

/*
 * Shows one plan in two tabs that share the plan passed in by the list screen. initData reads the
 * Plan.ListBean stored under the "plan" extra and puts it into one Bundle. Both fragments get that
 * Bundle, and then they are bound to a ViewPager and the sliding tab strip. The other view
 * callbacks only show toasts, start activities or finish the screen.
 */
package me.jessyan.mvparms.arms.plan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.plan.di.component.DaggerPlanDetailComponent;
import me.jessyan.mvparms.arms.plan.mvp.contract.PlanDetailContract;
import me.jessyan.mvparms.arms.plan.mvp.model.entity.Plan;
import me.jessyan.mvparms.arms.plan.mvp.presenter.PlanDetailPresenter;
import me.jessyan.mvparms.arms.plan.mvp.ui.fragment.XJJHBaseInfoFragment;
import me.jessyan.mvparms.arms.plan.mvp.ui.fragment.XJJHDetailFragment;
import me.jessyan.mvparms.arms.util.view.FragmentViewpagerAdapter;

/**
 * ================================================
 * 巡检计划明细
 * <p>
 * ================================================
 */
@Route(path = "/plan/detail")
public class PlanDetailActivity extends BaseActivity<PlanDetailPresenter> implements PlanDetailContract.View {


    @BindView(R.id.stl)
    SlidingTabLayout stl;
    @BindView(R.id.vp)
    ViewPager viewPager;
    /**
     * Tab position follows insertion order: index 0 is the basic-info fragment and index 1 is the
     * detail fragment, matched by index to mTitles.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    private FragmentViewpagerAdapter fragmentViewpagerAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPlanDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_plan_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("详情");
        ImmersionBar.with(this).statusBarDarkFont(true, 0.1f).init();
        // Null when the screen is opened without the "plan" extra; the null is then passed on to
        // both fragments.
        Plan.ListBean plan = getIntent().getParcelableExtra("plan");
        // Titles line up with the fragments by index, so a new tab needs a title here and a
        // fragment added at the same position.
        String[] mTitles = {"基础信息", "巡检明细"};
        // Both fragments receive this same Bundle object as their arguments.
        Bundle bundle = new Bundle();
        bundle.putParcelable("plan", plan);

        XJJHBaseInfoFragment xjjhBaseInfoFragment = XJJHBaseInfoFragment.newInstance();
        xjjhBaseInfoFragment.setArguments(bundle);
        mFagments.add(xjjhBaseInfoFragment);
        XJJHDetailFragment xjjhDetailFragment = XJJHDetailFragment.newInstance();
        xjjhDetailFragment.setArguments(bundle);
        mFagments.add(xjjhDetailFragment);
        fragmentViewpagerAdapter = new FragmentViewpagerAdapter(getSupportFragmentManager(), mFagments, mTitles);
        viewPager.setAdapter(fragmentViewpagerAdapter);
        // Runs after setAdapter, because the tab strip builds its tabs and titles from the pager's
        // adapter.
        stl.setViewPager(viewPager);

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Centers toasts the same way as the list screen.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here before ArmsUtils starts the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

}

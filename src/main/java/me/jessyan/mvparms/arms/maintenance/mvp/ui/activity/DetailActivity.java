/*
 * Shows one maintenance item, passed in as the "wbBean" extra with an optional "position", as
 * three swipeable tabs. initData puts both extras into one Bundle, gives that same Bundle to three
 * fragments, and hands the fragments and their titles to a FragmentViewpagerAdapter whose pager
 * drives the SlidingTabLayout. The opinion fragment is also kept in a field so that results of
 * activities started from this screen reach it. The remaining methods implement
 * DetailContract.View: centered long toasts, starting intents and closing the screen.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.activity;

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
import me.jessyan.mvparms.arms.maintenance.di.component.DaggerDetailComponent;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.DetailContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;
import me.jessyan.mvparms.arms.maintenance.mvp.presenter.DetailPresenter;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.WbDeviceFragment;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.WbOpinionFragment;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.WbWorkloadFragment;
import me.jessyan.mvparms.arms.util.view.FragmentViewpagerAdapter;

@Route(path = "/wb/detail")

public class DetailActivity extends BaseActivity<DetailPresenter> implements DetailContract.View {
    private FragmentViewpagerAdapter fragmentViewpagerAdapter;
    @BindView(R.id.vp)
    ViewPager viewPager;
    @BindView(R.id.stl)
    SlidingTabLayout stl;

    private ArrayList<Fragment> mFagments = new ArrayList<>();


    /**
     * Kept apart from the fragment list because onActivityResult forwards to it; it is only set
     * once initData has run.
     */
    WbOpinionFragment wbOpinionFragment;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed through unchanged with no check of requestCode, so the fragment
        // must pick out the codes it handles.
        wbOpinionFragment.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds a component from the app-wide component and this view, then injects into this
        // activity, which is how its presenter is set.
        DaggerDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("详情");
        ImmersionBar.with(this).statusBarDarkFont(true,0.1f).init();
        WBJH.ListBean wbBean = getIntent().getParcelableExtra("wbBean");
        // Titles are in the same order as the fragments added below, and the adapter receives both
        // lists together.
        String[] title = new String[]{"基础信息", "保养明细", "保养人员"};

        // One Bundle object becomes the arguments of all three fragments, so each reads the same
        // wbBean and position.
        Bundle bundle = new Bundle();
        bundle.putParcelable("wbBean", wbBean);
        // Falls back to -1 when the caller passed no position.
        bundle.putInt("position", getIntent().getIntExtra("position", -1));
        WbDeviceFragment wbDeviceFragment = WbDeviceFragment.newInstance();
        wbDeviceFragment.setArguments(bundle);
        mFagments.add(wbDeviceFragment);
        wbOpinionFragment = WbOpinionFragment.newInstance();
        wbOpinionFragment.setArguments(bundle);
        mFagments.add(wbOpinionFragment);
        WbWorkloadFragment wbWorkloadFragment = WbWorkloadFragment.newInstance();
        wbWorkloadFragment.setArguments(bundle);
        mFagments.add(wbWorkloadFragment);


        fragmentViewpagerAdapter = new FragmentViewpagerAdapter(getSupportFragmentManager(), mFagments, title);
        viewPager.setAdapter(fragmentViewpagerAdapter);
        // Linked after setAdapter so the tab strip can build its tabs from the pager's adapter.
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
        // Gravity is set through a static call on ToastUtils before every toast, so this activity
        // stores none of it.
        ToastUtils.setGravity(Gravity.CENTER,0,0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}

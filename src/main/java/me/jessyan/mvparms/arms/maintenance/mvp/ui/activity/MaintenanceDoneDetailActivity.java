/*
 * Shows one maintenance record in three swipeable tabs. initData reads the record and its list
 * position from the launching intent and packs them into a single Bundle. It hands that Bundle to
 * each of three fragments, which a ViewPager shows under a SlidingTabLayout. The list and loading
 * callbacks of the view contract are left empty here, and messages are shown as centred toasts.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.activity;

import android.app.Activity;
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
import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.maintenance.di.component.DaggerMaintenanceDoneDetailComponent;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenanceDoneDetailContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;
import me.jessyan.mvparms.arms.maintenance.mvp.presenter.MaintenanceDoneDetailPresenter;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.DoneDeviceFaultFragment;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.DoneYsbxFragment;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.WbOpinionFragment;
import me.jessyan.mvparms.arms.util.view.FragmentViewpagerAdapter;

/**
 * This path is the one MaintenanceDoneActivity opens for a result with the record and the position
 * as extras.
 */
@Route(path = "/maintenance/done/detail")
public class 	MaintenanceDoneDetailActivity extends BaseActivity<MaintenanceDoneDetailPresenter> implements MaintenanceDoneDetailContract.View {
    @BindView(R.id.stl)
    SlidingTabLayout stl;

    @BindView(R.id.vp)
    ViewPager viewPager;
    /**
     * The order of this list sets the tab order and is paired by index with mTitles.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();


    private FragmentViewpagerAdapter fragmentViewpagerAdapter;

    /**
     * Starts this screen with no extras and not for a result, so initData then reads a null wbBean
     * and a position of -1.
     */
    public static void actionStart(Activity context) {
        Intent intent = new Intent(context, MaintenanceDoneDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMaintenanceDoneDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_done_fault; //如果你不需要框架帮你设置 setContentView(id) 需要自行重写 setContentView
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("维保验收");
        WBJH.ListBean wbBean = getIntent().getParcelableExtra("wbBean");
        // -1 when the launcher passed no position.
        int position = getIntent().getIntExtra("position", -1);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.1f).init();
        String[] mTitles = {"验证报修", "设备信息", "维保明细"};

        // The same Bundle instance is given to all three fragments, so each one sees the same
        // record, position and showSub values.
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        bundle.putParcelable("wbBean", wbBean);
        // All three fragments receive showSub as false from this screen.
        bundle.putBoolean("showSub", false);

        DoneYsbxFragment ysbxFragment = DoneYsbxFragment.newInstance();
        ysbxFragment.setArguments(bundle);
        mFagments.add(ysbxFragment);

        DoneDeviceFaultFragment deviceFaultFragment = DoneDeviceFaultFragment.newInstance();
        deviceFaultFragment.setArguments(bundle);
        mFagments.add(deviceFaultFragment);

        WbOpinionFragment opinionFragment = WbOpinionFragment.newInstance();
        opinionFragment.setArguments(bundle);
        mFagments.add(opinionFragment);

        // The three titles line up by index with the three fragments added above.
        fragmentViewpagerAdapter = new FragmentViewpagerAdapter(getSupportFragmentManager(), mFagments, mTitles);
        viewPager.setAdapter(fragmentViewpagerAdapter);
        //要执行在ViewPager之后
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
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    /**
     * Left empty because this screen shows no paged list.
     */
    @Override
    public void success(List<WBJH.ListBean> list, boolean isLoadMore) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * No refresh layout here, so there is nothing to close.
     */
    @Override
    public void closeRefresh() {

    }

    @Override
    public void closeMore() {

    }
}

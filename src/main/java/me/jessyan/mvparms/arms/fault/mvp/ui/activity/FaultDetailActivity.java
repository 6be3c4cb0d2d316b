/*
 * Shows the detail of one fault as three tabbed pages: device, review and repair information.
 * initData reads the Fault.ListBean passed in the "fault" intent extra and copies its device and
 * project fields into a new WorkOrder.ListBean. It gives both objects to the three fragments
 * through one Bundle, then asks the presenter to load via getWxjl. The fragments feed a ViewPager
 * that the sliding tab strip follows. setupActivityComponent must have filled mPresenter before
 * initData calls it.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.activity;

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
import me.jessyan.mvparms.arms.fault.di.component.DaggerFaultDetailComponent;
import me.jessyan.mvparms.arms.fault.mvp.contract.FaultDetailContract;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Fault;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkOrder;
import me.jessyan.mvparms.arms.fault.mvp.presenter.FaultDetailPresenter;
import me.jessyan.mvparms.arms.fault.mvp.ui.fragment.CarefulInfoFragment;
import me.jessyan.mvparms.arms.fault.mvp.ui.fragment.DealWithFragment;
import me.jessyan.mvparms.arms.fault.mvp.ui.fragment.DeviceFaultFragment;
import me.jessyan.mvparms.arms.util.view.FragmentViewpagerAdapter;

@Route(path = "/fault/detail")
public class FaultDetailActivity extends BaseActivity<FaultDetailPresenter> implements FaultDetailContract.View {

    @BindView(R.id.stl)
    SlidingTabLayout stl;
    @BindView(R.id.vp)
    ViewPager viewPager;
    /**
     * Fragment pages in tab order; the fragment at index i pairs with the i-th title in the
     * strings array built in initData.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    private FragmentViewpagerAdapter fragmentViewpagerAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the detail component from the app-wide component and this view, then injects this
        // activity, which sets mPresenter through FaultDetailActivity_MembersInjector.
        DaggerFaultDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fault_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("工单详情");
        ImmersionBar.with(this).statusBarDarkFont(true, 0.1f).init();
        // Precondition: the launching screen must put a Fault.ListBean under "fault", because its
        // getters are called right away with no null check.
        Fault.ListBean fault = this.getIntent().getParcelableExtra("fault");
        // The fragments also read a WorkOrder shape, so the fault's fields are copied into one
        // field by field.
        WorkOrder.ListBean workOrder = new WorkOrder.ListBean();
        workOrder.setOddNumber(fault.getOddNumber());
        workOrder.setProjectName(fault.getProjectName());
        workOrder.setDeviceName(fault.getDeviceName());
        workOrder.setDeviceModel(fault.getDeviceModel());
        workOrder.setDeviceType(fault.getDeviceType());
        workOrder.setFd1(fault.getFd1());
        workOrder.setFailureImg(fault.getFailureImg());
        workOrder.setMtNumber("");
        // Tab titles, in the same order as the three fragments added below.
        String[] strings = {"设备信息", "审核信息", "维修信息"};
        // This one Bundle instance becomes the arguments of all three fragments, so each reads the
        // same "workOrder" and "fault" entries.
        Bundle bundle = new Bundle();
        bundle.putParcelable("workOrder", workOrder);
        bundle.putParcelable("fault", fault);
        DeviceFaultFragment deviceFaultFragment = DeviceFaultFragment.newInstance();
        deviceFaultFragment.setArguments(bundle);
        mFagments.add(deviceFaultFragment);
        CarefulInfoFragment carefulInfoFragment = CarefulInfoFragment.newInstance();
        carefulInfoFragment.setArguments(bundle);
        mFagments.add(carefulInfoFragment);
        DealWithFragment dealWithFragment = DealWithFragment.newInstance();
        dealWithFragment.setArguments(bundle);
        mFagments.add(dealWithFragment);
        fragmentViewpagerAdapter = new FragmentViewpagerAdapter(getSupportFragmentManager(), mFagments, strings);
        viewPager.setAdapter(fragmentViewpagerAdapter);
        // setViewPager needs the pager's adapter to be set first, because it reads the tab titles
        // from that adapter.
        stl.setViewPager(viewPager);
        mPresenter.getWxjl();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Gravity is set on the static ToastUtils, so it carries over to later toasts it shows.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent before passing it to ArmsUtils to start.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}

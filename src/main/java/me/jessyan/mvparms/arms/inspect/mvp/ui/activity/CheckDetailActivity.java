/*
 * Shows one inspection record, handed over as a Parcelable extra, as a read-only detail page.
 * setupActivityComponent fills the presenter, initView returns the layout id, and initData then
 * reads the extra and writes eight fields into the bound TextViews. Those TextViews must already
 * be bound by CheckDetailActivity_ViewBinding before initData runs. The remaining methods are the
 * view contract the presenter uses for toasts, navigation and closing the screen.
 */
package me.jessyan.mvparms.arms.inspect.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.inspect.di.component.DaggerCheckDetailComponent;
import me.jessyan.mvparms.arms.inspect.mvp.contract.CheckDetailContract;
import me.jessyan.mvparms.arms.inspect.mvp.model.entity.DeviceInspect;
import me.jessyan.mvparms.arms.inspect.mvp.presenter.CheckDetailPresenter;

/**
 * DeviceInspectActivity and ExpireActivity both navigate to this path when a row is tapped, so
 * renaming it breaks both.
 */
@Route(path = "/check/detail")
public class CheckDetailActivity extends BaseActivity<CheckDetailPresenter> implements CheckDetailContract.View {


    /**
     * Each TextView field stays null until the matching ViewBinding constructor assigns it, and
     * becomes null again after unbind.
     */
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_device_name)
    TextView tv_device_name;
    @BindView(R.id.tv_device_model)
    TextView tv_device_model;
    @BindView(R.id.tv_device_special)
    TextView tv_device_special;
    @BindView(R.id.tv_device_type)
    TextView tv_device_type;
    @BindView(R.id.tv_nextCheckTime)
    TextView tv_nextCheckTime;
    @BindView(R.id.tv_cycleType)
    TextView tv_cycleType;

    /**
     * Shows the cycle value and the cycle type joined together, unlike tv_cycleType, which shows
     * the type alone.
     */
    @BindView(R.id.tv_cyclecycleType)
    TextView tv_cyclecycleType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built with the app-wide component and this view, and inject stores the
        // presenter into mPresenter. Anything that uses mPresenter must run after this call.
        DaggerCheckDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain all eight ids bound above, because the binding throws if any of
        // them is missing.
        return R.layout.activity_check_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("详情");

        // fitsSystemWindows(true) keeps the content from drawing under the status bar; the status
        // bar is set to a dark font with 0.1f passed as its alpha.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.1f)
                .init();

        // The key "deviceInspect" must match the key the list screens pass to withParcelable.
        DeviceInspect.ListBean deviceInspect = getIntent().getParcelableExtra("deviceInspect");

        tv_project_name.setText(deviceInspect.getProjectName());
        tv_device_name.setText(deviceInspect.getDeviceName());
        tv_device_model.setText(deviceInspect.getDeviceModel());
        tv_device_special.setText(deviceInspect.getDeviceSpecifications());
        tv_device_type.setText(deviceInspect.getDeviceType());
        tv_nextCheckTime.setText(deviceInspect.getNextCheckTime());
        tv_cycleType.setText(deviceInspect.getCycleType());
        // The two values are joined by string concatenation with no separator, so a cycle of 6 and
        // a type of "months" display as "6months".
        tv_cyclecycleType.setText(deviceInspect.getCycle() + deviceInspect.getCycleType());

    }

    @Override
    public void showMessage(@NonNull String message) {
        // ToastUtils keeps its gravity in static state, so this also centres toasts that other
        // screens show later.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here, before it reaches ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Lets the presenter close this screen through the contract.
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}

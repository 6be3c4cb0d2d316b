/*
 * Shows the device and fault details of one repair report and lets the user start navigation to
 * the device's address. The report arrives as a Parcelable under the "fault" argument and is
 * copied into the bound text views once, in initData. The navigation button first requests fine
 * location permission, then checks that a location provider is on, and only then opens the map
 * route using the displayed address. Messages appear as long toasts centred on the screen.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Fault;
import me.jessyan.mvparms.arms.maintenance.di.component.DaggerSbxxComponent;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.SbxxContract;
import me.jessyan.mvparms.arms.maintenance.mvp.presenter.SbxxPresenter;
import me.jessyan.mvparms.arms.util.PermissionUtil;

/**
 * ================================================
 * 设备信息(报修单所报设备),可导航到设备位置;绑定由已有的 SbxxFragment_ViewBinding 完成
 * <p>
 * ================================================
 */
public class SbxxFragment extends BaseFragment<SbxxPresenter> implements SbxxContract.View {

    @BindView(R.id.tv_device_code)
    TextView tv_device_code;
    @BindView(R.id.tv_fault_code)
    TextView tv_fault_code;
    @BindView(R.id.tv_device_name)
    TextView tv_device_name;
    @BindView(R.id.tv_device_model)
    TextView tv_device_model;
    @BindView(R.id.tv_device_type)
    TextView tv_device_type;
    @BindView(R.id.tv_device_location)
    TextView tv_device_location;
    @BindView(R.id.tv_priority)
    TextView tv_priority;
    @BindView(R.id.tv_fault_person)
    TextView tv_fault_person;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    /**
     * Creates the fragment with no arguments; unless the caller sets a "fault" Parcelable in its
     * arguments, every field stays blank.
     */
    public static SbxxFragment newInstance() {
        return new SbxxFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // fragment so that its presenter is set.
        DaggerSbxxComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching the returned view to the container to
        // the fragment framework.
        return inflater.inflate(R.layout.fragment_sbxx, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing arguments and a missing "fault" entry both give null, which leaves every text
        // view empty.
        Fault.ListBean fault = getArguments() != null ? getArguments().getParcelable("fault") : null;
        if (fault != null) {
            // The id is converted with String.valueOf, so it is shown as text rather than passed
            // straight to setText.
            tv_device_code.setText(String.valueOf(fault.getDeviceId()));
            tv_fault_code.setText(fault.getOddNumber());
            tv_device_name.setText(fault.getDeviceName());
            tv_device_model.setText(fault.getDeviceModel());
            tv_device_type.setText(fault.getDeviceType());
            tv_device_location.setText(fault.getAddress());
            tv_priority.setText(fault.getFailureLevel());
            tv_fault_person.setText(fault.getUserName());
            tv_phone.setText(fault.getPhone());
        }
    }

    @OnClick({R.id.iv_navi})
    public void OnClick(View view) {
        // Navigation needs fine location permission; a grant and a denial each end in their own
        // callback.
        PermissionUtil.requestPermission(new PermissionUtil.PermissionCallback() {
            @Override
            public void onRequestAllPermissionsSuccess() {
                // Permission alone does not open navigation: if both location providers are off,
                // the user is asked to turn location on instead.
                if (isLocServiceEnable(getContext())) {
                    // The address is read back from the text view, so it is whatever initData put
                    // there, or empty if no report was passed.
                    ARouter.getInstance().build("/map/navi").withString("address", tv_device_location.getText().toString()).navigation();
                } else {
                    showMessage("请打开定位服务");
                }
            }

            @Override
            public void onRequestAllPermissionsFailure(String permission) {
                // The callback passes the denied permission, but only a fixed prompt is shown.
                showMessage("请允许定位权限");
            }
        }, new RxPermissions(this), Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Returns true when either the GPS or the network provider is enabled; one of them is enough.
     */
    private boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // ToastUtils.setGravity is a static setting, so the centred position is applied again
        // before each toast.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // checkNotNull stops on a null intent before ArmsUtils tries to start it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}

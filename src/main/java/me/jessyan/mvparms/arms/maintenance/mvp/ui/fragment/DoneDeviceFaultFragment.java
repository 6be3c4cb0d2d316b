/*
 * Shows the device information of a maintenance work order during acceptance. initData fills five
 * fields straight from the work order passed in the arguments under "wbBean". It then asks the
 * presenter for the fault details of that order. The presenter answers through
 * setDeviceFaultDetail, which fills the remaining four fields. Without the argument bean nothing
 * is shown and no request is made.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceFaultDetail;
import me.jessyan.mvparms.arms.maintenance.di.component.DaggerDoneDeviceFaultComponent;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.DoneDeviceFaultContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;
import me.jessyan.mvparms.arms.maintenance.mvp.presenter.DoneDeviceFaultPresenter;

/**
 * ================================================
 * 维保验收:设备信息(同 DeviceFaultFragment,对象为维保工单)
 * <p>
 * ================================================
 */
public class DoneDeviceFaultFragment extends BaseFragment<DoneDeviceFaultPresenter> implements DoneDeviceFaultContract.View {

    /**
     * The first five views are set from the work order itself; the last four wait for the detail
     * reply.
     */
    TextView tv_project;
    TextView tv_oddNumber;
    TextView tv_device_name;
    TextView tv_device_model;
    TextView tv_device_type;
    TextView tv_device_location;
    TextView tv_group;
    TextView tv_person;
    TextView tv_phone;

    /**
     * No arguments are attached here; the caller must supply the "wbBean" bundle, since initData
     * reads getArguments directly.
     */
    public static DoneDeviceFaultFragment newInstance() {
        return new DoneDeviceFaultFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter,
        // which initData relies on.
        DaggerDoneDeviceFaultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_done_device_fault, container, false);
        tv_project = view.findViewById(R.id.tv_project);
        tv_oddNumber = view.findViewById(R.id.tv_oddNumber);
        tv_device_name = view.findViewById(R.id.tv_device_name);
        tv_device_model = view.findViewById(R.id.tv_device_model);
        tv_device_type = view.findViewById(R.id.tv_device_type);
        tv_device_location = view.findViewById(R.id.tv_device_location);
        tv_group = view.findViewById(R.id.tv_group);
        tv_person = view.findViewById(R.id.tv_person);
        tv_phone = view.findViewById(R.id.tv_phone);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing "wbBean" key gives null, which skips both the display and the request.
        WBJH.ListBean wbBean = getArguments().getParcelable("wbBean");
        if (wbBean != null) {
            tv_project.setText(wbBean.getProjectName());
            tv_oddNumber.setText(wbBean.getOddNumber());
            tv_device_name.setText(wbBean.getDeviceName());
            tv_device_model.setText(wbBean.getDeviceModel());
            tv_device_type.setText(wbBean.getDeviceType());
            // The request goes out after the local fields are set, so those fields are shown even
            // if the detail call fails.
            mPresenter.getDeviceFaultbyOrder(wbBean);
        }
    }

    @Override
    public void setDeviceFaultDetail(DeviceFaultDetail deviceFaultDetail) {
        // A null detail leaves the four fields blank.
        if (deviceFaultDetail != null) {
            tv_device_location.setText(deviceFaultDetail.getAddress());
            tv_group.setText(deviceFaultDetail.getTeamGrropName());
            tv_person.setText(deviceFaultDetail.getUserName());
            tv_phone.setText(deviceFaultDetail.getPhone());
        }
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
        // The gravity is set on each call, so every message appears centred and long.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}

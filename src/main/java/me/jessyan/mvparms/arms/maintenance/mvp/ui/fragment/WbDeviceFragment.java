/*
 * Shows the header facts of one maintenance record. initData reads a WBJH.ListBean stored under
 * the "wbBean" argument key and copies its project name, odd number, device name, model and type
 * into five bound TextViews. setupFragmentComponent builds the Dagger component and injects
 * mPresenter, and initView inflates the layout these views are bound to. showMessage and
 * launchActivity carry out requests made through the View contract.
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

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceFaultDetail;
import me.jessyan.mvparms.arms.maintenance.di.component.DaggerWbDeviceComponent;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.WbDeviceContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;
import me.jessyan.mvparms.arms.maintenance.mvp.presenter.WbDevicePresenter;

public class WbDeviceFragment extends BaseFragment<WbDevicePresenter> implements WbDeviceContract.View {

    @BindView(R.id.tv_oddNumber)
    TextView tv_oddNumber;

    @BindView(R.id.tv_project)
    TextView tv_project;

    @BindView(R.id.tv_device_name)
    TextView tv_device_name;

    @BindView(R.id.tv_device_model)
    TextView tv_device_model;

    @BindView(R.id.tv_device_type)
    TextView tv_device_type;

    public static WbDeviceFragment newInstance() {
        WbDeviceFragment fragment = new WbDeviceFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWbDeviceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wb_device, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The caller must supply an arguments bundle, because newInstance sets none. When the
        // "wbBean" key is missing, the five views keep the text their layout gave them.
        WBJH.ListBean wbBean = getArguments().getParcelable("wbBean");
        if(wbBean!=null){
            tv_project.setText(wbBean.getProjectName());
            tv_oddNumber.setText(wbBean.getOddNumber());
            tv_device_name.setText(wbBean.getDeviceName());
            tv_device_model.setText(wbBean.getDeviceModel());
            tv_device_type.setText(wbBean.getDeviceType());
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
        // The toast gravity is set on ToastUtils just before showing, so the message appears at
        // the center of the screen.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here instead of being passed to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setDeviceFaultDetail(DeviceFaultDetail deviceFaultDetail) {

    }
}

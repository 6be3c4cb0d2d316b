/*
 * Shows the fault details of one Fault.ListBean read from the arguments under "fault": device
 * name, urgency, level, type, description, image and voice, each set directly as label text. The
 * fragment has no click handling; the view callbacks for loading, closing and data are empty, and
 * messages go to centred long toasts.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.fragment;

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
import me.jessyan.mvparms.arms.fault.di.component.DaggerCarefulFaultInfoComponent;
import me.jessyan.mvparms.arms.fault.mvp.contract.CarefulFaultInfoContract;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Fault;
import me.jessyan.mvparms.arms.fault.mvp.presenter.CarefulFaultInfoPresenter;

public class CarefulFaultInfoFragment extends BaseFragment<CarefulFaultInfoPresenter> implements CarefulFaultInfoContract.View {
    @BindView(R.id.tv_device_name)
    TextView tv_device_name;
    @BindView(R.id.tv_priority)
    TextView tv_priority;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_fault_des)
    TextView tv_fault_des;
    @BindView(R.id.tv_device_img)
    TextView tv_device_img;
    @BindView(R.id.tv_device_voice)
    TextView tv_device_voice;

    /**
     * Sets no arguments, so the caller must attach a Bundle with a Fault.ListBean under "fault"
     * before initData runs.
     */
    public static CarefulFaultInfoFragment newInstance() {
        CarefulFaultInfoFragment fragment = new CarefulFaultInfoFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCarefulFaultInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_careful_fault_info, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Fault.ListBean fault = getArguments().getParcelable("fault");
        // The image and voice values are shown as raw text, not split or opened as
        // CarefulDeviceFragment does with images.
        tv_device_img.setText(fault.getFailureImg());
        tv_device_name.setText(fault.getDeviceName());
        tv_device_voice.setText(fault.getVoice());
        tv_priority.setText(fault.getUrgencyDegree());
        tv_level.setText(fault.getFailureLevel());
        tv_type.setText(fault.getFailureType());
        tv_fault_des.setText(fault.getFailureDesc());
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before any activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}

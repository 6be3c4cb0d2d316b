/*
 * Shows the number, device name and update user of one equipment maintenance entry, taken from the
 * "maintenanceBean" argument. The values are set once in initData and no request is made from
 * here, so the screen does not change after it opens.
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
import me.jessyan.mvparms.arms.maintenance.di.component.DaggerMaintenanceDetailComponent;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenanceDetailContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.Maintenance;
import me.jessyan.mvparms.arms.maintenance.mvp.presenter.MaintenanceDetailPresenter;

/**
 * ================================================
 * 设备保养:保养明细
 * <p>
 * ================================================
 */
public class MaintenanceDetailFragment extends BaseFragment<MaintenanceDetailPresenter> implements MaintenanceDetailContract.View {

    /**
     * Set only in initData, from the argument bean.
     */
    TextView tv_mt_number;
    TextView tv_device_name;
    TextView tv_update_user;

    /**
     * initData reads the bean through getArguments, so the caller must attach the
     * "maintenanceBean" argument before the fragment starts.
     */
    public static MaintenanceDetailFragment newInstance() {
        return new MaintenanceDetailFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The generated component supplies mPresenter, with this fragment as its view.
        DaggerMaintenanceDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_maintenance_detail, container, false);
        tv_mt_number = view.findViewById(R.id.tv_mt_number);
        tv_device_name = view.findViewById(R.id.tv_device_name);
        tv_update_user = view.findViewById(R.id.tv_update_user);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Maintenance.ListBean maintenanceBean = getArguments().getParcelable("maintenanceBean");
        // A missing bean leaves all three fields at their layout defaults.
        if (maintenanceBean != null) {
            tv_mt_number.setText(maintenanceBean.getMtNumber());
            tv_device_name.setText(maintenanceBean.getDeviceName());
            tv_update_user.setText(maintenanceBean.getUpdateUser());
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
        // Messages show as long toasts centred on the screen.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // A null intent is rejected before the activity is started through the framework helper.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}

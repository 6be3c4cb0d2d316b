/*
 * Shows the basic details of one maintenance record and can start map navigation to its address.
 * initData reads the record from the fragment arguments and fills seven ButterKnife-bound text
 * views. A tap on the navigation icon requests fine location permission through PermissionUtil and
 * RxPermissions. Once granted, it routes to "/map/navi" with the address if a GPS or network
 * provider is on; otherwise it shows a prompt whose confirm opens location settings. That prompt
 * is one Dialog kept in a field, reused across calls and dismissed in onDestroy.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import me.jessyan.mvparms.arms.fault.mvp.ui.fragment.DeviceFaultFragment;
import me.jessyan.mvparms.arms.maintenance.di.component.DaggerBasicInfoComponent;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.BasicInfoContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.Maintenance;
import me.jessyan.mvparms.arms.maintenance.mvp.presenter.BasicInfoPresenter;
import me.jessyan.mvparms.arms.util.PermissionUtil;

public class BasicInfoFragment extends BaseFragment<BasicInfoPresenter> implements BasicInfoContract.View {

    @BindView(R.id.tv_device_code)
    TextView tv_device_code;
    @BindView(R.id.tv_device_name)
    TextView tv_device_name;
    @BindView(R.id.tv_device_model)
    TextView tv_device_model;
    @BindView(R.id.tv_device_type)
    TextView tv_device_type;
    @BindView(R.id.tv_device_address)
    TextView tv_device_address;
    @BindView(R.id.tv_fault_person)
    TextView tv_fault_person;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    /**
     * Views inside the info dialog, looked up the first time showInfoDialog builds it and reused
     * after that. They are null until then.
     */
    TextView btn_confirm,btn_cancel, tv_dialog_desc,tv_info_title;
    /**
     * Recreated on every tap of the navigation icon and bound to this fragment.
     */
    protected RxPermissions rxPermissions;

    public static BasicInfoFragment newInstance() {
        return new BasicInfoFragment();
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects the presenter
     * into this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBasicInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_basic_info, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requires arguments holding a parcelable under "maintenanceBean". A missing Bundle or
        // bean makes the following calls throw a NullPointerException.
        Maintenance.ListBean maintenanceBean = getArguments().getParcelable("maintenanceBean");
        // The device-code field is filled from the record's getMtNumber value.
        tv_device_code.setText(maintenanceBean.getMtNumber());
        tv_device_name.setText(maintenanceBean.getDeviceName());
        tv_device_model.setText(maintenanceBean.getDeviceModel());
        tv_device_type.setText(maintenanceBean.getDeviceType());
        tv_device_address.setText(maintenanceBean.getAddress());
        // The fault-person field shows the record's getUpdateUser value.
        tv_fault_person.setText(maintenanceBean.getUpdateUser());
        tv_phone.setText(maintenanceBean.getPhone());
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

    /**
     * Centres the toast at zero offset before showing it for the long duration.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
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

    }

    /**
     * Bound to the navigation icon; each tap runs a fresh permission request.
     */
    @OnClick({R.id.iv_navi})
    public void OnClick(View view) {
        rxPermissions = new RxPermissions(this);
        PermissionUtil.requestPermission(new PermissionUtil.PermissionCallback() {
            @Override
            public void onRequestAllPermissionsSuccess() {
                // Runs only after every requested permission, here only ACCESS_FINE_LOCATION, is
                // granted. The location check then picks between navigating and prompting.
                if (isLocServiceEnable(getContext())) {
                    String s = null;
                    // Any exception reading the address leaves s null, and the route still opens
                    // with a null "address" extra.
                    try {
                        s = tv_device_address.getText().toString();
                    } catch (Exception e) {

                    }
                    ARouter.getInstance().build("/map/navi").withString("address",s).navigation();
                }else {
                    // Location is off. Confirm tries the location-source settings screen and falls
                    // back to the general settings screen on ActivityNotFoundException, and a
                    // failure there is only printed. Cancel does nothing.
                    showInfoDialog("提示", "请打开定位服务", new me.jessyan.mvparms.arms.fault.mvp.ui.fragment.DeviceFaultFragment.CallBack() {
                        @Override
                        public void confirm() {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // NEW_TASK flag set on the settings intent.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                startActivity(intent);
                            } catch (android.content.ActivityNotFoundException ex) {
                                intent.setAction(Settings.ACTION_SETTINGS);
                                try {
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
            }

            @Override
            public void onRequestAllPermissionsFailure(String permisson) {
                ToastUtils.showShort("您没有授权该权限，请在设置中打开授权");
            }
        }, rxPermissions, Manifest.permission.ACCESS_FINE_LOCATION);
    }
    /**
     * True when either the GPS or the network provider is enabled. For example, GPS off and
     * network on gives true. Other providers are not checked. mContext must be non-null for
     * getSystemService.
     */
    public boolean isLocServiceEnable(Context mContext) {
        LocationManager mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    /**
     * Shows the same location-off prompt and settings fallback chain as the else branch of
     * OnClick.
     */
    private void go2LocationSetting() {
        showInfoDialog("提示", "请打开定位服务", new me.jessyan.mvparms.arms.fault.mvp.ui.fragment.DeviceFaultFragment.CallBack() {
            @Override
            public void confirm() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException ex) {
                    intent.setAction(Settings.ACTION_SETTINGS);
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
    }
    @Override
    public void onDestroy() {
        // Dismisses the cached dialog before the fragment goes away, so its window is not left
        // showing over a finishing screen.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Built lazily by showInfoDialog and then kept, so there is at most one dialog per fragment
     * instance.
     */
    Dialog dialog = null;
    public void showInfoDialog(String title,String desc, final DeviceFaultFragment.CallBack  callBack) {
        // The first call inflates dialog_info into the dialog's window and caches its views. Later
        // calls only change the texts and listeners.
        if(dialog==null){
            dialog = new Dialog(getContext(), R.style.dialog);
            Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_info);
            tv_info_title = window.findViewById(R.id.tv_info_title);
            tv_dialog_desc = window.findViewById(R.id.tv_dialog_desc);
            btn_cancel = window.findViewById(R.id.btn_cancel);
            btn_confirm = window.findViewById(R.id.btn_confirm);
            tv_info_title.setText(title);
            tv_dialog_desc.setText(desc);
            // Each listener captures the callBack passed to this call. That is why the else branch
            // re-registers both: otherwise a reused dialog would run the first caller's callbacks.
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before the callback runs.
                    dialog.dismiss();
                    callBack.cancel();
                }
            });
            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    callBack.confirm();
                }
            });
        }else {
            tv_info_title.setText(title);
            tv_dialog_desc.setText(desc);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    callBack.cancel();
                }
            });
            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    callBack.confirm();
                }
            });
        }
        // Shown only if not already visible, so a second call while it is open just swaps the
        // texts and callbacks in place.
        if(!dialog.isShowing()){
            dialog.show();
        }

    }
    /**
     * Confirm and cancel pair for a two-button dialog.
     */
    public interface CallBack {
        void confirm();
        void cancel();
    }
}

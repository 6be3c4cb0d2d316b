/*
 * Shows one device's details from a parcelable argument in read-only text fields, translating the
 * numeric status into a label. The edit icon routes to the device edit screen with the same
 * record. The navigate icon asks for fine location permission, checks that a GPS or network
 * provider is on, then routes to the map navigation screen with the displayed address. If location
 * is off, a reusable two-button dialog offers to open the location settings page, falling back to
 * general settings. The dialog and its views are created once per fragment, reused on later calls,
 * and dismissed in onDestroy.
 */
package me.jessyan.mvparms.arms.device.mvp.ui.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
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
import me.jessyan.mvparms.arms.device.di.component.DaggerDeviceDetailComponent;
import me.jessyan.mvparms.arms.device.mvp.contract.DeviceDetailContract;
import me.jessyan.mvparms.arms.device.mvp.presenter.DeviceDetailPresenter;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceDetail;
import me.jessyan.mvparms.arms.fault.mvp.ui.fragment.DeviceFaultFragment;
import me.jessyan.mvparms.arms.util.PermissionUtil;

public class DeviceDetailFragment extends BaseFragment<DeviceDetailPresenter> implements DeviceDetailContract.View {

    @BindView(R.id.tv_project)
    TextView tv_project;
    @BindView(R.id.tv_device_code)
    TextView tv_device_code;
    @BindView(R.id.tv_device_name)
    TextView tv_device_name;
    @BindView(R.id.tv_device_type)
    TextView tv_device_type;
    @BindView(R.id.tv_device_model)
    TextView tv_device_model;
    @BindView(R.id.tv_device_special)
    TextView tv_device_special;
    @BindView(R.id.tv_device_param)
    TextView tv_device_param;
    @BindView(R.id.tv_device_adress)
    TextView tv_device_adress;
    @BindView(R.id.tv_device_use)
    TextView tv_device_use;
    @BindView(R.id.tv_use_status)
    TextView tv_use_status;
    @BindView(R.id.tv_device_buytime)
    TextView tv_device_buytime;
    @BindView(R.id.tv_supplier)
    TextView tv_supplier;
    @BindView(R.id.tv_service_Left)
    TextView tv_service_Left;
    @BindView(R.id.tv_device_warrantyendtime)
    TextView tv_device_warrantyendtime;
    @BindView(R.id.tv_production)
    TextView tv_production;
    @BindView(R.id.tv_mark)
    TextView tv_mark;
    @BindView(R.id.tv_year_check)
    TextView tv_year_check;
    /**
     * Set once in initData from the "deviceBean" argument, and passed on unchanged to the edit
     * route.
     */
    DeviceDetail deviceBean ;
    /**
     * Recreated on each navigate click, so each request is bound to this fragment.
     */
    protected RxPermissions rxPermissions;


    public static DeviceDetailFragment newInstance() {
        DeviceDetailFragment fragment = new DeviceDetailFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter by building the component from the app component and this view.
        DaggerDeviceDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_device_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Precondition: the arguments must carry a non-null DeviceDetail under "deviceBean"; every
        // following line dereferences it.
        deviceBean = this.getArguments().getParcelable("deviceBean");
        tv_project.setText(deviceBean.getProjectName());
        tv_device_name.setText(deviceBean.getDeviceName());
        tv_device_use.setText(deviceBean.getUses());
        tv_device_code.setText(deviceBean.getDeviceCode());
        tv_device_type.setText(deviceBean.getDeviceTypeName());
        tv_device_model.setText(deviceBean.getModel());
        tv_device_param.setText(deviceBean.getParam());
        tv_device_adress.setText(deviceBean.getAddress());
        tv_device_special.setText(deviceBean.getSpecifications());
        tv_device_buytime.setText(deviceBean.getBuyTime());
        tv_service_Left.setText(deviceBean.getServiceLife());
        tv_device_warrantyendtime.setText(deviceBean.getWarrantyEndTime());
        tv_production.setText(deviceBean.getAutomation());
        tv_supplier.setText(deviceBean.getSuppiler());
        // Maps status codes to labels: 0 is "intact", 1 is "idle", 2 is "scrapped", and any other
        // value is "unknown". For example, status 2 shows "scrapped".
        String status =deviceBean.getStatus()==0?"完好":deviceBean.getStatus()==1?"闲置":deviceBean.getStatus()==2? "报废":"未知";
        tv_use_status.setText(status);
        tv_year_check.setText(deviceBean.getNationalInspection());
        tv_mark.setText(deviceBean.getRemark());
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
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
     * One handler serves both icons; the view id chooses between editing and navigation.
     */
    @OnClick({R.id.iv_navi,R.id.iv_edit})
    public void OnClick(View view) {
        switch (view.getId()) {
            //编辑信息
            case R.id.iv_edit:
                ARouter.getInstance().build("/device/detail").withParcelable("deviceBean",deviceBean).navigation();
                break;
            //导航到设备地址
            case R.id.iv_navi:
                rxPermissions = new RxPermissions(this);
                // The callback runs only after ACCESS_FINE_LOCATION is granted; a denial shows a
                // short toast telling the user to enable it in settings.
                PermissionUtil.requestPermission(new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onRequestAllPermissionsSuccess() {
                        // Permission alone is not enough: at least one location provider must also
                        // be switched on before navigation.
                        if(isLocServiceEnable(getContext())) {
                            String address = null;
                            try {
                                // The address is read back from the text view that initData filled
                                // from getAddress, so it is the value shown on screen.
                                address = tv_device_adress.getText().toString();
                            } catch (Exception e) {
                            }
                            ARouter.getInstance().build("/map/navi").withString("address",address).navigation();
                        }else{
                            showInfoDialog("提示", "请打开定位服务", new DeviceFaultFragment.CallBack() {
                                @Override
                                public void confirm() {
                                    Intent intent = new Intent();
                                    // Tries the location-source settings page first. If no
                                    // activity handles it, the same intent is reused with the
                                    // general settings action.
                                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException ex) {
                                        intent.setAction(Settings.ACTION_SETTINGS);
                                        try {
                                            startActivity(intent);
                                        } catch (Exception ee) {
                                            ee.printStackTrace();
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
                    public void onRequestAllPermissionsFailure(String permission) {
                        ToastUtils.showShort("您没有授权该权限，请在设置中打开授权");
                    }
                },rxPermissions, Manifest.permission.ACCESS_FINE_LOCATION
                );
                break;
        }
    }
    /**
     * Returns true if either the GPS or the network provider is enabled. For example, GPS off with
     * network on gives true; only both off gives false.
     */
    public  boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

    /**
     * Opens the same location-off prompt and settings fallback as the inline branch in the
     * navigate handler.
     */
    private void go2LocationSetting() {
        showInfoDialog("提示", "请打开定位服务", new DeviceFaultFragment.CallBack() {
            @Override
            public void confirm() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    intent.setAction(Settings.ACTION_SETTINGS);
                    try {
                        startActivity(intent);
                    } catch (Exception ee) {
                        ee.printStackTrace();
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
        // A dialog still showing when the fragment is destroyed would leak its window, so it is
        // dismissed first.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Created lazily by the first showInfoDialog call, then reused. The four view fields below are
     * cached from its content on that first call.
     */
    Dialog dialog = null;
    TextView tv_info_title;
    TextView tv_dialog_desc;
    TextView btn_cancel;
    TextView btn_confirm;
    /**
     * The first call builds the dialog and caches its views. Every later call only rebinds title,
     * description and both listeners. Rebinding matters because the listeners capture callBack, so
     * without it a second call would still fire the first caller's callback.
     */
    public void showInfoDialog(String title, String desc, final DeviceFaultFragment.CallBack callBack) {
        if (dialog == null) {
            dialog = new Dialog(getContext(), R.style.dialog);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setContentView(R.layout.dialog_info);
            tv_info_title = dialogWindow.findViewById(R.id.tv_info_title);
            tv_dialog_desc = dialogWindow.findViewById(R.id.tv_dialog_desc);
            btn_cancel = dialogWindow.findViewById(R.id.btn_cancel);
            btn_confirm = dialogWindow.findViewById(R.id.btn_confirm);

            tv_info_title.setText(title);
            tv_dialog_desc.setText(desc);

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses before invoking the callback, so a callback that opens another
                    // screen or shows this dialog again sees it closed.
                    dialog.dismiss();
                    callBack.cancel();
                }

            });

            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callBack.confirm();
                }

            });
        } else {
            tv_info_title.setText(title);
            tv_dialog_desc.setText(desc);

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callBack.cancel();
                }

            });

            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callBack.confirm();
                }

            });
        }

        // Calls show only when the dialog is not already visible, so repeated calls update the
        // shown dialog instead of stacking.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
    /**
     * Describes a two-button result: confirm for the positive button, cancel for the negative one.
     */
    public interface CallBack {
        public void confirm();
        public void cancel();
    }
}

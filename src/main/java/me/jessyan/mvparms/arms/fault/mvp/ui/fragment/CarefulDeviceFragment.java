/*
 * Shows the device details of one fault and offers two tap actions: route navigation to the device
 * address, and an album of the fault's images. initData reads a Fault.ListBean from the arguments
 * under "fault", fills the bound labels, and splits the comma-separated image string into urlList,
 * which the image tap later passes to the album route. The navigation tap requests fine location
 * permission, then checks that GPS or network location is on; if neither is, it shows a reusable
 * dialog whose confirm button opens the location settings. The dialog field is shared by
 * showInfoDialog and onDestroy, which dismisses it.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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

import java.util.ArrayList;
import java.util.Arrays;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.fault.di.component.DaggerCarefulDeviceComponent;
import me.jessyan.mvparms.arms.fault.mvp.contract.CarefulDeviceContract;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Fault;
import me.jessyan.mvparms.arms.fault.mvp.presenter.CarefulDevicePresenter;
import me.jessyan.mvparms.arms.util.PermissionUtil;

public class CarefulDeviceFragment extends BaseFragment<CarefulDevicePresenter> implements CarefulDeviceContract.View {
    @BindView(R.id.tv_device_code)
    TextView tv_device_code;
    @BindView(R.id.tv_device_name)
    TextView tv_device_name;
    @BindView(R.id.tv_device_model)
    TextView tv_device_model;
    @BindView(R.id.tv_device_type)
    TextView tv_device_type;
    @BindView(R.id.tv_device_location)
    TextView tv_device_location;
    @BindView(R.id.tv_fault_person)
    TextView tv_fault_person;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_fault_imgs)
    TextView tv_fault_imgs;
    /**
     * Image URLs filled only by initData and read only by the image tap; it stays empty when the
     * fault has no images, and the tap then does nothing.
     */
    private ArrayList<String> urlList = new ArrayList<>();
    @Override
    public void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Null until the first showInfoDialog call builds it; after that the same instance is reused
     * for every later prompt.
     */
    Dialog dialog = null;

    /**
     * These four views are found inside the dialog window when it is first built, and kept so
     * later calls can reset the texts and listeners without inflating again.
     */
    TextView tv_info_title;
    TextView tv_dialog_desc;
    TextView btn_cancel;
    TextView btn_confirm;

    /**
     * Sets no arguments, yet initData reads getArguments().getParcelable("fault"), so the caller
     * must attach a Bundle holding a Fault.ListBean under "fault" before the fragment is shown.
     */
    public static CarefulDeviceFragment newInstance() {
        CarefulDeviceFragment fragment = new CarefulDeviceFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCarefulDeviceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_careful_device, container, false);
    }

    public interface CallBack {
        void confirm();

        void cancel();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Fault.ListBean fault = getArguments().getParcelable("fault");
        // The device ID goes through String.valueOf so it is shown as text rather than passed to
        // setText as a number.
        tv_device_code.setText(String.valueOf(fault.getDeviceId()));
        tv_device_name.setText(fault.getDeviceName());
        tv_device_model.setText(fault.getDeviceModel());
        tv_device_type.setText(fault.getDeviceType());
        tv_device_location.setText(fault.getAddress());
        tv_fault_person.setText(fault.getUserName());
        tv_phone.setText(fault.getPhone());
        // TextUtils.isEmpty treats null and "" alike, so a fault without images gets the grey "no
        // fault images" label; otherwise the label reads "tap to view" in the selection colour,
        // and, for example, "a.jpg,b.jpg" becomes the two entries "a.jpg" and "b.jpg".
        if (!TextUtils.isEmpty(fault.getFailureImg())) {
            tv_fault_imgs.setText("点击查看");
            tv_fault_imgs.setTextColor(getResources().getColor(R.color.color_sel));
            urlList.addAll(Arrays.asList(fault.getFailureImg().split(",")));
        } else {
            tv_fault_imgs.setText("无故障图片");
            tv_fault_imgs.setTextColor(getResources().getColor(R.color.color3));
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages appear as long toasts, centred on screen.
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

    /**
     * Created again on each navigation tap and bound to this fragment, so the permission request
     * is tied to its lifecycle.
     */
    protected RxPermissions rxPermissions;


    /**
     * Dispatches by view id; both ids are wired to this method by the view binding, which
     * suppresses rapid repeat clicks.
     */
    @OnClick({
            R.id.iv_navi,
            R.id.tv_fault_imgs})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_navi:
                rxPermissions = new RxPermissions(this);
                PermissionUtil.requestPermission(new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onRequestAllPermissionsSuccess() {
                        //权限申请成功
                        if (isLocServiceEnable(getContext())) {
                            //跳转导航
                            String address = null;
                            // Any exception while reading the label is swallowed and leaves
                            // address null, which is still passed to the navigation route.
                            try {
                                address = tv_device_location.getText().toString();
                            } catch (Exception e) {
                            }
                            // Opens the "/map/navi" route with the address text taken from the
                            // location label that initData filled.
                            ARouter.getInstance().build("/map/navi")
                                    .withString("address", address)
                                    .navigation();
                        } else {
                            // Location is off: confirm tries the location source settings screen,
                            // falls back to the general settings screen if no activity handles it,
                            // and only prints the stack trace if that also fails.
                            showInfoDialog("提示", "请打开定位服务", new DeviceFaultFragment.CallBack() {
                                @Override
                                public void confirm() {
                                    Intent gpsIntent = new Intent();
                                    gpsIntent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                                    gpsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    try {
                                        startActivity(gpsIntent);
                                    } catch (ActivityNotFoundException ex) {
                                        gpsIntent.setAction("android.settings.SETTINGS");
                                        try {
                                            startActivity(gpsIntent);
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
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
                        // Called when the fine location permission is refused; it shows a short
                        // toast asking the user to grant it in settings.
                        ToastUtils.showShort("您没有授权该权限，请在设置中打开授权");
                    }
                }, rxPermissions, Manifest.permission.ACCESS_FINE_LOCATION);
                break;
            case R.id.tv_fault_imgs:
                // Opens the album route only when initData found at least one image URL.
                if (urlList.size() > 0) {
                    ARouter.getInstance().build("/final/AlbumActivity")
                            .withStringArrayList("img", urlList)
                            .navigation();
                }
                break;
        }
    }

    //判断定位服务是否打开
    public boolean isLocServiceEnable(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

    /**
     * Shows the same location prompt as the navigation branch, with the same settings-screen
     * fallback on confirm.
     */
    private void go2LocationSetting() {
        showInfoDialog("提示", "请打开定位服务", new DeviceFaultFragment.CallBack() {
            @Override
            public void confirm() {
                Intent gpsIntent = new Intent();
                gpsIntent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                gpsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(gpsIntent);
                } catch (ActivityNotFoundException ex) {
                    gpsIntent.setAction("android.settings.SETTINGS");
                    try {
                        startActivity(gpsIntent);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * The first call builds the dialog with R.style.dialog and the dialog_info layout; later calls
     * reuse it and only reset the title, text and listeners, so the callback passed most recently
     * is the one invoked. Each button dismisses the dialog before calling its callback.
     */
    public void showInfoDialog(String title, String desc, DeviceFaultFragment.CallBack callBack) {
        if (dialog == null) {
            dialog = new Dialog(getContext(), R.style.dialog);
            Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_info);
            tv_info_title = window.findViewById(R.id.tv_info_title);
            tv_dialog_desc = window.findViewById(R.id.tv_dialog_desc);
            btn_cancel = window.findViewById(R.id.btn_cancel);
            btn_confirm = window.findViewById(R.id.btn_confirm);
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
        // Shows the dialog only if it is not already visible, so a repeat call while it is open
        // just updates the texts and callbacks.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}

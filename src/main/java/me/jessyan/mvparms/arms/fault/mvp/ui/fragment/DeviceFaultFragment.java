/*
 * Shows the fault details of one work order and offers two actions: opening its fault images and
 * starting map navigation to the device's location. initData reads the parcelable "workOrder"
 * argument, fills the order fields, collects the image URLs and asks the presenter for the fault
 * detail and the images. The presenter returns the detail through setDeviceFaultDetail, which
 * fills the rest of the fields, including the location text that navigation later reads.
 * Navigation first needs fine location permission and an enabled location provider. If no provider
 * is on, a single lazily built dialog offers to open the location settings, and onDestroy
 * dismisses that dialog.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.fragment;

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
import me.jessyan.mvparms.arms.fault.di.component.DaggerDeviceFaultComponent;
import me.jessyan.mvparms.arms.fault.mvp.contract.DeviceFaultContract;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceFaultDetail;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkOrder;
import me.jessyan.mvparms.arms.fault.mvp.presenter.DeviceFaultPresenter;
import me.jessyan.mvparms.arms.util.PermissionUtil;

/**
 * initData calls mPresenter, so setupFragmentComponent must have injected the presenter before
 * initData runs.
 */
public class DeviceFaultFragment extends BaseFragment<DeviceFaultPresenter> implements DeviceFaultContract.View {

    @BindView(R.id.tv_project)
    TextView tv_project;
    @BindView(R.id.tv_oddNumber)
    TextView tv_oddNumber;
    @BindView(R.id.tv_device_name)
    TextView tv_device_name;
    @BindView(R.id.tv_device_model)
    TextView tv_device_model;
    @BindView(R.id.tv_device_type)
    TextView tv_device_type;
    @BindView(R.id.tv_device_location)
    TextView tv_device_location;
    @BindView(R.id.tv_group)
    TextView tv_group;
    @BindView(R.id.tv_leader)
    TextView tv_leader;
    @BindView(R.id.tv_fault_code)
    TextView tv_fault_code;
    @BindView(R.id.tv_occurrencetime)
    TextView tv_occurrencetime;
    @BindView(R.id.tv_bxr)
    TextView tv_bxr;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_fault_type)
    TextView tv_fault_type;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_fault_des)
    TextView tv_fault_des;
    @BindView(R.id.tv_fault_imgs)
    TextView tv_fault_imgs;
    /**
     * Holds the image URLs split from the order's comma-separated failure image string. Entries
     * are only ever appended and never cleared. viewClick opens the album only when this list has
     * at least one entry.
     */
    private ArrayList<String> urlList = new ArrayList<>();

    /**
     * A new instance is created on each navigation click and handed to PermissionUtil.
     */
    protected RxPermissions rxPermissions;
    
    /**
     * Returns a fragment with no arguments. The caller must attach a Bundle with a parcelable
     * "workOrder", because initData reads getArguments() with no null check.
     */
    public static DeviceFaultFragment newInstance() {
        DeviceFaultFragment fragment = new DeviceFaultFragment();
        return fragment;
    }

    /**
     * Building the component with the app component and this view, then calling inject, sets
     * mPresenter through DeviceFaultFragment_MembersInjector.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDeviceFaultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_device_fault, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If the Bundle has no "workOrder", this is null, so every field stays blank and no
        // presenter request is made.
        WorkOrder.ListBean workOrder = getArguments().getParcelable("workOrder");
        if(workOrder != null){
            tv_project.setText(workOrder.getProjectName());
            tv_oddNumber.setText(workOrder.getMtNumber());
            tv_device_name.setText(workOrder.getDeviceName());
            tv_device_model.setText(workOrder.getDeviceModel());
            tv_device_type.setText(workOrder.getDeviceType());

            tv_leader.setText(workOrder.getFd1());

            // A non-empty string turns the label into a link coloured color_sel. The split keeps
            // interior empty pieces and does not trim, so "a.jpg,,b.jpg" adds ["a.jpg", "",
            // "b.jpg"] and "a.jpg, b.jpg" adds " b.jpg" with its leading space.
            if(!TextUtils.isEmpty(workOrder.getFailureImg())){
                tv_fault_imgs.setText("点击查看");
                tv_fault_imgs.setTextColor(getResources().getColor(R.color.color_sel));
                urlList.addAll(Arrays.asList(workOrder.getFailureImg().split(",")));
            }else{
                // urlList stays empty on this branch, so a tap on the label does nothing.
                tv_fault_imgs.setText("无保养图片");
                tv_fault_imgs.setTextColor(getResources().getColor(R.color.color3));
            }

            // The detail comes back through setDeviceFaultDetail. Until it arrives,
            // tv_device_location is empty, and so is the address that navigation would send.
            mPresenter.getDeviceFaultbyOrder(workOrder);

            mPresenter.getDeviceFaultImgs(workOrder);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The gravity is set again before every toast so the message appears centred on screen.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here before ArmsUtils is asked to start anything.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * This view ignores the contract's data, loading and close callbacks, so these four methods do
     * nothing.
     */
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
    public void killMyself() {

    }

    /**
     * Each tap requests ACCESS_FINE_LOCATION. On grant, it either routes to "/map/navi" or shows
     * the settings dialog. On denial, it only shows a toast.
     */
    @OnClick(R.id.iv_navi)
    public void OnClick(View view){

        rxPermissions = new RxPermissions(this);
        PermissionUtil.requestPermission(new PermissionUtil.PermissionCallback() {
            @Override
            public void onRequestAllPermissionsSuccess() {
                // A provider counts as enabled if GPS or network location is switched on; see
                // isLocServiceEnable.
                if(isLocServiceEnable(getContext())) {
                    String address = null;
                    // The address is whatever text the location view holds. Any exception while
                    // reading it leaves the address null, and a null address is still passed as
                    // the "address" extra.
                    try{
                        address = tv_device_location.getText().toString();
                    }catch (Exception e){}

                    ARouter.getInstance().build("/map/navi")
                            .withString("address",address)
                            .navigation();
                }else{
                    showInfoDialog("提示", "请打开定位服务", new CallBack() {
                        @Override
                        public void confirm() {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS); //进入设置系统地址
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // If no activity handles the location settings action, the same intent
                            // is retried with the general settings screen. A failure of that retry
                            // is only printed.
                            try {
                                startActivity(intent);
                            }catch (ActivityNotFoundException e){
                                intent.setAction(Settings.ACTION_SETTINGS);
                                try {
                                    startActivity(intent);
                                }catch (Exception e1){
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
            public void onRequestAllPermissionsFailure(String failedPermission) {
                // A denial is not retried; the user has to grant the permission in the system
                // settings.
                ToastUtils.showShort("您没有授权该权限，请在设置中打开授权");

            }
        } , rxPermissions , Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Whether GPS or network location is enabled.
     *
     * @param context
     * @return true if either provider is enabled
     */
    public boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        // isProviderEnabled only reports whether a provider is switched on in settings, not
        // whether a location fix is available.
        boolean gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }

        return false;
    }

    /**
     * Shows the same prompt as the navigation click does. Confirm opens the location settings,
     * falling back to the general settings, and cancel does nothing.
     */
    private void go2LocationSetting(){
        showInfoDialog("提示","请打开定位服务", new CallBack() {
            @Override
            public void confirm() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS); //进入设置系统地址
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                }catch (ActivityNotFoundException e){
                    intent.setAction(Settings.ACTION_SETTINGS);
                    try {
                        startActivity(intent);
                    }catch (Exception e1){
                        e1.printStackTrace();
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
        // Dismissing the shared dialog before destruction keeps its window from staying attached
        // to a host that is going away.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The dialog and its four views stay null until the first showInfoDialog call. After that they
     * are created once and reused by later calls.
     */
    Dialog dialog = null;
    TextView tv_info_title,tv_dialog_desc,btn_cancel,btn_confirm;
    /**
     * The first call builds the dialog from R.style.dialog and dialog_info and looks up its views.
     * Every call sets the title and text and rebinds both buttons, so a click always reaches the
     * callBack of the latest call. The dialog is shown only if it is not already visible. A second
     * call while it is open just updates the text and callbacks.
     */
    public void showInfoDialog(String title, String info, CallBack callBack) {
        if(dialog == null){
            dialog = new Dialog(getContext(), R.style.dialog);
            Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_info);
            tv_info_title =  window.findViewById(R.id.tv_info_title);
            tv_dialog_desc =  window.findViewById(R.id.tv_dialog_desc);
            btn_cancel =  window.findViewById(R.id.btn_cancel);
            btn_confirm =  window.findViewById(R.id.btn_confirm);
            tv_info_title.setText(title);
            tv_dialog_desc.setText(info);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the callback runs, so actions such as
                    // starting the settings activity happen with the dialog already closed.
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
        }else {
            // Rebinding the listeners replaces the ones that captured the previous call's
            // callBack.
            tv_info_title.setText(title);
            tv_dialog_desc.setText(info);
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
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Each button dismisses the dialog and then calls its matching method: btn_confirm calls
     * confirm and btn_cancel calls cancel.
     */
    public interface CallBack{
        public void confirm();
        public void cancel();
    }

    @OnClick({R.id.tv_fault_imgs})
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.tv_fault_imgs:
                // The album is opened only when at least one URL was collected. The list is passed
                // under the "img" key.
                if(urlList.size() > 0)
                    ARouter.getInstance().build("/final/AlbumActivity")
                            .withStringArrayList("img", urlList)
                            .navigation();
                break;

        }
    }

    @Override
    public void setDeviceFaultDetail(DeviceFaultDetail faultDetail) {
        // faultDetail must not be null. The location set here is the text that OnClick later reads
        // as the navigation address.
        tv_device_location.setText(faultDetail.getAddress());
        tv_group.setText(faultDetail.getTeamGrropName());
        tv_fault_code.setText(faultDetail.getOddNumber());
        tv_occurrencetime.setText(faultDetail.getOccurrenceTime());
        tv_bxr.setText(faultDetail.getUserName());
        tv_phone.setText(faultDetail.getPhone());
        tv_fault_type.setText(faultDetail.getFailureType());
        tv_level.setText(faultDetail.getFailureLevel());
        tv_fault_des.setText(faultDetail.getFailureDesc());
    }
}

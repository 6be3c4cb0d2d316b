/*
 * Device archive screen with three tabs: info, repair records and maintenance records. initData
 * takes the id from a passed DeviceDetail, or else from the "deviceId" string, and asks the
 * presenter for the device. setDeviceInfo shows the first result. showDevice builds the tabs once
 * around one shared Bundle; later calls only update that Bundle and re-run the info tab's
 * initData. onRestart queries again, so changes saved on another screen appear on return.
 */
package me.jessyan.mvparms.arms.device.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.device.di.component.DaggerDeviceTrackComponent;
import me.jessyan.mvparms.arms.device.mvp.contract.DeviceTrackContract;
import me.jessyan.mvparms.arms.device.mvp.presenter.DeviceTrackPresenter;
import me.jessyan.mvparms.arms.device.mvp.ui.fragment.ByFragment;
import me.jessyan.mvparms.arms.device.mvp.ui.fragment.DeviceDetailFragment;
import me.jessyan.mvparms.arms.device.mvp.ui.fragment.MaintainFragment;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceDetail;
import me.jessyan.mvparms.arms.util.view.FragmentViewpagerAdapter;

/**
 * ================================================
 * 设备档案: 设备信息 / 维修记录 / 保养记录
 * 从设备列表进入时带 "deviceBean"(DeviceDetail, 按其 id 重新查询), 扫码进入时带 "deviceId"(二维码内容), 按它查询设备
 * <p>
 * ================================================
 */
@Route(path = "/device/List")
public class DeviceTrackActivity extends BaseActivity<DeviceTrackPresenter> implements DeviceTrackContract.View {

    SlidingTabLayout stl;
    ViewPager viewPager;
    /**
     * Filled once, in showDevice, in the same order as the tab titles.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    private FragmentViewpagerAdapter fragmentViewpagerAdapter;
    /**
     * 三个页签共用的参数, 键 "deviceBean"
     */
    private Bundle bundle;
    /**
     * Kept so a later device refresh can redraw the info tab.
     */
    private DeviceDetailFragment deviceDetailFragment;
    /**
     * The device currently shown; null until the first successful load. onRestart and
     * setDeviceInfo use it to tell a first load from a refresh.
     */
    DeviceDetail deviceBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeviceTrackComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_track;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("设备档案");
        ImmersionBar.with(this).statusBarDarkFont(true, 0.1f).init();
        stl = findViewById(R.id.stl);
        viewPager = findViewById(R.id.vp);
        DeviceDetail device = getIntent().getParcelableExtra("deviceBean");
        // A passed device wins over deviceId, but only its id is used; the displayed data always
        // comes from the fresh query.
        String deviceId = device != null ? device.getId() : getIntent().getStringExtra("deviceId");
        // A null or empty id closes the screen before any request is made.
        if (TextUtils.isEmpty(deviceId)) {
            showMessage("未识别");
            killMyself();
            return;
        }
        mPresenter.getDeviceByUUID(deviceId);
    }

    /**
     * 从编辑页等返回时重新读取设备, 显示最新的信息
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // While deviceBean is null the first load has not succeeded yet, so no second query is
        // started.
        if (deviceBean != null && mPresenter != null) {
            mPresenter.getDeviceByUUID(deviceBean.getId());
        }
    }

    @Override
    public void setDeviceInfo(List<DeviceDetail> devices) {
        // An empty result closes the screen only when nothing is shown yet; on a refresh the
        // previous device stays on screen.
        if (devices == null || devices.isEmpty()) {
            showMessage("未查找到设备");
            if (deviceBean == null) {
                killMyself();
            }
            return;
        }
        // When several devices come back, only the first one is shown.
        showDevice(devices.get(0));
    }

    private void showDevice(DeviceDetail device) {
        deviceBean = device;
        // A non-null bundle means the tabs were already built by an earlier call.
        if (bundle != null) {
            // 页签已建立: 更新参数, 设备信息页重新显示
            bundle.putParcelable("deviceBean", device);
            // getView is null while the info tab's view is not created; in that case nothing is
            // redrawn here.
            if (deviceDetailFragment.getView() != null) {
                // Called with null because there is no saved state for this redraw.
                deviceDetailFragment.initData(null);
            }
            return;
        }
        bundle = new Bundle();
        bundle.putParcelable("deviceBean", device);
        // Title order must match the order in which the fragments are added below.
        String[] mTitles = {"设备信息", "维修记录", "保养记录"};
        deviceDetailFragment = DeviceDetailFragment.newInstance();
        deviceDetailFragment.setArguments(bundle);
        mFagments.add(deviceDetailFragment);
        MaintainFragment maintainFragment = MaintainFragment.newInstance();
        maintainFragment.setArguments(bundle);
        mFagments.add(maintainFragment);
        ByFragment byFragment = ByFragment.newInstance();
        byFragment.setArguments(bundle);
        mFagments.add(byFragment);
        fragmentViewpagerAdapter = new FragmentViewpagerAdapter(getSupportFragmentManager(), mFagments, mTitles);
        viewPager.setAdapter(fragmentViewpagerAdapter);
        stl.setViewPager(viewPager);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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
        finish();
    }
}

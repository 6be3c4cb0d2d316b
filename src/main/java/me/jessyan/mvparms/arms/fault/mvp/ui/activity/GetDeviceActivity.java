/*
 * Lets the user pick a device from a searchable, paged list and sends the choice back to the
 * screen that started it. initData connects pull-to-refresh to mPresenter.refresh and load-more to
 * mPresenter.more, shows skeleton placeholders over the list and starts the first refresh.
 * getDeviceName, success, closeRefresh and closeMore are this screen's side of GetDeviceContract.
 * Tapping a row sets RESULT_OK with the DeviceDetail under "deviceBean" and finishes. A scan
 * branch asks for the camera permission, opens BingGoCaptureActivity and routes a scanned id to
 * the device list route.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.fault.di.component.DaggerGetDeviceComponent;
import me.jessyan.mvparms.arms.fault.mvp.contract.GetDeviceContract;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceDetail;
import me.jessyan.mvparms.arms.fault.mvp.presenter.GetDevicePresenter;
import me.jessyan.mvparms.arms.main.mvp.ui.adapter.DeviceRecyclerViewAdapter;
import me.jessyan.mvparms.arms.util.zxing.BingGoCaptureActivity;

@Route(path = "/device/get")
public class GetDeviceActivity extends BaseActivity<GetDevicePresenter> implements GetDeviceContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_device_scan)
    ImageView iv_device_scan;
    @BindView(R.id.rv_device)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Placeholder rows shown over the list. success hides them on every answer that is not a
     * load-more.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;
    public static final int GET = 10025;

    /**
     * Holds the rows on screen. success replaces or appends to its data, and onItemClick reads the
     * tapped row back from it.
     */
    DeviceRecyclerViewAdapter deviceRecyclerViewAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGetDeviceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_get_device;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.str_device);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.1f).init();
        iv_device_scan.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.more();
            }
        });
        deviceRecyclerViewAdapter = new DeviceRecyclerViewAdapter(R.layout.fragment_device_list);
        deviceRecyclerViewAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Paging comes from the refresh layout's load-more listener, so the adapter's own
        // load-more is turned off and only one mechanism asks for pages.
        deviceRecyclerViewAdapter.setEnableLoadMore(false);
        recyclerView.setAdapter(deviceRecyclerViewAdapter);
        // Shows 15 loading_list placeholder rows in place of the real adapter until
        // skeletonScreen.hide is called.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(deviceRecyclerViewAdapter)
                .load(R.layout.loading_list)
                .count(15)
                .show();
        deviceRecyclerViewAdapter.setOnItemClickListener(this);
        // First load. It starts only after the adapter and skeleton are in place, so the first
        // answer has somewhere to go.
        mPresenter.refresh();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Gravity is set on the static ToastUtils, so it carries over to later toasts it shows.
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

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so the tapped row is returned even after
        // pages have been appended.
        DeviceDetail deviceDetail = deviceRecyclerViewAdapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("deviceBean", deviceDetail);
        // A caller that used startActivityForResult gets the device under "deviceBean", and this
        // screen closes at once.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public String getDeviceName() {
        // Returns the search box text as the query. An empty box gives an empty string, and null
        // comes back only if the EditText reports no text.
        if (et_search.getText() != null) {
            return et_search.getText().toString();
        }
        return null;
    }

    @Override
    public void success(List<DeviceDetail> data, boolean isLoadMore) {
        // A load-more answer appends to the list. A null page leaves the list as it is.
        if (isLoadMore) {
            if (data != null) {
                deviceRecyclerViewAdapter.addData(data);
            }
        } else {
            // Every refresh answer removes the placeholder rows, whether it is empty or not.
            skeletonScreen.hide();
            // Example: a search with 3 matches replaces the rows with those 3. A search with 0
            // matches, or a null list, takes the else branch instead.
            if (data != null && data.size() > 0) {
                deviceRecyclerViewAdapter.setNewData(data);
            } else {
                deviceRecyclerViewAdapter.setNewData(data); // 刷新无数据时清掉旧行, 空视图才显示
                // A new empty view is inflated on each empty refresh.
                View emptyView = LayoutInflater.from(this).inflate(R.layout.empty, null, false);
                deviceRecyclerViewAdapter.setEmptyView(emptyView);
            }
        }
    }

    @Override
    public void closeRefresh() {
        // Ends the pull-to-refresh animation after a 500 ms delay.
        refreshLayout.finishRefresh(500);
    }

    @Override
    public void closeMore() {
        // Ends the load-more animation after a 500 ms delay.
        refreshLayout.finishLoadMore(500);
    }

    @OnClick({R.id.iv_device_scan, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Search: leave the field, hide the keyboard using the field's window token, then
                // request the list again.
                et_search.clearFocus();
                //收起键盘
                InputMethodManager manager = ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE));
                manager.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
                mPresenter.refresh();
                break;
            case R.id.iv_device_scan:
                // RxPermissions asks for the camera at runtime. The lambda runs with the user's
                // answer, and only a grant opens the scanner with request code 666, which
                // onActivityResult checks for.
                new RxPermissions(this)
                        .request(Manifest.permission.CAMERA) //这里填写所需要的权限
                        .subscribe(granted -> {
                            if (granted) {
                                startActivityForResult(new Intent(this, BingGoCaptureActivity.class), 666);
                            } else {
                                ToastUtils.showShort("您没有授权该权限，请在设置中打开授权");
                            }
                        });
                break;
            default:
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scanner results (request 666) that came back OK are handled, so a cancelled scan
        // does nothing.
        if (requestCode == 666 && resultCode == RESULT_OK) {
            String result = data.getStringExtra("scan_result");
            // An empty or missing scan_result is ignored. Otherwise the text is shown in a toast
            // and passed as deviceId to the /device/List route; it is not returned to the caller.
            if (!TextUtils.isEmpty(result)) {
                ToastUtils.showLong(result);
                ARouter.getInstance().build("/device/List")
                        .withString("deviceId", result)
                        .navigation();
            }
        }
    }
}

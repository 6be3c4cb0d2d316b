/*
 * Shows a searchable, pull-to-refresh, paged list of devices, and lets the user scan a code to
 * open a device. User actions call the presenter's refresh or more, and getDeviceName exposes the
 * search text. Results come back through success, and closeRefresh and closeMore stop the pull
 * indicators. A skeleton placeholder covers the list until the first non-paged result arrives.
 * Tapping a row or scanning a code routes to /device/List, carrying either the whole DeviceDetail
 * or the scanned text.
 */
package me.jessyan.mvparms.arms.main.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceDetail;
import me.jessyan.mvparms.arms.main.di.component.DaggerDeviceComponent;
import me.jessyan.mvparms.arms.main.mvp.contract.DeviceContract;
import me.jessyan.mvparms.arms.main.mvp.presenter.DevicePresenter;
import me.jessyan.mvparms.arms.main.mvp.ui.adapter.DeviceRecyclerViewAdapter;
import me.jessyan.mvparms.arms.util.zxing.BingGoCaptureActivity;

/**
 * 设备列表页，支持搜索、扫码和分页加载
 */
public class DeviceFragment extends BaseFragment<DevicePresenter> implements DeviceContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.iv_device_scan)
    ImageView iv_device_scan;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_device)
    RecyclerView recyclerView;

    /**
     * Created in initData. success and onItemClick both rely on it being set.
     */
    DeviceRecyclerViewAdapter deviceRecyclerViewAdapter;
    private View view;
    /**
     * Placeholder rows bound over the list and hidden by the first full-list result.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;

    public static DeviceFragment newInstance(){
        DeviceFragment fragment = new DeviceFragment();
        return fragment;
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide dependencies and this view, then injects the
        // presenter into mPresenter.
        DaggerDeviceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 先把旧的根布局从父布局中移除
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        // A fresh root is inflated on every call. attachToParent is false because the returned
        // view is added by the caller.
        view = inflater.inflate(R.layout.fragment_device, container, false);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // INVISIBLE rather than GONE hides the back button but keeps its space, so the title does
        // not shift.
        toolbar_back.setVisibility(View.INVISIBLE);
        toolbar_title.setText(R.string.str_device);
        // Pull-down reloads from the start and pull-up asks for the next page. closeRefresh and
        // closeMore stop these indicators.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.refresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mPresenter.more();
            }
        });
        deviceRecyclerViewAdapter = new DeviceRecyclerViewAdapter(R.layout.fragment_device_list);
        deviceRecyclerViewAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // The adapter's own load-more is off, because paging is driven by the refresh layout's
        // pull-up.
        deviceRecyclerViewAdapter.setEnableLoadMore(false);
        recyclerView.setAdapter(deviceRecyclerViewAdapter);
        // Shows 15 loading_list rows in place of the real adapter until success calls hide.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(deviceRecyclerViewAdapter)
                .load(R.layout.loading_list)
                .count(15)
                .show();
        deviceRecyclerViewAdapter.setOnItemClickListener(this);
        // Starts the initial load, whose result replaces the skeleton.
        mPresenter.refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show between tabs do not resume the fragment, so the white status bar with dark
        // icons is reapplied here as well as in onResume.
        if(!hidden){
            ImmersionBar.with(getActivity())
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true, 0.1f)
                    .init();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(getActivity())
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.1f)
                .init();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the row's DeviceDetail as a Parcelable under the key deviceBean.
        DeviceDetail deviceDetail = deviceRecyclerViewAdapter.getItem(position);
        ARouter.getInstance().build("/device/List").withParcelable("deviceBean", deviceDetail).navigation();
    }

    @OnClick({R.id.tv_search,R.id.iv_device_scan})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_search:
                // Drops focus and hides the keyboard, then reloads the list from the start with
                // the current search text.
                et_search.clearFocus();
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_search.getWindowToken(),0);
                mPresenter.refresh();
                break;
            case R.id.iv_device_scan:
                // The camera screen opens only after permission is granted. Its result returns to
                // onActivityResult with request code 666.
                new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
                    if(aBoolean){
                        Intent intent = new Intent(getContext(), BingGoCaptureActivity.class);
                        startActivityForResult(intent, 666);
                    }else {
                        ToastUtils.showShort("您没有授权该权限，请在设置中打开授权");
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }
    @Override
    public String getDeviceName() {
        // When the field is blank this returns an empty string, not null.
        if(et_search.getText()!=null){
            return et_search.getText().toString();
        }
        return null;
    }
    @Override
    public void success(List<DeviceDetail> list,boolean isLoadMore) {
        // A paged result is appended to the current rows. A null page leaves the list unchanged.
        if(isLoadMore){
            if (list != null) {
                deviceRecyclerViewAdapter.addData(list);
            }
        }else {
            // Any first-page result removes the skeleton and then replaces the rows. A null or
            // empty list clears the rows and shows the empty layout instead.
            skeletonScreen.hide();
            if(list!=null && list.size()>0){
                deviceRecyclerViewAdapter.setNewData(list);
            }else {
                deviceRecyclerViewAdapter.setNewData(null);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.empty,null,false);
                deviceRecyclerViewAdapter.setEmptyView(view);
            }
        }
    }
    @Override
    public void closeRefresh() {
        // Both indicators stop after a 500 ms delay.
        refreshLayout.finishRefresh(500);
    }
    @Override
    public void closeMore() {
        refreshLayout.finishLoadMore(500);
    }
    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful scan started from onClick. A non-empty scan text is shown as a
        // toast and sent as deviceId.
        if (requestCode == 666&&resultCode == Activity.RESULT_OK) {
            String url = data.getStringExtra("scan_result");
            if(!TextUtils.isEmpty(url)){
                ToastUtils.showLong(url);
                ARouter.getInstance().build("/device/List").withString("deviceId", url).navigation();
            }
        }
    }
}

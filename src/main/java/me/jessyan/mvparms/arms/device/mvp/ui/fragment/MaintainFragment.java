/*
 * Shows a device's work orders in a pull-to-refresh list with paging. initData reads the device
 * from the arguments, wires the refresh and load-more gestures to the presenter, and starts the
 * first load behind a skeleton placeholder. The presenter's results arrive in success, which
 * appends a page or replaces the whole list. closeRefresh and closeMore end the matching gesture
 * animations.
 */
package me.jessyan.mvparms.arms.device.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.device.di.component.DaggerMaintainComponent;
import me.jessyan.mvparms.arms.device.mvp.contract.MaintainContract;
import me.jessyan.mvparms.arms.device.mvp.presenter.MaintainPresenter;
import me.jessyan.mvparms.arms.device.mvp.ui.adapter.JLRecyclerViewAdapter;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceDetail;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkOrder;

/**
 * Also serves as the adapter's item-click listener, which opens the detail screen for the tapped
 * work order.
 */
public class MaintainFragment extends BaseFragment<MaintainPresenter> implements MaintainContract.View , BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    private JLRecyclerViewAdapter recyclerViewAdapter;
    /**
     * Null until initData copies it out of the fragment arguments.
     */
    DeviceDetail deviceBean;
    private RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * Part of the view contract; it returns null if called before initData.
     */
    @Override
    public DeviceDetail getDeviceBean() {
        return deviceBean;
    }

    /**
     * Sets no arguments, so the caller must attach a Bundle holding a "deviceBean" parcelable
     * before initData runs. Otherwise getArguments() returns null and initData fails.
     */
    public static MaintainFragment newInstance() {
        MaintainFragment fragment = new MaintainFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with the app component and this fragment as the contract view.
        // inject then assigns mPresenter, which initData uses for refresh and more.
        DaggerMaintainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_maintain, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Assigned before the first refresh at the end of this method, so getDeviceBean already
        // returns the device when that load starts.
        deviceBean = getArguments().getParcelable("deviceBean");
        ImmersionBar.with(this).statusBarDarkFont(true, 0.1f).init();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down asks the presenter for a fresh list.
                mPresenter.refresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pull-up asks the presenter for the next page.
                mPresenter.more();
            }
        });
        recyclerViewAdapter = new JLRecyclerViewAdapter(R.layout.fragment_jl_list);
        // The adapter's own load-more is turned off, so paging comes only from the
        // SmartRefreshLayout listener above and the two never fire together.
        recyclerViewAdapter.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(recyclerViewAdapter);
        // Shows 15 placeholder rows from loading_list in place of the real adapter until success
        // hides them on a non-paging result.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(recyclerViewAdapter)
                .load(R.layout.loading_list)
                .count(15)
                .show();
        recyclerViewAdapter.setOnItemClickListener(this);
        // Issued only after the adapter, skeleton and listeners are set up, so a fast reply
        // already has somewhere to go.
        mPresenter.refresh();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Every message is centred on screen and shown for the long toast duration.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here before any activity start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is also sent as an extra, so the detail screen receives the row index along
        // with the item.
        WorkOrder.ListBean item = recyclerViewAdapter.getItem(position);
        ARouter.getInstance().build("/workorder/detail").withParcelable("workOrder", item).withInt("position", position).navigation();
    }

    @Override
    public void success(List<WorkOrder.ListBean> list, boolean more) {
        // With more set, the page is appended and a null list is ignored; the skeleton and empty
        // view are left as they are.
        if (more) {
            if (list != null) {
                recyclerViewAdapter.addData(list);
            }
        } else {
            // A non-paging result always hides the skeleton, whether or not it holds items.
            skeletonScreen.hide();
            if (list != null && list.size() > 0) {
                recyclerViewAdapter.setNewData(list);
            } else {
                // Both branches replace the data with the same list, so a refresh that returns 0
                // items or null clears the old rows. Only this branch also installs the empty
                // layout.
                recyclerViewAdapter.setNewData(list);
                View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty, null, false);
                recyclerViewAdapter.setEmptyView(emptyView);
            }
        }
    }

    @Override
    public void closeRefresh() {
        // The refresh header finishes after a 500 ms delay rather than at once.
        refreshLayout.finishRefresh(500);
    }

    @Override
    public void closeMore() {
        // The load-more footer finishes with the same 500 ms delay.
        refreshLayout.finishLoadMore(500);
    }
}

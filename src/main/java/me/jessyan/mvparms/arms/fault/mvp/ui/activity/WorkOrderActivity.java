/*
 * Shows the repair work-order list and forwards the user's list gestures to WorkOrderPresenter.
 * initData binds the views, wires pull-to-refresh and load-more to the presenter's refresh() and
 * more(), shows a skeleton placeholder and starts the first refresh. The presenter reports back
 * through success(), closeRefresh(), closeMore() and showMessage(). Tapping an item opens the
 * detail route for a result, and a RESULT_OK return triggers a fresh reload.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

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

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.fault.di.component.DaggerWorkOrderComponent;
import me.jessyan.mvparms.arms.fault.mvp.contract.WorkOrderContract;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkOrder;
import me.jessyan.mvparms.arms.fault.mvp.presenter.WorkOrderPresenter;
import me.jessyan.mvparms.arms.fault.mvp.ui.adapter.WorkOrderRecyclerViewAdapter;

/**
 * 维修工单列表; 点击进入工单详情 (/workorder/detail), 返回时若工单有改动则刷新.
 */
public class WorkOrderActivity extends BaseActivity<WorkOrderPresenter> implements WorkOrderContract.View, BaseQuickAdapter.OnItemClickListener {
    /**
     * Request code that onActivityResult matches to recognize the return from the detail screen.
     */
    private static final int REQUEST_DETAIL = 12580;

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    private WorkOrderRecyclerViewAdapter workOrderRecyclerViewAdapter;
    private RecyclerViewSkeletonScreen skeletonScreen;

    /**
     * Starts this screen with a plain intent and no extras.
     */
    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, WorkOrderActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter, which initData relies on.
        DaggerWorkOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_work_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.str_work_order));
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.1f)
                .init();
        // Both views are looked up here, so neither field may be used before initData runs.
        recyclerView = findViewById(R.id.rv);
        refreshLayout = findViewById(R.id.refreshLayout);
        // Both listeners only forward to the presenter, which closes the indicators when each
        // request ends.
        refreshLayout.setOnRefreshListener(layout -> mPresenter.refresh());
        refreshLayout.setOnLoadMoreListener(layout -> mPresenter.more());

        workOrderRecyclerViewAdapter = new WorkOrderRecyclerViewAdapter(R.layout.activity_order_list);
        workOrderRecyclerViewAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // The adapter's own load-more is switched off because paging is driven by the refresh
        // layout's load-more listener.
        workOrderRecyclerViewAdapter.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(workOrderRecyclerViewAdapter);
        // Covers the list with 15 placeholder rows from loading_list until a refresh result
        // reaches success().
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(workOrderRecyclerViewAdapter)
                .load(R.layout.loading_list)
                .count(15)
                .show();
        workOrderRecyclerViewAdapter.setOnItemClickListener(this);
        // First load; its result replaces the skeleton.
        mPresenter.refresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the tapped order and its position to the detail route, started for a result with
        // REQUEST_DETAIL.
        WorkOrder.ListBean workOrderBean = workOrderRecyclerViewAdapter.getItem(position);
        ARouter.getInstance().build("/workorder/detail")
                .withParcelable("workOrder", workOrderBean)
                .withInt("position", position)
                .navigation(this, REQUEST_DETAIL);
    }

    @Override
    public void success(List<WorkOrder.ListBean> listBeanList, boolean isLoadMore) {
        // Load-more results are appended, and a null list adds nothing.
        if (isLoadMore) {
            if (listBeanList != null) {
                workOrderRecyclerViewAdapter.addData(listBeanList);
            }
        } else {
            // The skeleton is removed only when a refresh result arrives.
            skeletonScreen.hide();
            if (listBeanList != null && listBeanList.size() > 0) {
                workOrderRecyclerViewAdapter.setNewData(listBeanList);
            } else {
                // An empty or null refresh result still replaces the old rows, so stale items
                // disappear, and the empty layout is shown in their place.
                workOrderRecyclerViewAdapter.setNewData(listBeanList);
                View view = LayoutInflater.from(this).inflate(R.layout.empty, null, false);
                workOrderRecyclerViewAdapter.setEmptyView(view);
            }
        }
    }

    @Override
    public void closeRefresh() {
        // Ends the refresh animation after a 500 ms delay.
        refreshLayout.finishRefresh(500);
    }

    @Override
    public void closeMore() {
        // Ends the load-more animation after the same 500 ms delay.
        refreshLayout.finishLoadMore(500);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the detail screen reloads from the first page; any other
        // result leaves the list as it is.
        if (requestCode == REQUEST_DETAIL && resultCode == RESULT_OK) {
            mPresenter.refresh();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Centers the toast before showing it for the long duration.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws at once for a null intent instead of passing it on.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }
}

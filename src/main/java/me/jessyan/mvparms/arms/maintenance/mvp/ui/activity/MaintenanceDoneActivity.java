/*
 * Shows a paged, pull-to-refresh list of WBJH.ListBean records and lets the user open one for
 * detail. initData wires pull-down to the presenter's refresh and pull-up to its more, covers the
 * list with a skeleton placeholder, then asks for the first page. The presenter answers through
 * success, which either appends a page or replaces the whole list, and through closeRefresh and
 * closeMore, which end the refresh indicators. A tap opens the "/maintenance/done/detail" route
 * for a result under request code 12580, and an OK result that carries a position removes that
 * row.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.activity;

import android.annotation.SuppressLint;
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

import butterknife.BindView;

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

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.maintenance.di.component.DaggerMaintenanceDoneComponent;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenanceDoneContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;
import me.jessyan.mvparms.arms.maintenance.mvp.presenter.MaintenanceDonePresenter;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.adapter.MaintenanceOrderRecyclerViewAdapter;

/**
 * ARouter can open this screen by this path; the class also handles row taps itself as the
 * adapter's item-click listener.
 */
@Route(path = "/maintenance/done")
public class MaintenanceDoneActivity extends BaseActivity<MaintenanceDonePresenter> implements MaintenanceDoneContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * Filled in by the view binding from R.id.rv_careful once the layout is set, and nulled again
     * on unbind.
     */
    @BindView(R.id.rv_careful)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the placeholder rows over the list until the first success call that is not a
     * load-more hides them.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;

    /**
     * initData calls mPresenter straight away, so this injection has to run before it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMaintenanceDoneComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * Shared by initData, success, onItemClick and onActivityResult, so all of them work on the
     * same row list.
     */
    private MaintenanceOrderRecyclerViewAdapter maintenanceRecyclerViewAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_maintenance_done; //如果你不需要框架帮你设置 setContentView(id) 需要自行重写 setContentView
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title is fixed here, unlike the order list, which can take its title from the
        // intent.
        setTitle("维保验收");
        // Turns the status-bar text dark so it stays readable on a light bar.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.1f).init();


        // Pull-down reloads from the first page, and the presenter later calls closeRefresh to
        // stop the header.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.refresh();
            }
        });
        // Pull-up asks the presenter for the next page, which arrives through success with
        // isLoadMore set.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mPresenter.more();
            }
        });

        ////新建适配器
        maintenanceRecyclerViewAdapter = new MaintenanceOrderRecyclerViewAdapter(R.layout.fragment_maintenance_list);
        // Paging is driven by the refresh layout's pull-up, so the adapter's own load-more footer
        // is switched off.
        maintenanceRecyclerViewAdapter.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(maintenanceRecyclerViewAdapter);


        // Shows 15 rows of the loading_list layout in place of the real adapter until
        // skeletonScreen.hide() puts the adapter back.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(maintenanceRecyclerViewAdapter)
                .load(R.layout.loading_list)
                .count(15)
                .show();

        maintenanceRecyclerViewAdapter.setOnItemClickListener(this);
        // This first request is what eventually hides the skeleton, because its answer comes back
        // as a non-load-more success.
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
        // ToastUtils keeps its gravity globally, so it is set to centre before every toast.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent instead of passing it on to be started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);

    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The tapped index goes to the detail screen with the record so that it can come back in the
     * result. The request code 12580 must match the one checked in onActivityResult.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WBJH.ListBean listBean = maintenanceRecyclerViewAdapter.getItem(position);
        ARouter.getInstance()
                .build("/maintenance/done/detail")
                .withInt("position", position)
                .withParcelable("wbBean", listBean)
                .navigation(this, 12580);
    }

    /**
     * A load-more page is appended and a null page is ignored, and the skeleton is left alone. Any
     * other call hides the skeleton and replaces all rows. For example, a first refresh that
     * returns an empty list hides the skeleton, clears the rows and shows the empty layout.
     */
    @SuppressLint("InflateParams")
    @Override
    public void success(List<WBJH.ListBean> list,boolean isLoadMore) {
        if (isLoadMore) {
            if (list != null) {
                maintenanceRecyclerViewAdapter.addData(list);
            }
        } else {
            skeletonScreen.hide();
            if (list != null && list.size() > 0) {
                maintenanceRecyclerViewAdapter.setNewData(list);
            } else {
                maintenanceRecyclerViewAdapter.setNewData(list);
                // Inflated with no parent because the adapter attaches the empty view itself,
                // which is why the lint warning is suppressed.
                View emptyView = LayoutInflater.from(this).inflate(R.layout.empty, null, false);
                maintenanceRecyclerViewAdapter.setEmptyView(emptyView);
            }
        }

    }

    @Override
    public void closeRefresh() {
        // Ends the pull-down header animation after a 500 ms delay.
        refreshLayout.finishRefresh(500);
    }

    @Override
    public void closeMore() {
        // Ends the pull-up footer animation after the same 500 ms delay.
        refreshLayout.finishLoadMore(500);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail page reports back the position of the handled item, which is then removed
        if (requestCode == 12580 && resultCode == Activity.RESULT_OK) {
            // -1 stands for a result that came back without a position, and such a result removes
            // nothing.
            int position = data.getIntExtra("position", -1);
            if (position != -1){
                // The index was taken when the row was tapped, so it matches the same record only
                // while the row order has not changed since then.
                maintenanceRecyclerViewAdapter.remove(position);
            }
        }
    }
}

/*
 * Lists Fault.ListBean rows from an injected FaultPresenter, with pull-to-refresh calling
 * refresh() and load-more calling more(). initData shows a 15-row skeleton and starts the first
 * refresh. The presenter reports back through success(), closeRefresh() and closeMore(). Tapping a
 * row opens "/fault/detail" with that row but waits for no result, so this list never removes rows
 * on return.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.activity;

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
import me.jessyan.mvparms.arms.fault.di.component.DaggerFaultComponent;
import me.jessyan.mvparms.arms.fault.mvp.contract.FaultContract;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Fault;
import me.jessyan.mvparms.arms.fault.mvp.presenter.FaultPresenter;
import me.jessyan.mvparms.arms.fault.mvp.ui.adapter.FaultRecyclerViewAdapter;

/**
 * Registered with ARouter under "/all/List".
 */
@Route(path = "/all/List")
public class FaultActivity extends BaseActivity<FaultPresenter> implements FaultContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds the rows the list displays; success() is the only place that changes them.
     */
    private FaultRecyclerViewAdapter faultRecyclerViewAdapter;
    private RecyclerViewSkeletonScreen skeletonScreen;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies mPresenter through Dagger; initData calls refresh() on it right away.
        DaggerFaultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fault; //设置用于初始化框架界面来展示数据的View布局的ID
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("全部工单");
        // Unlike the other two lists, this screen also sets fitsSystemWindows(true) on its status
        // bar setup.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.1f)
                .init();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.refresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                mPresenter.more();
            }
        });
        faultRecyclerViewAdapter = new FaultRecyclerViewAdapter(R.layout.activity_fault_list);
        // The adapter's own load-more footer is disabled; paging runs only through the refresh
        // layout's footer gesture.
        faultRecyclerViewAdapter.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(faultRecyclerViewAdapter);
        // Fifteen loading_list placeholders stay over the list until success() handles a refresh.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(faultRecyclerViewAdapter)
                .load(R.layout.loading_list)
                .count(15)
                .show();
        faultRecyclerViewAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        faultRecyclerViewAdapter.setOnItemClickListener(this);
        // The initial load is a refresh, so its reply replaces the data and hides the skeleton.
        mPresenter.refresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.setGravity(Gravity.CENTER,0,0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {
        finish();

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Fault.ListBean listBean = faultRecyclerViewAdapter.getItem(position);
        // navigation() is called without an activity or request code, so no result comes back and
        // the list isn't updated after the detail screen closes.
        ARouter.getInstance().build("/fault/detail")
                .withParcelable("fault",listBean).navigation();
    }

    @Override
    public void success(List<Fault.ListBean> listBeanList, boolean isLoadMore) {
        if (isLoadMore) {
            if (listBeanList != null) {
                faultRecyclerViewAdapter.addData(listBeanList);
            }

        } else {
            skeletonScreen.hide();
            if (listBeanList != null && listBeanList.size() > 0) {
                faultRecyclerViewAdapter.setNewData(listBeanList);

            } else {
                faultRecyclerViewAdapter.setNewData(listBeanList); // 刷新无数据时清掉旧行, 空视图才显示
                View view = LayoutInflater.from(this).inflate(R.layout.empty, null, false);
                faultRecyclerViewAdapter.setEmptyView(view);

            }
        }
    }

    @Override
    public void closeRefresh() {
        // Closes the refresh header after 500 ms.
        refreshLayout.finishRefresh(500);
    }

    @Override
    public void closeMore() {
        // Closes the load-more footer after 500 ms.
        refreshLayout.finishLoadMore(500);
    }
}

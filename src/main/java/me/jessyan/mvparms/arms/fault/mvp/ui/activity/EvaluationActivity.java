/*
 * Lists WorkOrder.ListBean rows from an injected EvaluationPresenter, using the same
 * pull-to-refresh and load-more flow as the review list. initData wires both gestures to refresh()
 * and more(), shows a 15-row skeleton and requests the first page. The presenter replies through
 * success(), closeRefresh() and closeMore(). A tapped row opens "/workorder/doneFault" for a
 * result, and a RESULT_OK reply with a position removes that row.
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
import me.jessyan.mvparms.arms.fault.di.component.DaggerEvaluationComponent;
import me.jessyan.mvparms.arms.fault.mvp.contract.EvaluationContract;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkOrder;
import me.jessyan.mvparms.arms.fault.mvp.presenter.EvaluationPresenter;
import me.jessyan.mvparms.arms.fault.mvp.ui.adapter.WorkOrderRecyclerViewAdapter;

/**
 * Reachable through ARouter by the path "/evaluation/list".
 */
@Route(path = "/evaluation/list")
public class EvaluationActivity extends BaseActivity<EvaluationPresenter> implements EvaluationContract.View, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.rv)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the rows; its positions are the indexes sent to and returned from the done-fault
     * screen.
     */
    private WorkOrderRecyclerViewAdapter workOrderRecyclerViewAdapter;
    private RecyclerViewSkeletonScreen skeletonScreen;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter through EvaluationActivity_MembersInjector; refresh() and
        // more() below need it to be non-null.
        DaggerEvaluationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_evaluation; //设置用于初始化框架界面来展示数据的View布局的ID
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("维修评价");
        ImmersionBar.with(this)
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

        // Each row uses the activity_order_list layout.
        workOrderRecyclerViewAdapter = new WorkOrderRecyclerViewAdapter(R.layout.activity_order_list);
        workOrderRecyclerViewAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // Turns off the adapter's built-in load-more footer; only the refresh layout triggers
        // more().
        workOrderRecyclerViewAdapter.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(workOrderRecyclerViewAdapter);
        // Covers the list with 15 loading_list placeholders until a refresh reply arrives.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(workOrderRecyclerViewAdapter)
                .load(R.layout.loading_list)
                .count(15)
                .show();
        workOrderRecyclerViewAdapter.setOnItemClickListener(this);
        // This refresh is the first load, so its reply goes through the non-load-more branch and
        // removes the skeleton.
        mPresenter.refresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Center gravity is set before each message, so every long toast appears mid-screen.
        ToastUtils.setGravity(Gravity.CENTER,0,0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here with NullPointerException instead of reaching startActivity.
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
        WorkOrder.ListBean workOrderBean = workOrderRecyclerViewAdapter.getItem(position);
        // Passes the work order and its index and waits for a result under request code 12580, the
        // value matched in onActivityResult.
        ARouter.getInstance().build("/workorder/doneFault")
                .withParcelable("workOrder", workOrderBean)
                .withInt("position", position)
                .navigation(this, 12580);
    }

    @Override
    public void success(List<WorkOrder.ListBean> listBeanList, boolean isLoadMore) {
        if (isLoadMore) {
            if (listBeanList != null) {
                workOrderRecyclerViewAdapter.addData(listBeanList);
            }
        } else {
            skeletonScreen.hide();
            if (listBeanList != null && listBeanList.size() > 0) {
                workOrderRecyclerViewAdapter.setNewData(listBeanList);
            } else {
                workOrderRecyclerViewAdapter.setNewData(listBeanList);
                View view = LayoutInflater.from(this).inflate(R.layout.empty, null, false);
                workOrderRecyclerViewAdapter.setEmptyView(view);
            }
        }
    }

    @Override
    public void closeRefresh() {
        // Finishes the pull-down refresh 500 ms later.
        refreshLayout.finishRefresh(500);
    }

    @Override
    public void closeMore() {
        // Finishes the load-more footer 500 ms later.
        refreshLayout.finishLoadMore(500);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12580 && resultCode == RESULT_OK) {
            int position = data.getIntExtra("position", -1);
            if (position != -1) {
                workOrderRecyclerViewAdapter.remove(position);
            }
        }
    }

}

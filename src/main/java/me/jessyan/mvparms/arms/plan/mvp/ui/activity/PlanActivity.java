/*
 * Shows a list of plans with pull-to-refresh and load-more, and opens the detail screen for a
 * tapped row. initData wires the refresh layout to the presenter's refresh and more, covers the
 * list with a 15-row skeleton and asks for the first page. The presenter answers through success,
 * which adds rows for a more request and replaces them otherwise. closeRefresh and closeMore end
 * the matching spinner.
 */
package me.jessyan.mvparms.arms.plan.mvp.ui.activity;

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

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.plan.di.component.DaggerPlanComponent;
import me.jessyan.mvparms.arms.plan.mvp.contract.PlanContract;
import me.jessyan.mvparms.arms.plan.mvp.model.entity.Plan;
import me.jessyan.mvparms.arms.plan.mvp.presenter.PlanPresenter;
import me.jessyan.mvparms.arms.plan.mvp.ui.adapter.PlanRecyclerViewAdapter;

/**
 * ================================================
 * 巡检计划列表
 * <p>
 * ================================================
 */
@Route(path = "/plan/xj")
public class PlanActivity extends BaseActivity<PlanPresenter> implements PlanContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set in initData; success and onItemClick use it without a null check.
     */
    private PlanRecyclerViewAdapter recyclerViewAdapter;
    /**
     * Covers the list from initData until success runs for a result that is not a more request.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter, which initData uses for the listeners and the first load.
        DaggerPlanComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_plan;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("巡检计划");
        ImmersionBar.with(this).statusBarDarkFont(true, 0.1f).init();
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refresh());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.more());
        recyclerViewAdapter = new PlanRecyclerViewAdapter(R.layout.fragment_xjjh_list);
        recyclerViewAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // The adapter's own load-more is off; paging comes from the SmartRefreshLayout footer
        // calling mPresenter.more.
        recyclerViewAdapter.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(recyclerViewAdapter);
        // Placeholder of 15 loading_list rows that stays until success hides it.
        skeletonScreen = Skeleton.bind(recyclerView).adapter(recyclerViewAdapter).load(R.layout.loading_list).count(15).show();
        recyclerViewAdapter.setOnItemClickListener(this);
        // The first load takes the same path as a pull-to-refresh.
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
        // ToastUtils keeps this gravity for later toasts too.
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
        this.finish();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Takes the row at position from the adapter's current data and passes it to the
        // "/plan/detail" route as a Parcelable under the key "plan".
        Plan.ListBean item = recyclerViewAdapter.getItem(position);
        ARouter.getInstance().build("/plan/detail").withParcelable("plan", item).navigation();
    }

    @Override
    public void success(List<Plan.ListBean> plans, boolean ismore) {

        // For a more request, rows are appended and a null list adds nothing; the skeleton and the
        // empty view are left as they are.
        if (ismore) {
            if (plans != null) {
                recyclerViewAdapter.addData(plans);
            }
        } else {
            // Any result that is not a more request ends the skeleton, even an empty one.
            skeletonScreen.hide();
            if (plans != null && plans.size() > 0) {
                recyclerViewAdapter.setNewData(plans);
            } else {
                // A null or empty first page clears the old rows and shows the empty layout; for
                // example, a refresh that returns 0 plans replaces a full list with the empty
                // view.
                recyclerViewAdapter.setNewData(null);
                View emptyView = LayoutInflater.from(this).inflate(R.layout.empty, null, false);
                recyclerViewAdapter.setEmptyView(emptyView);
                recyclerViewAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void closeRefresh() {
        // The header closes after a 500 ms delay rather than at once.
        refreshLayout.finishRefresh(500);
    }

    @Override
    public void closeMore() {
        // Same 500 ms delay for the footer.
        refreshLayout.finishLoadMore(500);
    }
}

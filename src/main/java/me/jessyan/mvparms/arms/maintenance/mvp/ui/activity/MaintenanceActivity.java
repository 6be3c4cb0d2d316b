/*
 * Lists maintenance plans with pull-to-refresh and load-more paging. Gestures on the
 * SmartRefreshLayout call the presenter's refresh or more, and results come back through success,
 * closeRefresh and closeMore from MaintenanceContract.View. While the first page loads,
 * placeholder rows cover the list. Tapping a row opens the plan detail screen through ARouter and
 * passes the row's bean.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.activity;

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
import me.jessyan.mvparms.arms.maintenance.di.component.DaggerMaintenanceComponent;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenanceContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJHList;
import me.jessyan.mvparms.arms.maintenance.mvp.presenter.MaintenancePresenter;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.adapter.MaintenanceRecyclerViewAdapter;

@Route(path = "/maintenance/list")
public class MaintenanceActivity extends BaseActivity<MaintenancePresenter> implements MaintenanceContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_careful)
    RecyclerView recyclerView;
    /**
     * Holds every row shown; success either replaces its data or appends to it.
     */
    private MaintenanceRecyclerViewAdapter maintenanceRecyclerViewAdapter;
    /**
     * Created in initData and hidden by each success that is not a load-more.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMaintenanceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_maintenance; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("维保计划");
        ImmersionBar.with(this).statusBarDarkFont(true,0.1f).init();
        // The refresh layout drives paging: a pull-down reloads from the start through refresh,
        // and a pull-up past the end asks for the next page through more. The adapter's own
        // load-more is switched off below so the two don't both page.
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
        //创建adapter
        maintenanceRecyclerViewAdapter = new MaintenanceRecyclerViewAdapter(R.layout.fragment_wbjh_list);
        //关闭adapter自带的加载更多
        maintenanceRecyclerViewAdapter.setEnableLoadMore(false);
        //配置recyclerview
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The real adapter is set first. Skeleton.bind then shows 15 rows of the loading_list
        // layout in its place until skeletonScreen.hide() restores this adapter.
        recyclerView.setAdapter(maintenanceRecyclerViewAdapter);
        //配置骨架屏
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(maintenanceRecyclerViewAdapter)
                .load(R.layout.loading_list)
                .count(15)
                .show();

        //监听item点击事件
        maintenanceRecyclerViewAdapter.setOnItemClickListener(this);

        // Loads the first page at once while the skeleton is showing; mPresenter must already be
        // injected at this point.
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
        ToastUtils.setGravity(Gravity.CENTER,0,0);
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

    /**
     * recyclerView的item点击事件，点击跳转到维保计划详情界面
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the bean at the tapped position and sends it as the "wbjhList" parcelable to
        // /wb/maintenancedetail, the route of MaintenanceDetailActivityActivity, which reads that
        // same key.
        WBJHList.ListBean item = maintenanceRecyclerViewAdapter.getItem(position);
        ARouter.getInstance().build("/wb/maintenancedetail").withParcelable("wbjhList", item).navigation();
    }

    @Override
    public void success(List<WBJHList.ListBean> result, boolean isLoadMore) {
        // A load-more result is appended and a null one is ignored: 10 rows plus a page of 5 gives
        // 15. Any other result replaces the list and hides the skeleton.
        if (isLoadMore) {
            if (result != null) {
                maintenanceRecyclerViewAdapter.addData(result);
            }
        } else {
            skeletonScreen.hide();
            if (null != result && result.size() > 0) {
                maintenanceRecyclerViewAdapter.setNewData(result);
            } else {
                maintenanceRecyclerViewAdapter.setNewData(result);
                View view = LayoutInflater.from(this).inflate(R.layout.empty, null, false);
                maintenanceRecyclerViewAdapter.setEmptyView(view);
            }
        }
    }

    @Override
    public void closeRefresh() {
        // Ends the refresh indicator after a 500 ms delay.
        refreshLayout.finishRefresh(500);
    }

    @Override
    public void closeMore() {
        // Ends the load-more indicator after a 500 ms delay.
        refreshLayout.finishLoadMore(500);
    }

}

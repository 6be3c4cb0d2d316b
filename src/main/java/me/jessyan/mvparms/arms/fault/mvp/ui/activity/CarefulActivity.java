/*
 * Shows a pull-to-refresh list of Fault.ListBean rows supplied by an injected CarefulPresenter.
 * initData wires the refresh and load-more gestures to the presenter's refresh() and more(),
 * covers the list with a 15-row skeleton and starts the first refresh. The presenter answers
 * through success(), closeRefresh() and closeMore(). Tapping a row opens the "/careful/detail"
 * route for a result, carrying the row and its position, and a RESULT_OK reply that names that
 * position removes the row here.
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
import me.jessyan.mvparms.arms.fault.di.component.DaggerCarefulComponent;
import me.jessyan.mvparms.arms.fault.mvp.contract.CarefulContract;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Fault;
import me.jessyan.mvparms.arms.fault.mvp.presenter.CarefulPresenter;
import me.jessyan.mvparms.arms.fault.mvp.ui.adapter.CarefulRecyclerViewAdapter;

/**
 * Registered with ARouter under "/careful/List"; actionStart opens the same screen by explicit
 * class instead of by path.
 */
@Route(path = "/careful/List")
public class CarefulActivity extends BaseActivity<CarefulPresenter> implements CarefulContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_careful)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Owns the displayed rows; the adapter position sent to the detail screen is the index later
     * removed in onActivityResult.
     */
    private CarefulRecyclerViewAdapter carefulRecyclerViewAdapter;
    /**
     * Placeholder over the list from initData until the first non-load-more reply reaches
     * success().
     */
    private RecyclerViewSkeletonScreen skeletonScreen;

    public static void actionStart(Activity activity){
        activity.startActivity(new Intent(activity,CarefulActivity.class));

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view; inject fills
        // mPresenter through CarefulActivity_MembersInjector, and initData's presenter calls
        // depend on that.
        DaggerCarefulComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_careful; //设置用于初始化框架界面来展示数据的View布局的ID
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("审核");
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


        carefulRecyclerViewAdapter = new CarefulRecyclerViewAdapter(R.layout.fragment_careful_list);
        carefulRecyclerViewAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // The adapter's own load-more footer stays off, so paging comes only from refreshLayout's
        // load-more gesture calling more().
        carefulRecyclerViewAdapter.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(carefulRecyclerViewAdapter);
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(carefulRecyclerViewAdapter)
                .load(R.layout.loading_list)
                .count(15)
                .show();
        carefulRecyclerViewAdapter.setOnItemClickListener(this);
        // The first load goes through refresh, so its reply takes the replace branch of success()
        // and hides the skeleton.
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

    /**
     * Left empty; the skeleton screen and the refresh layout's header and footer show progress
     * instead.
     */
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
        Fault.ListBean listBean = carefulRecyclerViewAdapter.getItem(position);
        // Starts the detail screen for a result with request code 12580, which onActivityResult
        // checks; the position extra lets the reply name the row.
        ARouter.getInstance().build("/careful/detail")
                .withInt("position", position)
                .withParcelable("carefulBean", listBean)
                .navigation(this,12580);
    }


    @Override
    public void success(List<Fault.ListBean> listBeanList, boolean isLoadMore) {
        if (isLoadMore) {
            if (listBeanList != null) {
                carefulRecyclerViewAdapter.addData(listBeanList);
            }

        } else {
            skeletonScreen.hide();
            if (listBeanList != null && listBeanList.size() > 0) {
                carefulRecyclerViewAdapter.setNewData(listBeanList);

            } else {
                carefulRecyclerViewAdapter.setNewData(listBeanList);
                View view = LayoutInflater.from(this).inflate(R.layout.empty, null, false);
                carefulRecyclerViewAdapter.setEmptyView(view);

            }
        }
    }

    @Override
    public void closeRefresh() {
        // Ends the refresh header after a 500 ms delay.
        refreshLayout.finishRefresh(500);
    }

    @Override
    public void closeMore() {
        refreshLayout.finishLoadMore(500);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12580 && resultCode == RESULT_OK) {
            int position = data.getIntExtra("position", -1);
            if (position != -1) {
                carefulRecyclerViewAdapter.remove(position);
            }
        }
    }

}

/*
 * Lists inspection records in a pull-to-refresh list and opens the detail screen for a tapped row.
 * SmartRefreshLayout gestures call the presenter's refresh or more; the presenter answers through
 * success, then closeRefresh or closeMore. A skeleton placeholder covers the list from initData
 * until the first non-load-more result arrives. The adapter and skeleton are created in initData
 * and used by success and onItemClick, so those callbacks depend on initData having run first.
 */
package me.jessyan.mvparms.arms.inspect.mvp.ui.activity;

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
import me.jessyan.mvparms.arms.inspect.di.component.DaggerDeviceInspectComponent;
import me.jessyan.mvparms.arms.inspect.mvp.contract.DeviceInspectContract;
import me.jessyan.mvparms.arms.inspect.mvp.model.entity.DeviceInspect;
import me.jessyan.mvparms.arms.inspect.mvp.presenter.DeviceInspectPresenter;
import me.jessyan.mvparms.arms.inspect.mvp.ui.adapter.DeviceInspectRecyclerViewAdapter;

/**
 * Routed by path, so other screens can open this one through ARouter without a direct class
 * reference.
 */
@Route(path = "/inspect/deviceinspect")
public class DeviceInspectActivity extends BaseActivity<DeviceInspectPresenter> implements DeviceInspectContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv)
    RecyclerView recyclerView;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    //适配器
    private DeviceInspectRecyclerViewAdapter recyclerViewAdapter;

    /**
     * Placeholder list shown while the first page loads; only a refresh result, not a load-more
     * result, hides it.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        DaggerDeviceInspectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_inspect;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("检验设备");

        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.1f)
                .init();

        // Pulling down reloads from the first page; the presenter is expected to reply with
        // success(data, false) and then closeRefresh.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.refresh();
            }
        });

        // Pulling up past the end asks the presenter for the next page; the reply comes through
        // success(data, true) and closeMore.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mPresenter.more();
            }
        });


        //适配器
        recyclerViewAdapter = new DeviceInspectRecyclerViewAdapter(R.layout.fragment_sbjy_list);

        /**
         * 缩放
         */
        recyclerViewAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);

        /**
         * 禁用滑动加载更多
         */
        recyclerViewAdapter.setEnableLoadMore(false);

        /**
         * 设置布局
         */
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        /**
         * 设置适配器
         */
        recyclerView.setAdapter(recyclerViewAdapter);

        // Skeleton shows 15 rows of loading_list in place of recyclerViewAdapter. The adapter is
        // passed in so that hide can put the real rows back.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(recyclerViewAdapter)
                .load(R.layout.loading_list)
                .count(15)
                .show();

        /**
         * 设置条目点击
         */
        recyclerViewAdapter.setOnItemClickListener(this);

        // The first load starts only after the listeners, adapter and skeleton exist, so the first
        // success call finds skeletonScreen set.
        mPresenter.refresh();

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Gravity is set again before each toast because ToastUtils shares it across all callers.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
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


    /**
     * 条目点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The position indexes the adapter's current data, which success fills with setNewData or
        // extends with addData.
        DeviceInspect.ListBean item = recyclerViewAdapter.getItem(position);


        // The tapped record goes to CheckDetailActivity as a Parcelable under "deviceInspect", the
        // key that screen reads.
        ARouter.getInstance().build("/check/detail")
                .withParcelable("deviceInspect", item)
                .navigation();


    }



    @Override
    public void success(List<DeviceInspect.ListBean> data, boolean isLoadMore) {
        // Load-more results are appended to the existing rows; a null page is ignored and the
        // skeleton is left untouched.
        if (isLoadMore) {
            if (data != null) {
                recyclerViewAdapter.addData(data);
            }
        } else {
            // Every refresh result hides the skeleton, whether or not it contains rows.
            skeletonScreen.hide();

            // A non-empty page replaces all current rows, so a refresh after several loads drops
            // the earlier pages.
            if (data != null && data.size() > 0) {
                /**
                 * 设置适配器数据
                 */
                recyclerViewAdapter.setNewData(data);
            } else {

                // An empty or null refresh still replaces the old rows; a refresh that returns
                // zero rows clears the list and then shows the empty layout.
                recyclerViewAdapter.setNewData(data);
                // The empty view is inflated with no parent, so any layout params on its XML root
                // are not applied.
                View view = LayoutInflater.from(this).inflate(R.layout.empty, null, false);

                recyclerViewAdapter.setEmptyView(view);
            }

        }
    }

    @Override
    public void closeRefresh() {
        // The refresh header closes after a 500 ms delay rather than at once.
        refreshLayout.finishRefresh(500);
    }

    @Override
    public void closeMore() {
        // The load-more footer likewise closes after 500 ms.
        refreshLayout.finishLoadMore(500);
    }


    @Override
    public String getCheckStatus() {
        return "";
    }


}

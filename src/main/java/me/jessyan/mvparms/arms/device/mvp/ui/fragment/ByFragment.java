/*
 * Shows a paged list of maintenance-plan records for one device inside a pull-to-refresh layout.
 * The device comes from the fragment arguments and is handed to the presenter through
 * getDeviceBean. Pull-down calls presenter.refresh and pull-up calls presenter.more. Results come
 * back through success: the loadMore flag decides whether rows are appended or replace the list. A
 * skeleton placeholder covers the list until the first non-append result arrives. Tapping a row
 * routes to the maintenance detail screen with that record.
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
import me.jessyan.mvparms.arms.device.di.component.DaggerByComponent;
import me.jessyan.mvparms.arms.device.mvp.contract.ByContract;
import me.jessyan.mvparms.arms.device.mvp.presenter.ByPresenter;
import me.jessyan.mvparms.arms.device.mvp.ui.adapter.JLByRecyclerViewAdapter;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceDetail;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;

public class ByFragment extends BaseFragment<ByPresenter> implements ByContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    /**
     * Created in initData, so every callback that uses it must run after initData.
     */
    private JLByRecyclerViewAdapter recyclerViewAdapter;
    /**
     * Hidden only on a non-append success, so a load-more result never removes the placeholder.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * Read from the arguments in initData and returned unchanged by getDeviceBean.
     */
    DeviceDetail deviceBean ;

    public static ByFragment newInstance() {
        ByFragment fragment = new ByFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component from the app-wide component plus this view, then injects
     * mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerByComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_by, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Precondition: the arguments must hold a Parcelable under "deviceBean"; getArguments()
        // returning null would throw here.
        deviceBean = this.getArguments().getParcelable("deviceBean");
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
        recyclerViewAdapter = new JLByRecyclerViewAdapter(R.layout.fragment_jl_list);
        // Turns off the adapter's own load-more footer, so paging is driven only by
        // refreshLayout's load-more listener.
        recyclerViewAdapter.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerView.setAdapter(recyclerViewAdapter);
        // Binds a skeleton of 15 loading_list rows in place of the real adapter until
        // skeletonScreen.hide() is called.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(recyclerViewAdapter)
                .load(R.layout.loading_list)
                .count(15)
                .show();
        recyclerViewAdapter.setOnItemClickListener(this);
        // The first load is requested last, so the adapter, skeleton and click listener already
        // exist when the result reaches success.
        mPresenter.refresh();

    }

    @Override
    public void showMessage(@NonNull String message) {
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
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter position matches the row in the list, so getItem returns the record that was
        // tapped.
        WBJH.ListBean bean = recyclerViewAdapter.getItem(position);
        // Passes both the row index and the whole parcelable record to the "/wb/detail" route.
        ARouter.getInstance().build("/wb/detail").withInt("position",position).withParcelable("wbBean",bean).navigation();
    }

    /**
     * With loadMore true, a non-null list is appended and a null list is ignored. With loadMore
     * false, the skeleton is hidden and the list replaces the current data. For example, an empty
     * list or null clears the rows and installs the "empty" layout as the placeholder.
     */
    @Override
    public void success(List<WBJH.ListBean> list, boolean loadMore) {
        if (loadMore) {
            if (list != null) {
                recyclerViewAdapter.addData(list);
            }
        } else {
            skeletonScreen.hide();
            if(list!=null && list.size()>0) {
                recyclerViewAdapter.setNewData(list);
            }else{
                recyclerViewAdapter.setNewData(list);
                // Inflated without a parent, so the empty view's layout params come from the
                // adapter when it is attached.
                View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty, null, false);
                recyclerViewAdapter.setEmptyView(emptyView);
            }
        }
    }

    @Override
    public DeviceDetail getDeviceBean() {
        return deviceBean;
    }

    @Override
    public void closeRefresh() {
        // Ends the pull-down animation after a 500 ms delay; closeMore does the same for pull-up.
        refreshLayout.finishRefresh(500);
    }

    @Override
    public void closeMore() {
        refreshLayout.finishLoadMore(500);
    }

}

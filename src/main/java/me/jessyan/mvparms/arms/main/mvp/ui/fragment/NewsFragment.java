/*
 * Shows the news list for one category. newInstance stores a NewsType in the arguments, and
 * initData reads it back, wires the pull-to-refresh and load-more gestures to the presenter,
 * installs the adapter behind a 15-row skeleton placeholder, and requests the first page. The
 * presenter reads the category through getNewsType and reports back through success, closeRefresh
 * and closeMore. Tapping an item routes to "/webview/util" with the item's title and url. The
 * status bar style is reapplied both in onResume and whenever the fragment is unhidden.
 */
package me.jessyan.mvparms.arms.main.mvp.ui.fragment;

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
import me.jessyan.mvparms.arms.main.di.component.DaggerNewsComponent;
import me.jessyan.mvparms.arms.main.mvp.contract.NewsContract;
import me.jessyan.mvparms.arms.main.mvp.model.entity.NewsBean;
import me.jessyan.mvparms.arms.main.mvp.model.entity.NewsType;
import me.jessyan.mvparms.arms.main.mvp.presenter.NewsPresenter;
import me.jessyan.mvparms.arms.main.mvp.ui.adapter.NewsRecyclerViewAdapter;

/**
 * 新闻列表页
 */
public class NewsFragment extends BaseFragment<NewsPresenter> implements NewsContract.View {

    @BindView(R.id.rv_news)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Shown in initData and hidden by the first non-load-more result passed to success.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;


    private NewsRecyclerViewAdapter newsRecyclerViewAdapter;
    private NewsType newsType;

    /**
     * The "newsType" key must match the one initData reads; a fragment built any other way has no
     * arguments.
     */
    public static NewsFragment newInstance(NewsType newsType) {
        NewsFragment fragment = new NewsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("newsType", newsType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects the presenter
        // into it.
        DaggerNewsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched by show and hide do not get onResume, so the status bar style is
        // reapplied here when the fragment becomes visible.
        if (!hidden) {
            //设置头部状态栏颜色
            ImmersionBar.with(getActivity())
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true, 0.1f)
                    .init();
        }
    }

    @Override
    public void onResume() {
        super.onResume(); //重新显示到最前端中
        //设置头部状态栏颜色
        ImmersionBar.with(getActivity())
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.1f)
                .init();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Assumes creation through newInstance; otherwise getArguments returns null and this line
        // throws.
        newsType = getArguments().getParcelable("newsType");

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.more();
            }
        });

        newsRecyclerViewAdapter = new NewsRecyclerViewAdapter(R.layout.fragment_news_list);
        newsRecyclerViewAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // The adapter's own load-more is turned off because paging is driven by the refresh
        // layout's load-more gesture.
        newsRecyclerViewAdapter.setEnableLoadMore(false);
        newsRecyclerViewAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item at the clicked position is expected to be a ListBean, since the adapter is
            // filled only through success.
            NewsBean.ListBean listBean = (NewsBean.ListBean) adapter.getItem(position);
            ARouter.getInstance()
                    .build("/webview/util")
                    .withString("title", listBean.getTitle())
                    .withString("url", listBean.getUrl())
                    .navigation();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(newsRecyclerViewAdapter); // 设置adapter

        //骨架屏
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(newsRecyclerViewAdapter)
                .load(R.layout.loading_list)
                .count(15)
                .show();

        // The first page is requested here, and its result reaches success with isLoadMore false,
        // which hides the skeleton.
        mPresenter.refresh();
    }

    /**
     * This method will be invoked when a message needs to be shown.
     *
     * @param message the text to show
     */
    @Override
    public void showMessage(@NonNull String message) {
        // ToastUtils keeps the gravity setting globally, so later toasts shown through it are
        // centered as well.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    /**
     * Starts the activity described by the given intent.
     *
     * @param intent the intent to launch
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws NullPointerException when intent is null, before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void success(List<NewsBean.ListBean> listBeans, boolean isLoadMore) {
        // A load-more page is appended and a null page is ignored. A refresh replaces the whole
        // list: for example, a refresh returning 0 items clears the list and shows the empty
        // layout.
        if (isLoadMore) {
            //加载更多
            if (listBeans != null) {
                newsRecyclerViewAdapter.addData(listBeans);
            }
        } else {
            // Hidden on every refresh result, so the placeholder disappears even when the first
            // load returns nothing.
            skeletonScreen.hide();
            //刷新数据
            if (listBeans != null && listBeans.size() > 0) {
                newsRecyclerViewAdapter.setNewData(listBeans);
            } else {
                //暂无数据
                newsRecyclerViewAdapter.setNewData(listBeans);
                // A fresh empty layout is inflated on each empty refresh and replaces the previous
                // one.
                View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty, null, false);
                newsRecyclerViewAdapter.setEmptyView(emptyView);
            }
        }
    }

    @Override
    public void closeRefresh() {
        // The header closes after a 500 ms delay rather than immediately.
        refreshLayout.finishRefresh(500);
    }

    @Override
    public void closeMore() {
        refreshLayout.finishLoadMore(500);
    }

    @Override
    public NewsType getNewsType() {
        // Null until initData has read the arguments.
        return newsType;
    }

    @Override
    public void setData(@Nullable Object object) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }
}

/*
 * Shows a list of Cljd.ListBean rows in a RecyclerView, with a skeleton placeholder covering the
 * list until the first result arrives. Dagger injects the presenter through
 * setupFragmentComponent. initView inflates the layout, and initData wires the adapter and
 * skeleton before asking the presenter to refresh. Results come back through success(beans, load):
 * a load page is appended, while any other result replaces the list. hideLoading closes the
 * adapter's load-more state.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.maintenance.di.component.DaggerCljdComponent;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.CljdContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.Cljd;
import me.jessyan.mvparms.arms.maintenance.mvp.presenter.CljdPresenter;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.adapter.CljdRecyclerViewAdapter;

/**
 * List screen that acts as the contract's view and as the click listener for its adapter rows.
 */
public class CljdFragment extends BaseFragment<CljdPresenter> implements CljdContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    /**
     * Created in initData; the view callbacks below read it, so they must not run before initData.
     */
    private CljdRecyclerViewAdapter recyclerViewAdapter;
    /**
     * Placeholder wrapping the same adapter; it stays visible until success hides it on a
     * non-append result.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;
    public static CljdFragment newInstance() {
        return new CljdFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCljdComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cljd, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerViewAdapter = new CljdRecyclerViewAdapter(R.layout.fragment_cljd_list);
        recyclerView.setAdapter(recyclerViewAdapter);
        // Shows 15 rows of the loading layout in place of the real adapter until
        // skeletonScreen.hide() restores it.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(recyclerViewAdapter)
                .load(R.layout.loading_list)
                .count(15)
                .show();
        recyclerViewAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerViewAdapter.setOnItemClickListener(this);
        recyclerViewAdapter.setOnLoadMoreListener(()->{

        },recyclerView);
        // Loads the first page; the data comes back through success with load false.
        mPresenter.refresh();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Finishes any pending load-more first, then passes true to loadMoreEnd so the "no more
        // data" footer is hidden rather than shown.
        recyclerViewAdapter.loadMoreComplete();
        recyclerViewAdapter.loadMoreEnd(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // ToastUtils keeps this gravity for later toasts as well, so every message from this
        // screen is centred.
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
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Cljd.ListBean data = recyclerViewAdapter.getItem(position);
    }

    @Override
    public void success(List<Cljd.ListBean> beans, boolean load) {
        // Appending leaves the skeleton alone, because it was already hidden by the first
        // non-append result.
        if (load) recyclerViewAdapter.addData(beans);
        else {
            // Hiding the skeleton puts the real adapter back before the rows are set, so the new
            // data is visible.
            skeletonScreen.hide();
            if (beans != null && beans.size() > 0) {
                recyclerViewAdapter.setNewData(beans);
            } else {
                // Covers both a null and an empty list. The list is reset, and an empty view is
                // then attached so the adapter shows that layout instead of rows.
                recyclerViewAdapter.setNewData(beans);
                // Inflated with no parent, so the adapter decides the layout parameters when it
                // adds the view.
                View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty, null, false);
                recyclerViewAdapter.setEmptyView(emptyView);
            }
        }

    }

    @Override
    public void setData(@Nullable Object data) {

    }
}

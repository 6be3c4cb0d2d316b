/*
 * Lists the workload entries of one maintenance order and lets the user add or remove the people
 * on it. initData takes the order number from the "wbBean" argument, sets up the list behind a
 * skeleton placeholder and asks the presenter for the workload, which arrives in success. Tapping
 * add requests the user list, and showWorkloadUser offers that list in a popup and passes the
 * chosen user to the presenter. The adapter's delete callback passes a row's entry to the
 * presenter's delUser.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment;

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
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Workload;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkloadUser;
import me.jessyan.mvparms.arms.fault.mvp.ui.adapter.WorkloadPRecyclerViewAdapter;
import me.jessyan.mvparms.arms.maintenance.di.component.DaggerWbWorkloadComponent;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.WbWorkloadContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;
import me.jessyan.mvparms.arms.maintenance.mvp.presenter.WbWorkloadPresenter;
import me.jessyan.mvparms.arms.util.view.Popup;
import me.jessyan.mvparms.arms.util.view.PopupWindowUtil;

public class WbWorkloadFragment extends BaseFragment<WbWorkloadPresenter> implements WbWorkloadContract.View, WorkloadPRecyclerViewAdapter.OnItemDelClickListener {

    /**
     * Placeholder shown over the list from initData until success hides it.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;

    private WorkloadPRecyclerViewAdapter workloadPRecyclerViewAdapter;

    @BindView(R.id.rv)
    RecyclerView recyclerView;

    /**
     * Set once in initData from the record and exposed through getOrderNumber.
     */
    private String orderNumber;

    public static WbWorkloadFragment newInstance() {
        return new WbWorkloadFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWbWorkloadComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wb_workload, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requires a "wbBean" argument that holds a record, because getOddNumber is called on it
        // with no null check.
        WBJH.ListBean wbjh = getArguments().getParcelable("wbBean");
        orderNumber = wbjh.getOddNumber();


        workloadPRecyclerViewAdapter = new WorkloadPRecyclerViewAdapter(R.layout.fragment_workload_p_list);
        // Load-more is turned off because each success call replaces all rows through setNewData.
        workloadPRecyclerViewAdapter.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(workloadPRecyclerViewAdapter);

        // Binds the skeleton to the same adapter with 15 rows of loading_list, so placeholder rows
        // stand in until hide() brings back the real adapter.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(workloadPRecyclerViewAdapter)
                .load(R.layout.loading_list)
                .count(15)
                .show();
        workloadPRecyclerViewAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // Sends row delete taps to del below.
        workloadPRecyclerViewAdapter.setOnItemDelClickListener(this);

        // The request is made last, after the adapter and skeleton exist, so success always finds
        // both ready.
        mPresenter.getWorkload();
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick({R.id.ll_add})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_add) {
            mPresenter.getUserList();
        }
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public void success(List<Workload> data) {
        // Every result hides the placeholder and replaces all rows, so a repeated call simply
        // refreshes the list.
        skeletonScreen.hide();
        workloadPRecyclerViewAdapter.setNewData(data);
    }

    @Override
    public void showWorkloadUser(List<WorkloadUser> workloadUsers) {
        // Each user becomes a popup item holding its id, name and the user object, and the first
        // item is passed as the initial choice. A null or empty list only shows a message.
        if (workloadUsers != null && workloadUsers.size() > 0) {
            List<Popup<WorkloadUser>> popups = new ArrayList<>();
            for (WorkloadUser wl : workloadUsers) {
                popups.add(new Popup(wl.getUserid(), wl.getName(), wl));
            }
            Popup<WorkloadUser> workloadUserPopup = popups.get(0);
            PopupWindowUtil.showPopupWindow(getContext(), getView(), workloadUserPopup, popups, popup -> {
                LogUtils.a(GsonUtils.toJson(popup));
                // The selection is always logged as JSON, but only a non-null selection sends its
                // user object to addUser.
                if (popup != null) {
                    mPresenter.addUser(popup.data);
                }
            });
        } else {
            showMessage("未获取到数据");
        }
    }

    @Override
    public void del(Workload workload) {
        // The delete is handed to the presenter; this method does not remove the row itself.
        mPresenter.delUser(workload);
    }
}

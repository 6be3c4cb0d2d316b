/*
 * Lists the workload entries of one work order and lets the user add or remove people. initData
 * takes the order number from the "workOrder" argument, sets up the list with a 15-row skeleton
 * placeholder and asks the presenter for the workload. The presenter reads the number through
 * getOrderNumber and delivers the rows to success. The add button asks for a user list, and
 * showWorkloadUser shows it in a popup; a selected user is passed to addUser. Delete taps arrive
 * from the adapter through del and go on to delUser.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.fragment;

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
import me.jessyan.mvparms.arms.fault.di.component.DaggerWorkloadComponent;
import me.jessyan.mvparms.arms.fault.mvp.contract.WorkloadContract;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkOrder;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Workload;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkloadUser;
import me.jessyan.mvparms.arms.fault.mvp.presenter.WorkloadPresenter;
import me.jessyan.mvparms.arms.fault.mvp.ui.adapter.WorkloadPRecyclerViewAdapter;
import me.jessyan.mvparms.arms.util.view.Popup;
import me.jessyan.mvparms.arms.util.view.PopupWindowUtil;

/**
 * Implementing OnItemDelClickListener lets the adapter report each row's delete tap to del.
 */
public class WorkloadFragment extends BaseFragment<WorkloadPresenter> implements WorkloadContract.View, WorkloadPRecyclerViewAdapter.OnItemDelClickListener {
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    private WorkloadPRecyclerViewAdapter workloadPRecyclerViewAdapter;
    private RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * Set once in initData and handed to the presenter through getOrderNumber.
     */
    private String orderNumber;

    public static WorkloadFragment newInstance() {
        WorkloadFragment fragment = new WorkloadFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWorkloadComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_workload, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // There is no null check: missing arguments or a missing "workOrder" throws here.
        orderNumber = ((WorkOrder.ListBean) (getArguments().getParcelable("workOrder"))).getMtNumber();
        workloadPRecyclerViewAdapter = new WorkloadPRecyclerViewAdapter(R.layout.fragment_workload_p_list);
        // Load-more is off; success replaces the full list each time it is called.
        workloadPRecyclerViewAdapter.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(workloadPRecyclerViewAdapter);
        // The skeleton shows 15 loading_list rows in place of the real rows until success hides
        // it.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(workloadPRecyclerViewAdapter)
                .load(R.layout.loading_list)
                .count(15)
                .show();

        workloadPRecyclerViewAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        workloadPRecyclerViewAdapter.setOnItemDelClickListener(this);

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
    public void setData(@Nullable Object data) {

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

    @OnClick({R.id.ll_add})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_add:
                mPresenter.getUserList();
                break;

        }
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public void success(List<Workload> list) {
        // The skeleton is hidden before the real rows are set so the adapter's own rows become
        // visible.
        skeletonScreen.hide();
        workloadPRecyclerViewAdapter.setNewData(list);
    }

    @Override
    public void showWorkloadUser(List<WorkloadUser> list) {
        // A null or empty list shows a message instead of a popup.
        if(list != null && list.size() > 0){
            List<Popup> popupList = new ArrayList<>();
            for(WorkloadUser data: list){
                // Each Popup keeps its WorkloadUser as data, so the chosen entry can be cast back
                // when it is selected.
                popupList.add(new Popup(data.getUserid(),data.getName(),data));
            }

            Popup popup = popupList.get(0);
            PopupWindowUtil.showPopupWindow(getContext(), getView(), popup, popupList, selected -> {
                LogUtils.a(GsonUtils.toJson(selected));
                if(selected != null){
                    // The cast holds because every Popup built above carries a WorkloadUser.
                    mPresenter.addUser((WorkloadUser) selected.data);
                }
            });
        }else{
            showMessage("未获取到数据");
        }

    }

    @Override
    public void del(Workload workload) {
        mPresenter.delUser(workload);
    }
}

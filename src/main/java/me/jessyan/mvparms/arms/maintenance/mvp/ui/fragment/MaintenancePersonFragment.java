/*
 * Shows the maintenance staff workload for one maintenance record as a vertical list. Dagger
 * injects the presenter with this fragment as its view. initView binds the RecyclerView, and
 * initData reads the record from the arguments, attaches the adapter and asks the presenter for
 * the staff. The presenter can read the record back through getMaintenanceBean, and the list
 * arrives in success, which fills the adapter. Messages are shown as centred long toasts.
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

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.di.component.DaggerMaintenancePersonComponent;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Workload;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.MaintenancePersonContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.Maintenance;
import me.jessyan.mvparms.arms.maintenance.mvp.presenter.MaintenancePersonPresenter;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.adapter.MaintenancePersonRecyclerViewAdapter;

/**
 * ================================================
 * 设备保养:保养人员
 * <p>
 * ================================================
 */
public class MaintenancePersonFragment extends BaseFragment<MaintenancePersonPresenter> implements MaintenancePersonContract.View {

    /**
     * Bound in initView and used by initData, so initView must run first.
     */
    RecyclerView recyclerView;
    private MaintenancePersonRecyclerViewAdapter adapter;
    private Maintenance.ListBean maintenanceBean;

    public static MaintenancePersonFragment newInstance() {
        return new MaintenancePersonFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with the app graph and this fragment as the contract view, then
        // injects mPresenter; initData relies on that presenter being present.
        DaggerMaintenancePersonComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because a fragment returns its view for the host to attach rather
        // than adding it to container here.
        View view = inflater.inflate(R.layout.fragment_maintenance_person, container, false);
        recyclerView = view.findViewById(R.id.rv);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The arguments must hold a Parcelable under "maintenanceBean"; it is kept so the
        // presenter can read it through getMaintenanceBean.
        maintenanceBean = getArguments().getParcelable("maintenanceBean");
        adapter = new MaintenancePersonRecyclerViewAdapter(R.layout.fragment_maintenance_person_list);
        // Load-more is turned off, so the list shows only the one result set passed to success.
        adapter.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Issued after the adapter is attached, because the result is delivered to success, which
        // writes into adapter.
        mPresenter.getMaintenancePersons();
    }

    @Override
    public Maintenance.ListBean getMaintenanceBean() {
        return maintenanceBean;
    }

    @Override
    public void success(List<Workload> data) {
        // A null list and an empty list both take the else branch.
        if (data != null && data.size() > 0) {
            adapter.setNewData(data);
        } else {
            adapter.setNewData(data);
            // For a null or empty list the adapter still receives the data, and then an empty
            // layout is installed so the list area shows a placeholder instead of blank space; it
            // is inflated with no parent because the adapter hosts it.
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty, null, false);
            adapter.setEmptyView(emptyView);
        }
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
    public void showMessage(@NonNull String message) {
        // Gravity is set before each toast so every message appears centred with no offset.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent before handing it to ArmsUtils to start.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}

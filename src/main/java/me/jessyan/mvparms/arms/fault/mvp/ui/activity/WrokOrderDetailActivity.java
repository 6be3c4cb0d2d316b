/*
 * Shows one work order as three swipeable tabs: device fault, handling opinion and workload.
 * initData reads the parcelable "workOrder" and the int "position" from the launching intent and
 * puts both into one Bundle. That Bundle is set as the arguments of each of the three fragments.
 * The fragments and a matching title array feed a FragmentViewpagerAdapter, and the
 * SlidingTabLayout is bound to the ViewPager. Dagger supplies the presenter in
 * setupActivityComponent, and activity results are passed on to the handling-opinion fragment
 * alone.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.fault.di.component.DaggerWrokOrderDetailComponent;
import me.jessyan.mvparms.arms.fault.mvp.contract.WrokOrderDetailContract;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkOrder;
import me.jessyan.mvparms.arms.fault.mvp.presenter.WrokOrderDetailPresenter;
import me.jessyan.mvparms.arms.fault.mvp.ui.fragment.DealWithFragment;
import me.jessyan.mvparms.arms.fault.mvp.ui.fragment.DeviceFaultFragment;
import me.jessyan.mvparms.arms.fault.mvp.ui.fragment.WorkloadFragment;
import me.jessyan.mvparms.arms.util.view.FragmentViewpagerAdapter;

@Route(path = "/workorder/detail")
public class WrokOrderDetailActivity extends BaseActivity<WrokOrderDetailPresenter> implements WrokOrderDetailContract.View {

    @BindView(R.id.stl)
    SlidingTabLayout stl;
    @BindView(R.id.vp)
    ViewPager viewPager;
    /**
     * Kept as a field, unlike the other two fragments, so onActivityResult can reach it; it is
     * assigned in initData.
     */
    DealWithFragment dealWithFragment;
    private FragmentViewpagerAdapter fragmentViewpagerAdapter;
    /**
     * Holds the fragments in tab order, and each index lines up with the same index in the title
     * array.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWrokOrderDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wrok_order_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("工单详情");
        ImmersionBar.with(this).statusBarDarkFont(true, 0.1f).init();
        WorkOrder.ListBean workOrder = getIntent().getParcelableExtra("workOrder");
        // Falls back to -1 when the launching intent carries no "position" extra.
        int position = getIntent().getIntExtra("position", -1);
        // Tab titles must stay in the same order as the fragments added below: device fault,
        // handling opinion, workload.
        String title[] = new String[]{"设备故障", "处理意见", "工作量"};
        // The same Bundle object becomes the arguments of all three fragments, so each one sees
        // the same work order and position.
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putParcelable("workOrder",workOrder);
        DeviceFaultFragment deviceFaultFragment = DeviceFaultFragment.newInstance();
        deviceFaultFragment.setArguments(bundle);
        mFagments.add(deviceFaultFragment);

        dealWithFragment = DealWithFragment.newInstance();
        dealWithFragment.setArguments(bundle);
        mFagments.add(dealWithFragment);

        WorkloadFragment workloadFragment = WorkloadFragment.newInstance();
        workloadFragment.setArguments(bundle);
        mFagments.add(workloadFragment);

        fragmentViewpagerAdapter = new FragmentViewpagerAdapter(getSupportFragmentManager(), mFagments, title);
        // The adapter is set before the tab layout is bound, because the tab layout builds its
        // tabs and titles from the pager's adapter.
        viewPager.setAdapter(fragmentViewpagerAdapter);
        stl.setViewPager(viewPager);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Gravity is reset before every toast, so each message appears in the centre of the
        // screen.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here with an exception, before any attempt to start an activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the handling-opinion fragment receives results; the device-fault and workload
        // fragments are never told.
        dealWithFragment.onActivityResult(requestCode,resultCode,data);
    }
}

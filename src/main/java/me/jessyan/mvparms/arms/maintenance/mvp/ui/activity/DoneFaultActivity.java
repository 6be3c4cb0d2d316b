/*
 * Shows a finished fault work order as three tabs. It reads the "workOrder" parcelable and
 * "position" extras and packs them into one Bundle shared by a YsbxFragment, a DeviceFaultFragment
 * and a DealWithFragment. These fragments are paged through a FragmentViewpagerAdapter tied to a
 * SlidingTabLayout. The screen opens through its ARouter path or through actionStart, and the
 * other methods implement DoneFaultContract.View with centered toasts, intent launching and
 * finish.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.activity;

import android.app.Activity;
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
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkOrder;
import me.jessyan.mvparms.arms.fault.mvp.ui.fragment.DealWithFragment;
import me.jessyan.mvparms.arms.fault.mvp.ui.fragment.DeviceFaultFragment;
import me.jessyan.mvparms.arms.maintenance.di.component.DaggerDoneFaultComponent;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.DoneFaultContract;
import me.jessyan.mvparms.arms.maintenance.mvp.presenter.DoneFaultPresenter;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.YsbxFragment;
import me.jessyan.mvparms.arms.util.view.FragmentViewpagerAdapter;

@Route(path = "/workorder/doneFault")
public class DoneFaultActivity  extends BaseActivity<DoneFaultPresenter> implements DoneFaultContract.View {
    private FragmentViewpagerAdapter fragmentViewpagerAdapter;
    @BindView(R.id.vp)
    ViewPager viewPager;
    @BindView(R.id.stl)
    SlidingTabLayout stl;

    private ArrayList<Fragment> mFagments = new ArrayList<>();

    /**
     * 从给定的页面跳转到本页面
     *
     * @param activity 发起跳转的页面
     */
    public static void actionStart(Activity activity) {
        // Builds an explicit intent with no extras, so a screen opened this way reads a null
        // workOrder and a position of -1 in initData.
        Intent intent = new Intent(activity, DoneFaultActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Joins the app component with this view and injects into the activity, which supplies
        // mPresenter.
        DaggerDoneFaultComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_done_fault; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setTitle(R.string.str_done_fault);

        // Null if the caller put no "workOrder" extra.
        WorkOrder.ListBean workOrder = getIntent().getParcelableExtra("workOrder");

        // Defaults to -1 when the extra is absent, and this value is passed on to every tab.
        int position = getIntent().getIntExtra("position", -1);

        ImmersionBar.with(this).statusBarDarkFont(true, 0.1f).init();

        // Tab titles, matched by order to the three fragments added below.
        String[] title = new String[]{"验证报修", "设备信息", "维修信息"};

        // A single Bundle object is set as the arguments of all three fragments.
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putParcelable("workOrder", workOrder);

        YsbxFragment ysbxFragment = YsbxFragment.newInstance();
        ysbxFragment.setArguments(bundle);
        mFagments.add(ysbxFragment);

        DeviceFaultFragment deviceFaultFragment = DeviceFaultFragment.newInstance();
        deviceFaultFragment.setArguments(bundle);
        mFagments.add(deviceFaultFragment);

        DealWithFragment dealWithFragment = DealWithFragment.newInstance();
        dealWithFragment.setArguments(bundle);
        mFagments.add(dealWithFragment);

        fragmentViewpagerAdapter = new FragmentViewpagerAdapter(getSupportFragmentManager(), mFagments, title);
        viewPager.setAdapter(fragmentViewpagerAdapter);
        // Attached after the adapter is set so the tabs come from the pager's adapter.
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
        // Gravity is applied statically through ToastUtils before each long toast.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}

/*
 * Shows one list item across three titled tabs. initData reads the "position" and "carefulBean"
 * extras sent by the list screen and stores them in a Bundle under "position" and "fault". That
 * Bundle becomes the arguments of each of the three fragments, which are paged by a ViewPager tied
 * to a SlidingTabLayout. No Dagger component or presenter is set up.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Fault;
import me.jessyan.mvparms.arms.fault.mvp.ui.fragment.CarefulDeviceFragment;
import me.jessyan.mvparms.arms.fault.mvp.ui.fragment.CarefulFaultInfoFragment;
import me.jessyan.mvparms.arms.fault.mvp.ui.fragment.CarefulInfoFragment;
import me.jessyan.mvparms.arms.util.view.FragmentViewpagerAdapter;

@Route(path = "/careful/detail")
public class CarefulDetailActivity extends BaseActivity {
    @BindView(R.id.stl)
    SlidingTabLayout stl;
    @BindView(R.id.vp)
    ViewPager viewPager;
    private FragmentViewpagerAdapter fragmentViewpagerAdapter;
    private ArrayList<Fragment> mFagments = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_careful_detail; //设置用于初始化框架界面来展示数据的View布局的ID
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("审核报修单");
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.1f)
                .init();

        // Defaults to -1 when the extra is absent and is passed to the fragments unchanged.
        int position = getIntent().getIntExtra("position",-1);
        Fault.ListBean listBean = getIntent().getParcelableExtra("carefulBean");
        String[] titles = {"设备信息", "故障信息", "审核信息"};

        // Built once and set as the arguments of every fragment, so each one reads the same
        // "position" and "fault" keys.
        Bundle bundle=new Bundle();
        bundle.putInt("position",position);
        bundle.putParcelable("fault", listBean);
        CarefulDeviceFragment carefulDeviceFragment=CarefulDeviceFragment.newInstance();
        carefulDeviceFragment.setArguments(bundle);
        mFagments.add(carefulDeviceFragment);

        CarefulFaultInfoFragment carefulFaultInfoFragment=CarefulFaultInfoFragment.newInstance();
        carefulFaultInfoFragment.setArguments(bundle);
        mFagments.add(carefulFaultInfoFragment);

        CarefulInfoFragment carefulInfoFragment=CarefulInfoFragment.newInstance();
        carefulInfoFragment.setArguments(bundle);
        mFagments.add(carefulInfoFragment);
        // The fragment order in mFagments matches the titles array, so page i shows title i.
        fragmentViewpagerAdapter = new FragmentViewpagerAdapter(getSupportFragmentManager(), mFagments, titles);
        viewPager.setAdapter(fragmentViewpagerAdapter);
        // Runs after setAdapter, because the tab strip builds its tabs from the pager's adapter.
        stl.setViewPager(viewPager);

    }




    /**
     * Empty because this screen has no injected members and no presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}

/*
 * Shows one maintenance record across three tabbed pages. initData reads the record passed under
 * the "maintenanceBean" extra and places it in a single Bundle that serves as arguments for the
 * basic-info, detail and personnel fragments. It then hands the fragments and their titles to
 * FragmentViewpagerAdapter and links the ViewPager to the SlidingTabLayout. The layout comes from
 * initView, and setupActivityComponent injects nothing.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.activity;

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
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.Maintenance;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.BasicInfoFragment;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.MaintenanceDetailFragment;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.MaintenancePersonFragment;
import me.jessyan.mvparms.arms.util.view.FragmentViewpagerAdapter;

/**
 * Router path through which other screens open this one, passing the record as the
 * "maintenanceBean" parcelable extra.
 */
@Route(path = "/maintenance/detail")
public class MaintenanceOrderDetailActivity extends BaseActivity {
    @BindView(R.id.stl)
    SlidingTabLayout stl;
    @BindView(R.id.vp)
    ViewPager viewPager;
    /**
     * Entries are added in the same order as fragmentTitles, because the adapter pairs page and
     * title by position: index 0 is basic info, 1 is detail, 2 is personnel.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();

    private FragmentViewpagerAdapter fragmentViewpagerAdapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("设备保养");
        // Switches the status bar to dark icons and text, with 0.1 as the alpha the library
        // applies when dark text is unsupported.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.1f).init();
        Maintenance.ListBean maintenanceBean = getIntent().getParcelableExtra("maintenanceBean");
        String[] fragmentTitles = new String[]{"基础信息", "保养明细", "保养人员"};
        // One Bundle instance is given to all three fragments, so each reads the same record under
        // the same key.
        Bundle bundle = new Bundle();
        bundle.putParcelable("maintenanceBean", maintenanceBean);
        BasicInfoFragment basicInfoFragment = BasicInfoFragment.newInstance();
        basicInfoFragment.setArguments(bundle);
        mFagments.add(basicInfoFragment);
        MaintenanceDetailFragment maintenanceDetailFragment = MaintenanceDetailFragment.newInstance();
        maintenanceDetailFragment.setArguments(bundle);
        mFagments.add(maintenanceDetailFragment);
        MaintenancePersonFragment maintenancePersonFragment = MaintenancePersonFragment.newInstance();
        maintenancePersonFragment.setArguments(bundle);
        mFagments.add(maintenancePersonFragment);

        // The adapter must be on the ViewPager before setViewPager is called, since the tab layout
        // builds its tabs from that adapter's titles.
        fragmentViewpagerAdapter = new FragmentViewpagerAdapter(getSupportFragmentManager(), mFagments, fragmentTitles);
        viewPager.setAdapter(fragmentViewpagerAdapter);
        stl.setViewPager(viewPager);
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout id is what the base activity inflates, and it must contain the stl
        // and vp views bound above.
        return R.layout.activity_careful_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}

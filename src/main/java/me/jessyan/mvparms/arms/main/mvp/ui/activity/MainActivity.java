/*
 * Hosts the main screen, where a RadioGroup of four tabs picks which FragmentFactory fragment
 * fills the container. initData restores fragments from the FragmentManager and keeps the current
 * one only when the activity is being recreated. It then calls clearFragment and shows that
 * fragment or the MAIN one. Finally it wires the tab listener and has MainPresenter upload the
 * push registration ID. onRestart asks the main fragment to reset, and onDestroy calls
 * clearFragment again before the activity goes.
 */
package me.jessyan.mvparms.arms.main.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.main.di.component.DaggerMainComponent;
import me.jessyan.mvparms.arms.main.mvp.contract.MainContract;
import me.jessyan.mvparms.arms.main.mvp.presenter.MainPresenter;
import me.jessyan.mvparms.arms.main.mvp.ui.factory.FragmentFactory;
import me.jessyan.mvparms.arms.main.mvp.ui.fragment.MainFragment;

/**
 * 主界面: 底部四个标签切换首页、设备、动态、我的
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rg_tab)
    RadioGroup rg_tab;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //从FragmentManager中恢复各个fragment; 新建时其中没有, 也就不沿用已销毁的 MainActivity 的 fragment
        FragmentFactory.restore(getSupportFragmentManager());
        // The current fragment is read before clearFragment runs, and only when savedInstanceState
        // exists. On a fresh start, current is null and the MAIN fragment is shown.
        Fragment current = savedInstanceState != null ? FragmentFactory.getCurrentFragment() : null;
        FragmentFactory.clearFragment();
        FragmentFactory.switchFragment(getSupportFragmentManager(), R.id.fl_container,
                current != null ? current : FragmentFactory.getFragment(FragmentFactory.Type.MAIN));
        rg_tab.setOnCheckedChangeListener(this);
        mPresenter.registrationID();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than the device, trend and my tabs, the home tab included, falls
        // back to MAIN.
        FragmentFactory.Type type = FragmentFactory.Type.MAIN;
        if (checkedId == R.id.rb_device) {
            type = FragmentFactory.Type.DEVICE;
        } else if (checkedId == R.id.rb_trend) {
            type = FragmentFactory.Type.TREND;
        } else if (checkedId == R.id.rb_my) {
            type = FragmentFactory.Type.MY;
        }
        FragmentFactory.switchFragment(getSupportFragmentManager(), R.id.fl_container, FragmentFactory.getFragment(type));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //登录等页面返回后,按当前登录用户刷新首页菜单角标 (首次显示时 MainFragment 自己取)
        ((MainFragment) FragmentFactory.getFragment(FragmentFactory.Type.MAIN)).reset();
    }

    @Override
    public int getAppVersion() {
        return AppUtils.getAppVersionCode();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows a short toast in the default position, unlike ModifyPwdActivity, which centres a
        // long one.
        ToastUtils.showShort(message);
    }

    @Override
    protected void onDestroy() {
        FragmentFactory.clearFragment();
        super.onDestroy();
    }
}

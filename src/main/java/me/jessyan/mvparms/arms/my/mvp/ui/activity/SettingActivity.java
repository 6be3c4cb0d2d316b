/*
 * Settings screen reachable through the ARouter path "/my/settting". Dagger injects the
 * SettingPresenter with this activity as its view. initData wires the logout button to the
 * presenter, and the loggedOut callback closes the screen. Messages appear as centred long toasts.
 */
package me.jessyan.mvparms.arms.my.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.my.di.component.DaggerSettingComponent;
import me.jessyan.mvparms.arms.my.mvp.contract.SettingContract;
import me.jessyan.mvparms.arms.my.mvp.presenter.SettingPresenter;

/**
 * <p>描述：系统设置(退出登录)</p>
 */
@Route(path = "/my/settting")
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the settings component with the app graph and this activity as the view, then
        // injects mPresenter, which the logout button uses.
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns only the layout id for the base activity to use as content; initData later looks
        // up btn_logout inside it.
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("系统设置");
        // Each tap on btn_logout delegates to the presenter's logout; the activity itself touches
        // no login state.
        findViewById(R.id.btn_logout).setOnClickListener(v -> mPresenter.logout());
    }

    @Override
    public void loggedOut() {
        // Ends the screen through killMyself, which calls finish.
        killMyself();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
        finish();
    }
}

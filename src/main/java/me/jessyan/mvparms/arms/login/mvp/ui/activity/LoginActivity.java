/*
 * Login screen, reached through the "/login/main" route. The login button hands off to the
 * presenter, which pulls the fields back through getUserName and getPassword. On success the user
 * is stored as JSON together with a logged-in flag through SPUtils, a toast is shown and the
 * screen closes.
 */
package me.jessyan.mvparms.arms.login.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.login.di.component.DaggerLoginComponent;
import me.jessyan.mvparms.arms.login.mvp.contract.LoginContract;
import me.jessyan.mvparms.arms.login.mvp.model.entity.User;
import me.jessyan.mvparms.arms.login.mvp.presenter.LoginPresenter;
import me.jessyan.mvparms.arms.util.Constants;

/**
 * <p>描述：登录</p>
 */
@Route(path = "/login/main")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    EditText et_username;
    EditText et_password;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which the login button's listener calls.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Only the layout id is returned here; the fields are looked up in initData.
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("登录");
        et_username = findViewById(R.id.et_username);
        et_password = findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(v -> mPresenter.login());
    }

    @Override
    public String getUserName() {
        // The name is trimmed, but getPassword keeps the password as typed, so its spaces count.
        return et_username.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return et_password.getText().toString();
    }

    @Override
    public void loginSuccess(User user) {
        // 保存登录信息,此后每个请求都带上 sign 请求头
        SPUtils.getInstance().put(Constants.USER_INFO, GsonUtils.toJson(user));
        // The logged-in flag is written after the user JSON, so the user data is already stored
        // when the flag becomes true.
        SPUtils.getInstance().put(Constants.USER_STATUS, true);
        showMessage("登录成功");
        // Closes this screen and returns to whatever launched it.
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
        // Centres the long toast used for validation prompts and server messages.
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

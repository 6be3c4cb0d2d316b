/*
 * Screen for changing the password. initData finds three EditText fields and a button, and the
 * button hands control to ModifyPwdPresenter.modifyPwd. The presenter pulls the field texts and
 * the logged-in user back through this view's getters. getLoginUser rebuilds the user from the
 * stored JSON only while the login flag is set, and changed closes the screen after a successful
 * update.
 */
package me.jessyan.mvparms.arms.main.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.login.mvp.model.entity.User;
import me.jessyan.mvparms.arms.main.di.component.DaggerModifyPwdComponent;
import me.jessyan.mvparms.arms.main.mvp.contract.ModifyPwdContract;
import me.jessyan.mvparms.arms.main.mvp.presenter.ModifyPwdPresenter;
import me.jessyan.mvparms.arms.util.Constants;

/**
 * <p>描述：修改密码</p>
 */
public class ModifyPwdActivity extends BaseActivity<ModifyPwdPresenter> implements ModifyPwdContract.View {
    /**
     * Assigned by findViewById in initData rather than by annotation, and read directly by the
     * password getters below.
     */
    EditText et_old_pwd;
    EditText et_new_pwd;
    EditText et_confirm_pwd;

    /**
     * Opens this screen from the given activity with a plain explicit Intent and no extras.
     */
    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, ModifyPwdActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerModifyPwdComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("修改密码");
        et_old_pwd = findViewById(R.id.et_old_pwd);
        et_new_pwd = findViewById(R.id.et_new_pwd);
        et_confirm_pwd = findViewById(R.id.et_confirm_pwd);
        // The click lambda is attached after the three fields are found, because modifyPwd reads
        // them through the getters.
        findViewById(R.id.btn_modify_pwd).setOnClickListener(v -> mPresenter.modifyPwd());
    }

    /**
     * 当前登录用户,未登录时为 null
     */
    @Override
    public User getLoginUser() {
        // Returns null for empty stored JSON or a false USER_STATUS, the same test MainPresenter
        // applies before uploading the registration ID.
        String json = SPUtils.getInstance().getString(Constants.USER_INFO);
        if (TextUtils.isEmpty(json) || !SPUtils.getInstance().getBoolean(Constants.USER_STATUS)) {
            return null;
        }
        return GsonUtils.fromJson(json, User.class);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Gravity is set to centre just before each message, which is then shown as a long toast.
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

    @Override
    public String getOldPwd() {
        return et_old_pwd.getText().toString();
    }

    @Override
    public String getNewPwd() {
        return et_new_pwd.getText().toString();
    }

    @Override
    public String getConfirmPwd() {
        return et_confirm_pwd.getText().toString();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void changed() {
        // 修改成功,返回
        killMyself();
    }
}

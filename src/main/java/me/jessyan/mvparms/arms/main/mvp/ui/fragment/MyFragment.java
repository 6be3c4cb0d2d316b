/*
 * Profile screen. It shows the stored user's name when userStatus is true and rechecks on
 * initData, onResume and each time the fragment is shown again. Taps on the rows open settings,
 * login, password change, feedback or about, or ask the presenter for a version check.
 * showUpdateDialog lets the user update: on Android 8.0+ it first checks the install-unknown-apps
 * allowance, then the storage permissions, then starts UAPPService with the file name and URL.
 * showInfoDialog keeps one Dialog in a field and rebinds its text and buttons on each call.
 */
package me.jessyan.mvparms.arms.main.mvp.ui.fragment;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.login.mvp.model.entity.User;
import me.jessyan.mvparms.arms.main.di.component.DaggerMyComponent;
import me.jessyan.mvparms.arms.main.mvp.contract.MyContract;
import me.jessyan.mvparms.arms.main.mvp.presenter.MyPresenter;
import me.jessyan.mvparms.arms.main.mvp.ui.activity.ModifyPwdActivity;
import me.jessyan.mvparms.arms.util.UAPPService;

public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.View {


    private View view;
    @BindView(R.id.toolbar_more_iv)
    ImageView toolbar_more_iv;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_nickname_lable)
    TextView tv_nickname_lable;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;

    /**
     * Views inside the reused info dialog, looked up on the first showInfoDialog call and reused
     * after that.
     */
    TextView tv_info_title, tv_dialog_desc;
    TextView btn_cancel, btn_confirm;

    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        //view等于实例化myfragment下fragment_my的layout
        view = inflater.inflate(R.layout.fragment_my, container, false);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //判断用户状态
        checkUserStatus();
    }

    /**
     * Parses the stored userInfo JSON into a User; a null result leaves the labels as they are.
     * The avatar is always the bundled default image.
     */
    private void checkUserStatus() {
        if (SPUtils.getInstance().getBoolean("userStatus")) {
            User user = GsonUtils.fromJson(SPUtils.getInstance().getString("userInfo"),User.class);
            if (user != null){
                //设置图片
                Glide.with(this)
                        .load(R.mipmap.app_def_avatar)
                        .into(iv_avatar);
                tv_nickname_lable.setText("用户名:");
                tv_nickname.setText(user.getUser().getName());
            }
        } else {
            // Logged out: clears the name so a previous user's name is not left showing.
            tv_nickname_lable.setText("用户名");
            tv_nickname.setText("");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide/show does not trigger onResume, so the status bar and login state are refreshed
        // here when the fragment becomes visible.
        if (!hidden) {
            //沉浸式状态栏
            ImmersionBar.with(getActivity())
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.color_status_bg)
                    .statusBarDarkFont(false, 0.1f)
                    .init();
            //判断用户状态
            checkUserStatus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //沉浸式状态栏
        ImmersionBar.with(getActivity())
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_status_bg)
                .statusBarDarkFont(false, 0.1f)
                .init();
        //判断用户状态
        checkUserStatus();
    }

    @OnClick({R.id.toolbar_more_iv, R.id.fl_modify_pwd, R.id.fl_comment, R.id.fl_update, R.id.fl_about, R.id.iv_avatar, R.id.tv_nickname_lable})
    public void onclick(View view) {
        final int id = view.getId();
        // Read once per tap, but only the avatar and label branch checks it; the other rows act
        // whether or not a user is logged in.
        boolean userStatus = SPUtils.getInstance().getBoolean("userStatus");
        if (id == R.id.toolbar_more_iv) { // 系统设置
            ARouter.getInstance().build("/my/settting").navigation();
        } else if (id == R.id.iv_avatar || id == R.id.tv_nickname_lable) { //判断是否登录
            // When already logged in, tapping the avatar or label does nothing.
            if (!userStatus) {
                //直接进入登录界面
                ARouter.getInstance().build("/login/main").navigation();
            }
        } else if (id == R.id.fl_modify_pwd) { //修改密码
            ModifyPwdActivity.actionStart(getActivity());
        } else if (id == R.id.fl_comment) {//意见/反馈
            ARouter.getInstance().build("/my/feedback").navigation();
        } else if (id == R.id.fl_update) {//版本更新
            mPresenter.checkVersion();
        } else if (id == R.id.fl_about) {//关于我们
            ARouter.getInstance().build("/my/abort").navigation();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Toasts are centred on screen before being shown for the long duration.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * Holds only the info dialog; showUpdateDialog declares its own local Dialog each time it is
     * called.
     */
    Dialog dialog = null;

    /**
     * 版本更新提示
     */
    @Override
    public void showUpdateDialog(String fileName, String newVersion, String content, final String url) {
        // A new update dialog is built on every call; the button lambdas capture this local
        // instance.
        Dialog dialog = new Dialog(getContext(), R.style.dialog);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_update);
        TextView tvCurrentVersion = window.findViewById(R.id.tv_current_version);
        TextView tvNewVersion = window.findViewById(R.id.tv_new_version);
        TextView tvDialogDesc = window.findViewById(R.id.tv_dialog_desc);
        TextView btnCancel = window.findViewById(R.id.btn_cancel);
        TextView btnUpdate = window.findViewById(R.id.btn_update);
        tvCurrentVersion.setText("当前版本：" + getAppVersionName());
        tvNewVersion.setText(newVersion);
        tvDialogDesc.setText(content);
        btnCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        btnUpdate.setOnClickListener(view -> {
            // On Android 8.0+ the app also needs the per-app install-unknown-sources allowance
            // before it can install the download.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LogUtils.d("packageName:" + getContext().getPackageName());
                if (!((getContext().getPackageManager().canRequestPackageInstalls()))) {
                    // Cancel in the info dialog dismisses the update dialog as well. Confirm opens
                    // the system settings page for this package with request code 10087.
                    showInfoDialog("提示", "安装需要打开未知来源权限，\n请在设置中开启权限。", new CallBack() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void confirm() {
                            Uri packageURI = Uri.parse("package:" + getContext().getPackageName());
                            //注意这个是8.0新API
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                            startActivityForResult(intent, 10087);
                        }
                    });
                } else {
                    // Both storage permissions granted: close the dialog and download. Otherwise
                    // they are requested with code 1 and the dialog stays open, so the user can
                    // tap update again.
                    if ((ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                            && (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                    ) {
                        dialog.dismiss();
                        //下载
                        startDownloadService(fileName, url);
                    } else {
                        // 没有权限则申请权限
                        ActivityCompat.requestPermissions(getActivity(), new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        }, 1);
                    }
                }
            } else {
                // Below Android 8.0 only the storage permissions are checked.
                if ((ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                        && (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                ) {
                    dialog.dismiss();
                    //下载
                    startDownloadService(fileName, url);
                } else {
                    // 没有权限则申请权限
                    ActivityCompat.requestPermissions(getActivity(), new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    }, 1);
                }
            }
        });
        dialog.show();
    }

    /**
     * 信息提示框
     *
     * @param title
     * @param content
     * @param callBack
     */
    public void showInfoDialog(String title, String content, final CallBack callBack) {
        // The first call builds the dialog and finds its views. Later calls reuse them but set the
        // title, text and both listeners again, so the latest callBack is the one that runs.
        if (dialog == null) {
            dialog = new Dialog(getContext(), R.style.dialog);
            Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_info);
            tv_info_title = window.findViewById(R.id.tv_info_title);
            tv_dialog_desc = window.findViewById(R.id.tv_dialog_desc);
            btn_cancel = window.findViewById(R.id.btn_cancel);
            btn_confirm = window.findViewById(R.id.btn_confirm);
            tv_info_title.setText(title);
            tv_dialog_desc.setText(content);
            // The dialog is dismissed before the callback runs, so a callback can open another
            // screen or dialog.
            btn_cancel.setOnClickListener(view -> {
                dialog.dismiss();
                callBack.cancel();
            });
            btn_confirm.setOnClickListener(view -> {
                dialog.dismiss();
                callBack.confirm();
            });
        } else {
            tv_info_title.setText(title);
            tv_dialog_desc.setText(content);
            btn_cancel.setOnClickListener(view -> {
                dialog.dismiss();
                callBack.cancel();
            });
            btn_confirm.setOnClickListener(view -> {
                dialog.dismiss();
                callBack.confirm();
            });
        }
        dialog.show();
    }

    /**
     * 开启下载更新服务
     *
     * @param fileName
     * @param url
     */
    private void startDownloadService(String fileName, String url) {
        //判断服务是否在运行
        if (isServiceRunning(UAPPService.class.getName())) {
            // Stops a second download from starting while UAPPService is still running.
            LogUtils.d("服务正在运行return");
            return;
        }
        Intent intent = new Intent(getContext(), UAPPService.class);
        intent.putExtra("fileName", fileName);
        intent.putExtra("url", url);
        //判断当前版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getContext().startForegroundService(intent);
        } else {
            getContext().startService(intent);
        }
    }

    /**
     * 检查服务是否在运行
     */
    private boolean isServiceRunning(String className) {
        ActivityManager manager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE removes the result limit. On Android 8.0+ this call lists only the
        // app's own services, which is enough to find UAPPService.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        // A null or empty list means no matching service, so the method returns false.
        if (services == null || services.size() == 0)
            return false;
        for (ActivityManager.RunningServiceInfo runningServiceInfo : services) {
            if (className.equals(runningServiceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取版本信息
     *
     * @return
     */
    @Override
    public int getAppVersion() {
        // Exposes the installed version code through the view contract.
        return AppUtils.getAppVersionCode();
    }

    /**
     * 获取版本信息
     *
     * @return
     */
    private String getAppVersionName() {
        return AppUtils.getAppVersionName();
    }


    /**
     * 界面点击回调
     */
    public interface CallBack {
        void cancel();

        void confirm();
    }
}

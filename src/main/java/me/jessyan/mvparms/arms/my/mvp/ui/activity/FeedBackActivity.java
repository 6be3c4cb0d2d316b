/*
 * A screen opened through the router path /my/feedback that shows a fixed layout titled 评价投诉 and
 * does nothing with loading. setupActivityComponent builds a Dagger component from the app
 * component and this view, then injects the presenter. initView returns the layout id and initData
 * sets the title. The other view-contract methods show centred long toasts, start intents after a
 * null check, or finish the activity.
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
import me.jessyan.mvparms.arms.my.di.component.DaggerFeedBackComponent;
import me.jessyan.mvparms.arms.my.mvp.contract.FeedBackContract;
import me.jessyan.mvparms.arms.my.mvp.presenter.FeedBackPresenter;

/**
 * <p>描述：评价投诉</p>
 */
@Route(path = "/my/feedback")
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackContract.View {
    /**
     * The builder needs this instance as the view before build succeeds. inject then sets the
     * presenter this screen uses.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedBackComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("评价投诉");
    }

    /**
     * Empty, like hideLoading, so progress requests from the presenter change nothing on screen.
     */
    @Override
    public void showLoading() {


    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Setting the static gravity first makes this toast appear in the centre with no offset.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent, so ArmsUtils never receives one.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

        finish();
    }
}

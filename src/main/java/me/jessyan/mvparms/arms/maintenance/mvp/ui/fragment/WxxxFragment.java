/*
 * Shows the fragment_wxxx layout inside a BaseFragment whose presenter comes from
 * DaggerWxxxComponent. setupFragmentComponent must run before the presenter is used, because it
 * builds the component from the app component and this fragment as the view, and then injects the
 * fragment. Messages appear as long toasts centered on the screen. Intents are null-checked and
 * then started through ArmsUtils.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.maintenance.di.component.DaggerWxxxComponent;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.WxxxContract;
import me.jessyan.mvparms.arms.maintenance.mvp.presenter.WxxxPresenter;

public class WxxxFragment extends BaseFragment<WxxxPresenter> implements WxxxContract.View {

    public static WxxxFragment newInstance() {
        return new WxxxFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWxxxComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false returns the inflated root unattached, while the container still supplies
        // its layout parameters.
        return inflater.inflate(R.layout.fragment_wxxx, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // ToastUtils keeps gravity as a static setting, so it is set again before each toast; the
        // zero offsets keep the toast exactly centered.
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
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}

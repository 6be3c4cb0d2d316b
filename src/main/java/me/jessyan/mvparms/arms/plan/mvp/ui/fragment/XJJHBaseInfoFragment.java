/*
 * Shows the read-only details of one plan passed in the arguments under "plan", and forwards the
 * submit button to the presenter. Dagger sets mPresenter in setupFragmentComponent through the
 * members injector, and ButterKnife binds the TextView fields before initData fills them. getXjid
 * and getDes expose the plan's id and fd1 value through XJJHBaseInfoContract.View. Plan data is
 * read once, in initData; later changes to the bean are not redrawn.
 */
package me.jessyan.mvparms.arms.plan.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.text.SimpleDateFormat;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.plan.di.component.DaggerXJJHBaseInfoComponent;
import me.jessyan.mvparms.arms.plan.mvp.contract.XJJHBaseInfoContract;
import me.jessyan.mvparms.arms.plan.mvp.model.entity.Plan;
import me.jessyan.mvparms.arms.plan.mvp.presenter.XJJHBaseInfoPresenter;

public class XJJHBaseInfoFragment extends BaseFragment<XJJHBaseInfoPresenter> implements XJJHBaseInfoContract.View {

    @BindView(R.id.tv_project)
    TextView tv_project;

    @BindView(R.id.tv_device_name)
    TextView tv_device_name;

    @BindView(R.id.tv_device_model)
    TextView tv_device_model;

    @BindView(R.id.tv_device_param)
    TextView tv_device_param;

    @BindView(R.id.tv_device_type)
    TextView tv_device_type;

    @BindView(R.id.tv_group)
    TextView tv_group;

    @BindView(R.id.tv_wbry)
    TextView tv_wbry;

    @BindView(R.id.tv_jh_time)
    TextView tv_jh_time;

    @BindView(R.id.tv_last_by_time)
    TextView tv_last_by_time;

    @BindView(R.id.tv_des)
    TextView tv_des;

    /**
     * Holds the plan read from the arguments, or null when none was given. Both getters fall back
     * to defaults in that case.
     */
    Plan.ListBean xjjh;

    /**
     * Sets no arguments. The caller must attach a Bundle holding a parcelable "plan" before the
     * fragment starts, because initData dereferences getArguments() without a null check.
     */
    public static XJJHBaseInfoFragment newInstance() {
        XJJHBaseInfoFragment fragment = new XJJHBaseInfoFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // inject runs XJJHBaseInfoFragment_MembersInjector, which fills mPresenter; onClick relies
        // on this having happened first.
        DaggerXJJHBaseInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_xjjhbase_info, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // A missing "plan" key gives null, which skips every setText below and leaves the layout's
        // default texts.
        xjjh = getArguments().getParcelable("plan");
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");
        if (xjjh!=null){
            tv_project.setText(xjjh.getProjectName());
            tv_device_name.setText(xjjh.getDeviceName());
            tv_device_model.setText(xjjh.getDeviceSpecifications());
            tv_device_param.setText(xjjh.getDeviceParam());
            tv_device_type.setText(xjjh.getDeviceType());
            tv_group.setText(xjjh.getGroupName());
            tv_wbry.setText(xjjh.getHandleUserName());
            // If either time fails to parse or format, the exception is swallowed and tv_jh_time
            // keeps its previous text.
            try {
                tv_jh_time.setText(sdf.format(TimeUtils.string2Date(xjjh.getPlannedStartTime()))+" 至 "+sdf.format(TimeUtils.string2Date(xjjh.getPlannedEndTime())));
            }catch (Exception e){

            }
            tv_last_by_time.setText(xjjh.getLastTime());
            tv_des.setText(xjjh.getRemark());
        }

    }


    @Override
    public void showMessage(@NonNull String message) {
        // Sets the gravity globally on ToastUtils, so later toasts elsewhere also appear centered.
        ToastUtils.setGravity(Gravity.CENTER,0,0);
        ToastUtils.showLong(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // A detached fragment has no activity, so the null check avoids a crash there.
        if (getActivity()!=null)
            getActivity().finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick(R.id.btn_submit)
    public void onClick() {
        // The presenter handles the submit action; this view only supplies data through the
        // contract getters.
        mPresenter.excute();
    }

    @Override
    public int getXjid() {
        // Returns -1 when no plan was passed, so callers can tell "no plan" apart from a real id.
        if (xjjh != null)
            return xjjh.getId();
        return -1;
    }

    @Override
    public String getDes() {
        // Returns fd1 exactly as it arrived in the arguments; this screen has no editor that could
        // change it.
        if (xjjh != null)
            return xjjh.getFd1();
        return "";
    }
}

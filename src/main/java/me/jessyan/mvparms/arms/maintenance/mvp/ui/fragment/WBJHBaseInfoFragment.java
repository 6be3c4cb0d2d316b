/*
 * Displays the basic facts of one plan entry. initData reads a WBJHList.ListBean stored under the
 * "wbjhList" argument key and copies its project, device, team, staff, level, dates and
 * descriptions into twelve bound TextViews. setupFragmentComponent builds the Dagger component and
 * injects mPresenter, and initView inflates the layout that those fields are bound to. The submit
 * button calls the presenter's excute. The presenter can read the entry's id back through getWbid,
 * which returns -1 when no entry arrived. showMessage, launchActivity and killMyself carry out the
 * presenter's requests on this screen.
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
import me.jessyan.mvparms.arms.maintenance.di.component.DaggerWBJHBaseInfoComponent;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.WBJHBaseInfoContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJHList;
import me.jessyan.mvparms.arms.maintenance.mvp.presenter.WBJHBaseInfoPresenter;

public class WBJHBaseInfoFragment extends BaseFragment<WBJHBaseInfoPresenter> implements WBJHBaseInfoContract.View {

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

    @BindView(R.id.tv_level)
    TextView tv_level;

    @BindView(R.id.tv_jh_time)
    TextView tv_jh_time;

    @BindView(R.id.tv_last_by_time)
    TextView tv_last_by_time;

    @BindView(R.id.tv_plan_des)
    TextView tv_plan_des;

    @BindView(R.id.tv_des)
    TextView tv_des;

    /**
     * Set in initData. It stays null if the argument is missing, and getWbid reports that case as
     * -1.
     */
    WBJHList.ListBean wbjhList;

    public static WBJHBaseInfoFragment newInstance() {
        WBJHBaseInfoFragment fragment = new WBJHBaseInfoFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWBJHBaseInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wbjhbase_info, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The caller must supply an arguments bundle, because newInstance sets none. If the
        // "wbjhList" key is absent, every view keeps the text its layout gave it.
        wbjhList = getArguments().getParcelable("wbjhList");
        // This pattern keeps only the day part of each time, so any time of day in the source
        // strings is not shown.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        if (wbjhList != null) {
            tv_project.setText(wbjhList.getProjectName());
            tv_device_name.setText(wbjhList.getDeviceName());
            tv_device_model.setText(wbjhList.getDeviceSpecifications());
            tv_device_param.setText(wbjhList.getDeviceParam());
            tv_device_type.setText(wbjhList.getDeviceType());
            tv_group.setText(wbjhList.getTeamGroup());
            tv_wbry.setText(wbjhList.getMaintainUserName());
            tv_level.setText(wbjhList.getUpkeepName());

            try{
                // Both times are parsed with TimeUtils' default pattern, reduced to days and
                // joined by " 至 " into one range. If parsing or formatting throws, the exception
                // is caught and tv_jh_time keeps its layout text.
                tv_jh_time.setText(sdf.format(TimeUtils.string2Date(wbjhList.getPlannedStartTime()))+" 至 "+sdf.format(TimeUtils.string2Date(wbjhList.getPlannedEndTime())));
            }catch (Exception e){

            }

            tv_last_by_time.setText(wbjhList.getLastTime());
            tv_plan_des.setText(wbjhList.getPlanDesc());
            tv_des.setText(wbjhList.getRemark());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here, before it reaches ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // getActivity() returns null while the fragment is detached, and in that case nothing is
        // finished.
        if(getActivity()!=null){
            getActivity().finish();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.btn_submit})
    public void onClick(){
        // mPresenter was set by the injection in setupFragmentComponent. getWbid, part of the View
        // contract, lets the presenter learn which entry this request is for.
        mPresenter.excute();
    }

    @Override
    public int getWbid() {
        // -1 means no entry is present; any real id comes from the parcelable.
        if(wbjhList!=null){
            return wbjhList.getId();
        }

        return -1;
    }
}

/*
 * Shows one plan passed in the arguments under "plan" as an editable work description and a
 * numbered list of its inspection standards. The submit button forwards to the presenter. getDes
 * first copies the current editor text back into the plan's fd1 and then returns it, so the value
 * seen through XJJHDetailContract.View reflects the user's edits. mPresenter is injected in
 * setupFragmentComponent, and ButterKnife binds the views before initData runs.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.plan.di.component.DaggerXJJHDetailComponent;
import me.jessyan.mvparms.arms.plan.mvp.contract.XJJHDetailContract;
import me.jessyan.mvparms.arms.plan.mvp.model.entity.Plan;
import me.jessyan.mvparms.arms.plan.mvp.presenter.XJJHDetailPresenter;

public class XJJHDetailFragment extends BaseFragment<XJJHDetailPresenter> implements XJJHDetailContract.View {

    @BindView(R.id.tv_xj_project)
    TextView tv_xj_project;

    @BindView(R.id.et_work_des)
    EditText et_work_des;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Shared between initData and getDes; getDes writes the user's text into this same bean.
     */
    Plan.ListBean plan;

    /**
     * Adds no arguments; the caller must set a Bundle with a parcelable "plan", because initData
     * calls getArguments() directly.
     */
    public static XJJHDetailFragment newInstance() {
        XJJHDetailFragment fragment = new XJJHDetailFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerXJJHDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_xjjhdetail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing key yields null, which leaves the editor empty and the standards text at its
        // layout default.
        plan = getArguments().getParcelable("plan");
        if (plan != null) {
            et_work_des.setText(plan.getFd1());
            List<Plan.ListBean.Sta> stas = plan.getStas();
            // A null or empty standards list skips the loop and leaves tv_xj_project unchanged.
            if (stas != null && stas.size() > 0) {
                int idx = 1;
                StringBuilder stringBuilder = new StringBuilder();
                for (Plan.ListBean.Sta standard :
                        stas) {
                    // idx starts at 1. For two standards with project names A and C and standard
                    // names B and D, the text becomes "1、A-B-\n2、C-D-\n", so every line, including
                    // the last, ends with "-" and a line break.
                    stringBuilder.append((idx++) + "、" + standard.getPatrolProjectName() + "-" + standard.getPatrolStaName() + "-\n");
                }
                tv_xj_project.setText(stringBuilder.toString());
            }
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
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
        if (getActivity() != null)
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
        // The presenter handles the submit action, and it can read the edited text through getDes.
        mPresenter.excute();
    }

    @Override
    public int getXjid() {
        // Returns -1 when no plan was passed.
        if (plan != null)
            return plan.getId();
        return -1;
    }

    @Override
    public String getDes() {

        // If plan is null, setFd1 throws a NullPointerException that the empty catch swallows, and
        // the method then returns "". The same catch absorbs a null editor after the views are
        // unbound.
        try {
            String content=et_work_des.getText().toString();
            if (content!=null)
                plan.setFd1(content);
        }catch (Exception e){

        }
        // After a successful copy above, this returns the editor text rather than the fd1 value
        // from the arguments.
        if (plan != null)
            return plan.getFd1();
        return "";
    }
}

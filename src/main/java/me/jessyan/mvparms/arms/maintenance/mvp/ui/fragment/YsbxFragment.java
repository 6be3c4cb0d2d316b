/*
 * Shows the acceptance form for one work order: a code label, two yes/no radio groups, a rating
 * bar and a description box. initData reads the order and its list position from the fragment
 * arguments, shows the order's number and asks the presenter for a Score. setScore fills the form
 * from a Score and keeps it. The submit button calls the presenter, and the getters expose the
 * order, the form values and the kept Score through YsbxContract.View. setResult hands the
 * original position back to the calling activity.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkOrder;
import me.jessyan.mvparms.arms.maintenance.di.component.DaggerYsbxComponent;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.YsbxContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.Score;
import me.jessyan.mvparms.arms.maintenance.mvp.presenter.YsbxPresenter;

public class YsbxFragment extends BaseFragment<YsbxPresenter> implements YsbxContract.View {

    /**
     * These views are bound by YsbxFragment_ViewBinding and become null after unbind.
     */
    @BindView(R.id.tv_repair_code)
    TextView tv_repair_code;
    @BindView(R.id.rg_repair)
    RadioGroup rg_repair;
    @BindView(R.id.rb_repair_yes)
    RadioButton rb_repair_yes;
    @BindView(R.id.rb_repair_no)
    RadioButton rb_repair_no;
    @BindView(R.id.rg_re_repair)
    RadioGroup rg_re_repair;
    @BindView(R.id.rb_re_repair_yes)
    RadioButton rb_re_repair_yes;
    @BindView(R.id.rb_re_repair_no)
    RadioButton rb_re_repair_no;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.et_repair_desc)
    EditText et_repair_desc;

    /**
     * List position supplied by the caller; it is -1 when the arguments carry none, and setResult
     * sends it back unchanged.
     */
    private int position;
    private WorkOrder.ListBean workOrder;
    /**
     * Last Score passed to setScore, possibly null; getScoreBean returns it.
     */
    private Score score;

    public static YsbxFragment newInstance() {
        return new YsbxFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerYsbxComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ysbx, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The fragment needs non-null arguments that hold "position" and a parcelable "workOrder".
        position = getArguments().getInt("position", -1);
        workOrder = getArguments().getParcelable("workOrder");
        // Without a work order, the form stays empty and no score is requested.
        if (workOrder != null) {
            tv_repair_code.setText(workOrder.getMtNumber());
            mPresenter.getScore(workOrder);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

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
    public void setResult() {
        Intent intent = new Intent();
        intent.putExtra("position", position);
        // This only sets the result. The activity still has to finish, for example through
        // killMyself, before the caller receives it.
        getActivity().setResult(Activity.RESULT_OK, intent);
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

    @OnClick(R.id.btn_submit)
    public void OnClick(View view) {
        switch (view.getId()) {
            // Only the submit button is routed here; any other id falls through with no action.
            case R.id.btn_submit:
                mPresenter.submit();
                break;
        }
    }

    @Override
    public WorkOrder.ListBean getWorkOrder() {
        return workOrder;
    }

    @Override
    public boolean getRepair() {
        // With nothing selected the group returns -1, so an unanswered group reads as false, the
        // same as choosing no.
        return rg_repair.getCheckedRadioButtonId() == R.id.rb_repair_yes;
    }

    @Override
    public boolean getReRepair() {
        return rg_re_repair.getCheckedRadioButtonId() == R.id.rb_re_repair_yes;
    }

    @Override
    public String getScore() {
        // Math.round gives the nearest whole number, with halves rounding up: 3.5 stars yields "4"
        // and 2.4 yields "2".
        return String.valueOf(Math.round(ratingBar.getRating()));
    }

    @Override
    public Score getScoreBean() {
        return score;
    }

    @Override
    public String getScoreDes() {
        return et_repair_desc.getText() != null ? et_repair_desc.getText().toString() : "";
    }

    @Override
    public void setScore(Score score) {
        this.score = score;
        if (score != null && score.getHandle() != null) {
            // "1" checks yes and any other non-null value checks no; a null value leaves the group
            // as it was.
            if (score.getHandle().equals("1")) {
                rb_repair_yes.setChecked(true);
            } else {
                rb_repair_no.setChecked(true);
            }
        }
        if (score != null && score.getRepeatHandel() != null) {
            if (score.getRepeatHandel().equals("1")) {
                rb_re_repair_yes.setChecked(true);
            } else {
                rb_re_repair_no.setChecked(true);
            }
        }
        if (score != null && score.getScore() != null) {
            try {
                // A score of "4" or "3.5" sets the rating directly. Text that is not a number
                // throws NumberFormatException, which is caught and printed, and the rating stays
                // unchanged.
                Float rating = Float.parseFloat(score.getScore());
                ratingBar.setRating(rating);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (score != null && score.getContent() != null) {
            et_repair_desc.setText(score.getContent());
        }
    }
}

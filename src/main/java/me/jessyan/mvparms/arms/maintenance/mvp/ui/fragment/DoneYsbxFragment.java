/*
 * Shows and submits the acceptance check and rating for a maintenance work order. initData takes
 * the order and its list position from the arguments, shows the order number and asks the
 * presenter for any stored score. The presenter answers through setScore, which fills the radio
 * groups, rating and text and keeps the Score object. The submit button passes control to the
 * presenter, which reads the answers back through the getters here. setResult and killMyself let
 * it report the position to the calling activity and close the screen.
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

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.maintenance.di.component.DaggerDoneYsbxComponent;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.DoneYsbxContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.Score;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;
import me.jessyan.mvparms.arms.maintenance.mvp.presenter.DoneYsbxPresenter;

/**
 * ================================================
 * 维保验收:验证与评分(同 YsbxFragment,对象为维保工单)
 * <p>
 * ================================================
 */
public class DoneYsbxFragment extends BaseFragment<DoneYsbxPresenter> implements DoneYsbxContract.View {

    TextView tv_repair_code;
    RadioGroup rg_repair;
    RadioButton rb_repair_yes;
    RadioButton rb_repair_no;
    RadioGroup rg_re_repair;
    RadioButton rb_re_repair_yes;
    RadioButton rb_re_repair_no;
    RatingBar ratingBar;
    EditText et_repair_desc;

    /**
     * List position from the arguments, -1 when absent; it is sent back to the caller in
     * setResult.
     */
    private int position;
    /**
     * Work order from the arguments; when it is null, no score is requested and the presenter
     * receives null from getWbBean.
     */
    private WBJH.ListBean wbBean;
    /**
     * Score last given to setScore, possibly null; handed back to the presenter through
     * getScoreBean.
     */
    private Score score;

    public static DoneYsbxFragment newInstance() {
        return new DoneYsbxFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDoneYsbxComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ysbx, container, false);
        tv_repair_code = view.findViewById(R.id.tv_repair_code);
        rg_repair = view.findViewById(R.id.rg_repair);
        rb_repair_yes = view.findViewById(R.id.rb_repair_yes);
        rb_repair_no = view.findViewById(R.id.rb_repair_no);
        rg_re_repair = view.findViewById(R.id.rg_re_repair);
        rb_re_repair_yes = view.findViewById(R.id.rb_re_repair_yes);
        rb_re_repair_no = view.findViewById(R.id.rb_re_repair_no);
        ratingBar = view.findViewById(R.id.ratingBar);
        et_repair_desc = view.findViewById(R.id.et_repair_desc);
        // The click only triggers the presenter; checking and sending happen there.
        view.findViewById(R.id.btn_submit).setOnClickListener(v -> mPresenter.submit());
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With the default of -1, a missing position still yields a result, and that result
        // carries -1.
        position = getArguments().getInt("position", -1);
        wbBean = getArguments().getParcelable("wbBean");
        if (wbBean != null) {
            tv_repair_code.setText(wbBean.getOddNumber());
            mPresenter.getScore(wbBean);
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
        // Only sets the result; the activity still has to be finished, which killMyself does.
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void killMyself() {
        // getActivity is null once the fragment is detached, and then closing is skipped.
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
    public WBJH.ListBean getWbBean() {
        return wbBean;
    }

    @Override
    public boolean getRepair() {
        // Any state other than the yes button reads as false, including nothing checked, where the
        // id is -1.
        return rg_repair.getCheckedRadioButtonId() == R.id.rb_repair_yes;
    }

    @Override
    public boolean getReRepair() {
        return rg_re_repair.getCheckedRadioButtonId() == R.id.rb_re_repair_yes;
    }

    @Override
    public String getScore() {
        // The rating is rounded to the nearest whole number before it becomes text, so 3.5 gives
        // "4" and 3.4 gives "3".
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
        // A handle of "1" checks yes, any other non-null value checks no, and null leaves the
        // group untouched.
        if (score != null && score.getHandle() != null) {
            if (score.getHandle().equals("1")) {
                rb_repair_yes.setChecked(true);
            } else {
                rb_repair_no.setChecked(true);
            }
        }
        // The same rule applies to the repeat field, read through getRepeatHandel.
        if (score != null && score.getRepeatHandel() != null) {
            if (score.getRepeatHandel().equals("1")) {
                rb_re_repair_yes.setChecked(true);
            } else {
                rb_re_repair_no.setChecked(true);
            }
        }
        if (score != null && score.getScore() != null) {
            // A value that is not a number is logged and the bar keeps its current rating; "4"
            // sets four stars, while "abc" changes nothing.
            try {
                ratingBar.setRating(Float.parseFloat(score.getScore()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Null content leaves whatever text the field already holds.
        if (score != null && score.getContent() != null) {
            et_repair_desc.setText(score.getContent());
        }
    }
}

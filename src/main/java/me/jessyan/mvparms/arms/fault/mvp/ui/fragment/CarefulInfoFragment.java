/*
 * Shows one fault record's review details and lets the user choose a review opinion, team group
 * and reviewer. initData reads a list position and a Fault.ListBean from the fragment arguments
 * and fills the text views. It also stores Popup wrappers in the tags of the group and reviewer
 * views, so the contract getters can return the current selection. Group and reviewer clicks ask
 * the presenter for choices, which come back through setTeamgroup and setReviewUser and open a
 * popup list; a picked item replaces that view's text and tag. setResult hands the position and
 * fault back to the host activity.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.fragment;

import android.app.Activity;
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

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.fault.di.component.DaggerCarefulInfoComponent;
import me.jessyan.mvparms.arms.fault.mvp.contract.CarefulInfoContract;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Fault;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.ReviewUser;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Teamgroup;
import me.jessyan.mvparms.arms.fault.mvp.presenter.CarefulInfoPresenter;
import me.jessyan.mvparms.arms.util.view.Popup;
import me.jessyan.mvparms.arms.util.view.PopupWindowUtil;

public class CarefulInfoFragment extends BaseFragment<CarefulInfoPresenter> implements CarefulInfoContract.View {

    @BindView(R.id.et_suggestion)
    TextView et_suggestion;
    @BindView(R.id.tv_carefule_des)
    TextView tv_carefule_des;
    @BindView(R.id.tv_carefule_person)
    TextView tv_carefule_person;
    @BindView(R.id.tv_carefule_status)
    TextView tv_carefule_status;
    @BindView(R.id.tv_fault_code)
    TextView tv_fault_code;
    @BindView(R.id.tv_group)
    TextView tv_group;
    @BindView(R.id.tv_pserson)
    TextView tv_pserson;
    /**
     * List index taken from the "position" argument, or -1 when absent; setResult echoes it back
     * unchanged.
     */
    private int position;
    /**
     * Record from the "fault" argument; getFault and setResult pass on this same reference.
     */
    private Fault.ListBean fault;

    public static CarefulInfoFragment newInstance() {
        return new CarefulInfoFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCarefulInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_careful_info, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments bundle.
        position = getArguments().getInt("position", -1);
        // Every line below dereferences fault, so the bundle must carry a "fault" parcelable.
        fault = getArguments().getParcelable("fault");
        // Review status codes 0, 1 and 2 map to labels, and any other value keeps "未知"; for
        // example status 2 shows "立即维修".
        String reviewStatus = "未知";
        if (fault.getReviewStatus() == 0) {
            reviewStatus = "未审核";
        } else if (fault.getReviewStatus() == 1) {
            reviewStatus = "驳回";
        } else if (fault.getReviewStatus() == 2) {
            reviewStatus = "立即维修";
        }
        tv_carefule_status.setText(reviewStatus);
        tv_fault_code.setText(fault.getOddNumber());
        tv_carefule_person.setText(fault.getUserName());
        // The opinion view gets the same label but no tag here, so getYj returns null until setYj
        // stores a choice.
        tv_carefule_des.setText(reviewStatus);
        tv_group.setText(fault.getTeamGrropName());
        // Rebuilds the fault's current group from its own id and name, so getTeamgroup returns it
        // even if the user never opens the group list.
        Teamgroup teamgroup = new Teamgroup();
        teamgroup.setId(fault.getTeamGroupId());
        teamgroup.setTeamGroupName(fault.getTeamGrropName());
        // The Popup key is the id as text, so group id 7 gives key "7".
        Popup groupPopup = new Popup(String.valueOf(teamgroup.getId()), teamgroup.getTeamGroupName(), teamgroup);
        tv_group.setTag(groupPopup);

        tv_pserson.setText(fault.getReviewUser());
        // The current reviewer is seeded the same way, with its state copied from the fault's
        // review status.
        ReviewUser reviewUser = new ReviewUser();
        reviewUser.setId(fault.getReviewUserId());
        reviewUser.setName(fault.getReviewUser());
        reviewUser.setState(fault.getReviewStatus());
        Popup reviewerPopup = new Popup(String.valueOf(reviewUser.getId()), reviewUser.getName(), reviewUser);
        tv_pserson.setTag(reviewerPopup);

        // Prefills the suggestion text from fd1; getClyj reads back whatever is in the view when
        // called.
        et_suggestion.setText(fault.getFd1());
    }

    /**
     * The opinion list is built locally, while the group and reviewer lists must first be fetched
     * by the presenter, which answers through setTeamgroup or setReviewUser.
     */
    @OnClick({R.id.tv_carefule_des, R.id.tv_group, R.id.tv_pserson, R.id.btn_submit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_carefule_des:
                setYj();
                break;
            case R.id.tv_group:
                mPresenter.getTeamgroup();
                break;
            case R.id.tv_pserson:
                mPresenter.getReviewUser();
                break;
            case R.id.btn_submit:
                mPresenter.submit();
                break;
        }
    }

    @Override
    public void setResult() {
        Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra("fault", fault);
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public Fault.ListBean getFault() {
        return fault;
    }

    @Override
    public String getYj() {
        // Returns the data string of the chosen opinion, "2" or "1" as built in setYj, or null if
        // nothing was picked.
        return tv_carefule_des.getTag() != null ? ((Popup<String>) tv_carefule_des.getTag()).data : null;
    }

    @Override
    public Teamgroup getTeamgroup() {
        return tv_group.getTag() != null ? ((Popup<Teamgroup>) tv_group.getTag()).data : null;
    }

    @Override
    public ReviewUser getReviewUser() {
        return tv_pserson.getTag() != null ? ((Popup<ReviewUser>) tv_pserson.getTag()).data : null;
    }

    @Override
    public String getClyj() {
        // Reads the suggestion view's current text.
        return et_suggestion.getText() != null ? et_suggestion.getText().toString() : null;
    }

    @Override
    public void showLoading() {

    }

    /**
     * Offers two fixed opinions whose data codes match the status codes used in initData: "2" for
     * immediate repair and "1" for rejection. The popup opens on the current tag, or on the first
     * option when none is set. A null callback value leaves the view unchanged.
     */
    public void setYj() {
        List<Popup<String>> datas = new ArrayList<>();
        datas.add(new Popup("2", "立即维修", "2"));
        datas.add(new Popup("1", "驳回", "1"));
        Popup<String> popup = (Popup<String>) tv_carefule_des.getTag();
        if (popup == null) {
            popup = datas.get(0);
        }
        PopupWindowUtil.showPopupWindow(getContext(), getView(), popup, datas, data -> {
            LogUtils.a(GsonUtils.toJson(data));
            if (data != null) {
                tv_carefule_des.setText(data.name);
                tv_carefule_des.setTag(data);
            }
        });
    }

    @Override
    public void setTeamgroup(List<Teamgroup> teamgroups) {
        // A null or empty list only shows a toast, so the list is never indexed when it is empty.
        if (teamgroups != null && teamgroups.size() > 0) {
            List<Popup<Teamgroup>> datas = new ArrayList<>();
            for (Teamgroup teamgroup : teamgroups) {
                datas.add(new Popup(String.valueOf(teamgroup.getId()), teamgroup.getTeamGroupName(), teamgroup));
            }
            // Because initData seeded this tag from the fault, the popup normally opens on the
            // fault's current group; datas.get(0) is used only when the tag is null.
            Popup<Teamgroup> popup = (Popup<Teamgroup>) tv_group.getTag();
            if (popup == null) {
                popup = datas.get(0);
            }
            PopupWindowUtil.showPopupWindow(getContext(), getView(), popup, datas, data -> {
                LogUtils.a(GsonUtils.toJson(data));
                if (data != null) {
                    tv_group.setText(data.name);
                    tv_group.setTag(data);
                }
            });
        } else {
            showMessage("未获取到数据");
        }
    }

    @Override
    public void setReviewUser(List<ReviewUser> reviewUsers) {
        // Follows the same steps as setTeamgroup: wrap each reviewer, open on the current tag or
        // the first entry, and store the pick in the view's text and tag.
        if (reviewUsers != null && reviewUsers.size() > 0) {
            List<Popup<ReviewUser>> datas = new ArrayList<>();
            for (ReviewUser reviewUser : reviewUsers) {
                datas.add(new Popup(String.valueOf(reviewUser.getId()), reviewUser.getName(), reviewUser));
            }
            Popup<ReviewUser> popup = (Popup<ReviewUser>) tv_pserson.getTag();
            if (popup == null) {
                popup = datas.get(0);
            }
            PopupWindowUtil.showPopupWindow(getContext(), getView(), popup, datas, data -> {
                LogUtils.a(GsonUtils.toJson(data));
                if (data != null) {
                    tv_pserson.setText(data.name);
                    tv_pserson.setTag(data);
                }
            });
        } else {
            showMessage("未获取到数据");
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Centres the toast on screen and shows it for the long duration.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here before any activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // getActivity() is null once the fragment is detached, so finish is skipped then.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}

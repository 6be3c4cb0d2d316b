/*
 * Shows and edits the handling record of one work order. initData reads "position" and "workOrder"
 * from the arguments and asks the presenter to load the record, which comes back through
 * setDealWith to fill the form. The repair status, team group and failure cause fields show popups
 * and store the chosen Popup in the view's tag; the team group and failure cause lists are first
 * fetched by the presenter and arrive in setTeamgroup and setFailurecause. Images come back from
 * UploadFileActivity into imageList. On submit the presenter reads the form through the getters,
 * and setResult hands the position back to the host activity.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.fault.di.component.DaggerDealWithComponent;
import me.jessyan.mvparms.arms.fault.mvp.contract.DealWithContract;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DealWith;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Failurecause;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.RepairStatus;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Teamgroup;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkOrder;
import me.jessyan.mvparms.arms.fault.mvp.presenter.DealWithPresenter;
import me.jessyan.mvparms.arms.upload.mvp.model.entity.Upload;
import me.jessyan.mvparms.arms.upload.mvp.ui.activity.UploadFileActivity;
import me.jessyan.mvparms.arms.util.view.Popup;
import me.jessyan.mvparms.arms.util.view.PopupWindowUtil;

/**
 * 处理意见 / 维修信息: 工单的处理情况 (开始/结束时间、用时、费用、维修状态、班组、故障原因、委外单位、
 * 处理意见、是否停机、停机时长、维修图片), 可修改并提交.
 * 参数: "workOrder" (WorkOrder.ListBean), "position" (int), "fault" (Fault.ListBean, 全部工单里才有)
 */
public class DealWithFragment extends BaseFragment<DealWithPresenter> implements DealWithContract.View, View.OnClickListener {
    /**
     * Request code for the image upload screen; onActivityResult only accepts results that carry
     * this code.
     */
    private static final int REQUEST_IMAGES = 1024;
    /**
     * Ten years in milliseconds: 1000 × 60 × 60 × 24 × 365 × 10 = 315,360,000,000. The leading
     * 1000L keeps the product in long, because in int it would already overflow at 31,536,000,000
     * (one year). It is the upper offset for the time picker.
     */
    private final long tenYears = 1000L * 60 * 60 * 24 * 365 * 10;

    /**
     * Bound in initView. tv_repair_status, tv_group and tv_fault_des also carry the last chosen
     * Popup in their tag, which the getters and the popup defaults read.
     */
    TextView tv_start_time;
    TextView tv_end_time;
    EditText et_repair_time;
    EditText et_repair_money;
    TextView tv_repair_status;
    TextView tv_group;
    TextView tv_fault_des;
    TextView et_wwdw;
    TextView et_suggestion;
    RadioButton rb_yes;
    RadioButton rb_no;
    TextView et_shutdown_time;
    TextView tv_fault_imgs;

    private WorkOrder.ListBean workOrder;
    /**
     * Stays 0 when there are no arguments at all, and becomes -1 when the arguments lack
     * "position"; it is echoed back unchanged by setResult.
     */
    private int position;
    private DealWith dealWith;
    /**
     * Starts empty rather than null so isEmpty checks work before any upload. It holds only the
     * images returned by the upload screen during this session.
     */
    private ArrayList<Upload> imageList = new ArrayList<>();

    public static DealWithFragment newInstance() {
        return new DealWithFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects mPresenter, which
        // every presenter call below depends on.
        DaggerDealWithComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deal_with, container, false);
        tv_start_time = view.findViewById(R.id.tv_start_time);
        tv_end_time = view.findViewById(R.id.tv_end_time);
        et_repair_time = view.findViewById(R.id.et_repair_time);
        et_repair_money = view.findViewById(R.id.et_repair_money);
        tv_repair_status = view.findViewById(R.id.tv_repair_status);
        tv_group = view.findViewById(R.id.tv_group);
        tv_fault_des = view.findViewById(R.id.tv_fault_des);
        et_wwdw = view.findViewById(R.id.et_wwdw);
        et_suggestion = view.findViewById(R.id.et_suggestion);
        rb_yes = view.findViewById(R.id.rb_yes);
        rb_no = view.findViewById(R.id.rb_no);
        et_shutdown_time = view.findViewById(R.id.et_shutdown_time);
        tv_fault_imgs = view.findViewById(R.id.tv_fault_imgs);
        // Every id here routes to onClick. The submit button is wired only through this loop and
        // is not kept as a field.
        int[] clickable = {R.id.tv_start_time, R.id.tv_end_time, R.id.tv_repair_status, R.id.tv_group,
                R.id.tv_fault_des, R.id.tv_fault_imgs, R.id.btn_submit};
        for (int id : clickable) {
            view.findViewById(id).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments, workOrder stays null and no record is requested, so the form stays
        // blank.
        if (getArguments() != null) {
            position = getArguments().getInt("position", -1);
            workOrder = getArguments().getParcelable("workOrder");
        }
        if (workOrder != null) {
            mPresenter.getCondition(workOrder);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                showTimePicker("开始时间", tv_start_time, "start");
                break;
            case R.id.tv_end_time:
                showTimePicker("结束时间", tv_end_time, "end");
                break;
            case R.id.tv_repair_status:
                setRepairType();
                break;
            case R.id.tv_group:
                // The list is fetched again on each tap. The popup appears only when the result
                // reaches setTeamgroup.
                mPresenter.getTeamgroup();
                break;
            case R.id.tv_fault_des:
                mPresenter.getFailurecause();
                break;
            case R.id.tv_fault_imgs:
                Intent intent = new Intent(getActivity(), UploadFileActivity.class);
                // Passes the images picked so far, so the upload screen opens with them already
                // listed.
                intent.putParcelableArrayListExtra("images", imageList);
                startActivityForResult(intent, REQUEST_IMAGES);
                break;
            case R.id.btn_submit:
                mPresenter.submit();
                break;
        }
    }

    /**
     * Opens a date-and-time wheel picker that can reach ten years past now. The chosen time is
     * written into target as "yyyy-MM-dd HH:mm:ss", and tag names the dialog in the fragment
     * manager.
     */
    private void showTimePicker(String title, TextView target, String tag) {
        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setCallBack((timePickerView, millSeconds) -> target.setText(TimeUtils.millis2String(millSeconds, "yyyy-MM-dd HH:mm:ss")))
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId(title)
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(946656000000L)
                .setMaxMillseconds(System.currentTimeMillis() + tenYears)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.fault_timepicker_bg))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.fault_timepicker_text))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.fault_timepicker_sel_text))
                .setWheelItemTextSize(12)
                .build();
        dialog.show(getFragmentManager(), tag);
    }

    private void setRepairType() {
        // Six fixed statuses whose popup ids are their index as a string, so "维修中" gets "0" and
        // "已完成" gets "5".
        String[] names = {"维修中", "备件采购中", "待停机维修", "停机维修", "无法修复", "已完成"};
        List<Popup> data = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            RepairStatus repairStatus = new RepairStatus(String.valueOf(i), names[i]);
            data.add(new Popup(repairStatus.getId(), repairStatus.getName(), repairStatus));
        }
        // The last choice stored in the tag becomes the preselected item, otherwise the first
        // entry. setDealWith sets only the text, so after loading a record the default is still
        // the first entry until the user picks.
        Popup defaultPopup = (Popup) tv_repair_status.getTag();
        if (defaultPopup == null) {
            defaultPopup = data.get(0);
        }
        PopupWindowUtil.showPopupWindow(getActivity(), getView(), defaultPopup, data, selected -> {
            // A null selection leaves both the text and the tag unchanged.
            if (selected != null) {
                tv_repair_status.setText(selected.name);
                tv_repair_status.setTag(selected);
            }
        });
    }

    @Override
    public void setTeamgroup(List<Teamgroup> teamgroups) {
        // A null or empty list shows the "未获取到数据" toast instead of a popup.
        if (teamgroups != null && teamgroups.size() > 0) {
            List<Popup> data = new ArrayList<>();
            for (Teamgroup teamgroup : teamgroups) {
                // The numeric id is turned into a string because Popup keys are strings; the whole
                // Teamgroup rides along as data for getTeamGroup.
                data.add(new Popup(String.valueOf(teamgroup.getId()), teamgroup.getTeamGroupName(), teamgroup));
            }
            Popup defaultPopup = (Popup) tv_group.getTag();
            if (defaultPopup == null) {
                defaultPopup = data.get(0);
            }
            PopupWindowUtil.showPopupWindow(getActivity(), getView(), defaultPopup, data, selected -> {
                if (selected != null) {
                    tv_group.setText(selected.name);
                    tv_group.setTag(selected);
                }
            });
        } else {
            showMessage("未获取到数据");
        }
    }

    @Override
    public void setFailurecause(List<Failurecause> failurecauses) {
        if (failurecauses != null && failurecauses.size() > 0) {
            List<Popup> data = new ArrayList<>();
            for (Failurecause failurecause : failurecauses) {
                // The failure cause code is the popup key; the whole Failurecause is kept as data
                // for getFailureCause.
                data.add(new Popup(failurecause.getFailureCauseCode(), failurecause.getFailureCauseName(), failurecause));
            }
            Popup defaultPopup = (Popup) tv_fault_des.getTag();
            if (defaultPopup == null) {
                defaultPopup = data.get(0);
            }
            PopupWindowUtil.showPopupWindow(getActivity(), getView(), defaultPopup, data, selected -> {
                if (selected != null) {
                    tv_fault_des.setText(selected.name);
                    tv_fault_des.setTag(selected);
                }
            });
        } else {
            showMessage("未获取到数据");
        }
    }

    @Override
    public void setDealWith(DealWith dealWith) {
        // Keeps the record so the presenter can read it back through getDealWith, then copies each
        // field into the form.
        this.dealWith = dealWith;
        tv_start_time.setText(dealWith.getStartTime());
        tv_end_time.setText(dealWith.getEndTime());
        et_repair_time.setText(dealWith.getUseTime());
        et_repair_money.setText(dealWith.getExpense());
        tv_repair_status.setText(dealWith.getRepairStatus());
        tv_group.setText(dealWith.getTeamGroup());
        tv_fault_des.setText(dealWith.getFailureCause());
        et_wwdw.setText(dealWith.getOutsourcingUnit());
        et_suggestion.setText(dealWith.getWorkDesc());
        // Exactly one of the two radio buttons ends up checked, so getIsStop reflects the loaded
        // value.
        if (dealWith.getIsStop()) {
            rb_yes.setChecked(true);
        } else {
            rb_no.setChecked(true);
        }
        et_shutdown_time.setText(dealWith.getStopTime());
        // The count from the record is shown only if nothing was uploaded this session. For
        // example, "a.jpg,b.jpg" shows "已有2张" and an empty value shows nothing. After an upload,
        // the "已添加N张" label is kept even when the record reloads.
        if (imageList.isEmpty()) {
            tv_fault_imgs.setText(TextUtils.isEmpty(dealWith.getFailureImg()) ? "" : "已有" + dealWith.getFailureImg().split(",").length + "张");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, other request codes and a missing intent leave the current list and
        // label as they are.
        if (requestCode == REQUEST_IMAGES && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<Upload> images = data.getParcelableArrayListExtra("images");
            // A missing list becomes an empty one, so the label reads "已添加0张" and getFailureImg
            // returns null.
            imageList = images == null ? new ArrayList<>() : images;
            tv_fault_imgs.setText("已添加" + imageList.size() + "张");
        }
    }

    @Override
    public void setResult() {
        if (getActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
    }

    @Override
    public WorkOrder.ListBean getWorkOrder() {
        return workOrder;
    }

    @Override
    public DealWith getDealWith() {
        return dealWith;
    }

    @Override
    public Failurecause getFailureCause() {
        // Unwraps the Failurecause stored by the popup. The result is null until the user picks
        // one, even if setDealWith has shown a name.
        return tv_fault_des.getTag() != null ? (Failurecause) ((Popup) tv_fault_des.getTag()).data : null;
    }

    @Override
    public Teamgroup getTeamGroup() {
        return tv_group.getTag() != null ? (Teamgroup) ((Popup) tv_group.getTag()).data : null;
    }

    /**
     * Both contract method names return the same tag-based value.
     */
    @Override
    public Teamgroup getTeamgroup() {
        return getTeamGroup();
    }

    /**
     * Returns the view's text as displayed, or null when getText returns null.
     */
    private static String text(TextView view) {
        return view.getText() != null ? view.getText().toString() : null;
    }

    @Override
    public String getWorkDesc() {
        return text(et_suggestion);
    }

    @Override
    public String getUseTime() {
        return text(et_repair_time);
    }

    @Override
    public String getRepairStatus() {
        // Returns the displayed status name, not the index-based id from setRepairType.
        return text(tv_repair_status);
    }

    @Override
    public String getOutsourcingUnit() {
        return text(et_wwdw);
    }

    @Override
    public String getExpense() {
        return text(et_repair_money);
    }

    @Override
    public boolean getIsStop() {
        // True only while the "yes" button is checked.
        return rb_yes.isChecked();
    }

    @Override
    public String getStartTime() {
        return text(tv_start_time);
    }

    @Override
    public String getEndTime() {
        return text(tv_end_time);
    }

    @Override
    public String getStopTime() {
        return text(et_shutdown_time);
    }

    /**
     * Joins the uploaded URLs with commas, for example u1 and u2 become "u1,u2". It returns null
     * when nothing was uploaded this session, and it does not include images already in the
     * record.
     */
    @Override
    public String getFailureImg() {
        if (imageList.isEmpty()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (Upload upload : imageList) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(upload.getUrl());
        }
        return builder.toString();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows every message as a long toast centred on screen.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }
}

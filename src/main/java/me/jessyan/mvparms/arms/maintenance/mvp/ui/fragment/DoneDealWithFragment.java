/*
 * A form for recording how a maintenance job was handled. It loads existing values for a job
 * passed in the arguments, and lets the user pick times, status, team and failure cause. Picked
 * choices are stored as Popup tags on their TextViews, and the getters read them back for the
 * presenter's submit. Team and cause lists come from the presenter, which answers through
 * setTeamgroup and setFailurecause; each answer opens a selection popup. Time pickers and the
 * status list are built locally.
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
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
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
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DealWith;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Failurecause;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.RepairStatus;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Teamgroup;
import me.jessyan.mvparms.arms.maintenance.di.component.DaggerDoneDealWithComponent;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.DoneDealWithContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;
import me.jessyan.mvparms.arms.maintenance.mvp.presenter.DoneDealWithPresenter;
import me.jessyan.mvparms.arms.util.view.Popup;
import me.jessyan.mvparms.arms.util.view.PopupWindowUtil;

public class DoneDealWithFragment extends BaseFragment<DoneDealWithPresenter> implements DoneDealWithContract.View {
    public static DoneDealWithFragment newInstance() {
        return new DoneDealWithFragment();
    }

    /**
     * The long literal keeps the product out of int range: 1000·60·60·24·365 is already
     * 31,536,000,000, and times 10 gives 315,360,000,000 ms. This is the upper bound added to now
     * for both pickers.
     */
    long tenYears = 1000l * 60 * 60 * 24 * 365 * 10;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.et_repair_time)
    EditText et_repair_time;
    @BindView(R.id.et_repair_money)
    EditText et_repair_money;
    @BindView(R.id.tv_repair_status)
    TextView tv_repair_status;
    @BindView(R.id.tv_group)
    TextView tv_group;
    @BindView(R.id.tv_fault_des)
    TextView tv_fault_des;
    @BindView(R.id.et_wwdw)
    TextView et_wwdw;
    @BindView(R.id.et_suggestion)
    TextView et_suggestion;
    @BindView(R.id.rb_yes)
    RadioButton rb_yes;
    @BindView(R.id.rb_no)
    RadioButton rb_no;
    @BindView(R.id.et_shutdown_time)
    TextView et_shutdown_time;
    /**
     * Job read from the arguments; it is handed back to the presenter through getWbBean.
     */
    WBJH.ListBean wbBean;
    /**
     * Last record pushed in by setDealWith; getDealWith returns it, and it stays null until that
     * call.
     */
    DealWith dealWith;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDoneDealWithComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_deal_with, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requires an arguments bundle, since getArguments() is dereferenced directly. Without a
        // "wbBean" parcelable nothing is loaded and the form stays blank.
        wbBean = getArguments().getParcelable("wbBean");
        if (wbBean != null) {
            // The presenter answers with setDealWith to fill the form.
            mPresenter.getCondition(wbBean);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void killMyself() {

    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time,
            R.id.btn_submit,
            R.id.tv_repair_status,
            R.id.tv_group,
            R.id.tv_fault_des
    })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // Allowed range runs from a fixed lower bound up to now plus ten years, and the
                // picker opens at the current time. The chosen millis are written as "yyyy-MM-dd
                // HH:mm:ss" text, which getStartTime later returns as is.
                TimePickerDialog startChoseDialog = new TimePickerDialog.Builder()
                        .setCallBack((timePickerView, millSeconds) -> tv_start_time.setText(TimeUtils.millis2String(millSeconds, "yyyy-MM-dd HH:mm:ss")))
                        .setCancelStringId("取消")
                        .setSureStringId("确定")
                        .setTitleStringId("开始时间")
                        .setYearText("年")
                        .setMonthText("月")
                        .setDayText("日")
                        .setHourText("时")
                        .setMinuteText("分")
                        .setCyclic(false)
                        .setMinMillseconds(946656000000L)
                        .setMaxMillseconds(System.currentTimeMillis() + tenYears)
                        .setCurrentMillseconds(System.currentTimeMillis())
                        .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                        .setType(Type.ALL)
                        .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                        .setWheelItemTextSize(12)
                        .build();

                // The tags "start" and "end" keep the two dialogs apart in the fragment manager.
                startChoseDialog.show(getFragmentManager(), "start");
                break;
            case R.id.tv_end_time:
                // Same picker as the start time, but its callback writes into tv_end_time.
                TimePickerDialog endChoseDialog = new TimePickerDialog.Builder()
                        .setCallBack((timePickerView, millSeconds) -> tv_end_time.setText(TimeUtils.millis2String(millSeconds, "yyyy-MM-dd HH:mm:ss")))
                        .setCancelStringId("取消")
                        .setSureStringId("确定")
                        .setTitleStringId("结束时间")
                        .setYearText("年")
                        .setMonthText("月")
                        .setDayText("日")
                        .setHourText("时")
                        .setMinuteText("分")
                        .setCyclic(false)
                        .setMinMillseconds(946656000000L)
                        .setMaxMillseconds(System.currentTimeMillis() + tenYears)
                        .setCurrentMillseconds(System.currentTimeMillis())
                        .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                        .setType(Type.ALL)
                        .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                        .setWheelItemTextSize(12)
                        .build();

                endChoseDialog.show(getFragmentManager(), "end");
                break;
            case R.id.tv_repair_status:
                setRepairType();
                break;
            case R.id.tv_group:
                // Only fetches the list; the popup opens when the presenter calls setTeamgroup.
                mPresenter.getTeamgroup();
                break;
            case R.id.tv_fault_des:
                // The popup opens once the presenter replies through setFailurecause.
                mPresenter.getFailurecause();
                break;
            case R.id.btn_submit:
                // The presenter collects the form through the getters below.
                mPresenter.submit();
                break;

        }
    }

    /**
     * Offers six fixed repair statuses with ids "0" to "5". The TextView tag remembers the last
     * choice so that reopening the popup preselects it. The first status is the default when
     * nothing has been picked yet.
     */
    private void setRepairType() {
        List<Popup> data = new ArrayList<>();
        RepairStatus repairStatus = new RepairStatus("0", "维修中");
        RepairStatus repairStatus2 = new RepairStatus("1", "备件采购中");
        RepairStatus repairStatus3 = new RepairStatus("2", "待停机维修");
        RepairStatus repairStatus4 = new RepairStatus("3", "停机维修");
        RepairStatus repairStatus5 = new RepairStatus("4", "无法修复");
        RepairStatus repairStatus6 = new RepairStatus("5", "已完成");
        Popup popup = new Popup(repairStatus.getId(), repairStatus.getName(), repairStatus);
        Popup popup2 = new Popup(repairStatus2.getId(), repairStatus2.getName(), repairStatus2);
        Popup popup3 = new Popup(repairStatus3.getId(), repairStatus3.getName(), repairStatus3);
        Popup popup4 = new Popup(repairStatus4.getId(), repairStatus4.getName(), repairStatus4);
        Popup popup5 = new Popup(repairStatus5.getId(), repairStatus5.getName(), repairStatus5);
        Popup popup6 = new Popup(repairStatus6.getId(), repairStatus6.getName(), repairStatus6);
        data.add(popup);
        data.add(popup2);
        data.add(popup3);
        data.add(popup4);
        data.add(popup5);
        data.add(popup6);
        Popup defaultPopup = (Popup) tv_repair_status.getTag();
        if (defaultPopup == null) {
            defaultPopup = data.get(0);
        }
        // A null selection leaves the text and tag unchanged. getRepairStatus reads the displayed
        // text, not this tag.
        PopupWindowUtil.showPopupWindow(getActivity(), getView(), defaultPopup, data, selected -> {
            LogUtils.a(GsonUtils.toJson(selected));
            if (selected != null) {
                tv_repair_status.setText(selected.name);
                tv_repair_status.setTag(selected);
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {


    }


    /**
     * Returns the same value as getTeamGroup: the Teamgroup inside the selected Popup, or null if
     * none has been picked.
     */
    @Override
    public Teamgroup getTeamgroup() {
        if (tv_group.getTag() != null) {
            return (Teamgroup) ((Popup) tv_group.getTag()).data;
        }
        return null;
    }

    /**
     * Fills every field from the record. Only text is set, not tags, so getTeamGroup and
     * getFailureCause return null until the user picks from a popup. A false getIsStop checks
     * rb_no.
     */
    @Override
    public void setDealWith(DealWith dealWith) {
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
        if(dealWith.getIsStop())rb_yes.setChecked(true);
        else rb_no.setChecked(true);
        et_shutdown_time.setText(dealWith.getStopTime());

    }

    /**
     * A null or empty list only shows a toast. Otherwise each team becomes a Popup whose id is the
     * numeric id as a string, and the current tag or the first team is preselected.
     */
    @Override
    public void setTeamgroup(List<Teamgroup> teamgroup) {
        if (teamgroup != null && teamgroup.size() > 0) {
            List<Popup> data = new ArrayList<>();
            for (Teamgroup chose : teamgroup) {
                data.add(new Popup(String.valueOf(chose.getId()), chose.getTeamGroupName(), chose));
            }
            Popup defaultPopup = (Popup) tv_group.getTag();
            if (defaultPopup == null) {
                defaultPopup = data.get(0);
            }
            PopupWindowUtil.showPopupWindow(getActivity(), getView(), defaultPopup, data, selected -> {
                LogUtils.a(GsonUtils.toJson(selected));
                if (selected != null) {
                    tv_group.setText(selected.name);
                    tv_group.setTag(selected);
                }
            });
        } else {
            showMessage("未获取到数据");
        }
    }

    /**
     * Same flow as setTeamgroup, but each Popup is keyed by the failure cause code, and the choice
     * is stored on tv_fault_des.
     */
    @Override
    public void setFailurecause(List<Failurecause> failurecause) {
        if (failurecause != null && failurecause.size() > 0) {
            List<Popup> data = new ArrayList<>();
            for (Failurecause chose : failurecause) {
                data.add(new Popup(chose.getFailureCauseCode(), chose.getFailureCauseName(), chose));
            }
            Popup defaultPopup = (Popup) tv_fault_des.getTag();
            if (defaultPopup == null) {
                defaultPopup = data.get(0);
            }
            PopupWindowUtil.showPopupWindow(getActivity(), getView(), defaultPopup, data, selected -> {
                LogUtils.a(GsonUtils.toJson(selected));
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
    public WBJH.ListBean getWbBean() {
        return wbBean;
    }

    @Override
    public DealWith getDealWith() {
        return dealWith;
    }

    @Override
    public String getStartTime() {
        // A blank field yields an empty string rather than null. The same pattern holds in the
        // text getters below.
        if (tv_start_time.getText() != null) {
            return tv_start_time.getText().toString();
        }
        return null;
    }

    @Override
    public String getEndTime() {
        if (tv_end_time.getText() != null) {
            return tv_end_time.getText().toString();
        }
        return null;
    }

    @Override
    public String getUseTime() {
        if (et_repair_time.getText() != null) {
            return et_repair_time.getText().toString();
        }
        return null;
    }

    @Override
    public String getExpense() {
        if (et_repair_money.getText() != null) {
            return et_repair_money.getText().toString();
        }
        return null;
    }

    @Override
    public String getRepairStatus() {
        if (tv_repair_status.getText() != null) {
            return tv_repair_status.getText().toString();
        }
        return null;
    }

    /**
     * The tag must be a Popup whose data is a Teamgroup, as set in setTeamgroup; otherwise the
     * cast fails.
     */
    @Override
    public Teamgroup getTeamGroup() {
        if (tv_group.getTag() != null) {
            return (Teamgroup) ((Popup) tv_group.getTag()).data;
        }
        return null;
    }

    @Override
    public Failurecause getFailureCause() {
        // Relies on the tag having been set by the setFailurecause popup, so its data is a
        // Failurecause.
        if (tv_fault_des.getTag() != null) {
            return (Failurecause) ((Popup) tv_fault_des.getTag()).data;
        }
        return null;
    }

    @Override
    public String getOutsourcingUnit() {
        if (et_wwdw.getText() != null) {
            return et_wwdw.getText().toString();
        }
        return null;
    }

    @Override
    public String getWorkDesc() {
        if (et_suggestion.getText() != null) {
            return et_suggestion.getText().toString();
        }
        return null;
    }

    @Override
    public boolean getIsStop() {
        // Reads only the yes button, so if neither button is checked the result is false.
        return rb_yes.isChecked();
    }

    @Override
    public String getStopTime() {
        if (et_shutdown_time.getText() != null) {
            return et_shutdown_time.getText().toString();
        }
        return null;
    }
}

/*
 * Shows one maintenance record passed in through fragment arguments and lets the user edit and
 * submit it. initData copies the record's times, description, image list and three standard lists
 * into the bound views. The click handler opens time pickers, starts submission through the
 * presenter, or opens either an album viewer or an upload screen for images. The upload screen's
 * result comes back through onActivityResult and is kept in imageList, and the getters expose the
 * form's current values through WbOpinionContract.View. setResult returns the row position to the
 * hosting activity and killMyself finishes that activity.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.maintenance.di.component.DaggerWbOpinionComponent;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.WbOpinionContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;
import me.jessyan.mvparms.arms.maintenance.mvp.presenter.WbOpinionPresenter;
import me.jessyan.mvparms.arms.upload.mvp.model.entity.Upload;

public class WbOpinionFragment extends BaseFragment<WbOpinionPresenter> implements WbOpinionContract.View {

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.et_desc)
    EditText et_desc;
    @BindView(R.id.tv_wbbz)
    TextView tv_wbbz;
    @BindView(R.id.tv_aqcs)
    TextView tv_aqcs;
    @BindView(R.id.tv_zlyq)
    TextView tv_zlyq;
    @BindView(R.id.tv_fault_imgs)
    TextView tv_fault_imgs;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Record read from the "wbBean" argument and returned unchanged by getWBJH; when it is absent,
     * initData leaves every field at its layout default.
     */
    WBJH.ListBean wbBean;
    /**
     * List row index from the "position" argument, -1 when absent, which setResult sends back.
     */
    private int position;

    /**
     * Ten 365-day years in milliseconds: 10 × 365 × 24 × 60 × 60 × 1000 = 315,360,000,000. The
     * leading 10L makes the whole product long, so it cannot overflow int.
     */
    long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;

    /**
     * Returns a fragment with no arguments, but initData reads getArguments() without a null
     * check, so the caller must call setArguments before the fragment runs initData.
     */
    public static WbOpinionFragment newInstance() {
        return new WbOpinionFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects mPresenter, which
        // the submit click relies on.
        DaggerWbOpinionComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wb_opinion, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each argument is read with a default: a missing position gives -1 and a missing showSub
        // shows the submit button.
        position = getArguments().getInt("position", -1);
        wbBean = getArguments().getParcelable("wbBean");
        boolean showSub = getArguments().getBoolean("showSub", true);
        // When showSub is false the submit button is set to GONE, which also removes the space it
        // takes in the layout.
        if (showSub) {
            btn_submit.setVisibility(View.VISIBLE);
        } else {
            btn_submit.setVisibility(View.GONE);

        }
        if (wbBean != null) {
            tv_start_time.setText(wbBean.getStartTime());
            tv_end_time.setText(wbBean.getEndTime());
            et_desc.setText(wbBean.getWorkDesc());

            // Existing failure images arrive as one comma-separated string, so "a.jpg,b.jpg" adds
            // two URLs to urlList. A non-empty urlList later makes the image click open the album
            // instead of the uploader.
            if (!TextUtils.isEmpty(wbBean.getFailureImg())) {
                tv_fault_imgs.setText("点击查看");
                tv_fault_imgs.setTextColor(getResources().getColor(R.color.color_sel));
                String[] s = wbBean.getFailureImg().split(",");
                urlList.addAll(Arrays.asList(s));
            } else {
                tv_fault_imgs.setText("无保养图片");
                tv_fault_imgs.setTextColor(getResources().getColor(R.color.color3));
            }
            // Each standard list is rendered as numbered lines in the form
            // "n、position-standard-fd1", so two entries give "1、A-B-C\n2、D-E-F\n". A null or empty
            // list leaves the TextView's layout text unchanged.
            List<WBJH.ListBean.Standard> standards = wbBean.getStandards();
            if (standards != null && standards.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < standards.size(); i++) {
                    WBJH.ListBean.Standard standard = standards.get(i);
                    stringBuilder.append((i + 1) + "、" + standard.getPosition() + "-" + standard.getStandard() + "-" + standard.getFd1() + "\n");
                }
                tv_wbbz.setText(stringBuilder.toString());
            }
            // The security list uses the same numbered format and goes into tv_aqcs.
            List<WBJH.ListBean.Standard> securitys = wbBean.getSecuritys();
            if (securitys != null && securitys.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < securitys.size(); i++) {
                    WBJH.ListBean.Standard standard = securitys.get(i);
                    stringBuilder.append((i + 1) + "、" + standard.getPosition() + "-" + standard.getStandard() + "-" + standard.getFd1() + "\n");
                }
                tv_aqcs.setText(stringBuilder.toString());
            }
            // The quality list uses the same numbered format again and goes into tv_zlyq.
            List<WBJH.ListBean.Standard> qualitys = wbBean.getQualitys();
            if (qualitys != null && qualitys.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int idx = 0; idx < qualitys.size(); idx++) {
                    WBJH.ListBean.Standard standard = qualitys.get(idx);
                    stringBuilder.append((idx + 1) + "、" + standard.getPosition() + "-" + standard.getStandard() + "-" + standard.getFd1() + "\n");
                }
                tv_zlyq.setText(stringBuilder.toString());
            }
        }
    }

    /**
     * One handler serves four views and branches on the id of the clicked view.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.btn_submit, R.id.tv_fault_imgs})
    public void OnClick(View view) {
        // Both time pickers allow dates from a fixed lower bound up to ten years past now and open
        // at the current time. The chosen moment is written as "yyyy-MM-dd HH:mm:ss" into the
        // TextView that getStartTime or getEndTime reads later.
        if (view.getId() == R.id.tv_start_time) {
            // 开始时间选择
            TimePickerDialog tpd = new TimePickerDialog.Builder()
                    .setCallBack((timePickerView, millseconds) -> tv_start_time.setText(TimeUtils.millis2String(millseconds, "yyyy-MM-dd HH:mm:ss")))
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
            // The tag passed to show names this dialog in the fragment manager, so the start and
            // end dialogs have separate tags.
            tpd.show(getFragmentManager(), "start");
        } else if (view.getId() == R.id.tv_end_time) {
            // 结束时间选择
            TimePickerDialog tpd2 = new TimePickerDialog.Builder()
                    .setCallBack((timePickerView, millseconds) -> tv_end_time.setText(TimeUtils.millis2String(millseconds, "yyyy-MM-dd HH:mm:ss")))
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
            tpd2.show(getFragmentManager(), "end");
        } else if (view.getId() == R.id.btn_submit) {
            mPresenter.submit();
        } else if (view.getId() == R.id.tv_fault_imgs) {
            // A non-empty urlList means the record already has images, so they open in the album
            // for viewing. Otherwise the uploader opens with the uploads picked so far (null
            // before the first pick) and request code 1024, which onActivityResult matches.
            if (urlList.size() > 0) {
                ARouter.getInstance()
                        .build("/final/AlbumActivity")
                        .withStringArrayList("img", urlList)
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/upload/file")
                        .withParcelableArrayList("images", imageList)
                        .navigation(getActivity(), 1024);
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    @Override
    public WBJH.ListBean getWBJH() {
        return wbBean;
    }

    /**
     * Each time is whatever the picker last wrote, or the record's value that initData filled in;
     * a null getText() yields null rather than an empty string.
     */
    @Override
    public String getStartTime() {
        return tv_start_time.getText() != null ? tv_start_time.getText().toString() : null;
    }

    @Override
    public String getEndTime() {
        return tv_end_time.getText() != null ? tv_end_time.getText().toString() : null;
    }

    @Override
    public String getDesc() {
        return et_desc.getText() != null ? et_desc.getText().toString() : null;
    }

    /**
     * Joins the picked upload URLs with commas, so three uploads give "u1,u2,u3" and an empty list
     * gives "". It returns null when nothing was picked on the upload screen, even if the record's
     * own images are in urlList.
     */
    @Override
    public String getFailureImg() {
        String imgs = null;
        if (imageList != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < imageList.size(); i++) {
                Upload upload = imageList.get(i);
                stringBuilder.append(upload.getUrl());
                if (i != imageList.size() - 1) {
                    stringBuilder.append(",");
                }
            }
            return stringBuilder.toString();
        }
        return imgs;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setResult() {
        // Sends the list position back with RESULT_OK; the position is -1 when none was passed.
        Intent intent = new Intent();
        intent.putExtra("position", position);
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void killMyself() {
        // The check is needed because getActivity() returns null while the fragment is detached.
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

    /**
     * Uploads chosen on the upload screen; each successful result replaces the whole list rather
     * than adding to it.
     */
    private ArrayList<Upload> imageList;
    /**
     * URLs of the images already stored on the record, filled from its comma-separated string in
     * initData.
     */
    private ArrayList<String> urlList = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply with data for request 1024 changes state, so cancelling keeps the
        // previous selection. Three images give the label "已添加3张", and a reply without the
        // "images" extra sets imageList to null and clears the label.
        if (requestCode == 1024) {
            if (resultCode == Activity.RESULT_OK) {
                //显示
                if (data != null) {
                    imageList = data.getParcelableArrayListExtra("images");
                    if (imageList != null) {
                        tv_fault_imgs.setText("已添加" + imageList.size() + "张");
                    } else {
                        tv_fault_imgs.setText("");
                    }
                }
            }
        }
    }
}

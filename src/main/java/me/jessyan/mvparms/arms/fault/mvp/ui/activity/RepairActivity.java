/*
 * Collects a fault-repair report in one of two forms, chosen by a radio group: rb_has for a
 * registered device, rb_no for a device typed in by hand. Choices are kept as view tags. Picker
 * fields hold a Popup whose data is the chosen entity, the voice fields hold an Upload, and the
 * device fields hold a DeviceDetail. A tap asks the presenter for an option list. The presenter
 * answers through a set* method, which opens a picker and writes the choice into the form checked
 * at that moment. On submit the presenter reads the form back through the get* methods, which also
 * branch on the radio group, and subSuccess closes the screen. A bottom popup records a voice note
 * while the button is held; sliding up 70dp or more discards the take.
 */
package me.jessyan.mvparms.arms.fault.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.fault.di.component.DaggerRepairComponent;
import me.jessyan.mvparms.arms.fault.mvp.contract.RepairContract;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceDetail;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Failurelevel;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Failuretype;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Project;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.ReviewUser;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Teamgroup;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Urgencydegree;
import me.jessyan.mvparms.arms.fault.mvp.presenter.RepairPresenter;
import me.jessyan.mvparms.arms.upload.mvp.model.entity.Upload;
import me.jessyan.mvparms.arms.util.PermissionUtil;
import me.jessyan.mvparms.arms.util.audio.AudioRecorder;
import me.jessyan.mvparms.arms.util.view.Popup;
import me.jessyan.mvparms.arms.util.view.PopupWindowUtil;
import me.jessyan.mvparms.arms.util.zxing.BingGoCaptureActivity;

/**
 * Implements the View side of the repair contract. The presenter is injected in
 * setupActivityComponent and used as mPresenter for every data request.
 */
public class RepairActivity extends BaseActivity<RepairPresenter> implements RepairContract.View, View.OnClickListener {
    @BindView(R.id.tv_project)
    public TextView tv_project;//项目
    @BindView(R.id.et_device_location)
    public TextView et_device_location;//设备位置

    @BindView(R.id.tv_priority)
    public TextView tv_priority;//紧急度
    @BindView(R.id.tv_level)
    public TextView tv_level;//故障等级
    @BindView(R.id.tv_type)
    public TextView tv_type;//故障类别


    @BindView(R.id.et_bxr)
    public TextView et_bxr;//报修人
    @BindView(R.id.et_link_phone)
    public TextView et_link_phone;//联系号码
    @BindView(R.id.et_desc)
    public TextView et_desc;//故障描述
    /**
     * Free-text device name of the manual form. getDeviceName reads it whichever form is checked.
     * A device picked from the list while the manual form is checked is also written here, with
     * its DeviceDetail as the tag.
     */
    @BindView(R.id.et_no_device_name)
    public EditText et_no_device_name;
    @BindView(R.id.tv_imgs)
    public TextView tv_imgs;//添加照片
    @BindView(R.id.tv_group)
    public TextView tv_group;//班组
    @BindView(R.id.tv_person)
    public TextView tv_person;//审核人

    /**
     * Location field of the manual form, filled by hand or from a picked device, and read by
     * getAddress when rb_has is not checked.
     */
    @BindView(R.id.et_no_device_location)
    public EditText et_no_device_location;

    @BindView(R.id.et_no_link_phone)
    public TextView et_no_link_phone;

    @BindView(R.id.et_no_bxr)
    public TextView et_no_bxr;
    @BindView(R.id.et_no_desc)
    public TextView et_no_desc;

    @BindView(R.id.tv_no_group)
    public TextView tv_no_group;
    @BindView(R.id.tv_no_imgs)
    public TextView tv_no_imgs;
    @BindView(R.id.tv_no_person)
    public TextView tv_no_person;
    /**
     * Its tag holds the DeviceDetail from a scan or from a list pick made in the has-device form;
     * getDeviceDetail returns only this tag.
     */
    @BindView(R.id.tv_sel_device)
    public TextView tv_sel_device;
    @BindView(R.id.tv_no_project)
    public TextView tv_no_project;
    @BindView(R.id.tv_voice_repair)
    public TextView tv_voice_repair;//语音报修
    @BindView(R.id.tv_voice_no_repair)
    public TextView tv_voice_no_repair;//语音报修no

    /**
     * Nearly every getter and picker callback branches on this group's checked id, so the form
     * that receives or supplies a value is the one checked when the call runs.
     */
    @BindView(R.id.rg_has_device)
    public RadioGroup rg_has_device;
    @BindView(R.id.sv_no_device)
    public ScrollView noDevice;
    @BindView(R.id.sv_has_device)
    public ScrollView hasDevice;

    /**
     * Images returned by the upload screen, shared by both forms. Each result replaces the whole
     * list, and it stays null until the first result arrives.
     */
    private ArrayList<Upload> imageList;

    /**
     * Holds the record button's frame animation so the touch lambda can swap in the new
     * AnimationDrawable that each setBackgroundResource call creates.
     */
    AtomicReference<AnimationDrawable> _animationDrawableFlash;

    private LinearLayout ll_audio_flash;//长按录制语音按钮
    private PopupWindow popupWindow_flash_audio;
    private TextView tv_cancle_flash;
    private Button btn_close_flash;
    private ImageView iv_audio_flash;

    private AudioRecorder audioRecorder;
    /**
     * True while a finger is down on the record button, which lets the mic-busy check be skipped
     * while this screen's own recording holds the mic.
     */
    private boolean isAudio;
    /**
     * Reset to false on every press. When true, a MOVE below the cancel distance leaves the
     * animation stopped and consumes the event.
     */
    private boolean ispause = false;
    private AudioManager audioManager;
    private String audioUrl;

    /**
     * Raw screen Y at the press; oldY is the latest raw Y from a move or release. downY minus oldY
     * is how far the finger slid up, measured in pixels.
     */
    private float downY;
    private float oldY;

    /**
     * Created in initData and passed to the voice permission request; the scan button builds its
     * own instance.
     */
    protected RxPermissions rxPermissions;


    /**
     * Starts the screen with no extras, since it reads none.
     */
    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, RepairActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter into this activity.
        DaggerRepairComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id handed back to the base activity for inflation; the bound views above come
        // from it.
        return R.layout.activity_repair;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.str_repair);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.1f).init();
        rxPermissions = new RxPermissions(this);
        // One recorder is created per activity and reused for every press, with createDefaultAudio
        // called again on each take.
        audioRecorder = new AudioRecorder(this);
        // Used for audio focus around recording and released by stopRecordFlash.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);


    }

    @Override
    public void setVoice(Upload voice) {
        // The upload goes to whichever form is checked when this runs, not the one that started
        // recording. The tag is what getVoice returns, and the text hints that a long press
        // deletes it.
        if (rg_has_device.getCheckedRadioButtonId() == R.id.rb_has) {
            tv_voice_repair.setTag(voice);
            tv_voice_repair.setText("已添加录音长按删除");
        } else {
            tv_voice_no_repair.setTag(voice);
            tv_voice_no_repair.setText("已添加录音长按删除");
        }

    }

    @Override
    public void setDeviceInfo(List<DeviceDetail> deviceDetails) {
        // Only the first match is used. A null or empty list shows a not-found message and leaves
        // the form untouched.
        if (deviceDetails != null && deviceDetails.size() > 0) {
            DeviceDetail detail = deviceDetails.get(0);
            // Always fills the has-device form, whichever radio button is checked.
            tv_sel_device.setTag(detail);
            // The project is rebuilt from the device's project id and name and wrapped in a Popup,
            // the same shape the project picker stores. This lets getProject cast it and the
            // picker preselect it.
            Project project = new Project();
            project.setId(detail.getProjectId());
            project.setProjectName(detail.getProjectName());
            // The Popup key is the id as a string, for example id 12 gives "12".
            Popup popup = new Popup(project.getId() + "", project.getProjectName(), project);
            tv_project.setTag(popup);
            tv_project.setText(detail.getProjectName());
            tv_sel_device.setText(detail.getDeviceName());
            et_device_location.setText(detail.getAddress());
        } else {
            showMessage("未查找到设备");
        }


    }

    @Override
    public void setProject(List<Project> projects) {
        // Null or empty lists return here, so popups.get(0) below never runs on an empty list.
        if (projects == null || projects.size() <= 0) {
            showMessage("未获取到数据");
            return;
        }
        List<Popup> popups = new ArrayList<>();
        for (Project project : projects) {
            Popup popup = new Popup(project.getId() + "", project.getProjectName(), project);
            popups.add(popup);
        }
        // The preselection is the checked form's stored Popup. tv_project's tag is read first and
        // replaced by tv_no_project's tag unless rb_has is checked.
        Popup selPopup = (Popup) tv_project.getTag();
        if (rg_has_device.getCheckedRadioButtonId() != R.id.rb_has) {
            selPopup = (Popup) tv_no_project.getTag();
        }
        // Falls back to the first option. For example, with three projects and nothing chosen yet,
        // the first project is highlighted.
        if (selPopup == null) {
            selPopup = popups.get(0);
        }

        // The picker is anchored on the decor view. The callback re-reads the radio group when a
        // choice is made, rather than reusing the state at open time.
        PopupWindowUtil.showPopupWindow(this, getWindow().getDecorView(), selPopup, popups, new PopupWindowUtil.CallBackListener() {
            @Override
            public void callBack(Popup selected) {
                LogUtils.a(GsonUtils.toJson(selected));
                if (selected != null) {
                    if (rg_has_device.getCheckedRadioButtonId() == R.id.rb_has) {
                        tv_project.setText(selected.name);
                        tv_project.setTag(selected);
                    } else {
                        tv_no_project.setText(selected.name);
                        tv_no_project.setTag(selected);
                    }

                }
            }
        });
    }

    /**
     * Same picker flow as setProject, but priority has a single field, so the choice is stored
     * there whichever form is checked.
     */
    @Override
    public void setUrgencydegree(List<Urgencydegree> urgencydegrees) {
        if (urgencydegrees == null || urgencydegrees.size() <= 0) {
            showMessage("未获取到数据");
            return;
        }
        List<Popup> popups = new ArrayList<>();
        for (Urgencydegree urgencydegree : urgencydegrees) {
            Popup popup = new Popup(urgencydegree.getId() + "", urgencydegree.getUrgencyDegreeName(), urgencydegree);
            popups.add(popup);
        }
        Popup selPopup = (Popup) tv_priority.getTag();
        if (selPopup == null) {
            selPopup = popups.get(0);
        }
        PopupWindowUtil.showPopupWindow(this, getWindow().getDecorView(), selPopup, popups, new PopupWindowUtil.CallBackListener() {
            @Override
            public void callBack(Popup selected) {
                LogUtils.a(GsonUtils.toJson(selected));
                if (selected != null) {
                    tv_priority.setText(selected.name);
                    tv_priority.setTag(selected);
                }
            }
        });
    }

    /**
     * Failure level also has one field for both forms. Its Popup tag is read back by
     * getFailurelevel.
     */
    @Override
    public void setFailurelevel(List<Failurelevel> failurelevels) {
        if (failurelevels == null || failurelevels.size() <= 0) {
            showMessage("未获取到数据");
            return;
        }
        List<Popup> popups = new ArrayList<>();
        for (Failurelevel failurelevel : failurelevels) {
            Popup popup = new Popup(failurelevel.getId() + "", failurelevel.getFailureLevelName(), failurelevel);
            popups.add(popup);
        }
        Popup selPopup = (Popup) tv_level.getTag();
        if (selPopup == null) {
            selPopup = popups.get(0);
        }
        PopupWindowUtil.showPopupWindow(this, getWindow().getDecorView(), selPopup, popups, new PopupWindowUtil.CallBackListener() {
            @Override
            public void callBack(Popup selected) {
                LogUtils.a(GsonUtils.toJson(selected));
                if (selected != null) {
                    tv_level.setText(selected.name);
                    tv_level.setTag(selected);
                }
            }
        });
    }

    /**
     * Failure type follows the same single-field flow; getFailuretype unwraps the Popup data as a
     * Failuretype.
     */
    @Override
    public void setFailuretype(List<Failuretype> failuretypes) {
        if (failuretypes == null || failuretypes.size() <= 0) {
            showMessage("未获取到数据");
            return;
        }
        List<Popup> popups = new ArrayList<>();
        for (Failuretype failuretype : failuretypes) {
            Popup popup = new Popup(failuretype.getId() + "", failuretype.getFailureTypeName(), failuretype);
            popups.add(popup);
        }
        Popup selPopup = (Popup) tv_type.getTag();
        if (selPopup == null) {
            selPopup = popups.get(0);
        }
        PopupWindowUtil.showPopupWindow(this, getWindow().getDecorView(), selPopup, popups, new PopupWindowUtil.CallBackListener() {
            @Override
            public void callBack(Popup selected) {
                LogUtils.a(GsonUtils.toJson(selected));
                if (selected != null) {
                    tv_type.setText(selected.name);
                    tv_type.setTag(selected);
                }
            }
        });
    }

    /**
     * The preselection comes from the manual form only when rb_no is checked; the choice goes to
     * the has-device field only when rb_has is checked.
     */
    @Override
    public void setTeamgroup(List<Teamgroup> teamgroups) {
        if (teamgroups == null || teamgroups.size() <= 0) {
            showMessage("未获取到数据");
            return;
        }
        List<Popup> popups = new ArrayList<>();
        for (Teamgroup teamgroup : teamgroups) {
            Popup popup = new Popup(teamgroup.getId() + "", teamgroup.getTeamGroupName(), teamgroup);
            popups.add(popup);
        }
        Popup selPopup = (Popup) tv_group.getTag();
        if (rg_has_device.getCheckedRadioButtonId() == R.id.rb_no) {
            selPopup = (Popup) tv_no_group.getTag();
        }
        if (selPopup == null) {
            selPopup = popups.get(0);
        }
        PopupWindowUtil.showPopupWindow(this, getWindow().getDecorView(), selPopup, popups, new PopupWindowUtil.CallBackListener() {
            @Override
            public void callBack(Popup selected) {
                LogUtils.a(GsonUtils.toJson(selected));
                if (selected != null) {
                    if (rg_has_device.getCheckedRadioButtonId() == R.id.rb_has) {
                        tv_group.setText(selected.name);
                        tv_group.setTag(selected);
                    } else {
                        tv_no_group.setText(selected.name);
                        tv_no_group.setTag(selected);
                    }
                }
            }
        });
    }

    /**
     * Same two-form picker for the reviewer, with preselection and storage both tested against
     * rb_no.
     */
    @Override
    public void setReviewUser(List<ReviewUser> reviewUsers) {
        if (reviewUsers == null || reviewUsers.size() <= 0) {
            showMessage("未获取到数据");
            return;
        }
        List<Popup> popups = new ArrayList<>();
        for (ReviewUser reviewUser : reviewUsers) {
            Popup popup = new Popup(reviewUser.getId() + "", reviewUser.getName(), reviewUser);
            popups.add(popup);
        }
        Popup selPopup = (Popup) tv_person.getTag();
        if (rg_has_device.getCheckedRadioButtonId() == R.id.rb_no) {
            selPopup = (Popup) tv_no_person.getTag();
        }
        if (selPopup == null) {
            selPopup = popups.get(0);
        }
        PopupWindowUtil.showPopupWindow(this, getWindow().getDecorView(), selPopup, popups, new PopupWindowUtil.CallBackListener() {
            @Override
            public void callBack(Popup selected) {
                LogUtils.a(GsonUtils.toJson(selected));
                if (selected != null) {
                    if (rg_has_device.getCheckedRadioButtonId() != R.id.rb_no) {
                        tv_person.setText(selected.name);
                        tv_person.setTag(selected);
                    } else {
                        tv_no_person.setText(selected.name);
                        tv_no_person.setTag(selected);
                    }
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Toasts from this screen are centred before they are shown, with no offset.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before handing it to the framework's starter.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The popup's cancel label, record image and its container all register this listener, so taps
     * on them do nothing. Recording is driven by the touch listener instead.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * A long press on a voice field that holds a recording asks for confirmation, then clears its
     * text and tag so getVoice returns null; a field without a recording ignores the long press.
     * Returning true consumes the long press, so no click follows it.
     */
    @OnLongClick({R.id.tv_voice_repair, R.id.tv_voice_no_repair})
    public boolean onlongClick(View view) {
        switch (view.getId()) {
            case R.id.tv_voice_repair:
                if (tv_voice_repair.getTag() != null) {
                    showInfoDialog("提示", "是否删除当前录音", new CallBack() {
                        @Override
                        public void confirm() {
                            tv_voice_repair.setText("");
                            tv_voice_repair.setTag(null);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
                break;
            case R.id.tv_voice_no_repair:
                if (tv_voice_no_repair.getTag() != null) {
                    showInfoDialog("提示", "是否删除当前录音", new CallBack() {
                        @Override
                        public void confirm() {
                            tv_voice_no_repair.setText("");
                            tv_voice_no_repair.setTag(null);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
                break;

        }
        return true;
    }

    @OnClick({R.id.tv_project, R.id.tv_no_project, R.id.btn_submit, R.id.tv_priority, R.id.tv_level, R.id.tv_type,
            R.id.tv_group, R.id.tv_no_group, R.id.tv_no_imgs, R.id.tv_imgs, R.id.btn_no_submit, R.id.tv_person,
            R.id.tv_no_person, R.id.tv_sel_device, R.id.iv_device_scan, R.id.tv_voice_repair, R.id.tv_voice_no_repair,
            R.id.tv_time})
    public void onclick(View view) {
        // Each tap either opens another screen for a result or asks the presenter for a list;
        // lists come back through the set* methods above.
        switch (view.getId()) {
            case R.id.iv_device_scan:
                // The permission result arrives asynchronously. Only a grant opens the scanner
                // with request code 666, which onActivityResult handles.
                RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
                rxPermissions.request(Manifest.permission.CAMERA)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                startActivityForResult(new Intent(RepairActivity.this, BingGoCaptureActivity.class), 666);
                            } else {
                                ToastUtils.showShort("您没有授权该权限，请在设置中打开授权");
                            }
                        });
                break;
            case R.id.tv_sel_device:
                // Opens the device list by route; its result returns under GetDeviceActivity.GET.
                ARouter.getInstance().build("/device/get").navigation(this, GetDeviceActivity.GET);
                break;
            case R.id.tv_voice_repair:
            case R.id.tv_voice_no_repair:
                // Both voice fields share one recording popup. Which field receives the upload is
                // decided later, in setVoice.
                showPopupwindowAudio();
                break;
            case R.id.tv_project:
            case R.id.tv_no_project:
                // Both project fields trigger the same load; setProject decides which field gets
                // the choice.
                mPresenter.getProject();
                break;
            case R.id.btn_submit:
                // Submit for the has-device form. The presenter pulls the values through the get*
                // methods.
                mPresenter.saveFaultForApp();
                break;
            case R.id.tv_priority:
                mPresenter.getUrgencydegree();
                break;
            case R.id.tv_level:
                mPresenter.getFailurelevel();
                break;
            case R.id.tv_type:
                mPresenter.getFailuretype();
                break;
            case R.id.tv_no_group:
            case R.id.tv_group:
                mPresenter.getTeamgroup();
                break;
            case R.id.tv_person:
            case R.id.tv_no_person:
                // Both reviewer fields trigger the same load; setReviewUser routes the answer to
                // the checked form.
                mPresenter.getReviewUser();// 获取审核人
                break;
            case R.id.tv_no_imgs:
            case R.id.tv_imgs:
                // Passes the current image list, which may be null, to the upload screen. Its
                // result under request code 1024 replaces imageList.
                ARouter.getInstance().build("/upload/file").withParcelableArrayList("images", imageList).navigation(RepairActivity.this, 1024);
                break;
            case R.id.btn_no_submit:
                // Submit for the manual form; the same getters answer from the rb_no fields.
                mPresenter.saveFaultNoForApp();
                break;

        }
    }

    @OnCheckedChanged({R.id.rb_has, R.id.rb_no})
    public void onRadioCheck(CompoundButton buttonView, boolean isChecked) {
        // Fires for both buttons on every change. Acting only on the checked one leaves exactly
        // one scroll view visible.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.rb_has:
                    hasDevice.setVisibility(View.VISIBLE);
                    noDevice.setVisibility(View.GONE);
                    break;
                case R.id.rb_no:
                    noDevice.setVisibility(View.VISIBLE);
                    hasDevice.setVisibility(View.GONE);
                    break;


            }
        }

    }


    @Override
    public Project getProject() {
        // Returns the Project inside the checked form's Popup tag, or null when that form has no
        // choice yet. The cast relies on the tag being set only by the picker or by a device
        // result.
        if (rg_has_device.getCheckedRadioButtonId() == R.id.rb_has) {
            if (tv_project.getTag() != null) {
                Popup popup = (Popup) tv_project.getTag();
                Project project = (Project) popup.data;
                return project;
            }
        } else {
            if (tv_no_project.getTag() != null) {
                Popup popup = (Popup) tv_no_project.getTag();
                Project project = (Project) popup.data;
                return project;
            }
        }
        return null;
    }

    @Override
    public Upload getVoice() {
        // Returns the checked form's Upload tag, set by setVoice and cleared by the long-press
        // delete.
        if (rg_has_device.getCheckedRadioButtonId() == R.id.rb_has) {
            if (tv_voice_repair.getTag() != null) {
                Upload upload = (Upload) tv_voice_repair.getTag();
                return upload;
            }
        } else {
            if (tv_voice_no_repair.getTag() != null) {
                Upload upload = (Upload) tv_voice_no_repair.getTag();
                return upload;
            }
        }

        return null;
    }

    @Override
    public String getDeviceName() {
        // Reads the manual-form name whichever form is checked. An empty EditText yields an empty
        // string, not null.
        if (et_no_device_name.getText() != null) {
            return et_no_device_name.getText().toString();
        }
        return null;
    }

    @Override
    public String getBxr() {
        // Reads the reporter from the checked form; an empty field gives an empty string.
        if (rg_has_device.getCheckedRadioButtonId() == R.id.rb_has) {
            if (et_bxr.getText() != null) {
                return et_bxr.getText().toString();
            }
        } else {
            if (et_no_bxr.getText() != null) {
                return et_no_bxr.getText().toString();
            }
        }
        return null;
    }

    @Override
    public String getAddress() {
        // The has-device location is filled from a scan or a picked device, while the manual
        // location may also be typed.
        if (rg_has_device.getCheckedRadioButtonId() == R.id.rb_has) {
            if (et_device_location.getText() != null) {
                return et_device_location.getText().toString();
            }
        } else {
            if (et_no_device_location.getText() != null) {
                return et_no_device_location.getText().toString();
            }
        }
        return null;
    }

    @Override
    public String getPhone() {
        // Reads the contact number from the checked form.
        if (rg_has_device.getCheckedRadioButtonId() == R.id.rb_has) {
            if (et_link_phone.getText() != null) {
                return et_link_phone.getText().toString();
            }
        } else {
            if (et_no_link_phone.getText() != null) {
                return et_no_link_phone.getText().toString();
            }
        }
        if (et_link_phone.getText() != null) {
            return et_link_phone.getText().toString();
        }
        return null;
    }

    @Override
    public Failurelevel getFailurelevel() {
        // Level, priority and type have one field each, so these three getters do not branch on
        // the form.
        if (tv_level.getTag() != null) {
            Popup popup = (Popup) tv_level.getTag();
            Failurelevel failurelevel = (Failurelevel) popup.data;
            return failurelevel;
        }
        return null;
    }

    @Override
    public Urgencydegree getUrgencydegree() {
        // Returns the Urgencydegree from the priority Popup, or null before any choice.
        if (tv_priority.getTag() != null) {
            Popup popup = (Popup) tv_priority.getTag();
            Urgencydegree urgencydegree = (Urgencydegree) popup.data;
            return urgencydegree;
        }
        return null;
    }

    @Override
    public Failuretype getFailuretype() {
        // Returns the Failuretype from the type Popup, or null before any choice.
        if (tv_type.getTag() != null) {
            Popup popup = (Popup) tv_type.getTag();
            Failuretype failuretype = (Failuretype) popup.data;
            return failuretype;
        }
        return null;
    }

    @Override
    public String getFailureDesc() {
        // Reads the description from the checked form; an empty field gives an empty string.
        if (rg_has_device.getCheckedRadioButtonId() == R.id.rb_has) {
            if (et_desc.getText() != null) {
                return et_desc.getText().toString();
            }
        } else {
            if (et_no_desc.getText() != null) {
                return et_no_desc.getText().toString();
            }
        }
        return null;
    }

    @Override
    public String getFailureImg() {
        // Joins the image URLs with commas and no trailing comma, for example URLs a, b, c give
        // "a,b,c". An empty list gives "" and a null list gives null.
        if (imageList != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < imageList.size(); i++) {
                Upload upload = imageList.get(i);
                builder.append(upload.getUrl());
                // Adds a comma after every item except the last.
                if (i != imageList.size() - 1) {
                    builder.append(",");
                }
            }
            return builder.toString();
        }
        return null;
    }

    @Override
    public Teamgroup getTeamgroup() {
        // Returns the Teamgroup from the checked form's Popup tag, or null.
        if (rg_has_device.getCheckedRadioButtonId() == R.id.rb_has) {
            if (tv_group.getTag() != null) {
                Popup popup = (Popup) tv_group.getTag();
                Teamgroup teamgroup = (Teamgroup) popup.data;
                return teamgroup;
            }
        } else {
            if (tv_no_group.getTag() != null) {
                Popup popup = (Popup) tv_no_group.getTag();
                Teamgroup teamgroup = (Teamgroup) popup.data;
                return teamgroup;
            }
        }

        return null;
    }

    @Override
    public ReviewUser getReviewUser() {
        // Returns the ReviewUser from the checked form's Popup tag, or null.
        if (rg_has_device.getCheckedRadioButtonId() == R.id.rb_has) {
            if (tv_person.getTag() != null) {
                Popup popup = (Popup) tv_person.getTag();
                ReviewUser reviewUser = (ReviewUser) popup.data;
                return reviewUser;
            }
        } else {
            if (tv_no_person.getTag() != null) {
                Popup popup = (Popup) tv_no_person.getTag();
                ReviewUser reviewUser = (ReviewUser) popup.data;
                return reviewUser;
            }
        }
        return null;
    }

    @Override
    public DeviceDetail getDeviceDetail() {
        // Reads only tv_sel_device's tag. A device picked while the manual form is checked is
        // stored on et_no_device_name instead, so it is not returned here.
        if (tv_sel_device.getTag() != null) {
            DeviceDetail deviceDetail = (DeviceDetail) tv_sel_device.getTag();
            return deviceDetail;
        }
        return null;
    }

    @Override
    public void subSuccess() {
        // finish only marks the activity to close, so the route navigation below still runs and
        // the list screen opens.
        killMyself();
        ARouter.getInstance().build("/all/List").navigation();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scanner result (666). A non-empty code asks the presenter to look up the device, and the
        // answer arrives in setDeviceInfo.
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            String deviceCode = data.getStringExtra("scan_result");
            if (!TextUtils.isEmpty(deviceCode)) {
                mPresenter.getDeviceByUUID(deviceCode);
            } else {
                ToastUtils.showLong("未识别");
            }
        } else if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                imageList = data.getParcelableArrayListExtra("images");
                if (rg_has_device.getCheckedRadioButtonId() == R.id.rb_has) {
                    if (imageList != null) {
                        tv_imgs.setText("已添加" + imageList.size() + "张");
                    } else {
                        tv_imgs.setText("");
                    }
                } else {
                    if (imageList != null) {
                        tv_no_imgs.setText("已添加" + imageList.size() + "张");
                    } else {
                        tv_no_imgs.setText("");
                    }
                }
            }
        } else if (requestCode == GetDeviceActivity.GET && resultCode == Activity.RESULT_OK) {
            DeviceDetail deviceDetail = data.getParcelableExtra("deviceBean");
            if (deviceDetail != null) {
                if (rg_has_device.getCheckedRadioButtonId() == R.id.rb_has) {
                    tv_sel_device.setText(deviceDetail.getDeviceName());
                    tv_sel_device.setTag(deviceDetail);
                    et_device_location.setText(deviceDetail.getAddress());
                    Project project = new Project();
                    project.setId(deviceDetail.getProjectId());
                    project.setProjectName(deviceDetail.getProjectName());
                    Popup popup = new Popup(project.getId() + "", project.getProjectName(), project);
                    tv_project.setTag(popup);
                    tv_project.setText(project.getProjectName());
                } else {
                    et_no_device_name.setText(deviceDetail.getDeviceName());
                    et_no_device_name.setTag(deviceDetail);
                    et_no_device_location.setText(deviceDetail.getAddress());
                    Project project = new Project();
                    project.setId(deviceDetail.getProjectId());
                    project.setProjectName(deviceDetail.getProjectName());
                    Popup popup = new Popup(project.getId() + "", project.getProjectName(), project);
                    tv_no_project.setTag(popup);
                    tv_no_project.setText(project.getProjectName());
                }
            }

        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private void showPopupwindowAudio() {
        // Dims the activity window, then shows the recording popup at the bottom. The popup and
        // its listeners are built once on first use and reused afterwards.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Alpha 0.4 applies to the whole activity window; the dismiss listener sets it back to 1
        // and clears the dim flag.
        params.alpha = 0.4f;
        getWindow().setAttributes(params);
        // 更新参数
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        if (popupWindow_flash_audio == null) {
            View popupView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popupwindow_flash_audio, null);
            popupWindow_flash_audio = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
            //点击空白处时，隐藏掉pop窗口
            popupWindow_flash_audio.setBackgroundDrawable(new BitmapDrawable());
            // With a background drawable set and outside touches allowed, a tap outside dismisses
            // the popup, which also runs the restore listener.
            popupWindow_flash_audio.setOutsideTouchable(true);
            popupWindow_flash_audio.setOnDismissListener(() -> {
                WindowManager.LayoutParams params1 = getWindow().getAttributes();
                params1.alpha = 1f;
                getWindow().setAttributes(params1);
                // 更新参数
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            });
            btn_close_flash = popupView.findViewById(R.id.btn_close_flash);
            // The close button only dismisses; a take that is still running stops only on release.
            btn_close_flash.setOnClickListener(v -> popupWindow_flash_audio.dismiss());
            tv_cancle_flash = popupView.findViewById(R.id.tv_cancle_flash);
            tv_cancle_flash.setOnClickListener(this);

            iv_audio_flash = popupView.findViewById(R.id.iv_audio_flash);
            iv_audio_flash.setOnClickListener(this);
            ll_audio_flash = popupView.findViewById(R.id.ll_audio_flash);
            ll_audio_flash.setOnClickListener(this);

            // Captures the frame animation set as the image background in the layout. The cast
            // assumes that background is an AnimationDrawable.
            _animationDrawableFlash = new AtomicReference<>((AnimationDrawable) iv_audio_flash.getBackground());
            iv_audio_flash.setOnClickListener(this);
            // Press starts a take, release stops it, and sliding up at least 70dp marks the take
            // as discarded. The finish listener reads that distance.
            iv_audio_flash.setOnTouchListener((v, event) -> {
                // A busy mic blocks a new press but does not block events during this screen's own
                // take, because isAudio is true then.
                if (!validateMicAvailability() && !isAudio) {
                    ToastUtils.showShort("麦克风被占用");
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: //按下事件
                        // The check below reads the current grant state, so a take starts on this
                        // press only if both permissions are already granted.
                        String[] perms = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO};
                        PermissionUtil.requestPermission(new SettingsOnDenialCallback(this), rxPermissions, perms);

                        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
                            // Audio focus is requested only while music plays; stopRecordFlash
                            // abandons it after every take.
                            if (audioManager.isMusicActive()) {
                                //决定我们能否获得想要的音频焦点
                                audioManager.requestAudioFocus(mAudioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE);
                            }
                            // Marks a take as running, which is what lets later events skip the
                            // mic-busy check.
                            ispause = false;
                            isAudio = true;
                            if (!_animationDrawableFlash.get().isRunning()) {
                                _animationDrawableFlash.get().start();
                            }

                            //记录按下时的坐标
                            downY = event.getRawY();
                            // 初始化录音设置
                            audioRecorder.createDefaultAudio(getExternalCacheDir().getAbsolutePath(), System.currentTimeMillis() + "");
                            //设置录音最大时长
                            audioRecorder.setMaxTime(60);

                            // 录音结束后，未上滑取消且时长超过1秒则上传
                            audioRecorder.setonFinshLister(filePath -> {
                                // Keeps the take unless the finger slid up 70dp or more. For
                                // example, at density 3, 70dp is 210px, so downY 1500 and oldY
                                // 1300 (a 200px slide) keep it.
                                if ((downY - oldY < ConvertUtils.dp2px(70.0f))) {
                                    try {
                                        MediaPlayer mediaPlayer = new MediaPlayer();
                                        mediaPlayer.setDataSource(filePath);
                                        // The file is prepared only to read its length and is
                                        // released at once. getDuration is in milliseconds, so
                                        // 1500 becomes 1.5 and passes the over-one-second rule,
                                        // while 1000 becomes 1.0 and is rejected.
                                        mediaPlayer.prepare();
                                        int duration = mediaPlayer.getDuration();
                                        mediaPlayer.release();
                                        float time = duration / 1000.0f;
                                        LogUtils.e(duration + "    秒数");
                                        LogUtils.e(time + "    秒数");

                                        if (time > 1) {
                                            // UI work is posted with runOnUiThread because the
                                            // finish listener may not run on the main thread.
                                            runOnUiThread(() -> popupWindow_flash_audio.dismiss());
                                            mPresenter.uploadFile(filePath);
                                        } else {
                                            runOnUiThread(() -> ToastUtils.showShort("录音时间太短"));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // Any failure while reading the file ends with a toast and
                                        // no upload.
                                        runOnUiThread(() -> ToastUtils.showShort("录音失败"));
                                    }

                                }
                            });
                            //开始录音
                            audioRecorder.startRecord();

                            // Shows the slide-up hint in its normal colour while recording.
                            tv_cancle_flash.setTextColor(Color.parseColor("#222222"));
                            tv_cancle_flash.setVisibility(View.VISIBLE);
                        }

                        break;
                    // Release or cancel ends the take. It stores the final Y for the discard
                    // check, stops the recorder and animation, and resets the button to its
                    // animated drawable.
                    case MotionEvent.ACTION_UP: //放开事件
                    case MotionEvent.ACTION_CANCEL:
                        if (!_animationDrawableFlash.get().isRunning()) {
                            _animationDrawableFlash.get().stop();
                        }
                        isAudio = false;
                        //重置坐标
                        oldY = event.getRawY();
                        stopRecordFlash();
                        iv_audio_flash.setBackgroundResource(R.drawable.protoc_record_anim);
                        //重置帧动画
                        _animationDrawableFlash.set((AnimationDrawable) iv_audio_flash.getBackground());
                        tv_cancle_flash.setVisibility(View.GONE);
                        break;
                    // Each move updates oldY. At or past 70dp up, the hint turns red and a static
                    // icon replaces the animation; below that, the animated drawable is restored
                    // and restarted.
                    case MotionEvent.ACTION_MOVE: //移动事件
                        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
                            //获取结束时坐标
                            oldY = event.getRawY();
                            LogUtils.d("downY:" + downY + "/oldY:" + oldY + "/70dp2px:" + ConvertUtils.dp2px(70.0f) + "");
                            if ((downY - oldY) >= ConvertUtils.dp2px(70.0f)) {
                                tv_cancle_flash.setTextColor(Color.parseColor("#ff0000"));
                                if (_animationDrawableFlash.get().isRunning()) {
                                    _animationDrawableFlash.get().stop();
                                }
                                // Swapping to the static icon is what shows a release here will
                                // discard the take.
                                iv_audio_flash.setBackgroundResource(R.drawable.protoc_icon_record_c);
                                return false;
                            } else {
                                iv_audio_flash.setBackgroundResource(R.drawable.protoc_record_anim);
                                //重置帧动画
                                _animationDrawableFlash.set((AnimationDrawable) iv_audio_flash.getBackground());
                                if (!_animationDrawableFlash.get().isRunning() && !ispause) {
                                    _animationDrawableFlash.get().start();
                                }
                                if (ispause) {
                                    return true;
                                }
                                return false;
                            }
                        }
                        break;
                    default:
                }
                // Returning false passes events on to the view's own handling. Because the image
                // has a click listener, it still gets the move and up events of the gesture.
                return false;
            });

            // First use shows the new popup at the bottom with no offset.
            popupWindow_flash_audio.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            // Later uses show the same popup again, keeping its listeners and current drawable.
            popupWindow_flash_audio.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    private boolean validateMicAvailability() {
        // Starts as true and becomes false only when a state check fails; exceptions are caught
        // and leave it true.
        Boolean available = true;
        AudioRecord recorder = null;
        try {
            // Opens a mono, 44.1kHz test recorder on the mic with a buffer of 44100 bytes.
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_DEFAULT, 44100);
            try {
                // A freshly built recorder should report the stopped state; any other state marks
                // the mic busy.
                if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED) {
                    available = false;
                }

                recorder.startRecording();
                // If recording does not start, another user is assumed to hold the mic.
                if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                    recorder.stop();
                    available = false;
                }
                recorder.stop();
            } finally {
                // Releases the test recorder once it has been constructed, whatever the checks
                // found.
                recorder.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return available;
    }

    //停止录音
    private void stopRecordFlash() {
        // Stops the recorder only when it is in the started state, so a release with no take
        // running skips stopRecord. Errors are printed, not rethrown.
        try {
            if (audioRecorder != null && audioRecorder.getStatus() == AudioRecorder.Status.STATUS_START) {
                // 结束录音（保存录音文件）
                try {
                    audioRecorder.stopRecord();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The animation is null until the popup has been built once.
            if (_animationDrawableFlash != null) {
                if (_animationDrawableFlash.get().isRunning()) {
                    _animationDrawableFlash.get().stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Abandons focus after every stop, whether or not focus was requested for this take.
        audioManager.abandonAudioFocus(mAudioFocusListener);
    }


    /**
     * Focus changes are ignored. The listener is the key that matches the request with its abandon
     * call.
     */
    private AudioManager.OnAudioFocusChangeListener mAudioFocusListener = focusChange -> {
    };

    /**
     * 提示去设置
     *
     * @param str
     */
    final void go2Settings(String str) {
        // Explains the needed permission, then on confirm opens this app's system details page,
        // built from the package name.
        showInfoDialog("提示", "为了提供更好的使用体验\n需要" + str + "权限", new CallBack() {
            @Override
            public void confirm() {
                //跳转到应用详情
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", RepairActivity.this.getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }

            @Override
            public void cancel() {

            }
        });

    }

    /**
     * One dialog and its views are created on first use and shared by both showInfoDialog
     * overloads. Each call rebinds the listeners, so only the latest callback fires.
     */
    Dialog dialog = null;
    TextView tv_info_title;
    TextView tv_dialog_desc;
    TextView btn_confirm;
    TextView btn_cancel;

    /**
     * Builds the dialog on first use, then replaces the title, text and button listeners on every
     * call. An already-visible dialog keeps showing with the new content.
     */
    public void showInfoDialog(String title, String desc, CallBack callBack) {
        if (dialog == null) {
            dialog = new Dialog(this, R.style.dialog);
            Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_info);
            tv_info_title = window.findViewById(R.id.tv_info_title);
            tv_dialog_desc = window.findViewById(R.id.tv_dialog_desc);
            btn_cancel = window.findViewById(R.id.btn_cancel);
            btn_confirm = window.findViewById(R.id.btn_confirm);
            tv_info_title.setText(title);
            tv_dialog_desc.setText(desc);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The dialog is dismissed before the callback runs, so a callback may open the
                    // dialog again.
                    callBack.cancel();
                }
            });
            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callBack.confirm();
                }
            });
        } else {
            tv_info_title.setText(title);
            tv_dialog_desc.setText(desc);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callBack.cancel();
                }
            });
            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callBack.confirm();
                }
            });
        }
        // show is skipped while visible, so repeated calls update the content without stacking
        // dialogs.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Like the shorter overload but also sets button labels. On the first build, empty labels keep
     * the layout's text; on later calls the labels are set exactly as passed.
     */
    public void showInfoDialog(String title, String desc, String cancelLabel, String confirmLabel, CallBack callBack) {
        if (dialog == null) {
            dialog = new Dialog(this, R.style.dialog);
            Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_info);
            tv_info_title = window.findViewById(R.id.tv_info_title);
            tv_dialog_desc = window.findViewById(R.id.tv_dialog_desc);
            btn_cancel = window.findViewById(R.id.btn_cancel);
            btn_confirm = window.findViewById(R.id.btn_confirm);
            tv_info_title.setText(title);
            tv_dialog_desc.setText(desc);
            if (!TextUtils.isEmpty(confirmLabel)) {
                btn_confirm.setText(confirmLabel);
            }
            if (!TextUtils.isEmpty(cancelLabel)) {
                btn_cancel.setText(cancelLabel);
            }

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callBack.cancel();
                }
            });
            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callBack.confirm();
                }
            });
        } else {
            tv_info_title.setText(title);
            tv_dialog_desc.setText(desc);
            btn_confirm.setText(confirmLabel);
            btn_cancel.setText(cancelLabel);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callBack.cancel();
                }
            });
            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callBack.confirm();
                }
            });
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Answer from the info dialog. Each method is called once per button press, after the dialog
     * has been dismissed.
     */
    public interface CallBack {
        void confirm();

        void cancel();
    }
}

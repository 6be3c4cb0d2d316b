/*
 * Screen that edits a device passed in the intent and saves it. initData fills the read-only
 * project and type labels, fourteen edit boxes and a three-way status group from the device, then
 * wires the save button to the presenter. The presenter reads the device and the current values
 * back through getDeviceBean and getEdits. On success, saved() returns the updated device to the
 * caller as RESULT_OK and finishes. EDIT_FIELDS, EDIT_IDS and the values array in initData must
 * keep the same order and length.
 */
package me.jessyan.mvparms.arms.device.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.device.di.component.DaggerDeviceEditComponent;
import me.jessyan.mvparms.arms.device.mvp.contract.DeviceEditContract;
import me.jessyan.mvparms.arms.device.mvp.presenter.DeviceEditPresenter;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceDetail;

/**
 * ================================================
 * 编辑设备信息: 设备信息页的字段可编辑, 保存到服务器
 * (项目与设备类型是关联数据, 只显示)
 * <p>
 * ================================================
 */
@Route(path = "/device/detail")
public class DeviceEditActivity extends BaseActivity<DeviceEditPresenter> implements DeviceEditContract.View {

    /**
     * 可编辑字段的 JSON 名, 与 {@link #EDIT_IDS} 一一对应
     */
    static final String[] EDIT_FIELDS = {"deviceName", "deviceCode", "uses", "model", "specifications", "param",
            "address", "buyTime", "serviceLife", "warrantyEndTime", "automation", "suppiler", "nationalInspection", "remark"};
    /**
     * Index i here, in EDIT_FIELDS and in the values array refers to the same field. Both loops
     * run to EDIT_IDS.length, so a shorter parallel array would throw
     * ArrayIndexOutOfBoundsException.
     */
    static final int[] EDIT_IDS = {R.id.et_device_name, R.id.et_device_code, R.id.et_device_use, R.id.et_device_model,
            R.id.et_device_special, R.id.et_device_param, R.id.et_device_adress, R.id.et_device_buytime, R.id.et_service_life,
            R.id.et_device_warrantyendtime, R.id.et_production, R.id.et_supplier, R.id.et_year_check, R.id.et_mark};

    /**
     * Set once in initData from the intent; if the intent lacks it, the screen closes before
     * anything else uses it.
     */
    DeviceDetail deviceBean;
    /**
     * Assigned in initData and read by getEdits, so getEdits depends on initData having run.
     */
    RadioGroup rg_status;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passing this as the view makes the activity the View that DeviceEditPresenter receives.
        DaggerDeviceEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("编辑设备");
        ImmersionBar.with(this).statusBarDarkFont(true, 0.1f).init();
        // The "deviceBean" key matches the Bundle key DeviceTrackActivity uses and the result
        // extra written in saved().
        deviceBean = getIntent().getParcelableExtra("deviceBean");
        if (deviceBean == null) {
            showMessage("未查找到设备");
            // Returning right after finishing skips the rest, including the save button wiring, so
            // save can never run with a null device.
            killMyself();
            return;
        }
        ((TextView) findViewById(R.id.tv_project)).setText(deviceBean.getProjectName());
        ((TextView) findViewById(R.id.tv_device_type)).setText(deviceBean.getDeviceTypeName());
        String[] values = {deviceBean.getDeviceName(), deviceBean.getDeviceCode(), deviceBean.getUses(), deviceBean.getModel(),
                deviceBean.getSpecifications(), deviceBean.getParam(), deviceBean.getAddress(), deviceBean.getBuyTime(),
                deviceBean.getServiceLife(), deviceBean.getWarrantyEndTime(), deviceBean.getAutomation(), deviceBean.getSuppiler(),
                deviceBean.getNationalInspection(), deviceBean.getRemark()};
        // Box i receives values[i]; a null getter value shows as empty text in the EditText.
        for (int i = 0; i < EDIT_IDS.length; i++) {
            ((EditText) findViewById(EDIT_IDS[i])).setText(values[i]);
        }
        rg_status = findViewById(R.id.rg_status);
        int status = deviceBean.getStatus();
        // Status codes 0, 1 and 2 map to good, idle and scrap. Any other value leaves no button
        // checked, and getEdits then sends no status key.
        if (status == 0) {
            rg_status.check(R.id.rb_status_good);
        } else if (status == 1) {
            rg_status.check(R.id.rb_status_idle);
        } else if (status == 2) {
            rg_status.check(R.id.rb_status_scrap);
        }
        // The listener is set last, only after every field has been filled from the device.
        findViewById(R.id.btn_save).setOnClickListener(v -> mPresenter.save());
    }

    @Override
    public DeviceDetail getDeviceBean() {
        return deviceBean;
    }

    @Override
    public Map<String, String> getEdits() {
        // LinkedHashMap keeps EDIT_FIELDS order, so the presenter writes the JSON keys in form
        // order, with status last when present.
        Map<String, String> edits = new LinkedHashMap<>();
        for (int i = 0; i < EDIT_IDS.length; i++) {
            // Values are trimmed, and an empty box gives "" rather than null.
            edits.put(EDIT_FIELDS[i], ((EditText) findViewById(EDIT_IDS[i])).getText().toString().trim());
        }
        // getCheckedRadioButtonId returns -1 when no button is checked; that matches none of the
        // three ids, so no status is added.
        int checked = rg_status.getCheckedRadioButtonId();
        if (checked == R.id.rb_status_good) {
            edits.put("status", "0");
        } else if (checked == R.id.rb_status_idle) {
            edits.put("status", "1");
        } else if (checked == R.id.rb_status_scrap) {
            edits.put("status", "2");
        }
        return edits;
    }

    @Override
    public void saved(DeviceDetail device) {
        Intent data = new Intent();
        // The result uses the same "deviceBean" key as the input, so the caller reads it the same
        // way.
        data.putExtra("deviceBean", device);
        setResult(RESULT_OK, data);
        killMyself();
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
        finish();
    }
}

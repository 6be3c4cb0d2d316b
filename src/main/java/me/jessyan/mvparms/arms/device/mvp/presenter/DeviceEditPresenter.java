/*
 * Activity-scoped presenter that turns the edit screen's field values into a JSON update request.
 * save() reads the device and edits from the view and rejects an empty name. It then builds JSON
 * from the device id plus each edit and posts it through the model on the io scheduler. On a
 * success reply it hands the saved device to the view, which returns it to the caller and closes.
 */
package me.jessyan.mvparms.arms.device.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.device.mvp.contract.DeviceEditContract;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceDetail;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * ================================================
 * 编辑设备信息
 * <p>
 * ================================================
 */
@ActivityScope
public class DeviceEditPresenter extends BasePresenter<DeviceEditContract.Model, DeviceEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DeviceEditPresenter(DeviceEditContract.Model model, DeviceEditContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 保存编辑后的设备信息
     */
    public void save() {
        DeviceDetail device = mRootView.getDeviceBean();
        // Without a device there is nothing to identify, so save returns silently; the activity
        // wires the save button only after it has a device.
        if (device == null) return;
        Map<String, String> edits = mRootView.getEdits();
        // The name is the only required field. isEmpty catches a missing key (null) as well as "",
        // and because the view trims the text, a name of only spaces is rejected too.
        if (TextUtils.isEmpty(edits.get("deviceName"))) {
            mRootView.showMessage("请填写设备名称");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The id tells the server which device to update; the edited fields follow in the
            // map's order.
            jsonObject.put("id", device.getId());
            for (Map.Entry<String, String> edit : edits.entrySet()) {
                if ("status".equals(edit.getKey())) {
                    // The server gets status as a number: with the view's values "0", "1" or "2"
                    // this puts 0, 1 or 2.
                    jsonObject.put("status", Integer.parseInt(edit.getValue()));
                } else {
                    // org.json removes a key when put is given null, so null values become "" to
                    // keep every edited field in the request.
                    jsonObject.put(edit.getKey(), edit.getValue() == null ? "" : edit.getValue());
                }
            }
        } catch (Exception e) {
        }
        // The JSON string becomes an application/json body for the model's POST.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        mModel.updateDevice(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DeviceDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DeviceDetail> response) {
                        // The server message is shown for both success and failure. Only a success
                        // reply passes data to saved(), and failures leave the screen open for
                        // another try.
                        mRootView.showMessage(response.getMsg());
                        if (response.isSuccess()) {
                            mRootView.saved(response.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

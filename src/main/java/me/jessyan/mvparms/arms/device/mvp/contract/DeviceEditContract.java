/*
 * Contract for editing one device: the View supplies the device being edited and its current field
 * values and receives the saved device, while the Model sends one prepared request body and
 * returns the server's wrapped reply.
 */
package me.jessyan.mvparms.arms.device.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceDetail;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import okhttp3.RequestBody;

public interface DeviceEditContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示打开网页等方法
    interface View extends IView {
        /**
         * 正在编辑的设备
         */
        DeviceDetail getDeviceBean();

        /**
         * 编辑后的字段: JSON 名 → 值(status 为 "0"/"1"/"2")
         */
        Map<String, String> getEdits();

        /**
         * 保存成功, 返回保存后的设备
         */
        void saved(DeviceDetail device);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The caller builds the whole body; the model only forwards it.
         */
        Observable<BaseResponse<DeviceDetail>> updateDevice(RequestBody body);
    }
}

/*
 * Declares a paged device search: the View supplies the device name to search for and shows
 * DeviceDetail entries, while the Model queries by project, device name, status and page.
 */
package me.jessyan.mvparms.arms.fault.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceDetail;
import me.jessyan.mvparms.arms.main.mvp.model.entity.DeviceBean;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

public interface GetDeviceContract {

    interface View extends IView{

        void success(List<DeviceDetail> beans, boolean isHasMore);

        void closeRefresh();

        void closeMore();

        String getDeviceName();

    }

    interface Model extends IModel{
        /**
         * Returns DeviceBean from the main package, not DeviceDetail, so the list given to success
         * is a different type than this result.
         */
        Observable<BaseResponse<DeviceBean>> getDevices(String projectName, String deviceName, String status, int pageNum, int pageSize);
    }
}

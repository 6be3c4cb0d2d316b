/*
 * Defines the two sides of a device list screen. The View exposes a device name and accepts lists
 * of DeviceDetail. The Model returns paged DeviceBean data wrapped in BaseResponse, so the
 * response type differs from the list type the View consumes.
 */
package me.jessyan.mvparms.arms.main.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceDetail;
import me.jessyan.mvparms.arms.main.mvp.model.entity.DeviceBean;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

public interface DeviceContract {
    interface View extends IView {
        String getDeviceName();
        /**
         * isLoadMore tells the view which kind of page request the list answers.
         */
        void success(List<DeviceDetail> devices, boolean isLoadMore);
        /**
         * closeRefresh and closeMore are separate, so each loading state can be ended on its own.
         */
        void closeRefresh();
        void closeMore();
    }
    interface Model extends IModel {
        /**
         * pageNumber and itemCount select one page; status is passed as a plain string.
         */
        Observable<BaseResponse<DeviceBean>> getDevices(String projectName, String deviceName, String status, int pageNumber, int itemCount);
    }
}

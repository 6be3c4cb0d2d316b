/*
 * MVP contract for the device inspection list. The Model returns one page of DeviceInspect results
 * as an Observable, and the View takes the resulting items and closes its refresh or load-more
 * indicators.
 */
package me.jessyan.mvparms.arms.inspect.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.mvparms.arms.inspect.mvp.model.entity.DeviceInspect;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

public interface DeviceInspectContract
{
    interface View extends IView
    {
        /**
         * isLoadMore keeps a follow-on page apart from a refresh result.
         */
        void success(List<DeviceInspect.ListBean> listBeans, boolean isLoadMore);

        void closeRefresh();

        void closeMore();

        /**
         * The only View method that hands a value back to its caller.
         */
        String getCheckStatus();
    }

    interface Model extends IModel
    {
        Observable<BaseResponse<DeviceInspect>> getDeviceInspect(String type, String checkType, String cid, int page, int pageSize);
    }
}

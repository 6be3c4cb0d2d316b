/*
 * Declares a fault detail screen fed by two Model queries, by order and for images, each taking a
 * prepared request body and returning a DeviceFaultDetail list.
 */
package me.jessyan.mvparms.arms.fault.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceFaultDetail;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import okhttp3.RequestBody;

public interface DeviceFaultContract {

    interface View extends IView{

        /**
         * Takes a single entry, not the list the queries return.
         */
        void setDeviceFaultDetail(DeviceFaultDetail bean);

    }

    interface Model extends IModel{
        Observable<BaseResponse<List<DeviceFaultDetail>>> getDeviceFaultbyOrder(RequestBody requestBody);

        Observable<BaseResponse<List<DeviceFaultDetail>>> getDeviceFaultImgs(RequestBody requestBody);
    }

}

/*
 * Retrofit declaration of the paged request that loads the device list, optionally filtered by
 * project, device name and status.
 */
package me.jessyan.mvparms.arms.main.mvp.model.api.service;

import io.reactivex.Observable;

import me.jessyan.mvparms.arms.main.mvp.model.entity.DeviceBean;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DeviceService {

    /**
     * All five values go into the URL query even though this is a POST. Retrofit leaves out any
     * null String, but the int page values are always sent.
     */
    @POST("/bddevice/getList")
    Observable<BaseResponse<DeviceBean>> getDevices(
            @Query("projectName") String projectName,
            @Query("deviceName") String deviceName,
            @Query("status") String status,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);
}

/*
 * Retrofit API for the device inspection list: one POST to /bdinspect/getList that sends the type,
 * the check-type filter, the project id and the paging values as query parameters, and returns an
 * RxJava Observable of the wrapped paged result.
 */
package me.jessyan.mvparms.arms.inspect.mvp.model.api;

import io.reactivex.Observable;

import me.jessyan.mvparms.arms.inspect.mvp.model.entity.DeviceInspect;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 设备检验
 * type: "1" 检验设备(全部需检验的设备), "2" 到期提醒(30天内到期或已过期); checkType: 检验类别(空为全部);
 * cid: 项目id(空为全部)
 */
public interface DeviceInspectService {
    @POST("/bdinspect/getList")
    Observable<BaseResponse<DeviceInspect>> getDeviceInspect(
            @Query("type") String type,
            @Query("checkType") String checkType,
            @Query("cid") String cid,
            @Query("pageNum") int page,
            @Query("pageSize") int pageSize);
}

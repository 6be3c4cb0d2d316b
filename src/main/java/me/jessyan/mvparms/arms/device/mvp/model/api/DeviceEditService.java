/*
 * Retrofit interface with one POST endpoint that sends a raw request body and parses the reply
 * into a BaseResponse wrapping a DeviceDetail.
 */
package me.jessyan.mvparms.arms.device.mvp.model.api;

import io.reactivex.Observable;

import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceDetail;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 编辑设备信息: body 为设备的 JSON(含 id 与修改的字段), 返回保存后的设备
 */
public interface DeviceEditService {
    /**
     * The path starts with "/", so Retrofit resolves it against the host root of the base URL
     * rather than appending it to the base URL's path.
     */
    @POST("/bddevice/updateForApp")
    Observable<BaseResponse<DeviceDetail>> updateDevice(@Body RequestBody body);
}

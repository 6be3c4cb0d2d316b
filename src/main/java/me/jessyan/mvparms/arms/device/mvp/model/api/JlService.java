/*
 * Retrofit interface for a device's paged record lists: repair records come back as WorkOrder and
 * maintenance records as WBJH, both paged by limit and offset.
 */
package me.jessyan.mvparms.arms.device.mvp.model.api;

import io.reactivex.Observable;

import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkOrder;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 设备档案的记录: 维修记录(维修工单)与保养记录(维保工单)
 * uuid: 设备id; limit: 每页条数; offset: 跳过的条数
 */
public interface JlService {
    /**
     * The parameters travel in the query string even though this is a POST, and Retrofit omits a
     * query parameter whose value is null. MaintainPresenter passes limit 10 with offset 0 on
     * refresh; if that page returns 10 rows, the next call uses offset 10.
     */
    @POST("/bddevice/getMaintenances")
    Observable<BaseResponse<WorkOrder>> getMaintenances(
            @Query("uuid") String uuid,
            @Query("limit") int limit,
            @Query("offset") int offset);

    @POST("/bddevice/getWbjlLists")
    Observable<BaseResponse<WBJH>> getWbjlLists(
            @Query("uuid") String uuid,
            @Query("limit") int limit,
            @Query("offset") int offset);
}

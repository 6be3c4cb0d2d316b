package me.jessyan.mvparms.arms.maintenance.mvp.model.api.service;

import io.reactivex.Observable;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJHList;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 非供暖季维保:维保计划与维保工单
 */
public interface MaintenanceService {
    /**
     * 维保工单列表;status 为工单状态,可用逗号分隔多个(0 未开始,1 保养中,2 已完成待验收,3 已验收)
     */
    @POST("/wbgd/getList")
    Observable<BaseResponse<WBJH>> getWBJH(
            @Query("status") String status,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("keyword") String keyword,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 维保计划列表;status 为计划状态(0 待执行,1 执行中)
     */
    @POST("/wbjh/getList")
    Observable<BaseResponse<WBJHList>> getWBJHList(
            @Query("status") String status,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("keyword") String keyword,
            @Query("wbcode") String wbcode,
            @Query("wbName") String wbName,
            @Query("deptName") String deptName,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 执行维保计划:生成一张维保工单并返回
     */
    @POST("/wbjh/execute")
    Observable<BaseResponse<WBJH.ListBean>> excute(@Query("id") int id);
}

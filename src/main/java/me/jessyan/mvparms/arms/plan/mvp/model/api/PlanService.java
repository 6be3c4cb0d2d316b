package me.jessyan.mvparms.arms.plan.mvp.model.api;

import io.reactivex.Observable;

import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.mvparms.arms.plan.mvp.model.entity.Plan;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 巡检计划
 */
public interface PlanService {
    /**
     * 巡检计划列表
     *
     * @param state      "0" 已检 / "1" 未检, 空为全部
     * @param searchInfo 按计划名称或项目名称查找, 空为全部
     */
    @POST("/bdpatrolplan/getList")
    Observable<BaseResponse<Plan>> getPlans(
            @Query("state") String state,
            @Query("searchInfo") String searchInfo,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 执行巡检计划: {"bdPatrolPlan":{"id":计划id,"fd1":"工作描述"}}
     */
    @POST("/bdpatrolplan/excute")
    Observable<BaseResponse<String>> excute(@Body RequestBody body);
}

/*
 * Retrofit interface for the fault module's repair workflow: paging repair orders and work orders,
 * reviewing, recording handling conditions, reporting faults and managing workers on an order.
 * Every call returns a cold RxJava Observable of BaseResponse, so each subscription sends a new
 * POST request. Calls without parameters post an empty body; the rest pass values either as URL
 * query parameters through @Query or as a caller-built RequestBody through @Body, whose fields are
 * listed in the method comment where known. Paths begin with a slash, so they resolve against the
 * host root of the base URL and drop any path the base URL has.
 */
package me.jessyan.mvparms.arms.fault.mvp.model.api.service;

import java.util.List;

import io.reactivex.Observable;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DealWith;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceDetail;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.DeviceFaultDetail;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Failurecause;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Failurelevel;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Failuretype;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Fault;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Project;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.ReviewUser;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Teamgroup;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Urgencydegree;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkOrder;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Workload;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkloadUser;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 报修、审核、维修工单、维修评价
 */
public interface FaultService {

    /**
     * 报修单分页列表; type: 0 全部, 1 待审核
     */
    @POST("/fault/getAllList")
    Observable<BaseResponse<Fault>> getAllList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("sort") String sort,
            @Query("order") String order,
            @Query("type") int type);

    /**
     * 维修工单分页列表; type: 0 全部, 1 待评价
     */
    @POST("/fault/getWorkOrder")
    Observable<BaseResponse<WorkOrder>> getWorkOrder(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("sort") String sort,
            @Query("order") String order,
            @Query("type") int type);

    /**
     * Teamgroup entries carry id and teamGroupName, the pair that the review body lists as
     * teamGroupId and teamGrropName.
     */
    @POST("/fault/getTeamgroup")
    Observable<BaseResponse<List<Teamgroup>>> getTeamgroup();

    /**
     * ReviewUser entries carry id and name, matching the reviewUserId and reviewUser fields of the
     * review body and of RepairReqBody.
     */
    @POST("/fault/getReviewUser")
    Observable<BaseResponse<List<ReviewUser>>> getReviewUser();

    /**
     * 审核报修单 {id, oddNumber, reviewStatus, fd1, teamGroupId, teamGrropName, reviewUserId, reviewUser}
     */
    @POST("/fault/saveReview")
    Observable<BaseResponse<String>> saveReview(@Body RequestBody body);

    /**
     * 工单的处理情况 {orderNumber}
     */
    @POST("/fault/getCondition")
    Observable<BaseResponse<List<DealWith>>> getCondition(@Body RequestBody body);

    /**
     * Each Failurecause carries a failureCauseCode, the same key name DealWith uses when a
     * condition is saved.
     */
    @POST("/fault/getFailurecause")
    Observable<BaseResponse<List<Failurecause>>> getFailurecause();

    /**
     * 保存工单的处理情况 (DealWith 的字段, 以 orderNumber 指明工单)
     */
    @POST("/fault/saveCondition")
    Observable<BaseResponse<String>> saveCondition(@Body RequestBody body);

    /**
     * 工单对应的报修信息 {orderNumber} (维修单号, 或报修单号)
     */
    @POST("/fault/getDeviceFaultbyOrder")
    Observable<BaseResponse<List<DeviceFaultDetail>>> getDeviceFaultbyOrder(@Body RequestBody body);

    /**
     * Returns the same DeviceFaultDetail shape as the by-order lookup; what the body must contain
     * is set by the caller.
     */
    @POST("/fault/getDeviceFaultImgs")
    Observable<BaseResponse<List<DeviceFaultDetail>>> getDeviceFaultImgs(@Body RequestBody body);

    /**
     * Lives under /bddevice rather than /fault and takes no paging arguments, so the whole device
     * list comes back in one response.
     */
    @POST("/bddevice/getAll")
    Observable<BaseResponse<List<DeviceDetail>>> getDevices();

    /**
     * Project options; id and projectName line up by name with RepairReqBody's projectId and
     * projectName.
     */
    @POST("/fault/getProject")
    Observable<BaseResponse<List<Project>>> getProject();

    /**
     * 扫码得到的设备编码 (或设备 id) 查设备
     */
    @POST("/bddevice/getDeviceByUUID")
    Observable<BaseResponse<List<DeviceDetail>>> getDeviceByUUID(@Query("uuid") String uuid);

    /**
     * Urgency options, fetched with an empty POST body; RepairReqBody keeps the chosen urgency as
     * a single String.
     */
    @POST("/fault/getUrgencydegree")
    Observable<BaseResponse<List<Urgencydegree>>> getUrgencydegree();

    /**
     * Failurelevel offers both an id and a failureLevelName, while RepairReqBody.failureLevel is
     * one String, so the caller decides which of the two is sent.
     */
    @POST("/fault/getFailurelevel")
    Observable<BaseResponse<List<Failurelevel>>> getFailurelevel();

    /**
     * Same pattern as failure levels: each Failuretype has an id and a failureTypeName, and only
     * one String goes into RepairReqBody.failureType.
     */
    @POST("/fault/getFailuretype")
    Observable<BaseResponse<List<Failuretype>>> getFailuretype();

    /**
     * 报修 (RepairReqBody)
     */
    @POST("/fault/saveFaultForApp")
    Observable<BaseResponse<String>> saveFaultForApp(@Body RequestBody body);

    /**
     * 工单上的工作人员
     */
    @POST("/fault/getWorkload")
    Observable<BaseResponse<List<Workload>>> getWorkload(@Query("orderNumber") String orderNumber);

    /**
     * Candidate users for addUser; with no body or query the server alone decides which users come
     * back.
     */
    @POST("/fault/getUserList")
    Observable<BaseResponse<List<WorkloadUser>>> getUserList();

    /**
     * 添加工作人员 {orderNumber, userid}
     */
    @POST("/fault/addUser")
    Observable<BaseResponse<String>> addUser(@Body RequestBody body);

    /**
     * 删除工作人员 {id} (或 {orderNumber, userid})
     */
    @POST("/fault/delUser")
    Observable<BaseResponse<String>> delUser(@Body RequestBody body);

    /**
     * 保存维保工单的保养明细 (维保页面使用)
     */
    @POST("/maintenance/saveWbgd")
    Observable<BaseResponse<String>> saveWbgd(@Body RequestBody body);
}

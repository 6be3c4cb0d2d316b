/*
 * Retrofit declaration that asks for the Workload entries of one order. orderNumber is sent as a
 * URL query parameter on a POST that has no body.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model.api.service;

import java.util.List;

import io.reactivex.Observable;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Workload;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 保养人员
 */
public interface MaintenancePersonService {
    @POST("/wbgd/getPersons")
    Observable<BaseResponse<List<Workload>>> getMaintenancePersons(@Query("orderNumber") String orderNumber);
}

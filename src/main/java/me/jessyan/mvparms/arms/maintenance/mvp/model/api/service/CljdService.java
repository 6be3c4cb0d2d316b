/*
 * Retrofit declaration for one page of Cljd records. pageNum and pageSize travel as URL query
 * parameters on a POST, and the reply wraps a single Cljd page.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model.api.service;

import io.reactivex.Observable;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.Cljd;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 处理进度
 */
public interface CljdService {
    @POST("/cljd/getList")
    Observable<BaseResponse<Cljd>> getCljd(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
}

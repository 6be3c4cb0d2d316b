package me.jessyan.mvparms.arms.maintenance.mvp.model.api.service;

import java.util.List;

import io.reactivex.Observable;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.Score;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 验收评价:维修工单(type "wx")与维保工单(type "wb")
 */
public interface ScoreService {
    /**
     * body: {"type","orderNumber"}
     */
    @POST("/score/getScore")
    Observable<BaseResponse<List<Score>>> getScore(@Body RequestBody body);

    /**
     * body: {"type","orderNumber","handle","repeatHandel","score","content"}
     */
    @POST("/score/saveScore")
    Observable<BaseResponse<String>> saveScore(@Body RequestBody body);
}

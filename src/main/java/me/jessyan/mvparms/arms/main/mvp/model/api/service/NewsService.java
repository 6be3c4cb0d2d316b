/*
 * Retrofit declaration of the paged news list request, filtered by news type.
 */
package me.jessyan.mvparms.arms.main.mvp.model.api.service;

import io.reactivex.Observable;

import me.jessyan.mvparms.arms.main.mvp.model.entity.NewsBean;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NewsService {

    /**
     * The type and the page values go into the URL query, and both page values are always sent.
     */
    @POST("/news/app/getList")
    Observable<BaseResponse<NewsBean>> getNewsList(
            @Query("newsType") String newsType,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);
}

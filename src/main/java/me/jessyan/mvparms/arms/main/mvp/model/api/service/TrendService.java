/*
 * Single request with no parameters that returns the news types TrendModel passes on.
 */
package me.jessyan.mvparms.arms.main.mvp.model.api.service;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.mvparms.arms.main.mvp.model.entity.NewsType;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import retrofit2.http.POST;

public interface TrendService {


    @POST("/newstype/getListPhone")
    Observable<BaseResponse<List<NewsType>>> getNewsTypes();
}

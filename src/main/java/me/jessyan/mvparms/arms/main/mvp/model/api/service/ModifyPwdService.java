package me.jessyan.mvparms.arms.main.mvp.model.api.service;

import io.reactivex.Observable;

import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ModifyPwdService {

    @POST("/users/modifyPwd")
    Observable<BaseResponse> modifyPwd(@Query("userId") String userId,
                                       @Query("oldPwd") String oldPwd,
                                       @Query("newPwd") String newPwd);
}

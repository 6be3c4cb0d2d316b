/*
 * Retrofit call that sends a password change as a form-encoded POST.
 */
package me.jessyan.mvparms.arms.main.mvp.model.api.service;

import io.reactivex.Observable;

import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ModifyPwdService {

    @FormUrlEncoded
    @POST("/users/modifyPwd")
    Observable<BaseResponse> modifyPwd(@Field("userId") String userId,
                                       @Field("oldPwd") String oldPwd,
                                       @Field("newPwd") String newPwd);
}

/*
 * Retrofit API for signing in: login() sends username and password as form fields in a POST to
 * /users/login and emits the parsed BaseResponse carrying a User.
 */
package me.jessyan.mvparms.arms.login.mvp.model.api.service;

import io.reactivex.Observable;

import me.jessyan.mvparms.arms.login.mvp.model.entity.User;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginService {

    @FormUrlEncoded
    @POST("/users/login")
    Observable<BaseResponse<User>> login(@Field("username") String username,
                                         @Field("password") String password);
}

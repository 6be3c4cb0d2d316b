package me.jessyan.mvparms.arms.login.mvp.model.api.service;

import io.reactivex.Observable;

import me.jessyan.mvparms.arms.login.mvp.model.entity.User;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginService {

    @POST("/users/login")
    Observable<BaseResponse<User>> login(@Query("username") String username,
                                         @Query("password") String password);
}

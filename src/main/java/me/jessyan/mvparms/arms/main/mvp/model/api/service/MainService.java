/*
 * Retrofit calls that send request bodies built by the caller: registering a push id, uploading
 * the user location and checking for an app update.
 */
package me.jessyan.mvparms.arms.main.mvp.model.api.service;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.mvparms.arms.main.mvp.model.entity.Updata;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MainService {

    /**
     * The caller must build the RequestBody, including its media type, because Retrofit sends it
     * unchanged.
     */
    @POST("/sysuserjpushid/setjpushid")
    Observable<BaseResponse<String>> registrationID(@Body RequestBody body);

    @POST("/userlocation/setUserLocataion")
    Observable<BaseResponse<String>> upLocataion(@Body RequestBody body);

    /**
     * The update info comes back as a list inside the response.
     */
    @POST("/appinfo/getUpdateInfo")
    Observable<BaseResponse<List<Updata>>> checkVersion(@Body RequestBody body);
}

/*
 * Retrofit calls for the main fragment that load the banner images and the badge counts of the
 * menu entries.
 */
package me.jessyan.mvparms.arms.main.mvp.model.api.service;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.mvparms.arms.main.mvp.model.entity.BannerBean;
import me.jessyan.mvparms.arms.main.mvp.model.entity.MenuToNumBean;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import retrofit2.http.POST;

public interface MainFragmentService {

    /**
     * The config key is fixed in the path itself, so the method takes no arguments.
     */
    @POST("/conf/getConfigByKey?paramKey=APP_IMAGE_URLS")
    Observable<BaseResponse<List<BannerBean>>> bannerImg();

    /**
     * Returns the counts in a MenuToNumBean, the type MainMenuItemSection reads its badges from.
     */
    @POST("/cornermarker/getDate")
    Observable<BaseResponse<MenuToNumBean>> menuNum();
}

/*
 * Defines the home fragment's view and model. The Model fetches menu counts and banner images
 * wrapped in BaseResponse, and the View receives the unwrapped MenuToNumBean and BannerBean list.
 */
package me.jessyan.mvparms.arms.main.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.mvparms.arms.main.mvp.model.entity.BannerBean;
import me.jessyan.mvparms.arms.main.mvp.model.entity.MenuToNumBean;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

public interface MainFragmentContract {
    interface View extends IView {
        /**
         * Takes the unwrapped payload of menuNum, not the BaseResponse.
         */
        void setMenuNum(MenuToNumBean bean);
        void banner(List<BannerBean> banners);
    }
    interface Model extends IModel {
        Observable<BaseResponse<MenuToNumBean>> menuNum();
        Observable<BaseResponse<List<BannerBean>>> bannerImg();

    }
}

/*
 * Defines a screen listing news categories. The Model returns a list of NewsType, and the View
 * receives it along with a load-more flag.
 */
package me.jessyan.mvparms.arms.main.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.mvparms.arms.main.mvp.model.entity.NewsType;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

public interface TrendContract {
    interface View extends IView {
        void success(List<NewsType> types, boolean isLoadMore);
    }

    interface Model extends IModel {
        /**
         * Takes no paging arguments, unlike the news and device lists.
         */
        Observable<BaseResponse<List<NewsType>>> getNewsTypes();
    }
}

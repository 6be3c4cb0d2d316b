/*
 * Defines a news list screen. The View supplies the selected NewsType, receives ListBean items and
 * can end refresh or load-more states. The Model fetches one page of NewsBean by pid.
 */
package me.jessyan.mvparms.arms.main.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.mvparms.arms.main.mvp.model.entity.NewsBean;
import me.jessyan.mvparms.arms.main.mvp.model.entity.NewsType;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

public interface NewsContract {
    interface View extends IView {
        NewsType getNewsType();
        void success(List<NewsBean.ListBean> news, boolean isLoadMore);
        void closeRefresh();
        void closeMore();
    }

    interface Model extends IModel {
        /**
         * pageNumber and itemCount select one page under the given pid.
         */
        Observable<BaseResponse<NewsBean>> getNewsList(String pid, int pageNumber, int itemCount);
    }
}

/*
 * Pairs a paged list View with a Model that offers two queries, a filtered WBJHList search and a
 * plain WBJH search. The View receives list items and closes its refresh and load-more indicators
 * through separate calls.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJHList;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

public interface MaintenanceContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * The loadmore flag tells the View whether to append to the list or replace it.
         */
        void success(List<WBJHList.ListBean> data, boolean loadmore);
        void closeMore();
        void closeRefresh();
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * This adds wbcode, wbName and deptName filters to the plain query, and page and limit
         * control the paging.
         */
        Observable<BaseResponse<WBJHList>> getWBJHList(String status,String startTime,String endTime,String keyword,String wbcode,String wbName,String deptName,int page,int limit);
        Observable<BaseResponse<WBJH>> getWBJH(String status,String startTime,String endTime,String keyword,int page,int limit);

    }
}

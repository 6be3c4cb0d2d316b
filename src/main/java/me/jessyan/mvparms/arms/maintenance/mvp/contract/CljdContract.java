/*
 * Pairs a View that receives Cljd list items with a Model that fetches one page of Cljd data as an
 * RxJava Observable wrapped in BaseResponse.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.Cljd;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

public interface CljdContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * isLoadmore separates a load-more result from a fresh load, so the View can either append
         * or replace its list.
         */
        void success(List<Cljd.ListBean> data,boolean isLoadmore);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * The response holds a whole Cljd object, and the View takes only its ListBean items.
         */
        Observable<BaseResponse<Cljd>> getCljd(int page,int size);
    }
}

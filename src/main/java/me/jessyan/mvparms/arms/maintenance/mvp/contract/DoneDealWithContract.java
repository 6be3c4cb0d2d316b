/*
 * Contract for a form that records how a WBJH item was dealt with. The Model loads team groups,
 * failure causes and DealWith records, and saves a new one. The View receives those lists and
 * exposes every form field through a getter. Times, use time and expense come back as strings, so
 * any parsing is left to whoever builds the save request.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.mvparms.arms.fault.mvp.model.entity.DealWith;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Failurecause;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Teamgroup;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import okhttp3.RequestBody;

public interface DoneDealWithContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setTeamgroup(List<Teamgroup> list);
        void setFailurecause(List<Failurecause> list);
        void setDealWith(DealWith dealWith);
        String getWorkDesc();
        String getEndTime();
        String getStartTime();
        String getUseTime();
        String getStopTime();
        String getRepairStatus();
        String getOutsourcingUnit();
        String getExpense();

        /**
         * The stop state is the only boolean form field, and every other field is text or a picked
         * entity.
         */
        boolean getIsStop();

        Failurecause getFailureCause();
        Teamgroup getTeamGroup();

        /**
         * This differs from getTeamGroup only in capitalization, and Java treats the two as
         * separate methods, so every implementer must supply both.
         */
        Teamgroup getTeamgroup();
        DealWith getDealWith();
        WBJH.ListBean getWbBean();
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * The Model yields a list, but setDealWith takes one record, so a caller has to pick an
         * element and handle an empty list.
         */
        Observable<BaseResponse<List<DealWith>>> getCondition(RequestBody body);
        Observable<BaseResponse<List<Failurecause>>> getFailurecause();
        Observable<BaseResponse<List<Teamgroup>>> getTeamgroup();
        /**
         * The save result carries a String payload inside BaseResponse rather than an entity.
         */
        Observable<BaseResponse<String>> saveCondition(RequestBody body);
    }
}

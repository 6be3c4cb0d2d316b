/*
 * Declares a handling form for a WorkOrder.ListBean: the Model loads failure causes and team
 * groups, reads stored conditions and saves a new one, each write or query taking a prepared
 * request body. The View receives the lists to choose from and exposes the entered fields, mostly
 * as strings, through getters.
 */
package me.jessyan.mvparms.arms.fault.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.mvparms.arms.fault.mvp.model.entity.DealWith;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Failurecause;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Teamgroup;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkOrder;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import okhttp3.RequestBody;

public interface DealWithContract {

    interface View extends IView{

        void setResult();

        WorkOrder.ListBean getWorkOrder();

        Failurecause getFailureCause();

        void setFailurecause(List<Failurecause> beans);


        Teamgroup getTeamGroup();

        void setTeamgroup(List<Teamgroup> beans);

        String getWorkDesc();

        String getUseTime();

        String getRepairStatus();

        String getOutsourcingUnit();

        String getExpense();

        boolean getIsStop();

        String getStartTime();

        String getEndTime();

        String getStopTime();

        String getFailureImg();


        /**
         * getCondition yields a list of DealWith while setDealWith takes one, so the caller has to
         * choose an entry and handle an empty list.
         */
        DealWith getDealWith();

        void setDealWith(DealWith dealWith);

        Teamgroup getTeamgroup();
    }

    interface Model extends IModel{
        Observable<BaseResponse<List<Failurecause>>> getFailurecause();

        Observable<BaseResponse<List<Teamgroup>>> getTeamgroup();

        Observable<BaseResponse<String>> saveCondition(RequestBody requestBody);

        Observable<BaseResponse<List<DealWith>>> getCondition(RequestBody requestBody);
    }

}

/*
 * Defines both sides of a paged plan list. The model fetches one page filtered by state and search
 * text. The view receives the page's items and closes its refresh or load-more indicator.
 */
package me.jessyan.mvparms.arms.plan.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.mvparms.arms.plan.mvp.model.entity.Plan;

public interface PlanContract {

    interface View extends IView {
        void success(List<Plan.ListBean> planList, boolean isLoadMore);
        void closeRefresh();
        void closeMore();
    }

    interface Model extends IModel {

        Observable<BaseResponse<Plan>> getPlans(String state, String searchInfo, int page, int pageSize);

    }
}

/*
 * Declares a paged list of WorkOrder.ListBean entries: the Model fetches a page by number, size,
 * sort, order and type, and the View takes the entries with a more-pages flag and closes its
 * refresh or load-more state.
 */
package me.jessyan.mvparms.arms.fault.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkOrder;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

public interface WorkOrderContract {

    interface View extends IView{

        void success(List<WorkOrder.ListBean> beans, boolean isHasMore);

        void closeRefresh();

        void closeMore();

    }

    interface Model extends IModel{

        Observable<BaseResponse<WorkOrder>> getWorkOrder(int pageNum, int pageSize, String sort, String order, int type);

    }

}

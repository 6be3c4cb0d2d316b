/*
 * Declares workload handling for one order: the View supplies the order number and shows workloads
 * and selectable users, while the Model fetches workloads by order number, lists users, and adds
 * or removes a user with a prepared request body.
 */
package me.jessyan.mvparms.arms.fault.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.mvparms.arms.fault.mvp.model.entity.Workload;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkloadUser;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import okhttp3.RequestBody;

public interface WorkloadContract {

    interface View extends IView{

        void success(List<Workload> workloads);

        void showWorkloadUser(List<WorkloadUser> workloadUsers);

        String getOrderNumber();

    }

    interface Model extends IModel{
        Observable<BaseResponse<List<Workload>>> getWorkload(String ordernumber);

        Observable<BaseResponse<String>> addUser(RequestBody body);

        Observable<BaseResponse<String>> delUser(RequestBody body);

        Observable<BaseResponse<List<WorkloadUser>>> getUserList();

    }

}

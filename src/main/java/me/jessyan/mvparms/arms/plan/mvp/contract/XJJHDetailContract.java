/*
 * A view and model contract. The view exposes an integer id and a description string, and the
 * model posts a request body and returns a BaseResponse holding a string.
 */
package me.jessyan.mvparms.arms.plan.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import okhttp3.RequestBody;

public interface XJJHDetailContract {
    interface View extends IView {
        int getXjid();

        String getDes();
    }

    interface Model extends IModel {
        Observable<BaseResponse<String>> excute(RequestBody body);

    }
}

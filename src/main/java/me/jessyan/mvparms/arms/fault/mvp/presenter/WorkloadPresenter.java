/*
 * Manages the staff attached to one work order. It lists the staff, lists the users who can be
 * added, and adds or removes a staff entry. The order number is read from the view at every call,
 * so the view must know its order before any of these run. Adding and removing share save, which
 * shows the server message and, on success, reloads the staff list through getWorkload. Every
 * request runs on an IO thread and returns on the main thread, bound to the view's lifecycle.
 */
package me.jessyan.mvparms.arms.fault.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.mvparms.arms.fault.mvp.contract.WorkloadContract;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Workload;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkloadUser;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 工作量: 工单上的工作人员
 */
@FragmentScope
public class WorkloadPresenter extends BasePresenter<WorkloadContract.Model, WorkloadContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WorkloadPresenter(WorkloadContract.Model model, WorkloadContract.View rootView) {
        super(model, rootView);
    }

    public void getWorkload() {
        // On success the list goes to the view unfiltered, null included; a failure only shows the
        // message.
        mModel.getWorkload(mRootView.getOrderNumber())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Workload>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Workload>> response) {
                        if (response.isSuccess()) {
                            mRootView.success(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void getUserList() {
        // Candidates go to showWorkloadUser exactly as returned; nothing here compares them with
        // users already on the order.
        mModel.getUserList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<WorkloadUser>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<WorkloadUser>> response) {
                        if (response.isSuccess()) {
                            mRootView.showWorkloadUser(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 添加工作人员 {orderNumber, userid, userName}, 成功后重新加载
     */
    public void addUser(WorkloadUser user) {
        // The candidate's userid and name are copied into the body, so user must not be null.
        JsonObject body = new JsonObject();
        body.addProperty("orderNumber", mRootView.getOrderNumber());
        body.addProperty("userid", user.getUserid());
        body.addProperty("userName", user.getName());
        save(mModel.addUser(RequestBody.create(MediaType.parse("application/json"), body.toString())));
    }

    /**
     * 删除工作人员 {id, orderNumber, userid}, 成功后重新加载
     */
    public void delUser(Workload workload) {
        // Deletion is keyed on the staff record's own id, plus the order number and the userid.
        JsonObject body = new JsonObject();
        body.addProperty("id", workload.getId());
        body.addProperty("orderNumber", mRootView.getOrderNumber());
        body.addProperty("userid", workload.getUserid());
        save(mModel.delUser(RequestBody.create(MediaType.parse("application/json"), body.toString())));
    }

    private void save(io.reactivex.Observable<BaseResponse<String>> call) {
        // Shared by addUser and delUser. The message is shown whether or not the change succeeded.
        // Only success triggers a reload, whose results reach the view through success.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        mRootView.showMessage(response.getMsg());
                        if (response.isSuccess()) {
                            getWorkload();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected helpers are released so the fragment's presenter
        // holds nothing afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

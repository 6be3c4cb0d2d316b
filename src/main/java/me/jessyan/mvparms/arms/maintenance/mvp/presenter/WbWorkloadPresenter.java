/*
 * Manages the people assigned to a maintenance work order: reading them, reading the people who
 * may be added, and adding or removing one. Each request uses the view's order number, runs on an
 * io thread, answers on the main thread and is bound to the view's lifecycle. addUser and delUser
 * build a JSON body and pass the model's request to change. On success change shows the reply text
 * and calls getWorkload again, so the view's list is reloaded from the server rather than edited
 * locally.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.fault.mvp.model.entity.Workload;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkloadUser;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.WbWorkloadContract;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * ================================================
 * 维保工单:保养人员(列表、添加、删除)
 * <p>
 * ================================================
 */
@FragmentScope
public class WbWorkloadPresenter extends BasePresenter<WbWorkloadContract.Model, WbWorkloadContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WbWorkloadPresenter(WbWorkloadContract.Model model, WbWorkloadContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 工单上的保养人员
     */
    public void getWorkload() {
        // The order number is read from the view at call time, so a reload after a change uses
        // whichever order the view holds then.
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

    /**
     * 可选的人员
     */
    public void getUserList() {
        // The list goes to the view exactly as the model returns it; people already on the order
        // are not filtered out here.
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
     * 添加人员
     */
    public void addUser(WorkloadUser user) {
        // A null choice sends nothing.
        if (user == null) return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNumber", mRootView.getOrderNumber());
            // The body carries the order and the chosen user's id; a person being added has no
            // assignment id yet.
            jsonObject.put("userid", user.getUserid());
        } catch (Exception e) {
        }
        change(mModel.addUser(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())));
    }

    /**
     * 删除人员
     */
    public void delUser(Workload workload) {
        if (workload == null) return;
        JSONObject jsonObject = new JSONObject();
        try {
            // Removal also sends the assignment's own id, taken from a row that getWorkload
            // returned, along with the order and user.
            jsonObject.put("id", workload.getId());
            jsonObject.put("orderNumber", mRootView.getOrderNumber());
            jsonObject.put("userid", workload.getUserid());
        } catch (Exception e) {
        }
        change(mModel.delUser(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())));
    }

    /**
     * 添加或删除之后重新读取人员
     */
    private void change(io.reactivex.Observable<BaseResponse<String>> observable) {
        // Shared by add and delete, since both return a string reply and need the same follow-up.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            // Shows the data string when it is not empty, otherwise the server
                            // message.
                            mRootView.showMessage(TextUtils.isEmpty(response.getData()) ? response.getMsg() : response.getData());
                            // Reloading after each successful change keeps the view in step with
                            // the server; a refused change triggers no reload and leaves the list
                            // as it was.
                            getWorkload();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

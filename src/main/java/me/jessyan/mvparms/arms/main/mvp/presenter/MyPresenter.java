/*
 * Checks the server for a newer app version. checkVersion posts the installed version code as a
 * one-key JSON body. It runs the call on the io scheduler and handles the reply on the main
 * thread, bound to the view's lifecycle. Only the first entry of the returned list is considered.
 * It opens the update dialog when its versionCode is higher, and otherwise the user is told the
 * app is already current.
 */
package me.jessyan.mvparms.arms.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.blankj.utilcode.util.GsonUtils;

import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.main.mvp.contract.MyContract;
import me.jessyan.mvparms.arms.main.mvp.model.entity.Updata;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MyPresenter extends BasePresenter<MyContract.Model, MyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyPresenter(MyContract.Model model, MyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 检查版本更新
     */
    public void checkVersion() {
        // singletonMap yields a one-key body, so an installed code of 12 becomes
        // {"versionCode":12}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.toJson(Collections.singletonMap("versionCode", mRootView.getAppVersion())));
        mModel.checkVersion(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Updata>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Updata>> response) {
                        if (response.isSuccess()) {
                            List<Updata> list = response.getData();
                            // For example, with 12 installed, a first entry of 13 opens the
                            // dialog. A first entry of 12 or 11, an empty list, or null data all
                            // show the up-to-date message. Entries after the first are never read.
                            if (list != null && list.size() > 0 && list.get(0).getVersionCode() > mRootView.getAppVersion()) {
                                Updata updata = list.get(0);
                                mRootView.showUpdateDialog(updata.getFileName(), updata.getVersionName(), updata.getContent(), updata.getDownurl());
                            } else {
                                mRootView.showMessage("当前已是最新版本");
                            }
                        } else {
                            // A response that reports failure shows the server's message instead.
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

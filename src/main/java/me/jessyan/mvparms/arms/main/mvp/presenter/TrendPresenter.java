/*
 * Loads the list of news categories for the trend view. getNewsTypes runs the model call on the io
 * scheduler and delivers on the main thread, bound to the view's lifecycle. It passes the data to
 * the view's success method with false as the second argument, or shows the server's message when
 * the response reports failure. Errors thrown by the request go to the injected RxErrorHandler.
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

import java.util.List;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.main.mvp.contract.TrendContract;
import me.jessyan.mvparms.arms.main.mvp.model.entity.NewsType;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TrendPresenter extends BasePresenter<TrendContract.Model, TrendContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public TrendPresenter(TrendContract.Model model, TrendContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取新闻类别
     */
    public void getNewsTypes() {
        mModel.getNewsTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsType>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsType>> response) {
                        if (response.isSuccess()) {
                            // The list goes to the view unchecked, so null or empty data reaches
                            // success as it is.
                            mRootView.success(response.getData(), false);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after super.onDestroy so the presenter keeps no references to them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

/*
 * Loads home-screen data for the fragment view: bannerImg fetches banner entries and menuNum
 * fetches menu badge counts. Both run the model request on the io scheduler, deliver on the
 * Android main thread, and tie the subscription to the view's lifecycle. A successful BaseResponse
 * passes its data to the view, and an unsuccessful one shows the server's message. Thrown request
 * errors go to the injected RxErrorHandler instead. onDestroy lets go of the injected references.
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

import me.jessyan.mvparms.arms.main.mvp.contract.MainFragmentContract;
import me.jessyan.mvparms.arms.main.mvp.model.entity.BannerBean;
import me.jessyan.mvparms.arms.main.mvp.model.entity.MenuToNumBean;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MainFragmentPresenter extends BasePresenter<MainFragmentContract.Model, MainFragmentContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber, so network or parse errors from the model calls are
     * routed here and never reach onNext.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MainFragmentPresenter(MainFragmentContract.Model model, MainFragmentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取banner图片
     */
    public void bannerImg() {
        // subscribeOn keeps the request off the main thread, and observeOn brings onNext back to
        // the main thread, where the view may be touched.
        mModel.bannerImg()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BannerBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BannerBean>> response) {
                        // Success and failure both arrive through onNext. isSuccess reflects the
                        // response body, so a reply carrying a failure code still shows its
                        // message rather than going to the error handler.
                        if (response.isSuccess()) {
                            mRootView.banner(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取菜单角标数量
     */
    public void menuNum() {
        mModel.menuNum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MenuToNumBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MenuToNumBean> response) {
                        if (response.isSuccess()) {
                            mRootView.setMenuNum(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter no longer holds these objects once the
        // fragment is torn down.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

/*
 * Presenter for this activity. It makes no requests of its own and only holds its model, its view
 * and the injected helpers. It is activity-scoped and drops the helper references when destroyed.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.DoneFaultContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 维修工单验收
 * <p>
 * ================================================
 */
@ActivityScope
public class DoneFaultPresenter extends BasePresenter<DoneFaultContract.Model, DoneFaultContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Created by dependency injection with the model and view that the activity's component
     * provides.
     */
    @Inject
    public DoneFaultPresenter(DoneFaultContract.Model model, DoneFaultContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Releases the injected helpers after the base cleanup, so none is held once the activity is
     * gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

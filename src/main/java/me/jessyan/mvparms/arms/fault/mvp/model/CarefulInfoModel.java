/*
 * Fragment-scoped model that turns three presenter calls into FaultService requests: listing team
 * groups, listing review users, and saving a review from a prepared request body. Each method asks
 * the repository manager for the Retrofit service and returns its Observable unchanged.
 * Subscribing, thread choice and error handling are left to the caller. onDestroy releases the
 * injected Gson and Application after the base teardown.
 */
package me.jessyan.mvparms.arms.fault.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.fault.mvp.contract.CarefulInfoContract;
import me.jessyan.mvparms.arms.fault.mvp.model.api.service.FaultService;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.ReviewUser;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.Teamgroup;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import okhttp3.RequestBody;

@FragmentScope
public class CarefulInfoModel extends BaseModel implements CarefulInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarefulInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseResponse<List<Teamgroup>>> getTeamgroup() {
        // The service is requested again on each call rather than stored in a field, and no
        // request goes out until the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(FaultService.class).getTeamgroup();
    }

    @Override
    public Observable<BaseResponse<List<ReviewUser>>> getReviewUser() {
        return mRepositoryManager.obtainRetrofitService(FaultService.class).getReviewUser();
    }

    @Override
    public Observable<BaseResponse<String>> saveReview(RequestBody body) {
        // The body is forwarded as given, so the caller must build its content in the form the
        // endpoint expects.
        return mRepositoryManager.obtainRetrofitService(FaultService.class).saveReview(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

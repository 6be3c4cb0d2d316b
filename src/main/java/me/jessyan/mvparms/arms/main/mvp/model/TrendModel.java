/*
 * Model for the trend screen that loads the list of news types through the repository manager's
 * Retrofit service. Dagger first builds it with the repository manager and then sets mGson and
 * mApplication as fields. onDestroy drops those references.
 */
package me.jessyan.mvparms.arms.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.main.mvp.contract.TrendContract;
import me.jessyan.mvparms.arms.main.mvp.model.api.service.TrendService;
import me.jessyan.mvparms.arms.main.mvp.model.entity.NewsType;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

@FragmentScope
public class TrendModel extends BaseModel implements TrendContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TrendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<NewsType>>> getNewsTypes() {
        // Fetches TrendService from the repository manager on each call; the request is sent only
        // when the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(TrendService.class)
                .getNewsTypes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the base cleanup, so the destroyed model holds no
        // Application reference.
        this.mGson = null;
        this.mApplication = null;
    }
}

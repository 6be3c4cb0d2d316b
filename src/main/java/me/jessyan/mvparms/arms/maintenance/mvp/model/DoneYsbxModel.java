/*
 * Fragment-scoped data source that fetches and saves Score records through the ScoreService
 * Retrofit interface. Both calls get the service from the repository manager inherited from
 * BaseModel and return its Observable as is. Nothing is sent until something subscribes, and
 * threading and error handling are left to the caller. onDestroy drops the injected Gson and
 * Application after the base class tears down.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.DoneYsbxContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.api.service.ScoreService;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.Score;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import okhttp3.RequestBody;

@FragmentScope
public class DoneYsbxModel extends BaseModel implements DoneYsbxContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DoneYsbxModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Score>>> getScore(RequestBody json ) {
        // The RequestBody is forwarded unchanged; this model neither builds nor checks its JSON.
        return  mRepositoryManager.obtainRetrofitService(ScoreService.class).getScore(json);
    }

    @Override
    public Observable<BaseResponse<String>> saveScore(RequestBody json ) {
        return  mRepositoryManager.obtainRetrofitService(ScoreService.class).saveScore(json);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, both injected fields read as null for the rest of the object's life.
        this.mGson = null;
        this.mApplication = null;
    }
}

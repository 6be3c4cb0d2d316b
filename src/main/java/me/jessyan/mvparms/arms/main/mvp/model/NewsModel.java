/*
 * Fetches a page of news items of one type for a fragment-scoped screen. It uses the NewsService
 * Retrofit interface from the inherited repository manager. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
 */
package me.jessyan.mvparms.arms.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.main.mvp.contract.NewsContract;
import me.jessyan.mvparms.arms.main.mvp.model.api.service.NewsService;
import me.jessyan.mvparms.arms.main.mvp.model.entity.NewsBean;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

@FragmentScope
public class NewsModel extends BaseModel implements NewsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<NewsBean>> getNewsList(String newsType, int pageNum, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getNewsList(newsType, pageNum, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing follows super.onDestroy, after which the model keeps no reference to the
        // injected objects.
        this.mGson = null;
        this.mApplication = null;
    }
}

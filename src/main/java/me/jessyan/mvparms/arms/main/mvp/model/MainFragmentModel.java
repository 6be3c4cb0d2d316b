/*
 * Loads data for a fragment-scoped main screen: a list of banner entries and a set of menu counts.
 * Both calls go through the MainFragmentService Retrofit interface, which comes from the inherited
 * repository manager. Gson and Application are field-injected after construction and released in
 * onDestroy.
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

import me.jessyan.mvparms.arms.main.mvp.contract.MainFragmentContract;
import me.jessyan.mvparms.arms.main.mvp.model.api.service.MainFragmentService;
import me.jessyan.mvparms.arms.main.mvp.model.entity.BannerBean;
import me.jessyan.mvparms.arms.main.mvp.model.entity.MenuToNumBean;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

@FragmentScope
public class MainFragmentModel extends BaseModel implements MainFragmentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Returns the service's Observable as it is, adding no threading or error handling. Those are
     * left to whoever subscribes, and the same holds for menuNum below.
     */
    @Override
    public Observable<BaseResponse<List<BannerBean>>> bannerImg() {
        return mRepositoryManager.obtainRetrofitService(MainFragmentService.class).bannerImg();
    }

    @Override
    public Observable<BaseResponse<MenuToNumBean>> menuNum() {
        return mRepositoryManager.obtainRetrofitService(MainFragmentService.class).menuNum();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the parent's teardown, so the model no longer holds the injected objects
        // once the screen is gone.
        this.mGson = null;
        this.mApplication = null;
    }
}

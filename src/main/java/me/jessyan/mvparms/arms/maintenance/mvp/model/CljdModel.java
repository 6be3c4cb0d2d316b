/*
 * A fragment-scoped model that fetches paged Cljd data: getCljd asks the repository manager for
 * the CljdService Retrofit interface and returns that service's Observable unchanged. The injected
 * Gson and Application are held but not read here, and are cleared on destroy.
 */
package me.jessyan.mvparms.arms.maintenance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.maintenance.mvp.contract.CljdContract;
import me.jessyan.mvparms.arms.maintenance.mvp.model.api.service.CljdService;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.Cljd;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

@FragmentScope
public class CljdModel extends BaseModel implements CljdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CljdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Cljd>> getCljd(int page, int size) {
        // The service is looked up on every call rather than kept in a field; page and size are
        // passed through as given, with no range check here.
        return mRepositoryManager.obtainRetrofitService(CljdService.class)
                .getCljd(page,size);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}

/*
 * Model that sends one multipart file part through the Retrofit UploadService obtained from the
 * repository manager, returning the result as an Observable for the presenter to subscribe to.
 */
package me.jessyan.mvparms.arms.upload.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.upload.mvp.contract.UploadFileContract;
import me.jessyan.mvparms.arms.upload.mvp.model.api.service.UploadService;
import me.jessyan.mvparms.arms.upload.mvp.model.entity.Upload;

import okhttp3.MultipartBody;

@ActivityScope
public class UploadFileModel extends BaseModel implements UploadFileContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UploadFileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Upload> uploadFile(MultipartBody.Part part) {
        // Fetches the Retrofit service from the repository manager and returns its Observable
        // without subscribing, so no request is sent until a subscriber arrives.
        return mRepositoryManager.obtainRetrofitService(UploadService.class).upload(part);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}

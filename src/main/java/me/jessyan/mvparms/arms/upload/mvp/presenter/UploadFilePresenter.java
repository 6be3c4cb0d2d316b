package me.jessyan.mvparms.arms.upload.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.mvparms.arms.upload.mvp.contract.UploadFileContract;
import me.jessyan.mvparms.arms.upload.mvp.model.entity.Upload;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class UploadFilePresenter extends BasePresenter<UploadFileContract.Model, UploadFileContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UploadFilePresenter(UploadFileContract.Model model, UploadFileContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 逐个上传选中的文件,每个上传结果加入列表
     */
    public void uploadFile(ArrayList<String> paths) {
        List<File> files = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                if (!TextUtils.isEmpty(path) && new File(path).isFile()) {
                    files.add(new File(path));
                }
            }
        }
        if (files.isEmpty()) {
            mRootView.showMessage("未找到要上传的文件");
            return;
        }
        // concatMap uploads one file at a time in list order, so addImg gets results in path
        // order. For example, paths [a, missing, b] upload a, then b.
        Observable.fromIterable(files)
                .concatMap(file -> {
                    //使用File对象构造File类型的RequestBody对象
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    //使用RequestBody对象和文件名以及key构造MultipartBody.Part对象
                    MultipartBody.Part filePart = MultipartBody.Part.createFormData("uploadFile", file.getName(), requestBody);
                    // Building each body and the request itself run on the io scheduler, because
                    // subscribeOn sits below this step.
                    return mModel.uploadFile(filePart);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Upload>(mErrorHandler) {
                    // Set once any result lacks a URL. Later files still upload and are added, but
                    // the final success message is suppressed.
                    boolean failed;

                    @Override
                    public void onNext(Upload upload) {
                        if (upload != null && !TextUtils.isEmpty(upload.getUrl())) {
                            mRootView.addImg(upload);
                        } else {
                            failed = true;
                            mRootView.showMessage("上传失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Reached only when no upload threw. An error ends the chain in the error
                        // handler, and neither message is shown.
                        if (!failed) {
                            mRootView.showMessage("上传成功");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

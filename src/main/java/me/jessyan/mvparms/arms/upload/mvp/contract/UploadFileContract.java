/*
 * Upload contract: the model turns one multipart part into an Observable of the server's Upload
 * result, and the view exposes addImg to take such a result.
 */
package me.jessyan.mvparms.arms.upload.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.mvparms.arms.upload.mvp.model.entity.Upload;

import okhttp3.MultipartBody;

public interface UploadFileContract {
    interface View extends IView {
        void addImg(Upload upload);
    }
    interface Model extends IModel {
        Observable<Upload> uploadFile(MultipartBody.Part part);
    }
}

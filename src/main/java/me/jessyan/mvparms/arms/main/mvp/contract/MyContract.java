/*
 * Defines the profile screen's view and model. The View reports an int app version and can show an
 * update dialog. The Model posts a RequestBody and returns a list of Updata entries.
 */
package me.jessyan.mvparms.arms.main.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.mvparms.arms.main.mvp.model.entity.Updata;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

import okhttp3.RequestBody;

public interface MyContract {
    interface View extends IView {
        int getAppVersion();
        /**
         * Every argument is a string, including the download url.
         */
        void showUpdateDialog(String fileName, String newVersion, String content, String url);
    }
    interface Model extends IModel {
        Observable<BaseResponse<List<Updata>>> checkVersion(RequestBody body);
    }
}

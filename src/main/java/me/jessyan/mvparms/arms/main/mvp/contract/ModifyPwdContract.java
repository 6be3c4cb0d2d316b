/*
 * Defines the password change screen. The View supplies the old, new and confirm entries, the
 * logged-in User and its Activity, and is told via changed.
 */
package me.jessyan.mvparms.arms.main.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.mvparms.arms.login.mvp.model.entity.User;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

public interface ModifyPwdContract {
    interface View extends IView {
        String getOldPwd();
        String getNewPwd();
        String getConfirmPwd();
        Activity getActivity();
        /**
         * Callback with no arguments; it carries no result data.
         */
        void changed();
        User getLoginUser();
    }
    interface Model extends IModel {
        /**
         * Raw BaseResponse declares no payload type, so only its own fields are readable.
         */
        Observable<BaseResponse> modifyPwd(String userId, String oldPwd, String newPwd);
    }
}

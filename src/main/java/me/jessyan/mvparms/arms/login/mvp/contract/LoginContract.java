/*
 * Defines what login needs from each side: the view supplies the typed user name and password and
 * receives the logged-in user, and the model runs the login request.
 */
package me.jessyan.mvparms.arms.login.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.mvparms.arms.login.mvp.model.entity.User;
import me.jessyan.mvparms.arms.mvp.model.entity.BaseResponse;

public interface LoginContract {
    interface View extends IView {
        String getUserName();
        String getPassword();
        void loginSuccess(User user);
    }
    interface Model extends IModel {
        Observable<BaseResponse<User>> login(String username, String password);
    }
}

/*
 * Contract for settings: the model checks and clears stored login state, and the view exposes a
 * loggedOut callback.
 */
package me.jessyan.mvparms.arms.my.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SettingContract {
    interface View extends IView {
        void loggedOut();
    }
    interface Model extends IModel {
        boolean isLogin();
        void clearLogin();
    }
}

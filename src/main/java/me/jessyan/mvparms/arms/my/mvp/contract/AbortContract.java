/*
 * MVP contract whose view and model add nothing beyond the framework's base interfaces.
 */
package me.jessyan.mvparms.arms.my.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AbortContract {
    interface View extends IView {
    }
    interface Model extends IModel {
    }
}

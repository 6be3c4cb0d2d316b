/*
 * Empty View and Model interfaces that add nothing to IView and IModel.
 */
package me.jessyan.mvparms.arms.fault.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WrokOrderDetailContract {

    interface View extends IView{

    }

    interface Model extends IModel{

    }

}

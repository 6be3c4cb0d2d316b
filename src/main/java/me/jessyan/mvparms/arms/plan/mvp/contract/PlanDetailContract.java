/*
 * Empty view and model contracts for the plan detail screen. They add nothing beyond IView and
 * IModel.
 */
package me.jessyan.mvparms.arms.plan.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PlanDetailContract {

    interface View extends IView {

    }

    interface Model extends IModel {

    }
}

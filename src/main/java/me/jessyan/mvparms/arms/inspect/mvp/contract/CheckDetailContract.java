/*
 * MVP contract for the check detail screen whose View and Model add nothing to the base
 * interfaces.
 */
package me.jessyan.mvparms.arms.inspect.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CheckDetailContract
{
    interface View extends IView
    {
    }

    interface Model extends IModel
    {
    }
}

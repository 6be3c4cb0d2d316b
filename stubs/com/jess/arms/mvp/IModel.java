// Stand-in for MVPArms' IModel (library not served): a model that releases what it holds when its screen ends.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}

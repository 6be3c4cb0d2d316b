// Stand-in for MVPArms' IPresenter (library not served): a presenter that its screen tears down in onDestroy.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}

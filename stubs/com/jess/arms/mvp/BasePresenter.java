// Stand-in for MVPArms' BasePresenter (library not served): holds the model and the view; drops both on destroy.
package com.jess.arms.mvp;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        if (model == null) throw new NullPointerException("model is null");
        if (rootView == null) throw new NullPointerException("rootView is null");
        this.mModel = model;
        this.mRootView = rootView;
    }

    /** For a presenter that needs no model. */
    public BasePresenter(V rootView) {
        if (rootView == null) throw new NullPointerException("rootView is null");
        this.mRootView = rootView;
    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        mModel = null;
        mRootView = null;
    }
}

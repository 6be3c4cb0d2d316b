/*
 * Binds views from a MyFragment layout into the fragment and sends clicks on seven of them to its
 * single onclick method, using Butterknife helpers. The constructor looks up each required view in
 * the source, stores four of them in the fragment's fields, and keeps each clickable view in a
 * private field with a debouncing listener attached. unbind reverses this so the fragment and its
 * views can be released. It may run once: a second call throws IllegalStateException because
 * target is already null.
 */
package me.jessyan.mvparms.arms.main.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.jessyan.mvparms.arms.R;

/**
 * MyFragment 注解调用类
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value means the bindings are already cleared.
     */
    private MyFragment target;
    /**
     * These seven view references are kept only so unbind can detach their click listeners.
     */
    private View toolbarMoreView;
    private View avatarView;
    private View nicknameLableView;
    private View commentView;
    private View updateView;
    private View modifyPwdView;
    private View aboutView;


    /**
     * Must run on the main thread with a source view that contains every id below, or construction
     * fails partway.
     */
    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;
        // findRequiredView throws if the id is absent from source, and the description string
        // becomes part of that error message.
        View view = Utils.findRequiredView(source, R.id.toolbar_more_iv, "field 'toolbar_more_iv' and method 'onclick'");
        // castView throws if the found view is not an ImageView, so the layout type and the field
        // type must agree.
        target.toolbar_more_iv = Utils.castView(view, R.id.toolbar_more_iv, "field 'toolbar_more_iv'", ImageView.class);
        toolbarMoreView = view;
        // Butterknife's debouncing listener drops a click that arrives before the previous click's
        // re-enable has been posted to the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        // This local shadows the field of the same name, which is why the field is assigned
        // through this.
        View avatarView = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onclick'");
        target.iv_avatar = Utils.castView(avatarView, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        this.avatarView = avatarView;
        avatarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        View nicknameLableView = Utils.findRequiredView(source, R.id.tv_nickname_lable, "field 'tv_nickname_lable' and method 'onclick'");
        target.tv_nickname_lable = Utils.castView(nicknameLableView, R.id.tv_nickname_lable, "field 'tv_nickname_lable'", TextView.class);
        this.nicknameLableView = nicknameLableView;
        nicknameLableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        // tv_nickname gets a field but no click handler, so no view reference is kept for unbind.
        target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
        // The four fl_ views only forward clicks and have no field on the fragment, so onclick
        // must tell them apart by the view it receives.
        View commentView = Utils.findRequiredView(source, R.id.fl_comment, "method 'onclick'");
        this.commentView = commentView;
        commentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        View updateView = Utils.findRequiredView(source, R.id.fl_update, "method 'onclick'");
        this.updateView = updateView;
        updateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        View modifyPwdView = Utils.findRequiredView(source, R.id.fl_modify_pwd, "method 'onclick'");
        this.modifyPwdView = modifyPwdView;
        modifyPwdView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        View aboutView = Utils.findRequiredView(source, R.id.fl_about, "method 'onclick'");
        this.aboutView = aboutView;
        aboutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target and nulling it before any other work means a repeated call fails at the
        // check instead of touching views that are already null.
        MyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_more_iv = null;
        target.iv_avatar = null;
        target.tv_nickname_lable = null;
        target.tv_nickname = null;

        // Each listener is removed before its reference is dropped, so a view that outlives the
        // fragment no longer calls back into it.
        toolbarMoreView.setOnClickListener(null);
        toolbarMoreView = null;
        avatarView.setOnClickListener(null);
        avatarView = null;
        nicknameLableView.setOnClickListener(null);
        nicknameLableView = null;
        commentView.setOnClickListener(null);
        commentView = null;
        updateView.setOnClickListener(null);
        updateView = null;
        modifyPwdView.setOnClickListener(null);
        modifyPwdView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
    }
}

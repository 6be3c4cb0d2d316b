/*
 * Per-activity Dagger component for the login screen. It takes app-wide bindings from AppComponent
 * and the model binding from LoginModule, and injects LoginActivity.
 */
package me.jessyan.mvparms.arms.login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.login.di.module.LoginModule;
import me.jessyan.mvparms.arms.login.mvp.contract.LoginContract;
import me.jessyan.mvparms.arms.login.mvp.ui.activity.LoginActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance at build time, so the presenter's LoginContract.View parameter
         * can be supplied.
         */
        @BindsInstance
        Builder view(LoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}

/*
 * Activity-scoped Dagger component for the abort screen: it draws shared objects from
 * AppComponent, gets AbortContract.Model from AbortModule, and injects AbortActivity.
 */
package me.jessyan.mvparms.arms.my.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.my.di.module.AbortModule;
import me.jessyan.mvparms.arms.my.mvp.contract.AbortContract;
import me.jessyan.mvparms.arms.my.mvp.ui.activity.AbortActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AbortModule.class)
public interface AbortComponent {
    void inject(AbortActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The builder needs the activity as the contract view before build.
         */
        @BindsInstance
        Builder view(AbortContract.View view);

        Builder appComponent(AppComponent appComponent);

        AbortComponent build();
    }
}

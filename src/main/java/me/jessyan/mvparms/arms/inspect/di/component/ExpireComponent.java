/*
 * Activity-scoped Dagger component that injects an ExpireActivity, with the view bound at build
 * time and shared objects drawn from AppComponent.
 */
package me.jessyan.mvparms.arms.inspect.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.inspect.di.module.ExpireModule;
import me.jessyan.mvparms.arms.inspect.mvp.contract.ExpireContract;
import me.jessyan.mvparms.arms.inspect.mvp.ui.activity.ExpireActivity;

@Component(dependencies = AppComponent.class, modules = ExpireModule.class)
@ActivityScope
public interface ExpireComponent
{
    void inject(ExpireActivity activity);

    @Component.Builder
    interface Builder
    {
        /**
         * Any request for ExpireContract.View in this graph returns this exact instance.
         */
        @BindsInstance
        Builder view(ExpireContract.View view);

        Builder appComponent(AppComponent appComponent);

        ExpireComponent build();
    }
}

/*
 * Dagger component for FaultActivity, using FaultModule together with bindings exposed by
 * AppComponent; ActivityScope bindings live as long as one component.
 */
package me.jessyan.mvparms.arms.fault.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.fault.di.module.FaultModule;
import me.jessyan.mvparms.arms.fault.mvp.contract.FaultContract;
import me.jessyan.mvparms.arms.fault.mvp.ui.activity.FaultActivity;

@ActivityScope
@Component(modules = FaultModule.class, dependencies = AppComponent.class)
public interface FaultComponent {

    void inject(FaultActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds this exact view instance into the graph, so anything there can request
         * FaultContract.View; null is rejected.
         */
        @BindsInstance
        Builder view(FaultContract.View view);

        Builder appComponent(AppComponent appComponent);

        FaultComponent build();
    }
}

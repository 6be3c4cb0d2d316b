/*
 * Dagger component for FaultDetailActivity built from FaultDetailModule and AppComponent's exposed
 * bindings, with ActivityScope bindings shared within one component instance.
 */
package me.jessyan.mvparms.arms.fault.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.fault.di.module.FaultDetailModule;
import me.jessyan.mvparms.arms.fault.mvp.contract.FaultDetailContract;
import me.jessyan.mvparms.arms.fault.mvp.ui.activity.FaultDetailActivity;

@ActivityScope
@Component(modules = FaultDetailModule.class, dependencies = AppComponent.class)
public interface FaultDetailComponent {

    void inject(FaultDetailActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(FaultDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both view and appComponent must be set before this call; a missing one makes Dagger
         * throw IllegalStateException.
         */
        FaultDetailComponent build();
    }
}

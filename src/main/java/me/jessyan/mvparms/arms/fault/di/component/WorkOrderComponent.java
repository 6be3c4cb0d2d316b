/*
 * Dagger component for WorkOrderActivity, wiring WorkOrderModule with AppComponent's exposed
 * bindings; ActivityScope bindings are kept once per component instance.
 */
package me.jessyan.mvparms.arms.fault.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.fault.di.module.WorkOrderModule;
import me.jessyan.mvparms.arms.fault.mvp.contract.WorkOrderContract;
import me.jessyan.mvparms.arms.fault.mvp.ui.activity.WorkOrderActivity;

@ActivityScope
@Component(modules = WorkOrderModule.class, dependencies = AppComponent.class)
public interface WorkOrderComponent {

    void inject(WorkOrderActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(WorkOrderContract.View view);

        /**
         * Must be called before build, or build throws IllegalStateException since this dependency
         * has no default.
         */
        Builder appComponent(AppComponent appComponent);

        WorkOrderComponent build();
    }
}

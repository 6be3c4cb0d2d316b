/*
 * Dagger component for WorkloadFragment that pairs WorkloadModule with the bindings AppComponent
 * exposes; FragmentScope bindings are cached per component instance.
 */
package me.jessyan.mvparms.arms.fault.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.fault.di.module.WorkloadModule;
import me.jessyan.mvparms.arms.fault.mvp.contract.WorkloadContract;
import me.jessyan.mvparms.arms.fault.mvp.ui.fragment.WorkloadFragment;

@FragmentScope
@Component(modules = WorkloadModule.class, dependencies = AppComponent.class)
public interface WorkloadComponent {

    void inject(WorkloadFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(WorkloadContract.View view);

        Builder appComponent(AppComponent appComponent);

        WorkloadComponent build();
    }
}

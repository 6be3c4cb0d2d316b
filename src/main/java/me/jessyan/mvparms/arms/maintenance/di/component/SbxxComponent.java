/*
 * FragmentScope component that injects SbxxFragment from SbxxModule, the objects AppComponent
 * exposes and the bound view, one scoped set per built component.
 */
package me.jessyan.mvparms.arms.maintenance.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.maintenance.di.module.SbxxModule;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.SbxxContract;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.SbxxFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SbxxModule.class)
public interface SbxxComponent {
    void inject(SbxxFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SbxxContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws unless view and appComponent were both set.
         */
        SbxxComponent build();
    }
}

/*
 * FragmentScope component that injects WxxxFragment from WxxxModule, the objects AppComponent
 * exposes and the bound view.
 */
package me.jessyan.mvparms.arms.maintenance.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.maintenance.di.module.WxxxModule;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.WxxxContract;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.WxxxFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = WxxxModule.class)
public interface WxxxComponent {
    void inject(WxxxFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as WxxxContract.View; a null argument is rejected.
         */
        @BindsInstance
        Builder view(WxxxContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if view or appComponent was never set.
         */
        WxxxComponent build();
    }
}

/*
 * FragmentScope component that injects WBJHDetailFragment using WBJHDetailModule, AppComponent's
 * exposed objects and the view given to the builder.
 */
package me.jessyan.mvparms.arms.maintenance.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.maintenance.di.module.WBJHDetailModule;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.WBJHDetailContract;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.WBJHDetailFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = WBJHDetailModule.class)
public interface WBJHDetailComponent {
    void inject(WBJHDetailFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view injectable as WBJHDetailContract.View; null fails here.
         */
        @BindsInstance
        Builder view(WBJHDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if either setter was skipped.
         */
        WBJHDetailComponent build();
    }
}

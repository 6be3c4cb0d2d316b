/*
 * Dagger component for WBJHBaseInfoFragment: inject fills its @Inject fields from
 * WBJHBaseInfoModule, AppComponent's provision methods and the bound view, with FragmentScope
 * objects kept per built component.
 */
package me.jessyan.mvparms.arms.maintenance.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.maintenance.di.module.WBJHBaseInfoModule;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.WBJHBaseInfoContract;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.WBJHBaseInfoFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = WBJHBaseInfoModule.class)
public interface WBJHBaseInfoComponent {
    void inject(WBJHBaseInfoFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as WBJHBaseInfoContract.View; a null argument is rejected.
         */
        @BindsInstance
        Builder view(WBJHBaseInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        WBJHBaseInfoComponent build();
    }
}

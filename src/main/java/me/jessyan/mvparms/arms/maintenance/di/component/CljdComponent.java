/*
 * Dagger graph for CljdFragment: inject fills its @Inject members from CljdModule and whatever
 * AppComponent exposes, and FragmentScope objects are shared within one built component.
 */
package me.jessyan.mvparms.arms.maintenance.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.maintenance.di.module.CljdModule;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.CljdContract;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.CljdFragment;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = CljdModule.class)
public interface CljdComponent {
    void inject(CljdFragment fragment);
    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(CljdContract.View view);

        /**
         * Both this and view are required; build throws if either was never set.
         */
        Builder appComponent(AppComponent appComponent);
        CljdComponent build();
    }
}

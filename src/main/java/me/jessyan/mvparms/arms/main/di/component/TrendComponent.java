/*
 * Dagger component that injects TrendFragment, combining AppComponent's objects with TrendModule's
 * TrendContract.Model binding. Both builder setters are required, and fragment-scoped bindings are
 * single per component instance.
 */
package me.jessyan.mvparms.arms.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.main.di.module.TrendModule;
import me.jessyan.mvparms.arms.main.mvp.contract.TrendContract;
import me.jessyan.mvparms.arms.main.mvp.ui.fragment.TrendFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TrendModule.class)
public interface TrendComponent {
    void inject(TrendFragment fragment);

    @Component.Builder
    public interface Builder {
        /**
         * Binds the fragment as TrendContract.View; null is rejected.
         */
        @BindsInstance
        Builder view(TrendContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent is missing.
         */
        TrendComponent build();
    }
}

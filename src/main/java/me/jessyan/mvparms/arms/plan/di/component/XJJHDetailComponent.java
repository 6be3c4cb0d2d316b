/*
 * A Dagger component, scoped per fragment, that injects an XJJHDetailFragment. It uses
 * AppComponent's objects and XJJHDetailModule's model binding.
 */
package me.jessyan.mvparms.arms.plan.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.plan.di.module.XJJHDetailModule;
import me.jessyan.mvparms.arms.plan.mvp.contract.XJJHDetailContract;
import me.jessyan.mvparms.arms.plan.mvp.ui.fragment.XJJHDetailFragment;

@SuppressWarnings("unused")
@FragmentScope
@Component(modules = XJJHDetailModule.class, dependencies = AppComponent.class)
public interface XJJHDetailComponent {
    void inject(XJJHDetailFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The passed instance answers every request for XJJHDetailContract.View in this graph. It
         * and appComponent must both be set before build.
         */
        @BindsInstance
        Builder view(XJJHDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        XJJHDetailComponent build();
    }
}

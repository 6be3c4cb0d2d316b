/*
 * Dagger component that fills DealWithFragment's injected members from DealWithModule plus the
 * bindings AppComponent exposes; bindings marked FragmentScope are held once per built component.
 */
package me.jessyan.mvparms.arms.fault.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.fault.di.module.DealWithModule;
import me.jessyan.mvparms.arms.fault.mvp.contract.DealWithContract;
import me.jessyan.mvparms.arms.fault.mvp.ui.fragment.DealWithFragment;

@FragmentScope
@Component(modules = DealWithModule.class, dependencies = AppComponent.class)
public interface DealWithComponent {

    void inject(DealWithFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Puts the fragment's view into the graph as DealWithContract.View so anything built here
         * can request it; Dagger rejects a null argument.
         */
        @BindsInstance
        Builder view(DealWithContract.View view);

        Builder appComponent(AppComponent appComponent);

        DealWithComponent build();
    }
}

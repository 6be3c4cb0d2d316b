/*
 * Dagger component that injects MyFragment, combining AppComponent's objects with MyModule's
 * MyContract.Model binding. Both builder setters are required before build, and fragment-scoped
 * bindings last as long as the component instance.
 */
package me.jessyan.mvparms.arms.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.main.di.module.MyModule;
import me.jessyan.mvparms.arms.main.mvp.contract.MyContract;
import me.jessyan.mvparms.arms.main.mvp.ui.fragment.MyFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MyModule.class)
public interface MyComponent {
    void inject(MyFragment fragment);

    @Component.Builder
    public interface Builder {
        /**
         * Binds the fragment as MyContract.View; null is rejected.
         */
        @BindsInstance
        Builder view(MyContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent is missing.
         */
        MyComponent build();
    }
}

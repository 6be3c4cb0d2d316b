/*
 * Dagger component for YsbxFragment, filling its @Inject fields from YsbxModule, AppComponent's
 * provision methods and the bound view.
 */
package me.jessyan.mvparms.arms.maintenance.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.maintenance.di.module.YsbxModule;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.YsbxContract;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.YsbxFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = YsbxModule.class)
public interface YsbxComponent {
    void inject(YsbxFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as YsbxContract.View; null fails in this setter.
         */
        @BindsInstance
        Builder view(YsbxContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws unless both setters were called first.
         */
        YsbxComponent build();
    }
}

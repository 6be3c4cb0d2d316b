/*
 * Dagger component for DoneYsbxFragment: inject fills its @Inject fields from DoneYsbxModule,
 * AppComponent's exposed objects and the bound view, with FragmentScope objects shared per built
 * component.
 */
package me.jessyan.mvparms.arms.maintenance.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.maintenance.di.module.DoneYsbxModule;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.DoneYsbxContract;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.DoneYsbxFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = DoneYsbxModule.class)
public interface DoneYsbxComponent {
    void inject(DoneYsbxFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DoneYsbxContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Each call makes a new component with its own scoped instances.
         */
        DoneYsbxComponent build();
    }
}

/*
 * FragmentScope component that fills WbOpinionFragment's @Inject fields from WbOpinionModule, what
 * AppComponent exposes and the view bound through the builder.
 */
package me.jessyan.mvparms.arms.maintenance.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.maintenance.di.module.WbOpinionModule;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.WbOpinionContract;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.WbOpinionFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = WbOpinionModule.class)
public interface WbOpinionComponent {
    void inject(WbOpinionFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as WbOpinionContract.View; a null argument is rejected.
         */
        @BindsInstance
        Builder view(WbOpinionContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws unless both setters ran.
         */
        WbOpinionComponent build();
    }
}

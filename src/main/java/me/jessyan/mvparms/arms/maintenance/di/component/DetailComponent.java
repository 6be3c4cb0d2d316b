/*
 * ActivityScope component that injects DetailActivity using DetailModule, the bound view and the
 * provision methods of AppComponent; scoped objects are shared only inside one built instance.
 */
package me.jessyan.mvparms.arms.maintenance.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.maintenance.di.module.DetailModule;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.DetailContract;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.activity.DetailActivity;

@ActivityScope
@Component(modules = DetailModule.class, dependencies = AppComponent.class)
public interface DetailComponent {
    void inject(DetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DetailContract.View view);

        /**
         * Required: build throws if no AppComponent was supplied.
         */
        Builder appComponent(AppComponent appComponent);

        DetailComponent build();
    }
}

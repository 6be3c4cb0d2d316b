/*
 * Dagger component that builds CarefulActivity's dependency graph at activity scope, joining
 * CarefulModule's bindings with the shared objects from AppComponent; the activity passes itself
 * as the View through the builder before build and inject.
 */
package me.jessyan.mvparms.arms.fault.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.fault.di.module.CarefulModule;
import me.jessyan.mvparms.arms.fault.mvp.contract.CarefulContract;
import me.jessyan.mvparms.arms.fault.mvp.ui.activity.CarefulActivity;

@ActivityScope
@Component(modules = CarefulModule.class, dependencies = AppComponent.class)
public interface CarefulComponent {

    void inject(CarefulActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The bound instance is what any class in this graph gets when it asks for
         * CarefulContract.View.
         */
        @BindsInstance
        Builder view(CarefulContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarefulComponent build();
    }
}

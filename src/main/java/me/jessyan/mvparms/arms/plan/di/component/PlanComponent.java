/*
 * A Dagger component, scoped per activity, for the plan screen. It takes shared objects from
 * AppComponent and the model binding from PlanModule, and injects them into a PlanActivity.
 */
package me.jessyan.mvparms.arms.plan.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.plan.di.module.PlanModule;
import me.jessyan.mvparms.arms.plan.mvp.contract.PlanContract;
import me.jessyan.mvparms.arms.plan.mvp.ui.activity.PlanActivity;

@SuppressWarnings("unused")
@ActivityScope
@Component(modules = PlanModule.class, dependencies = AppComponent.class)
public interface PlanComponent {
    void inject(PlanActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PlanContract.View view);

        Builder appComponent(AppComponent appComponent);

        PlanComponent build();
    }
}

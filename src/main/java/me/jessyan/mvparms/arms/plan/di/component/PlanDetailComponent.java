/*
 * A Dagger component, scoped per activity, for the plan detail screen. It draws on AppComponent
 * and on PlanDetailModule's model binding and injects a PlanDetailActivity.
 */
package me.jessyan.mvparms.arms.plan.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.plan.di.module.PlanDetailModule;
import me.jessyan.mvparms.arms.plan.mvp.contract.PlanDetailContract;
import me.jessyan.mvparms.arms.plan.mvp.ui.activity.PlanDetailActivity;

@SuppressWarnings("unused")
@ActivityScope
@Component(modules = PlanDetailModule.class, dependencies = AppComponent.class)
public interface PlanDetailComponent {
    void inject(PlanDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view becomes the PlanDetailContract.View binding for this graph. build throws
         * if it or appComponent was not supplied.
         */
        @BindsInstance
        Builder view(PlanDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        PlanDetailComponent build();
    }
}

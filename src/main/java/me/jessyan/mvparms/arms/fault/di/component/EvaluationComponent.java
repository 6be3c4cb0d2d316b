/*
 * Dagger component for EvaluationActivity that merges EvaluationModule with AppComponent's exposed
 * bindings; ActivityScope bindings are created once per component instance.
 */
package me.jessyan.mvparms.arms.fault.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.fault.di.module.EvaluationModule;
import me.jessyan.mvparms.arms.fault.mvp.contract.EvaluationContract;
import me.jessyan.mvparms.arms.fault.mvp.ui.activity.EvaluationActivity;

@ActivityScope
@Component(modules = EvaluationModule.class, dependencies = AppComponent.class)
public interface EvaluationComponent {

    void inject(EvaluationActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(EvaluationContract.View view);

        Builder appComponent(AppComponent appComponent);

        EvaluationComponent build();
    }
}

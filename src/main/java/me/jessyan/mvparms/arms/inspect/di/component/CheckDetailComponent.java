/*
 * Dagger component, scoped to one activity, that injects a CheckDetailActivity. Its builder needs
 * the activity's view and the app-wide AppComponent, and CheckDetailModule supplies the Model
 * binding.
 */
package me.jessyan.mvparms.arms.inspect.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.inspect.di.module.CheckDetailModule;
import me.jessyan.mvparms.arms.inspect.mvp.contract.CheckDetailContract;
import me.jessyan.mvparms.arms.inspect.mvp.ui.activity.CheckDetailActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CheckDetailModule.class)
public interface CheckDetailComponent
{
    void inject(CheckDetailActivity activity);

    @Component.Builder
    interface Builder
    {
        /**
         * The instance passed here is what any request for CheckDetailContract.View inside this
         * component receives.
         */
        @BindsInstance
        Builder view(CheckDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        CheckDetailComponent build();
    }
}

/*
 * Dagger component that injects ModifyPwdActivity, combining AppComponent's objects with
 * ModifyPwdModule's binding of ModifyPwdContract.Model. The builder needs the view and
 * AppComponent, and activity-scoped bindings are created once per component instance.
 */
package me.jessyan.mvparms.arms.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.main.di.module.ModifyPwdModule;
import me.jessyan.mvparms.arms.main.mvp.contract.ModifyPwdContract;
import me.jessyan.mvparms.arms.main.mvp.ui.activity.ModifyPwdActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ModifyPwdModule.class)
public interface ModifyPwdComponent {
    void inject(ModifyPwdActivity activity);

    @Component.Builder
    public interface Builder{
        /**
         * Puts the activity's ModifyPwdContract.View into the graph; null is rejected.
         */
        @BindsInstance
        Builder view(ModifyPwdContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Fails with IllegalStateException unless view and appComponent were set.
         */
        ModifyPwdComponent build();
    }

}

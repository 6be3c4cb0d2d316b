/*
 * ActivityScope component that injects DoneFaultActivity from DoneFaultModule, AppComponent and
 * the bound view; scoped bindings give one instance per built component.
 */
package me.jessyan.mvparms.arms.maintenance.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.maintenance.di.module.DoneFaultModule;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.DoneFaultContract;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.activity.DoneFaultActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DoneFaultModule.class)
public interface DoneFaultComponent {
    void inject(DoneFaultActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The qualified return type is the same Builder, so calls chain as usual; the view must
         * not be null.
         */
        @BindsInstance
        DoneFaultComponent.Builder view(DoneFaultContract.View view);

        /**
         * Required before build, which otherwise throws.
         */
        DoneFaultComponent.Builder appComponent(AppComponent appComponent);

        DoneFaultComponent build();
    }
}

/*
 * Dagger component for WrokOrderDetailActivity using WrokOrderDetailModule plus AppComponent's
 * exposed bindings, with ActivityScope bindings shared within one built component instance.
 */
package me.jessyan.mvparms.arms.fault.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.fault.di.module.WrokOrderDetailModule;
import me.jessyan.mvparms.arms.fault.mvp.contract.WrokOrderDetailContract;
import me.jessyan.mvparms.arms.fault.mvp.ui.activity.WrokOrderDetailActivity;

@ActivityScope
@Component(modules = WrokOrderDetailModule.class, dependencies = AppComponent.class)
public interface WrokOrderDetailComponent {

    void inject(WrokOrderDetailActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the activity's view as WrokOrderDetailContract.View; Dagger rejects null, and
         * build fails if this setter is skipped.
         */
        @BindsInstance
        Builder view(WrokOrderDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        WrokOrderDetailComponent build();
    }
}

/*
 * Dagger component for RepairActivity joining RepairModule with the bindings AppComponent exposes;
 * ActivityScope bindings are held once per component instance.
 */
package me.jessyan.mvparms.arms.fault.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.fault.di.module.RepairModule;
import me.jessyan.mvparms.arms.fault.mvp.contract.RepairContract;
import me.jessyan.mvparms.arms.fault.mvp.ui.activity.RepairActivity;

@ActivityScope
@Component(modules = RepairModule.class, dependencies = AppComponent.class)
public interface RepairComponent {

    void inject(RepairActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Supplies the view as RepairContract.View to the graph; it must be non-null and set
         * before build.
         */
        @BindsInstance
        Builder view(RepairContract.View view);

        Builder appComponent(AppComponent appComponent);

        RepairComponent build();
    }
}

/*
 * A Dagger component, scoped per fragment, that injects an XJJHBaseInfoFragment. It uses objects
 * from AppComponent and the model binding in XJJHBaseInfoModule.
 */
package me.jessyan.mvparms.arms.plan.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.plan.di.module.XJJHBaseInfoModule;
import me.jessyan.mvparms.arms.plan.mvp.contract.XJJHBaseInfoContract;
import me.jessyan.mvparms.arms.plan.mvp.ui.fragment.XJJHBaseInfoFragment;

@SuppressWarnings("unused")
@FragmentScope
@Component(modules = XJJHBaseInfoModule.class, dependencies = AppComponent.class)
public interface XJJHBaseInfoComponent {
    void inject(XJJHBaseInfoFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The instance passed here is what the graph returns for XJJHBaseInfoContract.View. The
         * builder requires both it and appComponent before build.
         */
        @BindsInstance
        Builder view(XJJHBaseInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        XJJHBaseInfoComponent build();
    }
}

/*
 * Dagger component that injects MainFragment, combining AppComponent's objects with
 * MainFragmentModule's model binding. The builder must receive both the view and the AppComponent
 * before build, and fragment-scoped bindings are shared within one instance.
 */
package me.jessyan.mvparms.arms.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.main.di.module.MainFragmentModule;
import me.jessyan.mvparms.arms.main.mvp.contract.MainFragmentContract;
import me.jessyan.mvparms.arms.main.mvp.ui.fragment.MainFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MainFragmentModule.class)
public interface MainFragmentComponent {
    /**
     * Although the parameter is named activity, it takes a MainFragment and fills its injectable
     * members.
     */
    void inject(MainFragment activity);

    @Component.Builder
    public interface Builder{
        @BindsInstance
        Builder view(MainFragmentContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Throws IllegalStateException if a required setter was skipped.
         */
        MainFragmentComponent build();
    }

}

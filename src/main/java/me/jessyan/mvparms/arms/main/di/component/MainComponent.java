/*
 * Dagger component that injects MainActivity, combining AppComponent's exposed objects with
 * MainModule's MainContract.Model binding. Activity-scoped bindings are created once per component
 * instance built through the Builder.
 */
package me.jessyan.mvparms.arms.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.main.di.module.MainModule;
import me.jessyan.mvparms.arms.main.mvp.contract.MainContract;
import me.jessyan.mvparms.arms.main.mvp.ui.activity.MainActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    public interface Builder{
        /**
         * Binds the activity's MainContract.View into the graph; a null argument is rejected.
         */
        @BindsInstance
        Builder view(MainContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Fails with IllegalStateException unless both view and appComponent were supplied.
         */
        MainComponent build();
    }

}

/*
 * Dagger component that injects NewsFragment, combining AppComponent's objects with NewsModule's
 * NewsContract.Model binding. Both builder setters must be called before build, and
 * fragment-scoped bindings are single per component instance.
 */
package me.jessyan.mvparms.arms.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.main.di.module.NewsModule;
import me.jessyan.mvparms.arms.main.mvp.contract.NewsContract;
import me.jessyan.mvparms.arms.main.mvp.ui.fragment.NewsFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NewsModule.class)
public interface NewsComponent {
    void inject(NewsFragment fragment);

    @Component.Builder
    public interface Builder {
        /**
         * Binds the fragment as NewsContract.View; null is rejected.
         */
        @BindsInstance
        Builder view(NewsContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent is missing.
         */
        NewsComponent build();
    }
}

/*
 * Activity-scoped Dagger component for the feedback screen, taking shared objects from
 * AppComponent and the model binding from FeedBackModule, then injecting FeedBackActivity.
 */
package me.jessyan.mvparms.arms.my.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.my.di.module.FeedBackModule;
import me.jessyan.mvparms.arms.my.mvp.contract.FeedBackContract;
import me.jessyan.mvparms.arms.my.mvp.ui.activity.FeedBackActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FeedBackModule.class)
public interface FeedBackComponent {
    void inject(FeedBackActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The activity passes itself here so the presenter can receive it as
         * FeedBackContract.View.
         */
        @BindsInstance
        Builder view(FeedBackContract.View view);

        Builder appComponent(AppComponent appComponent);

        FeedBackComponent build();
    }
}

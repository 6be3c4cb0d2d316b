/*
 * Activity-scoped Dagger component for the settings screen; SettingActivity builds it with the app
 * component and itself as the view, then calls inject to fill mPresenter.
 */
package me.jessyan.mvparms.arms.my.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.my.di.module.SettingModule;
import me.jessyan.mvparms.arms.my.mvp.contract.SettingContract;
import me.jessyan.mvparms.arms.my.mvp.ui.activity.SettingActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettingModule.class)
public interface SettingComponent {
    /**
     * Fills the activity's injected fields, including its SettingPresenter.
     */
    void inject(SettingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SettingContract.View view);

        Builder appComponent(AppComponent appComponent);

        SettingComponent build();
    }
}

/*
 * Dagger component that injects a BasicInfoFragment from BasicInfoModule, the provision methods of
 * AppComponent and the fragment's own view; FragmentScope bindings are made once per built
 * component.
 */
package me.jessyan.mvparms.arms.maintenance.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.maintenance.di.module.BasicInfoModule;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.BasicInfoContract;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.BasicInfoFragment;

/**
 * 基础信息
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = BasicInfoModule.class)
public interface BasicInfoComponent {

  void inject(BasicInfoFragment fragment);

  @Component.Builder
  interface Builder {

    /**
     * Binds the given view as BasicInfoContract.View; a null argument fails in this setter.
     */
    @BindsInstance
    Builder view(BasicInfoContract.View view);

    Builder appComponent(AppComponent appComponent);

    BasicInfoComponent build();
  }
}

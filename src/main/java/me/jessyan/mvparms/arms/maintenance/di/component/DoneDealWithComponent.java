/*
 * Dagger component that fills a DoneDealWithFragment's @Inject fields from DoneDealWithModule,
 * AppComponent and the bound view, keeping FragmentScope objects for the life of one built
 * component.
 */
package me.jessyan.mvparms.arms.maintenance.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.maintenance.di.module.DoneDealWithModule;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.DoneDealWithContract;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.DoneDealWithFragment;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = DoneDealWithModule.class)
public interface DoneDealWithComponent {
    void inject(DoneDealWithFragment fragment);

   @Component.Builder
  interface  Builder {
       /**
        * Setter order is free; only setting both appComponent and view before build matters.
        */
       Builder appComponent(AppComponent appComponent);
       @BindsInstance
       Builder view(DoneDealWithContract.View view);
       DoneDealWithComponent build();
   }
}

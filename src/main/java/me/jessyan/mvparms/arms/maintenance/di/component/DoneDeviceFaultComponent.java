/*
 * FragmentScope component injecting DoneDeviceFaultFragment from DoneDeviceFaultModule, the
 * provision methods of AppComponent and the view bound through the builder.
 */
package me.jessyan.mvparms.arms.maintenance.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.maintenance.di.module.DoneDeviceFaultModule;
import me.jessyan.mvparms.arms.maintenance.mvp.contract.DoneDeviceFaultContract;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.DoneDeviceFaultFragment;

@FragmentScope
@Component(dependencies =AppComponent.class,modules = DoneDeviceFaultModule.class)
public interface DoneDeviceFaultComponent {
    void inject(DoneDeviceFaultFragment fragment);
    @Component.Builder
    interface Builder{
     /**
      * Declared before view, but the setters may be called in any order; build throws unless both
      * were set.
      */
     Builder appComponent(AppComponent appcomponent);
      @BindsInstance
      Builder view(DoneDeviceFaultContract.View view);
      DoneDeviceFaultComponent build();
    }
}

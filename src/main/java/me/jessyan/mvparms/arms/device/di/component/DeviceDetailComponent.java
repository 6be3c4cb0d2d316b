package me.jessyan.mvparms.arms.device.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.device.di.module.DeviceDetailModule;
import me.jessyan.mvparms.arms.device.mvp.contract.DeviceDetailContract;
import me.jessyan.mvparms.arms.device.mvp.ui.fragment.DeviceDetailFragment;

/**
 * 这里表示将这个 {@link DeviceDetailComponent} 的作用域指定为 {@link FragmentScope}
 * 当该注解与 {@link Component} 一同使用时 {@link DeviceDetailComponent} 只能保证对应
 * 范围的 {@link Module} 只有一个实例, 而无法保证被 {@link Inject} 的对象instance
 * 的唯一性, 即无论哪个页面公用同一个 {@link AppComponent}, 只要 {@link Provides}
 * 方法被执行, 就会返回一个新的实例,所以在多个页面有公用的 {@link Module} 时
 * 不需要加 {@link FragmentScope},而只需提供一个公用的 {@link AppComponent} 给这几个 Component 就好
 */

@FragmentScope
@Component(modules = DeviceDetailModule.class, dependencies = AppComponent.class)
public interface DeviceDetailComponent {

    void inject(DeviceDetailFragment fragment);

    /**
     * view and appComponent are both required. The generated build() throws if either was not set.
     */
    @Component.Builder
    interface Builder {

        /**
         * The view passed here is the one instance handed to every DeviceDetailContract.View
         * dependency in this component.
         */
        @BindsInstance
        Builder view(DeviceDetailContract.View view); //提供 View

        Builder appComponent(AppComponent appComponent);//提供 AppComponent(从 AppComponent 中获取 Application,ACache,OkHttpClient,RxErrorHandler 等全局单例对象)


        DeviceDetailComponent build();
    }

}

/*
 * Activity-scoped Dagger component for the upload screen: UploadFileActivity supplies the app
 * component and itself as the view, and UploadFileModule provides the model behind
 * UploadFileContract.
 */
package me.jessyan.mvparms.arms.upload.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.mvparms.arms.upload.di.module.UploadFileModule;
import me.jessyan.mvparms.arms.upload.mvp.contract.UploadFileContract;
import me.jessyan.mvparms.arms.upload.mvp.ui.activity.UploadFileActivity;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UploadFileModule.class)
public interface UploadFileComponent {
    /**
     * Injects the activity's fields, including its presenter, once built.
     */
    void inject(UploadFileActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UploadFileContract.View view);

        Builder appComponent(AppComponent appComponent);

        UploadFileComponent build();
    }
}

/*
 * Dagger supplies UploadFileModel wherever UploadFileContract.Model is requested; the abstract
 * @Binds method needs no body.
 */
package me.jessyan.mvparms.arms.upload.di.module;

import dagger.Binds;
import dagger.Module;

import me.jessyan.mvparms.arms.upload.mvp.contract.UploadFileContract;
import me.jessyan.mvparms.arms.upload.mvp.model.UploadFileModel;

@Module
public abstract class UploadFileModule {

    @Binds
    abstract UploadFileContract.Model bindUploadFileModel(UploadFileModel model);
}

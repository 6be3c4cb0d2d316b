/*
 * Retrofit endpoint that posts one prebuilt multipart part to /upload/uploadFile and emits the
 * parsed Upload.
 */
package me.jessyan.mvparms.arms.upload.mvp.model.api.service;

import io.reactivex.Observable;

import me.jessyan.mvparms.arms.upload.mvp.model.entity.Upload;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The leading slash makes Retrofit resolve the path from the host root, dropping any path in the
 * base URL.
 */
public interface UploadService {

    /**
     * 上传单个文件,表单字段名 "uploadFile"
     */
    @Multipart
    @POST("/upload/uploadFile")
    Observable<Upload> upload(@Part MultipartBody.Part part);
}

// Stand-in for MVPArms' RepositoryManager (library not served): one Retrofit built from the GlobalConfigModule
// (base URL, OkHttp with RequestInterceptor, Gson converter, RxJava2 call adapter); each service is created once.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RepositoryManager implements IRepositoryManager {
    private final GlobalConfigModule mConfig;
    private final Gson mGson;
    private final Map<Class<?>, Object> mServices = new HashMap<>();
    private Retrofit mRetrofit;

    public RepositoryManager(@NonNull GlobalConfigModule config, @NonNull Gson gson) {
        this.mConfig = config;
        this.mGson = gson;
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object instance = mServices.get(service);
        if (instance == null) {
            instance = retrofit().create(service);
            mServices.put(service, instance);
        }
        return service.cast(instance);
    }

    /** Built on first use, so the base URL is checked only when the app really talks to the server. */
    private Retrofit retrofit() {
        if (mRetrofit == null) {
            String baseUrl = mConfig.baseUrl();
            if (baseUrl == null) {
                throw new IllegalStateException("No base URL: set it in a ConfigModule's applyOptions (GlobalConfigModule.Builder.baseurl)");
            }
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new RequestInterceptor(mConfig.globalHttpHandler()))
                    .build();
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return mRetrofit;
    }
}

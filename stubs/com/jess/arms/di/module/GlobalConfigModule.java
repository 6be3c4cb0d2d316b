// Stand-in for MVPArms' GlobalConfigModule (library not served): the app-wide settings a ConfigModule fills in
// through the Builder (server base URL, HTTP hook, network error listener); BaseApplication builds the AppComponent from it.
package com.jess.arms.di.module;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class GlobalConfigModule {
    private final String mBaseUrl;
    private final GlobalHttpHandler mHandler;
    private final ResponseErrorListener mErrorListener;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
        this.mHandler = builder.handler;
        this.mErrorListener = builder.errorListener != null ? builder.errorListener : new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {
                // nobody asked to hear about network errors
            }
        };
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The Retrofit base URL, or null when no ConfigModule set one. */
    @Nullable
    public String baseUrl() {
        return mBaseUrl;
    }

    /** The hook around every HTTP call, or null. */
    @Nullable
    public GlobalHttpHandler globalHttpHandler() {
        return mHandler;
    }

    @NonNull
    public ResponseErrorListener responseErrorListener() {
        return mErrorListener;
    }

    public static final class Builder {
        private String baseUrl;
        private GlobalHttpHandler handler;
        private ResponseErrorListener errorListener;

        private Builder() {
        }

        public Builder baseurl(@NonNull String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(@Nullable GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(@Nullable ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}

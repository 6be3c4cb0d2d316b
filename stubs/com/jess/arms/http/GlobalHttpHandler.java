// Stand-in for MVPArms' GlobalHttpHandler (library not served): the app's hook before each HTTP request and after each response.
package com.jess.arms.http;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {
    /**
     * Sees each response; {@code httpResult} is its body as text (null when the body is not text).
     * Returns the response to go on with.
     */
    @NonNull
    Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response);

    /** Sees each request before it is sent; returns the request to send. */
    @NonNull
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);
}

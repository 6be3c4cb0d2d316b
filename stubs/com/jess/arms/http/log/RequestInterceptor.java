// Stand-in for MVPArms' RequestInterceptor (library not served): the OkHttp interceptor that passes each request
// through GlobalHttpHandler.onHttpRequestBefore and each response, with its body read as text, through onHttpResultResponse.
package com.jess.arms.http.log;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public class RequestInterceptor implements Interceptor {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    @Nullable
    private final GlobalHttpHandler mHandler;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        Response response = chain.proceed(request);
        if (mHandler != null) {
            response = mHandler.onHttpResultResponse(bodyText(response), chain, response);
        }
        return response;
    }

    /** The body as text without consuming it (the converter still reads it), or null for a body that is not text. */
    @Nullable
    private static String bodyText(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null || !isText(body.contentType())) {
            return null;
        }
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE); // pull the whole body into the source's buffer
        Buffer copy = source.buffer().clone();
        MediaType type = body.contentType();
        Charset charset = type != null ? type.charset(UTF_8) : UTF_8;
        return copy.readString(charset);
    }

    private static boolean isText(@Nullable MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || isJson(type) || subtype.contains("xml") || subtype.contains("x-www-form-urlencoded");
    }

    public static boolean isJson(@Nullable MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase().contains("json");
    }
}

// Stand-in for RxErrorHandler's ResponseErrorListener (library not served): the app's reaction to an error of a request.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}

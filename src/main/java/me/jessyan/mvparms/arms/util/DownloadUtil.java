/*
 * Downloads a URL to a file synchronously on the calling thread, reporting start, percentage
 * progress, finish with the absolute path, or failure through a DownloadListener. One lazily built
 * OkHttp client is shared by all downloads. download checks the URL, runs the call, streams the
 * body to disk in 8 KB chunks and deletes a partly written file when an exception interrupts the
 * write.
 */
package me.jessyan.mvparms.arms.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 同步下载文件到指定路径(在调用者的线程中执行,请勿在主线程调用)
 */
public class DownloadUtil {
    private static OkHttpClient client;

    /**
     * synchronized so concurrent first calls build only one client; later calls reuse it with its
     * 15 s connect and 60 s read timeouts.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static void download(String url, String savePath, DownloadListener listener) {
        // Only http and https URLs are accepted; anything else fails before onStart, so a listener
        // can get onFail without onStart.
        if (TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
            listener.onFail("下载地址无效: " + url);
            return;
        }
        listener.onStart();
        File file = new File(savePath);
        boolean writing = false; // 本次是否已开始写入 file
        Request request = new Request.Builder().url(url).build();
        try (Response response = client().newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body fails without creating or touching the target
            // file.
            if (!response.isSuccessful() || body == null) {
                listener.onFail("下载失败: HTTP " + response.code());
                return;
            }
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // contentLength is -1 when the server sends no length; then no intermediate progress
            // is reported and only the final 100 below reaches the listener.
            long total = body.contentLength();
            long current = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[8192];
            writing = true;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    current += n;
                    if (total > 0) {
                        // Progress is sent only when the whole-number percent changes, e.g. with
                        // total 1,000,000 the first 8192-byte chunk reports 0 and the second
                        // (16,384 bytes) reports 1.
                        int percent = (int) (current * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            listener.onProgress(percent);
                        }
                    }
                }
                out.flush();
            }
            writing = false;
            // Guarantees a final 100 before onFinish, including when the length was unknown;
            // skipped only if 100 was already sent.
            if (lastPercent != 100) {
                listener.onProgress(100);
            }
            listener.onFinish(file.getAbsolutePath());
        } catch (Exception e) {
            // The file is deleted only when the failure came after writing began; failures during
            // the request leave any existing file at savePath alone.
            if (writing && file.exists()) {
                file.delete();
            }
            listener.onFail("下载失败: " + e.getMessage());
        }
    }
}

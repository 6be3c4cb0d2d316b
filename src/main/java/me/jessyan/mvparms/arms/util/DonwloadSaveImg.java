/*
 * Saves a network image into DCIM/Camera on external storage. Both public entry points work out a
 * file name and call save. save runs DownloadUtil on a new thread and posts the gallery broadcast
 * and the toasts back to the main thread.
 */
package me.jessyan.mvparms.arms.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

/**
 * 网络图片保存到相册目录(/DCIM/Camera),完成后通知系统相册刷新
 */
public class DonwloadSaveImg {

    /**
     * 按原始字节保存(gif 保持动图)
     */
    public static void saveGif(Context context, String url) {
        // The name from FileUtil is passed as is; if it is empty, save falls back to the current
        // milliseconds plus ".gif".
        save(context, url, FileUtil.getFileName(url));
    }

    /**
     * 保存普通图片(无扩展名时按 jpg 保存)
     */
    public static void donwloadImg(Context context, String url) {
        String name = FileUtil.getFileName(url);
        // For example, "photo" becomes "photo.jpg", and an empty name becomes the current
        // milliseconds plus ".jpg", so save always receives a non-empty name from here.
        if (TextUtils.isEmpty(name) || !name.contains(".")) {
            name = (TextUtils.isEmpty(name) ? String.valueOf(System.currentTimeMillis()) : name) + ".jpg";
        }
        save(context, url, name);
    }

    private static void save(Context context, String url, String name) {
        if (TextUtils.isEmpty(name)) {
            name = System.currentTimeMillis() + ".gif";
        }
        // Only the application context is captured, so the background thread does not hold the
        // caller's context.
        final Context app = context.getApplicationContext();
        final File target = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/", name);
        // Listener callbacks may arrive off the main thread, so UI work is posted to this
        // main-looper handler.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> DownloadUtil.download(url, target.getAbsolutePath(), new DownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int percent) {
            }

            @Override
            public void onFinish(String path) {
                main.post(() -> {
                    //发送广播通知系统相册刷新
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(new File(path)));
                    app.sendBroadcast(intent);
                    ToastUtils.showLong("图片已保存至" + path);
                });
            }

            @Override
            public void onFail(String errorInfo) {
                main.post(() -> ToastUtils.showLong("图片保存失败"));
            }
        })).start();
    }
}

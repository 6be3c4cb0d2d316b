/*
 * Holds shared string keys and a helper that picks and creates a cache directory.
 */
package me.jessyan.mvparms.arms.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class Constants {

    // 用户信息及第一次进入键值对
    public static final String USER_INFO = "userInfo";
    public static final String NOT_FIRST_ENTER = "not_first_enter";

    public static final String INTENT_EXTRA_KEY_QR_SCAN = "scan_result";
    public static final String PROTOCOL_URL = "https://api.sample-host.example";

    // app下载路径
    public static final String APP_DOWN_PATH = "/apk";
    public static final String USER_STATUS = "userStatus";


    /**
     * 获取缓存目录下的File,不存在时创建
     *
     * @return 缓存目录下的File(外部存储可用时使用外部缓存目录)
     */
    public static File getCacheFile(Context context, String dirName) {
        // Missing parent directories are created too. The File is returned whether or not creation
        // succeeds.
        File cacheFile = new File(getCachePath(context), dirName);
        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }
        return cacheFile;
    }

    public static String getCachePath(Context context) {
        boolean isSdExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        boolean isSdRemovable = Environment.isExternalStorageRemovable();
        // Falls back to the internal cache only when external storage is both unmounted and
        // removable. For example, mounted storage uses the external cache, and so does unmounted
        // but non-removable storage.
        if (!isSdExist && isSdRemovable) {
            return context.getCacheDir().getAbsolutePath();
        }
        return context.getExternalCacheDir().getAbsolutePath();
    }

}

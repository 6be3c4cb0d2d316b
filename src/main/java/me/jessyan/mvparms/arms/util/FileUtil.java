/*
 * Turns a Uri into a readable local file path, takes file names from paths or URLs, and copies
 * files. getRealFilePath returns the path directly for file Uris, asks the content resolver for
 * the media data column for content Uris, and when that gives no existing file falls back to
 * copyToCache. copyToCache copies the content into the cache's upload directory, named by the
 * provider's display name, the Uri path's last segment or the current time. copy is the shared 8
 * KB stream loop behind both copy paths.
 */
package me.jessyan.mvparms.arms.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具: Uri 转真实路径、取文件名、复制文件
 */
public class FileUtil {

    /**
     * Uri 转为本地文件路径; content:// 取不到路径时复制到缓存目录后返回副本路径
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        // Schemes other than file and content give null rather than a path.
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        String data = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                // getColumnIndex returns -1 when the provider lacks the data column, and nothing
                // is read then.
                if (index > -1) {
                    data = cursor.getString(index);
                }
            }
        } catch (Exception ignored) {
            // 没有 _data 列(如 FileProvider),下面复制一份
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The data column is used only if it names a file that exists; an empty value or a path to
        // a missing file falls through to the copy.
        if (!TextUtils.isEmpty(data) && new File(data).exists()) {
            return data;
        }
        return copyToCache(context, uri);
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = queryDisplayName(context, uri);
        // Name fallback order is provider display name, then the Uri path's last segment, then the
        // current time in milliseconds, so the copy always gets a non-empty name.
        if (TextUtils.isEmpty(name)) {
            name = getFileName(uri.getPath());
        }
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(System.currentTimeMillis());
        }
        File dir = new File(context.getCacheDir(), "upload");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File target = new File(dir, new File(name).getName()); // 只取名字, 副本留在 upload 目录里
        // An existing file of the same name in the upload directory is overwritten, so two Uris
        // with equal names share one copy path.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            // A null stream from the resolver gives null, the same result as any exception during
            // the copy.
            if (in == null) {
                return null;
            }
            copy(in, out);
            return target.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private static String queryDisplayName(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index > -1) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception ignored) {
            // 取不到名字时用路径最后一段
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 路径或 URL 的文件名(最后一个 "/" 之后,去掉 "?" 之后的参数)
     */
    public static String getFileName(String pathOrUrl) {
        // Null or empty input gives an empty string, not null.
        if (TextUtils.isEmpty(pathOrUrl)) {
            return "";
        }
        String name = pathOrUrl;
        // The query part is cut off before looking for the last slash, so "/a/b.pdf?x=1/2" gives
        // "b.pdf", and "b.pdf" with no slash comes back unchanged.
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int slash = name.lastIndexOf('/');
        return slash >= 0 ? name.substring(slash + 1) : name;
    }

    /**
     * 复制文件,目标目录不存在时创建
     *
     * @return 是否成功
     */
    public static boolean copyFile(String from, String to) {
        if (TextUtils.isEmpty(from) || TextUtils.isEmpty(to)) {
            return false;
        }
        File source = new File(from);
        // isFile rejects both a missing source and a directory.
        if (!source.isFile()) {
            return false;
        }
        File target = new File(to);
        // Missing parent directories of the target are created; if that fails, opening the output
        // throws and the method returns false.
        if (target.getParentFile() != null && !target.getParentFile().exists()) {
            target.getParentFile().mkdirs();
        }
        // An existing target is overwritten.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads until end of stream and flushes; closing both streams is left to the caller, which
     * each caller here does with try-with-resources.
     */
    static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        out.flush();
    }
}

package me.jessyan.mvparms.arms.util;

/**
 * 文件下载回调(由 {@link DownloadUtil} 在下载线程中调用)
 */
public interface DownloadListener {
    void onStart();

    /**
     * @param percent 下载进度 0~100
     */
    void onProgress(int percent);

    void onFinish(String path);

    void onFail(String errorInfo);
}

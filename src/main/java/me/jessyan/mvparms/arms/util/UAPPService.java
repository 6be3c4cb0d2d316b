/*
 * Downloads an APK in a started service, shows progress in an ongoing notification, and opens the
 * system installer when the download ends. onStartCommand reads the "url" and "fileName" extras
 * and builds the notification. On Android O and later it also creates a channel and calls
 * startForeground. It then starts a worker thread running updateRunnable, which prepares the
 * target file and hands it to DownloadUtil. The download listener redraws the notification on each
 * progress callback and posts DOWNLOAD_COMPLETE or DOWNLOAD_FAIL to updateHandler, which launches
 * the installer or shows the failure. builder, notificationManager and updateFile are shared by
 * all of these, so onStartCommand has to run before any callback uses them.
 */
package me.jessyan.mvparms.arms.util;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.IOException;

import me.jessyan.mvparms.arms.R;

public class UAPPService extends Service {

    /**
     * One notification id serves the progress notification, startForeground and every cancel, so
     * all updates replace the same entry.
     */
    public static final int TYPE_Progress = 4387;

    private final String TAG = "UAPPService";
    /**
     * Message codes sent to updateHandler by the download listener and by the worker thread's
     * error paths.
     */
    private static final int DOWNLOAD_COMPLETE = 0;
    private static final int DOWNLOAD_FAIL = 1;
    /**
     * Set on the worker thread in updateRunnable and read later by the listener and the handler,
     * so it stays null until that thread has run.
     */
    private File updateFile;
    private NotificationManager notificationManager = null;
    private android.support.v4.app.NotificationCompat.Builder builder = null;
    private Notification notification = null;
    private long currentSize = 0;
    private int downSize = 0;
    private long totalSize = 0;             // 总大小
    private int progress = 0;               // 记录进度条数量
    /**
     * Used when the start intent has no "fileName" extra or an empty one.
     */
    private String fileName = "youbei.apk";            // 默认文件名

    private String url = "";
    /**
     * Explicit intent for this same service, used with stopService when the handler finishes a
     * download.
     */
    private Intent service = null;

    /**
     * The same channel id is used to create the channel in onStartCommand and to delete it in
     * onDestroy.
     */
    final String channelID = "yb10010";
    final String channelName = "updateyb10010";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @SuppressLint("NewApi")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null intent comes from a system restart of a sticky service. There is no url then, so
        // any leftover progress notification is cancelled and the service stops.
        if (intent != null) {

            service = new Intent(this, UAPPService.class);

            fileName = intent.getStringExtra("fileName");
            url = intent.getStringExtra("url");

            if (TextUtils.isEmpty(fileName)) {
                fileName = "youbei.apk";
            }

            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // From Android O, notifications need a channel, and a service started in the
            // foreground must call startForeground. Only this branch does both; older versions
            // just post the notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_MIN);
                //设置提示灯
                mChannel.enableLights(true);
                //设置提示灯颜色
                mChannel.setLightColor(Color.GREEN);
                //设置显示角标
                mChannel.setShowBadge(true);
                //关闭震动
                mChannel.enableVibration(false);
                // With vibration off and no sound, the frequent progress updates stay silent on
                // this channel.
                mChannel.setVibrationPattern(new long[]{0});
                mChannel.setSound(null, null);
                notificationManager.createNotificationChannel(mChannel);

                builder = new NotificationCompat.Builder(getApplicationContext(), channelID);
                builder.setDefaults(Notification.DEFAULT_LIGHTS);
                builder.setWhen(System.currentTimeMillis());
                builder.setContentTitle("下载更新");
                builder.setContentText("下载更新");
                builder.setSmallIcon(R.mipmap.ic_launcher);
                builder.setAutoCancel(false);
                builder.setAutoCancel(false);
                builder.setOngoing(true);
                builder.setShowWhen(false);
                builder.setSound(null);


                progress = 0;
                builder.setContentTitle("下载中..." + progress + "%");
                builder.setProgress(100, progress, false);
                builder.setPriority(Notification.PRIORITY_MAX);
                notification = builder.build();

                // Clears any notification left over from an earlier run under the same id before
                // the 0% one is posted.
                cancelNofity(TYPE_Progress);

                startForeground(TYPE_Progress, notification);
                notificationManager.notify(TYPE_Progress, notification);

            } else {
                builder = new NotificationCompat.Builder(getApplicationContext());
                builder.setContentTitle("下载更新");
                builder.setContentText("下载更新");
                builder.setSmallIcon(R.mipmap.ic_launcher);
                builder.setAutoCancel(false);
                builder.setOngoing(true);
                builder.setShowWhen(false);


                progress = 0;
                builder.setContentTitle("下载中..." + progress + "%");
                builder.setProgress(100, progress, false);
                builder.setPriority(Notification.PRIORITY_MAX);
                notification = builder.build();

                cancelNofity(TYPE_Progress);
                notificationManager.notify(TYPE_Progress, notification);
            }

            // The download must stay off the main thread. The thread only prepares the file and
            // calls DownloadUtil.
            new Thread(updateRunnable).start();// 这个是下载的重点，是下载的过程

        } else {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            cancelNofity(TYPE_Progress);

            stopSelf();
        }

        // For normal targets the base Service returns START_STICKY, which is why the null-intent
        // case above can happen.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();


    }

    /**
     * Needs url and updateFile to be set already, so it is only called from updateRunnable after
     * the file has been prepared.
     */
    private void retrofitDownLoad() {

        DownloadUtil.download(url, updateFile.getAbsolutePath(), new DownloadListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int percent) {

                if (percent % 1 == 0) {
                    // percent feeds a bar whose maximum is 100. For example, 42 gives the title
                    // "下载中...42%" with the bar at 42 of 100, posted under the same id so it
                    // replaces the previous update.
                    builder.setContentTitle("下载中..." + percent + "%");
                    builder.setProgress(100, percent, false);
                    builder.setSound(null);
                    notificationManager.notify(TYPE_Progress, builder.build());
                }
            }

            @Override
            public void onFinish(String path) {
                // The outcome goes through updateHandler so that the installer launch and the
                // notification changes run on the thread that owns the handler.
                Message message = updateHandler.obtainMessage();
                message.what = DOWNLOAD_COMPLETE;
                updateHandler.sendMessage(message);

                LogUtils.d("==================下载成功=====================");
            }

            @Override
            public void onFail(String errorInfo) {
                Message message = updateHandler.obtainMessage();
                message.what = DOWNLOAD_FAIL;
                updateHandler.sendMessage(message);
                // Removes the partial APK before the service stops.
                if (updateFile.exists()) {
                    updateFile.delete();
                }

                stopSelf();
            }
        });
    }

    /**
     * Built with the no-argument constructor while the service object is created, so it is tied to
     * that thread's looper, the main thread.
     */
    private Handler updateHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // stopForeground(true) also removes the foreground notification before the
                // installer opens.
                case DOWNLOAD_COMPLETE:
                    //打开安装界面
                    stopForeground(true);

                    Intent install = new Intent(Intent.ACTION_VIEW);
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(UAPPService.this, "me.jessyan.mvparms.arms.fileprovider", updateFile);
                        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        uri = Uri.fromFile(updateFile);
                    }
                    // NEW_TASK is required because the installer is started from a Service
                    // context, not from an Activity.
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    install.setDataAndType(uri, "application/vnd.android.package-archive");
                    startActivity(install);
                    builder.setContentTitle("下载完成,点击安装。");
                    notificationManager.notify(TYPE_Progress, builder.build());
                    cancelNofity(TYPE_Progress);

                    stopService(service);
                    stopSelf();
                    break;

                // onFail and the worker's catch blocks already call stopSelf, so this case only
                // updates the notification.
                case DOWNLOAD_FAIL:
                    stopForeground(true);

                    builder.setContentTitle("下载失败。");
                    notificationManager.notify(TYPE_Progress, builder.build());
                    cancelNofity(TYPE_Progress);
                    break;
                // Any other code ends everything: it leaves the foreground, removes the
                // notification and stops the service.
                default:
                    stopForeground(true);
                    cancelNofity(TYPE_Progress);
                    stopService(service);
                    stopSelf();
                    break;
            }

        }
    };

    /**
     * 关闭通知
     */
    public void cancelNofity(int type) {
        // notificationManager must already be set by onStartCommand. Any exception from cancel is
        // only printed.
        try {
            notificationManager.cancel(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtils.d("==================下载进程启动=====================");

            try {
                // The file sits in the cache "/apk" directory under fileName. If a file from an
                // earlier run exists it is deleted; otherwise an empty file is created.
                updateFile = new File(Constants.getCacheFile(UAPPService.this, "/apk"), fileName);
                if (!updateFile.exists()) {
                    updateFile.createNewFile();
                } else {
                    updateFile.delete();
                }

                retrofitDownLoad();

            } catch (IOException e) {
                e.printStackTrace();

                Message message = updateHandler.obtainMessage();
                message.what = DOWNLOAD_FAIL;
                updateHandler.sendMessage(message);
                if (updateFile.exists()) {
                    updateFile.delete();
                }

                stopSelf();

            } catch (Exception e) {
                e.printStackTrace();

                Message message = updateHandler.obtainMessage();
                message.what = DOWNLOAD_FAIL;
                updateHandler.sendMessage(message);
                // updateFile can still be null here if building the cache path threw before the
                // assignment.
                if (updateFile != null && updateFile.exists()) {
                    updateFile.delete();
                }

                stopSelf();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();

        // notificationManager is only set in onStartCommand, so it can be null here.
        if (notificationManager != null) {
            try {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Removes the channel created in onStartCommand along with the progress
                    // notification.
                    notificationManager.deleteNotificationChannel(channelID);
                }

                notificationManager.cancel(TYPE_Progress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Downloads an APK through the system DownloadManager into the app's external Downloads folder
 * under one fixed file name, reports progress from a ContentObserver on the downloads provider,
 * and opens the package installer when the completion broadcast for the enqueued id arrives.
 * Callers build it with an Activity, call register() before startDownload() so both listeners are
 * in place, and call unregister() afterwards. The download id is static, so all instances share
 * it, and each new enqueue moves progress and install to the latest request. On Android O and
 * later without install permission, the receiver hands an InstallPermissionListener to
 * AndroidOPermissionActivity, which resumes handleDownloadComplete after a grant.
 */
package com.selberen.esl.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import java.io.File;
import java.lang.ref.WeakReference;

public class DownloadUpdater {

    /**
     * Every method dereferences get() directly, so they may only run while the activity is still
     * alive.
     */
    private WeakReference<Activity> activityRef;

    private DownloadManager downloadManager;
    private DownloadObserver downloadObserver;
    private DownloadReceiver downloadReceiver;

    /**
     * Zero until the first enqueue; a completion broadcast whose id differs from this value is
     * ignored.
     */
    private static long downloadId;
    private ProgressListener progressListener;

    public DownloadUpdater(Activity activity) {
        activityRef = new WeakReference<>(activity);
        downloadManager = (DownloadManager) activityRef.get().getSystemService(Context.DOWNLOAD_SERVICE);
        // A no-argument Handler binds to the calling thread's Looper, so the constructor must run
        // on a Looper thread, and onChange callbacks arrive on that thread.
        downloadObserver = new DownloadObserver(new Handler());
        downloadReceiver = new DownloadReceiver();
    }

    /**
     * Returns the local file of a download only when its record has status successful; an id of
     * -1, no matching row or an empty local URI all give null.
     */
    public static File getDownloadedFile(Context context, long downloadId) {
        // 查询指定下载id且已下载成功的文件
        DownloadManager downManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        File targetFile = null;
        if (downloadId != -1) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
            Cursor cur = downManager.query(query);
            if (cur != null) {
                if (cur.moveToFirst()) {
                    String uriString = cur.getString(cur.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if (!TextUtils.isEmpty(uriString)) {
                        targetFile = new File(Uri.parse(uriString).getPath());
                    }
                }
                cur.close();
            }
        }
        return targetFile;
    }

    // 开启安装界面 并且授权访问新文件的权限
    void handleDownloadComplete(Context context, Intent intent) {
        // 接收到下载完成的广播
        long completeDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID,
                -1);
        // A broadcast without the id extra yields -1, which never matches an id returned by
        // enqueue.
        LogUtil.log("收到下载完成了广播" + completeDownloadId + "---------" + downloadId);
        Intent installIntent = new Intent();
        // NEW_TASK lets startActivity work from the receiver's context, which need not be an
        // Activity.
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.setAction(Intent.ACTION_VIEW);
        if (completeDownloadId == downloadId) {
            Uri downloadFileUri;

            // SDK 23 up to but not including 24 uses a file URI of the recorded path, below 23 the
            // DownloadManager's own content URI, and 24 and above a FileProvider URI with read and
            // write grants, because file URIs handed to other apps fail from Android N.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                // 这种方式6.0可以,7.0不行。适合6.0-7.0
                File targetApkFile = getDownloadedFile(context, completeDownloadId);
                if (targetApkFile == null) {
                    return;
                }
                downloadFileUri = Uri.fromFile(targetApkFile);
                LogUtil.log("更新6.0-7.0");
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // 这种方式6.0以下可以
                downloadFileUri = downloadManager.getUriForDownloadedFile(completeDownloadId);
                if (downloadFileUri == null) {
                    return;
                }
                LogUtil.log("更新6.0以下");
            } else {
                // The authority must match a provider declared for this app whose paths cover this
                // folder, or getUriForFile throws IllegalArgumentException.
                String authority = "com.selberen.esl.provider";
                // The path is rebuilt from the same folder and name that startDownload uses, not
                // read from the download record.
                File downFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "hygame.apk");
                downloadFileUri = FileProvider.getUriForFile(context, authority, downFile);
                installIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                LogUtil.log("更新7.0以上");
            }
            installIntent.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
            context.startActivity(installIntent);
        }
    }

    public void unregister() {
        // Must follow register(); unregisterReceiver throws IllegalArgumentException for a
        // receiver that is not registered.
        activityRef.get().getContentResolver().unregisterContentObserver(downloadObserver);
        activityRef.get().unregisterReceiver(downloadReceiver);
    }

    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    public void startDownload(String apkUrl, String title, String desc) {
        // A leftover file with the fixed name is removed first so the path holds only the new
        // download.
        File file = new File(activityRef.get().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "hygame.apk");
        if(file.exists()){
            file.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        request.setTitle(title);
        request.setDescription(desc);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // enqueue below returns the new id, which replaces the static downloadId, so earlier
        // requests no longer drive progress or installation.
        request.setDestinationInExternalFilesDir(activityRef.get(), Environment.DIRECTORY_DOWNLOADS, "hygame.apk");
        // 设置MimeType
        request.setMimeType("application/vnd.android.package-archive");
        // 下载reqId
        downloadId = downloadManager.enqueue(request);
        LogUtil.log("ReqId:" + downloadId);
    }

    public void register() {

        // 1.注册数据库内容变化接收服务者
        activityRef.get().getContentResolver().registerContentObserver(Uri.parse("content://downloads" + "/my_downloads"), true, downloadObserver);

        // 2.注册监听下载完成事件
        activityRef.get().registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * android 8.0安装管理权限请求结果回调接口
     */
    public interface InstallPermissionCallback {
        void onGranted();

        void onDenied();
    }

    public interface ProgressListener {
        /**
         * soFar and total are byte counts read as int; both are 0 when the query finds no row for
         * the current id.
         */
        void onProgress(int soFar, int total);
    }

    class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // canRequestPackageInstalls exists from O; when it is false, the listener is stored in
            // a static field before the permission activity starts, so that activity can resume or
            // refuse the install.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.getPackageManager().canRequestPackageInstalls()) {
                // 解决android 8.0安装管理权限
                AndroidOPermissionActivity.sListener = new InstallPermissionListener(DownloadUpdater.this, context, intent);
                Intent pIntent = new Intent(context, AndroidOPermissionActivity.class);
                context.startActivity(pIntent);
            } else {
                handleDownloadComplete(context, intent);
            }
        }
    }

    // 创建 ContentObserver 的实现类，用于监听数据库变化，触发显示实时进度
    class DownloadObserver extends ContentObserver {
        public DownloadObserver(Handler handler) {
            super(handler);
        }

        // 当所监听的Uri发生改变时，就会回调此方法
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            queryProgress();
        }
    }

    private void queryProgress() {
        // Slots hold bytes so far, total bytes and status; they stay 0 when no row is found.
        int[] bytesAndStatus = new int[]{
                0, 0, 0
        };
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor c = null;
        try {
            c = downloadManager.query(query);
            if (c != null && c.moveToFirst()) {
                // 已经下载文件大小
                bytesAndStatus[0] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                // 下载文件的总大小
                bytesAndStatus[1] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                // 下载状态
                bytesAndStatus[2] = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            // Closing in finally releases the cursor even when a missing column throws.
            if (c != null) {
                c.close();
            }
        }
        if (progressListener != null) {
            progressListener.onProgress(bytesAndStatus[0], bytesAndStatus[1]);
        }
        LogUtil.log("下载进度：" + bytesAndStatus[0] + "/" + bytesAndStatus[1]);
    }
}

/*
 * Stand-in for the vendor platform SDK's app helper (com.bridetra.platform.util.AppUtil), not in
 * the tree: opens links, checks installed apps and downloaded packages, downloads the helper
 * app's package into the app's cache and hands it to the package installer.
 */
package com.bridetra.platform.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.bridetra.platform.DKPlatform;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppUtil {
    private static Thread downloadThread = new Thread();
    private static String downloadUrl;
    private static volatile boolean downloading;

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** True when the package is installed in the given version or a later one ("" = any). */
    public static boolean isHelperInstalled(Context context, String packageName, String version) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return TextUtils.isEmpty(version) || (info.versionName != null && info.versionName.compareTo(version) >= 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The file the helper app's package is downloaded to. */
    public static String getApkFile() {
        return new File(DKPlatform.getInstance().getContext().getCacheDir(), "dk_helper.apk").getPath();
    }

    /** True when the file holds a package in the given version ("" = any). */
    public static boolean isApkExists(String path, Context context, String version) {
        if (!new File(path).isFile()) {
            return false;
        }
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, 0);
        return info != null && (TextUtils.isEmpty(version) || version.equals(info.versionName));
    }

    public static void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static Thread getDownloadThread() {
        return downloadThread;
    }

    public static void setDownloading(boolean value) {
        downloading = value;
    }

    public static void setDownloadUrl(String url) {
        downloadUrl = url;
    }

    /** Downloads downloadUrl to getApkFile on a new download thread. */
    public static void startDownload() {
        downloadApk(DKPlatform.getInstance().getContext(), downloadUrl, null, getApkFile());
    }

    /**
     * Downloads url to path on a new download thread. The handler, when given, gets message 1
     * with the percentage under "present" as the download goes on; 100 ends it.
     */
    public static void downloadApk(final Context context, final String url, final Handler handler, final String path) {
        downloadThread = new Thread() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    long total = conn.getContentLength();
                    InputStream in = conn.getInputStream();
                    OutputStream out = new FileOutputStream(path);
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int last = -1;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != last && percent < 100) {
                            report(handler, percent);
                            last = percent;
                        }
                    }
                    out.close();
                    in.close();
                    report(handler, 100);
                } catch (Exception e) {
                    Logger.getLogger("AppUtil").error("download failed: " + e);
                } finally {
                    downloading = false;
                }
            }
        };
        downloadThread.start();
    }

    private static void report(Handler handler, int percent) {
        if (handler != null) {
            Message msg = handler.obtainMessage(1);
            Bundle data = new Bundle();
            data.putInt("present", percent);
            msg.setData(data);
            handler.sendMessage(msg);
        }
    }
}

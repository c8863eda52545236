/*
 * Stand-in for the vendor platform SDK's entry point (com.bridetra.platform.DKPlatform), not in the
 * tree. The game calls init once; the platform's views then read the context, app id, user id and
 * orientation from here, find the activity that hosts them (the container activity registers
 * itself in the activity holder) and start activities through the launcher. The game downloader
 * hands a game's package to the system download manager and keeps it in the download list.
 */
package com.bridetra.platform;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.bridetra.platform.download.mode.DownloadAppInfo;
import com.bridetra.platform.ui.DKContainerActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DKPlatform {
    private static final DKPlatform instance = new DKPlatform();

    private Context context;
    private String appId;
    private String appKey;
    private String userId;
    private boolean landscape;
    private final ActivityHolder activityHolder = new ActivityHolder();
    private final ActivityLauncher activityLauncher = new ActivityLauncher();
    private final GameDownloader gameDownloader = new GameDownloader();

    public static DKPlatform getInstance() {
        return instance;
    }

    /** Called by the game before it shows any platform view. */
    public void init(Context context, String appId, String appKey, String userId, boolean landscape) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.appKey = appKey;
        this.userId = userId;
        this.landscape = landscape;
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public ActivityHolder getActivityHolder() {
        return activityHolder;
    }

    public ActivityLauncher getActivityLauncher() {
        return activityLauncher;
    }

    public GameDownloader getGameDownloader() {
        return gameDownloader;
    }

    /** The container activity now showing a platform view, or null. */
    public static class ActivityHolder {
        private DKContainerActivity activity;

        public DKContainerActivity getActivity() {
            return activity;
        }

        public void setActivity(DKContainerActivity activity) {
            this.activity = activity;
        }
    }

    public static class ActivityLauncher {
        /** Starts the activity; from a context that is no activity it goes to a new task. */
        public void startActivity(Context ctx, Intent intent, Bundle options) {
            if (!(ctx instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ctx.startActivity(intent, options);
        }
    }

    public class GameDownloader {
        private final List<DownloadAppInfo> downloads = new CopyOnWriteArrayList<DownloadAppInfo>();

        public void startDownloadGame(String packageName, String name, String iconUrl, String version,
                String downloadUrl, String extra) {
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
            request.setTitle(name);
            long id = dm.enqueue(request);
            DownloadAppInfo info = new DownloadAppInfo(id, packageName, name, downloadUrl, extra);
            downloads.add(info);
        }

        /** The games handed to the downloader, in order. */
        public List<DownloadAppInfo> getDownloads() {
            return downloads;
        }
    }
}

/*
 * Checks a server for a newer app version and downloads it, as one lazily created shared instance.
 * checkUpdate sends a request answered through UpdateResponseCallback once the stored check time
 * has passed; before then, it answers listeners from the cached UpgradeInfo. That response and the
 * next check time are kept in the "Support" preferences under keys suffixed with the app id.
 * downloadUpdate reads the cached response and, if it is newer than the installed version,
 * requests a DownloadManager download whose events UpdateDownloadListener relays to the listeners.
 * Each call to checkUpdate or downloadUpdate overwrites contextRef and appId, and
 * getCachedResponse uses both, so it returns null before either call.
 */
package cn.elreza.ko.support.update;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.elreza.ko.download.DownloadEventListener;
import cn.elreza.ko.download.DownloadManager;
import cn.elreza.ko.download.task.FileInfo;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.support.config.SupportKeys;
import cn.elreza.ko.support.prefs.TimeStore;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.I18NUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UpdateChecker {
    static final Logger logger = Logger.getLogger(UpdateChecker.class);
    private static UpdateChecker instance;
    private static final Object lock = new Object();
    /**
     * Application context held weakly; once cleared, getCachedResponse returns null and
     * saveResponse does nothing.
     */
    WeakReference<Context> contextRef;
    private KORequestWorker<UpgradeInfo> requestWorker = new KORequestWorker<UpgradeInfo>();
    /**
     * Set when a download is requested and cleared by UpdateDownloadListener on cancel, finish or
     * failure; while true, downloadUpdate starts nothing.
     */
    boolean downloading = false;
    private int appId;
    /**
     * Changed only in the synchronized add/remove methods; each broadcast iterates a copy, so a
     * listener may remove itself inside its callback.
     */
    List<UpdateListener> listeners = new ArrayList<UpdateListener>();
    private DownloadEventListener downloadListener;

    private UpdateChecker() {
    }

    public static UpdateChecker getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new UpdateChecker();
            }
        }
        return instance;
    }

    /**
     * Stores the whole UpgradeInfo as an object under the upgrade-response key for appId. When
     * refreshTime is true, it also stores the next time a network check is allowed.
     */
    void saveResponse(UpgradeInfo response, boolean refreshTime) {
        Context context = contextRef.get();
        if (response != null && context != null) {
            new StringBuilder("saveVersionResponse (").append(appId).append(")");
            String caceh_key = SupportKeys.KEY_UPGRADE_RESPONSE.concat(String.valueOf(appId));
            SharedPreferenceUtils.setObject(
                    SharedPreferenceUtils.getSharedPreferencesEditor(context, "Support"), caceh_key, response);
            if (refreshTime) {
                long checkTime = System.currentTimeMillis();
                String d_key = SupportKeys.KEY_CHECK_TIME.concat(String.valueOf(appId));
                // The delay is in days converted to milliseconds, for example delayDay 2 gives
                // 2*24*3600*1000 = 172,800,000 ms after now. A delay of 0 or less stores the
                // current time, so the next checkUpdate queries the server again.
                checkTime += response.delayDay.getValue() > 0 ? response.delayDay.getValue() * 24 * 3600 * 1000L : 0L;
                SharedPreferenceUtils.setLong(
                        SharedPreferenceUtils.getSharedPreferencesEditor(context, "Support"), d_key, checkTime);
            }
        }
    }

    /**
     * Calls onCheckSuccess on a snapshot of the listeners; an exception from one listener is
     * caught so the rest are still called.
     */
    void notifyCheckResult(boolean isneedUpgrade, UpgradeInfo response) {
        if (listeners.size() > 0) {
            List<UpdateListener> copy_list = new ArrayList<UpdateListener>();
            for (UpdateListener listener : listeners) {
                copy_list.add(listener);
            }
            for (int i = 0; i < copy_list.size(); i++) {
                try {
                    copy_list.get(i).onCheckSuccess(isneedUpgrade, response);
                } catch (Exception e) {
                    new StringBuilder("broadcastCheckSuccess.error ").append(e.toString());
                }
            }
            copy_list.clear();
        }
    }

    public final synchronized void addUpdateListener(UpdateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            new StringBuilder("Register UpdateListener ").append(listener);
            listeners.add(listener);
        }
    }

    public final synchronized void removeUpdateListener(UpdateListener listener) {
        if (listeners.contains(listener)) {
            new StringBuilder("Unregister UpdateListener ").append(listener);
            listeners.remove(listener);
        }
    }
    
    public final synchronized void downloadUpdate(Context context,int pid, String savedir) {
        contextRef = new WeakReference<Context>(context.getApplicationContext());
        this.appId = pid;
        // Only app ids 1 to 21 are handled; other ids, or a download already running, make the
        // call do nothing.
        if (!downloading && pid > 0 && pid <= 21) {
            UpgradeInfo cachedResponse = getCachedResponse();
            if (cachedResponse != null && !TextUtils.isEmpty(cachedResponse.latestUrl)) {
                // The file name is the part of latestUrl after its last '/', e.g. a URL ending in
                // "/x/game.apk" gives "game.apk".
                String rename_path = cachedResponse.latestUrl.substring(cachedResponse.latestUrl.lastIndexOf("/") + 1);
                File dirFile = new File(savedir,rename_path);
                // An existing file of that name is deleted before the version comparison, so it is
                // removed even when no download starts.
                if(dirFile.exists()){
                    dirFile.delete();
                }
                if (context != null && cachedResponse != null
                        && cachedResponse.latestVersionCode.getValue() > AppUtils.getVersionCode(context)) {
                    if(!TextUtils.isEmpty(cachedResponse.latestUrl)){
                        downloading = true;
                        FileInfo fileInfo = new FileInfo(cachedResponse.latestUrl, rename_path,
                                savedir, cachedResponse.cid,0L);
                        String url = cachedResponse.latestUrl;
                        fileInfo.url = url;
                        // Created only on the first download request; later calls reuse it with
                        // the URL it was created with.
                        if (downloadListener == null){
                            downloadListener = new UpdateDownloadListener(this, url);
                        }
                        DownloadManager.getInstance().addListener(downloadListener);
                        // The target path is saved into the cached response before the download
                        // starts, because UpdateDownloadListener reads it back from there on
                        // completion. Passing false keeps the stored check time unchanged.
                        cachedResponse.apkPath = new File(savedir,rename_path).getAbsolutePath();
                        saveResponse(cachedResponse, false);
                        DownloadManager.getInstance();
                        DownloadManager.requestDownload(fileInfo);
                    }
                }
            }
        }
    }

    public final synchronized void checkUpdate(Context context,int pid,String url,String aParam,String bParam) {
        contextRef = new WeakReference<Context>(context.getApplicationContext());
        this.appId = pid;
        // App ids outside 1 to 21 report no update to the listeners right away.
        if (pid > 0 && pid <= 21) {
            long checkTime = TimeStore.getLong(context, SupportKeys.KEY_CHECK_TIME.concat(String.valueOf(pid)), 0l);
            new StringBuilder("checkTime ").append(checkTime).append(", current ").append(System.currentTimeMillis());
            // With no stored time the default 0 is read, so the first check always goes to the
            // network.
            if (System.currentTimeMillis() >= checkTime) {
                KORequest request = new KORequest(url, aParam, bParam);
                request.put("pid", String.valueOf(pid));
                request.put("appver", String.valueOf(AppUtils.getVersionCode(context)));
                request.put("sysver", String.valueOf(Build.VERSION.SDK_INT));
                request.put("channel", AppUtils.getKOChannel(context));
                request.put("stype", String.valueOf(I18NUtils.getKoSystemType(context)));
                requestWorker.doRequest(context, request, UpgradeInfo.class, new UpdateResponseCallback(this));
            } else {
                // Inside the delay window, the answer comes from the cache: true with the response
                // if its version code exceeds the installed one, otherwise false. If nothing is
                // cached, no listener is notified.
                UpgradeInfo response = getCachedResponse();
                if (response != null) {
                    if (response.latestVersionCode.getValue() > AppUtils.getVersionCode(context)) {
                        notifyCheckResult(true, response);
                    } else {
                        notifyCheckResult(false, null);
                    }
                }
            }
        } else {
            notifyCheckResult(false, null);
        }
    }

    /**
     * Reads the stored object under the current appId; returns null when the context is gone,
     * nothing is stored, or the stored object is not an UpgradeInfo.
     */
    public final UpgradeInfo getCachedResponse() {
        Context context = contextRef == null ? null : contextRef.get();
        if (context != null) {
            String save_key = SupportKeys.KEY_UPGRADE_RESPONSE.concat(String.valueOf(appId));
            Object save_object = SharedPreferenceUtils.getObject(
                    SharedPreferenceUtils.getSharedPreferences(context, "Support"), save_key);
            if (save_object != null && (save_object instanceof UpgradeInfo)) {
                return (UpgradeInfo) save_object;
            }
        }
        return null;
    }
}

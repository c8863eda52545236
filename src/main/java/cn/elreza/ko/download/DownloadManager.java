/*
 * Singleton façade over DownloadTaskManager for starting, cancelling, pausing, resuming and
 * querying downloads keyed by URL, plus the registry of listeners that receive TaskState events.
 * init must run first: it builds DownloadTaskManager with its database path and hooks storage
 * mount/eject broadcasts and network changes, which then pause or resume tasks automatically. Bulk
 * pause and resume walk DownloadTaskManager.tasks and address each task by its taskInfo.directory,
 * the same value ChunkDownloader opens as the URL. Events reach listeners through notifyListeners,
 * which DownloadEventRunnable calls.
 */
package cn.elreza.ko.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;

import cn.elreza.ko.download.task.DownloadControl;
import cn.elreza.ko.download.task.DownloadException;
import cn.elreza.ko.download.task.DownloadTaskManager;
import cn.elreza.ko.download.task.FileInfo;
import cn.elreza.ko.download.task.TaskState;
import cn.elreza.ko.download.task2.DownloadTask;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.storage.StoragePaths;

import java.io.File;
import java.util.Vector;

/**
 * Process-wide entry point: the static methods forward to DownloadTaskManager, while the instance
 * holds the listener list and the unstable-network setting.
 */
public class DownloadManager {
    /**
     * Created lazily by getInstance; the private constructor leaves it the only instance.
     */
    private static DownloadManager instance;
    static final Logger logger = Logger.getLogger(DownloadManager.class);
    /**
     * Set once by init; while it is null init has not run, and once set, later init calls are
     * ignored.
     */
    public Context context;
    public StorageBroadcastReceiver storageReceiver;
    public NetworkChangeListener networkListener;
    /**
     * Read by NetworkChangeListener: when false, a network that is present but not good pauses all
     * tasks.
     */
    boolean allowUnstableNetwork = true;
    /**
     * Observers of task events; addListener skips ones already present, and notifyListeners calls
     * them in insertion order.
     */
    public Vector<DownloadEventListener> listeners = new Vector<DownloadEventListener>();

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from creating two instances.
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only the first call takes effect: it sets up DownloadTaskManager with its database in the
     * storage database directory, then registers the storage receiver and the network listener.
     */
    public final void init(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
            DownloadTaskManager.getInstance().init(this.context, StoragePaths.getDatabaseDirPath(this.context));
            storageReceiver = new StorageBroadcastReceiver(this, (byte) 0);
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
            filter.addAction(Intent.ACTION_MEDIA_EJECT);
            // Media mount and eject broadcasts carry a file URI for the volume, so without the
            // file scheme the filter would match none of them.
            filter.addDataScheme("file");
            this.context.registerReceiver(storageReceiver, filter);
            networkListener = new NetworkChangeListener(this);
            NetWorkManager.getInstance().registerNetWorkChangeListener(networkListener);
        }
    }

    /**
     * A task already stored for the same url is handed to startDownload as is; otherwise a new
     * DownloadTask is built from the request's name, url, save path, cid tag and size. An empty
     * filePath yields a null file.
     */
    public static void requestDownload(FileInfo request) {
        new StringBuilder("requestDownload:").append(request.toString());
        DownloadTaskManager manager = DownloadTaskManager.getInstance();
        String name = request.fileName;
        String url = request.url;
        String savePath = request.filePath;
        long fileSize = request.fileSize;
        File file = !TextUtils.isEmpty(savePath) ? new File(savePath) : null;
        String tag = request.cid;
        // reuse a task that is already known for this url
        DownloadTask existing = DownloadTaskManager.getInstance().store.queryByUrl(url);
        manager.startDownload(existing == null ? new DownloadTask(name, url, file, tag, fileSize) : existing);
    }

    /**
     * Cancels the task for url if it exists and has not completed, then reports its state. In
     * every other case an event is still sent: a fresh TaskState with status 105 and a
     * DownloadException coded 205 whose message tells a missing task apart from one that cannot be
     * cancelled.
     */
    public static void cancelDownload(String url) {
        DownloadTaskManager manager = DownloadTaskManager.getInstance();
        DownloadControl task = manager.getTask(url);
        if (task != null && !task.isCompleted()) {
            task.cancel();
            manager.onStatusChanged(task.getState().copy());
        } else {
            TaskState state = new TaskState();
            state.setStatus(105);
            state.url = url;
            state.error = task == null ? new DownloadException(205, "downloadtask is null") : new DownloadException(205, "downloadtask can not cancel");
            manager.onStatusChanged(state);
        }
    }

    /**
     * Pauses every known task one at a time through pauseDownload; an empty task map does nothing.
     */
    public static void pauseAllDownloadTasks() {
        DownloadTaskManager manager = DownloadTaskManager.getInstance();
        new StringBuilder("pauseAllDownloadTask").append(manager.tasks.size());
        if (manager.tasks != null && !manager.tasks.isEmpty()) {
            for (DownloadControl task : manager.tasks.values()) {
                manager.pauseDownload(task.getTaskInfo().directory);
            }
        }
    }

    public static void pauseDownload(String url) {
        DownloadTaskManager.getInstance().pauseDownload(url);
    }

    /**
     * Resumes every known task by its directory value; an empty task map does nothing.
     */
    public static void resumeAllDownloadTasks() {
        DownloadTaskManager manager = DownloadTaskManager.getInstance();
        if (manager.tasks != null && !manager.tasks.isEmpty()) {
            for (DownloadControl task : manager.tasks.values()) {
                manager.resumeDownload(task.getTaskInfo().directory);
            }
        }
    }

    public static void resumeDownload(String url) {
        DownloadTaskManager.getInstance().resumeDownload(url);
    }

    /**
     * Returns null when no task exists for url. A task reporting both pausing and paused gets
     * status 104 in the returned state, replacing the status it held.
     */
    public static TaskState getDownloadResult(String url) {
        DownloadControl task = DownloadTaskManager.getInstance().getTask(url);
        TaskState state;
        if (task != null) {
            state = task.getState().copy();
            if (task.isPausing() && task.isPaused()) {
                state.setStatus(104);
            }
        } else {
            state = null;
        }
        return state;
    }

    /**
     * Synchronized with notifyListeners, so a listener cannot be added while a dispatch is
     * iterating the list.
     */
    public final synchronized void addListener(DownloadEventListener listener) {
        if (listeners != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Calls each listener on the current thread, in registration order.
     */
    synchronized void notifyListeners(TaskState event) {
        for (DownloadEventListener listener : this.listeners) {
            listener.onDownloadEvent(event);
        }
    }

    /**
     * The value is kept in both managers: NetworkChangeListener reads this copy, DownloadTaskManager
     * its own. The rest runs only when DownloadTaskManager's value actually changes.
     */
    public final void setAllowUnstableNetwork(boolean mobileData) {
        this.allowUnstableNetwork = mobileData;
        DownloadTaskManager manager = DownloadTaskManager.getInstance();
        // An unchanged value returns here, so repeating the same setting only updates this copy.
        if (manager.allowMobileDownload != mobileData) {
            manager.allowMobileDownload = mobileData;
            // The condition holds exactly when the new value is true, whatever isNetworkGood
            // returns.
            if ((manager.allowMobileDownload || NetWorkManager.getInstance().isNetworkGood()) && manager.allowMobileDownload) {
                NetWorkManager.getInstance().hasNetwork();
            }
        }
    }

    /**
     * SD卡器广播
     */
    public static final class StorageBroadcastReceiver extends BroadcastReceiver {
        final DownloadManager manager;

        private StorageBroadcastReceiver(DownloadManager manager) {
            this.manager = manager;
        }

        /**
         * The byte argument is ignored; this constructor only delegates to the private one.
         */
        public StorageBroadcastReceiver(DownloadManager manager, byte unused) {
            this(manager);
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Uri data = intent.getData();
            // Path of the volume from the broadcast's file URI, used as a prefix to match task
            // paths.
            String mountPoint = data.getPath();

            // On mount, tasks whose file lies on the volume are resumed; on eject, DownloadTaskManager
            // pauses the tasks under that path.
            if (Intent.ACTION_MEDIA_MOUNTED.equals(action)) {
                DownloadTaskManager downloadManager = DownloadTaskManager.getInstance();
                new StringBuilder("autoPauseDownloadTasks").append(downloadManager.tasks.size());
                if (downloadManager.tasks != null && !downloadManager.tasks.isEmpty()) {
                    for (DownloadControl task : downloadManager.tasks.values()) {
                        // only tasks stored on the mounted volume
                        if (task.getTaskInfo().file.getPath().startsWith(mountPoint)) {
                            // For example, a task file /mnt/sdcard/dl/a.apk matches mountPoint
                            // /mnt/sdcard and is resumed by its directory value.
                            downloadManager.resumeDownload(task.getTaskInfo().directory);
                        }
                    }
                }
            } else if (Intent.ACTION_MEDIA_EJECT.equals(action)) {
                // Eject is handled by path prefix inside DownloadTaskManager rather than by a loop
                // here.
                DownloadTaskManager.getInstance().pauseTasksInDirectory(mountPoint);
            }
        }
    }
}

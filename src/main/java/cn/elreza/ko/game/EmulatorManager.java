/*
 * Tracks, per emulator type, whether its resources are in place and loaded. Types 0 and 5 are FBA
 * and type 6 is PSP. Resources count as present when the resource folder's drawable directory has
 * files and the type's native libraries are found, first in the app's native library folder and
 * then in the dynamic kolibs folder. reset() takes its paths from DrawableLoader, so initResources
 * must run first. When resources are missing, reset() has DownloadManager fetch the resource zip,
 * and resourceListener unpacks it on a new thread. Results reach StateListeners through
 * ManagerHandler as message 10 (progress) or 12 (failure). loadStatus is shared with the unpacking
 * thread and is guarded by its own monitor. The volatile fetching flag keeps a second download
 * from starting while one is running.
 */
package cn.elreza.ko.game;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import cn.elreza.ko.AppContext;
import cn.elreza.ko.download.DownloadEventListener;
import cn.elreza.ko.download.DownloadManager;
import cn.elreza.ko.download.task.FileInfo;
import cn.elreza.ko.download.task.TaskState;
import cn.elreza.ko.gm.vo.DescriptionInfo;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.ZipUtils;

import java.io.File;
import java.util.ArrayList;

public class EmulatorManager {

    private static EmulatorManager instance;
    public static final Logger LOGGER = Logger.getLogger(EmulatorManager.class);
    public static final String[] fbaLibNames = {"arc", "KOFrameWork"};
    public static final String[] psspLibNames = {"ppsspp_jni", "native_audio"};

    public static final String[] fbaLibFileNames = {"libarc.so", "libKOFrameWork.so"};
    public static final String[] psspLibFileNames = {"libppsspp_jni.so", "libnative_audio.so"};

    private static boolean resourcesLoaded = false;

    public String gamePath = "";

    public String resourcePath = "";

    public String emulatorName = "";

    public String extraPath = "";

    public SparseArray<String> paths = new SparseArray<String>();
    
    public String currentGamePath = "";

    private boolean checkResources = true;

    /**
     * Keyed by emulator type. A type with no entry counts as not loaded.
     */
    private SparseArray<Boolean> loadStatus = new SparseArray<Boolean>();

    private SparseArray<Boolean> lastLoadStatus = new SparseArray<Boolean>();

    private SparseArray<Boolean> runningFlags = new SparseArray<Boolean>();

    public SparseArray<String> emulatorNames = new SparseArray<String>();

    private String sdkVersion = "";

    private String deviceModel = "";

    public boolean useBuiltInLibs = true;

    public String builtInLibPath;

    public String dynamicLibPath;

    private String tempPath = "";

    public DescriptionInfo gameInfo;
    public ManagerHandler handler;

    public ArrayList<StateListener> listeners = new ArrayList<StateListener>();

    /**
     * ManagerHandler clears this when it delivers message 12.
     */
    boolean notifying = false;

    private ArrayList<Integer> pendingCodes = new ArrayList<Integer>();

    /**
     * Type 5 maps to "FBA" in getEmulatorName.
     */
    public int defaultEmulatorType = 5;

    /**
     * Progress of the resource fetch in percent, read by the listeners on refresh (message 10).
     */
    public float progress = 0;

    /**
     * Set by reset when a download starts and cleared by endFetch. It is volatile because endFetch
     * can run on the unpacking thread.
     */
    private volatile boolean fetching = false;

    /**
     * Follows the download of the resource zip: the progress, then the unpacking or the failure.
     * The engine resumes a download that the network stopped once it is back, so the zip is
     * unpacked whenever it arrives.
     */
    private final DownloadEventListener resourceListener = new DownloadEventListener() {
        @Override
        public void onDownloadEvent(TaskState event) {
            // Every download's events arrive here, so events for any URL other than the resource
            // zip are ignored.
            if (!DrawableLoader.resZipUrl.equals(event.url)) {
                return;
            }
            // Status 103 leads to unpacking, and 106 or 107 to failure code 1. Any other status
            // with a known length reports progress. Unzipping runs off the thread that delivers
            // download events.
            if (event.status == 103) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        unpackResources(new File(DrawableLoader.resZipPath));
                    }
                }).start();
            } else if (event.status == 106 || event.status == 107) {
                endFetch(1, event.error != null ? event.error.getMessage() : "");
            } else if (event.length > 0) {
                // The download fills only 0 to 90 percent, and endFetch jumps to 100 after
                // unpacking. For example, 50 of 200 bytes gives 22.5.
                progress = 90.0f * event.finished / event.length;
                // The handler exists here because reset creates it before the listener is
                // registered.
                handler.sendEmptyMessage(10);
            }
        }
    };

    public Context context;

    private EmulatorManager() {

    }

    public static EmulatorManager getInstance() {
        if (EmulatorManager.instance == null) {
            EmulatorManager.instance = new EmulatorManager();
        }
        return EmulatorManager.instance;
    }

    /**
     * Type 6 gives "PSP". Types 0 and 5, and any other value, give "FBA".
     */
    public static String getEmulatorName(int emulatorType) {
        String name = "FBA";
        if (emulatorType == 0) {
            name = "FBA";
        } else if (emulatorType == 5) {
            name = "FBA";
        } else if (emulatorType == 6) {
            name = "PSP";
        }
        return name;
    }

    /**
     * Checks the resources of the default emulator again. When they are missing, the resource zip
     * (DrawableLoader's res_p13_v<ver>.zip) is fetched through the download engine and unpacked
     * into the resource folder. The listeners follow it through the handler: message 10 with the
     * progress (the type counts as loaded at the end), message 12 with a failure code (1 the
     * download failed, 2 the zip could not be unpacked or the resources are still incomplete).
     */
    public static void reset() {
        final EmulatorManager manager = getInstance();
        Context context = AppContext.getInstance().context;
        // Handler's no-argument constructor binds to the calling thread's Looper. The first reset
        // must therefore run on a thread that has one, or the constructor throws.
        if (manager.handler == null) {
            manager.handler = new ManagerHandler(manager, (byte) 0);
        }
        // The paths are filled only while resourcePath is empty, so a later initResources does not
        // change them here.
        if (TextUtils.isEmpty(manager.resourcePath)) {
            manager.context = context;
            manager.resourcePath = DrawableLoader.resFolder;
            manager.builtInLibPath = context.getApplicationInfo().nativeLibraryDir;
            manager.dynamicLibPath = context.getFilesDir().getAbsolutePath() + "/kolibs";
        }
        // When the resources are present, the type is marked loaded without sending any listener
        // message.
        if (manager.isResourcesLoaded(manager.defaultEmulatorType)) {
            synchronized (manager.loadStatus) {
                manager.loadStatus.put(manager.defaultEmulatorType, true);
            }
        } else if (!manager.fetching) {
            manager.fetching = true;
            manager.progress = 0;
            DownloadManager.getInstance().addListener(manager.resourceListener);
            File zip = new File(DrawableLoader.resZipPath);
            // The zip path is split into file name and parent folder. This is the same file that
            // the listener later unpacks from resZipPath.
            DownloadManager.requestDownload(new FileInfo(DrawableLoader.resZipUrl, zip.getName(), zip.getParent(), null, 0L));
        }
    }

    private void unpackResources(File zip) {
        // A one-slot array lets the anonymous listener hand back the error message. This relies on
        // unzip reporting onFail before it returns.
        final String[] failure = {null};
        ZipUtils.unzip(context, zip.getAbsolutePath(), resourcePath, new ZipUtils.IUnZipStatusListener() {
            @Override
            public void onStart(long totalBytes) {
            }

            @Override
            public void onProcess(long unpacked) {
            }

            @Override
            public void onFail(String errorMsg) {
                failure[0] = errorMsg;
            }

            @Override
            public void onFinish(ArrayList<String> fileList) {
            }
        });
        if (failure[0] != null) {
            endFetch(2, failure[0]);
        } else if (!isResourcesLoaded(defaultEmulatorType)) {
            endFetch(2, "incomplete resources");
        } else {
            synchronized (loadStatus) {
                loadStatus.put(defaultEmulatorType, true);
            }
            endFetch(0, "");
        }
    }

    /**
     * fetching is cleared first, so a later reset can try again. Code 0 sets progress to 100 and
     * sends message 10. Any other code sends message 12 with the code in arg1 and the text in obj.
     */
    private void endFetch(int code, String msg) {
        fetching = false;
        if (code == 0) {
            progress = 100;
            handler.sendEmptyMessage(10);
        } else {
            handler.obtainMessage(12, code, 0, msg).sendToTarget();
        }
    }

    /**
     * Only checkBuiltInLibs calls this, and only with type 5 or 6, which keeps checkLibNames
     * non-null. An empty dynamicLibPath gives false.
     */
    private boolean checkDynamicLibs(int emulatorType) {
        if (!TextUtils.isEmpty(dynamicLibPath)) {
            String[] checkLibNames = null;
            if (emulatorType == 5) {
                checkLibNames = fbaLibNames;
            }
            if (emulatorType == 6) {
                checkLibNames = psspLibNames;
            }

            for (String libFileName : checkLibNames) {
                // For example, "arc" becomes "<dynamicLibPath>/libarc.so". The first missing file
                // gives false.
                File libFile = new File(new StringBuilder().append(dynamicLibPath).append("/lib").append(libFileName).append(".so")
                        .toString());
                if (!libFile.exists()) {
                    new StringBuilder().append(libFile.getName()).append(" does not exits in Dynamic laod path. ").toString();
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 检测是否装载模拟器
     */
    public final boolean isLoaded(int emulatorType) {
        synchronized (loadStatus) {
            // A type with no entry gives false.
            return this.loadStatus.get(emulatorType) != null ? this.loadStatus.get(emulatorType) : false;
        }
    }

    /**
     * 设置为没有载入
     */
    public final void markNotLoaded(int emulatorType) {
        synchronized (loadStatus) {
            loadStatus.put(emulatorType, false);
        }
    }

    /**
     * 检测资源是否装载成功（包括模拟器库和drawable资源目录）
     */
    public final boolean isResourcesLoaded(int emulatorType) {
        // When checkResources is false, every type counts as loaded.
        if (this.checkResources) {
            final File checkDir = new File(resourcePath + "/drawable");
            final boolean libLoaded = checkBuiltInLibs(emulatorType);
            new StringBuilder("isResourcesLoadSucceed() ").append(resourcePath + "/drawable");
            new StringBuilder("isResourcesLoadSucceed() ").append(checkDir.exists()).append(" ").append(libLoaded);
            // The drawable directory must exist and hold at least one entry, and the type's
            // libraries must be found.
            return checkDir.exists() && checkDir.listFiles().length > 0 && libLoaded;
        } else {
            return true;
        }
    }

    public final boolean checkBuiltInLibs(int emulatorType) {
        // Type 0 is checked as type 5.
        if (emulatorType == 0) {
            emulatorType = 5;
        }
        if (!useBuiltInLibs) {
            return true;
        }
        // only types 5 (FBA) and 6 (PSP) need native libraries
        boolean allExists = emulatorType != 5 && emulatorType != 6;
        if (!allExists) {
            String[] checkLibNames = null;
            if (emulatorType == 5) {
                checkLibNames = fbaLibNames;
            }
            if (emulatorType == 6) {
                checkLibNames = psspLibNames;
            }

            allExists = true;
            // Stops at the first missing built-in library and then falls back to the dynamic
            // folder, which must hold every library of the type. For example, type 6 with only
            // libppsspp_jni.so built in needs both libppsspp_jni.so and libnative_audio.so in
            // kolibs.
            for (String libFileName : checkLibNames) {
                File libFile = new File(new StringBuilder().append(builtInLibPath).append("/lib").append(libFileName).append(".so")
                        .toString());
                if (!libFile.exists()) {
                    new StringBuilder().append(libFile.getName()).append(" does not exits in buit-in path. ").append("system_path").toString();
                    allExists = false;
                    break;
                }
            }
            if (!allExists) {
                allExists = checkDynamicLibs(emulatorType);
            }
        }
        return allExists;
    }
}

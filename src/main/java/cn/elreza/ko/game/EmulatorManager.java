package cn.elreza.ko.game;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import cn.elreza.ko.gm.vo.DescriptionInfo;
import cn.elreza.ko.log.Logger;

import java.io.File;
import java.util.ArrayList;

/**
 * Process-wide singleton. Type 5 is FBA, 6 is PSP, 0 is treated as FBA, and 7 needs no native
 * libraries.
 */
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

    boolean notifying = false;

    private ArrayList<Integer> pendingCodes = new ArrayList<Integer>();

    public int defaultEmulatorType = 5;

    public Context context;

    private EmulatorManager() {

    }

    /**
     * Created on first call, without locking.
     */
    public static EmulatorManager getInstance() {
        if (EmulatorManager.instance == null) {
            EmulatorManager.instance = new EmulatorManager();
        }
        return EmulatorManager.instance;
    }

    /**
     * Types 0 and 5 and any unlisted type all map to "FBA"; only 6 gives "PSP".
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

    public static void reset() {
    }

    /**
     * False when dynamicLibPath is empty. Only types 5 and 6 have a library list. Each name
     * becomes lib<name>.so, so "arc" checks dynamicLibPath/libarc.so.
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
                File libFile = new File(new StringBuilder().append(dynamicLibPath).append("/lib").append(libFileName).append(".so")
                        .toString());
                if (!libFile.exists()) {
                    new StringBuilder().append(libFile.getName()).append(" does not exits in Dynamic laod path. ").toString();
                    // One missing file fails the whole set.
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
        // A type that was never marked counts as not loaded.
        return this.loadStatus.get(emulatorType) != null ? this.loadStatus.get(emulatorType) : false;
    }

    /**
     * 设置为没有载入
     */
    public final void markNotLoaded(int emulatorType) {
        loadStatus.put(emulatorType, false);
    }

    /**
     * 检测资源是否装载成功（包括模拟器库和drawable资源目录）
     */
    public final boolean isResourcesLoaded(int emulatorType) {
        // With checking off, every type reports its resources as loaded.
        if (this.checkResources) {
            final File checkDir = new File(resourcePath + "/drawable");
            final boolean libLoaded = checkBuiltInLibs(emulatorType);
            new StringBuilder("isResourcesLoadSucceed() ").append(resourcePath + "/drawable");
            new StringBuilder("isResourcesLoadSucceed() ").append(checkDir.exists()).append(" ").append(libLoaded);
            // Requires an existing drawable folder that has at least one entry, plus the native
            // libraries.
            return checkDir.exists() && checkDir.listFiles().length > 0 && libLoaded;
        } else {
            return true;
        }
    }

    /**
     * Type 0 is checked as 5. The built-in path is tried first. If any built-in library is
     * missing, the dynamic path must hold the complete set on its own.
     */
    public final boolean checkBuiltInLibs(int emulatorType) {
        if (emulatorType == 0) {
            emulatorType = 5;
        }
        // With built-in libraries disabled, the check always passes without touching the disk.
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

/*
 * Builds the app's directory paths on external storage. The static helpers join the
 * separator-ended SD card path, the root directory name from FileSystemBasicUtils and a fixed
 * hidden folder. getRomPath chooses a device through selectDevice, using StorageManager's device
 * list, and adds a folder for the emulator type plus /roms.
 */
package cn.elreza.ko.storage;

import android.content.Context;
import android.text.TextUtils;

import cn.elreza.ko.entity.StorageDevice;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.FileSystemBasicUtils;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;

import java.io.File;
import java.util.List;

/**
 * 获取用户存储目录 在选定的设备下: SD路径
 */

public class StoragePaths {

    private static final Logger logger = Logger.getLogger(StoragePaths.class);
    private static StoragePaths instance = null;
    private static final Object lock = new Object();
    /**
     * SD卡根目录路径
     */
    private String rootPath;

    /**
     * 默认选中的设备
     */
    private StorageDevice device;

    private StoragePaths(Context context) {
        rootPath = FileSystemUtils.getSDCardPath(context);
    }

    /**
     * The context from the first call fixes rootPath for as long as the singleton lives; contexts
     * passed later are ignored.
     */
    public static StoragePaths getInstance(Context context) {

        synchronized (lock) {
            if (instance == null) {
                instance = new StoragePaths(context);
            }
        }
        return instance;
    }

    /**
     * 获取 系统目录路径
     *
     * @param context Context
     * @return 系统目录路径
     */
    public static String getSystemDirPath(Context context) {
        return FileSystemUtils.getSDCardPathWithSeparator(context).concat(FileSystemBasicUtils.getKORootDirNameWithPidChannel()).concat("/.SystemV2");
    }

    /**
     * 获取 更新 目录路径
     *
     * @param context Context
     * @return 更新 目录路径
     */
    public static String getUpdatesDirPath(Context context) {
        return FileSystemUtils.getSDCardPathWithSeparator(context).concat(FileSystemBasicUtils.getKORootDirNameWithPidChannel()).concat("/.Updates");
    }

    /**
     * 获取 数据库 目录路径
     *
     * @param context Context
     * @return 数据库 目录路径
     */
    public static String getDatabaseDirPath(Context context) {
        return FileSystemUtils.getSDCardPathWithSeparator(context).concat(FileSystemBasicUtils.getKORootDirNameWithPidChannel()).concat("/.Database");
    }


    /**
     * 获取ROM 路径
     *
     * @param context      上下文
     * @param emulatorType 模拟器类型
     * @return ROM 路径 （如果设备不存在返回null）
     */
    public final String getRomPath(Context context, int emulatorType) {
        // selectDevice returns null only when StorageManager has no devices now and also had none
        // on any earlier call.
        StorageDevice device = selectDevice(context);
        if (device != null) {
            StringBuilder romPath = new StringBuilder(device.path);
            romPath.append(File.separator);
            romPath.append(FileSystemBasicUtils.getKORootDirNameWithPidChannel());

            String dir;
            // Example: device path D and emulatorType 4 give D + separator + root name +
            // "/GBA/roms"; -1 or any unlisted type uses "/NON_EMU".
            switch (emulatorType) {
                case 7:
                    dir = "/APK";
                    break;
                case 3:
                    dir = "/SFC";
                    break;
                case 0:
                    dir = "/MAME";
                    break;
                case 1:
                    dir = "/MAME4DROID";
                    break;
                case 6:
                    dir = "/PSP";
                    break;
                case 4:
                    dir = "/GBA";
                    break;
                case 2:
                    dir = "/FC";
                    break;
                case 5:
                    dir = "/FBA";
                    break;
                case 8:
                    dir = "/OPK";
                    break;
                case -1:
                default:
                    dir = "/NON_EMU";
                    break;
            }
            romPath.append(dir);
            romPath.append("/roms");
            return romPath.toString();
        } else {
            return null;
        }
    }

    public final StorageDevice selectDevice(Context context) {
        List<StorageDevice> devices = StorageManager.getInstance().devices;
        StorageDevice goodDevice = null;
        if (devices != null && devices.size() > 0) {
            // The first device is remembered on the instance, so a later call can still return it
            // after the list has become empty.
            this.device = devices.get(0);
        }
        // A saved "rootPath" preference wins; the SD card path captured at construction is used
        // only when no preference exists.
        String selectDevicePath = SharedPreferenceUtils.getString(context,
                "rootPath",
                this.rootPath
        );
        if (devices != null) {
            for (StorageDevice ds : devices) {
                // Null entries and blank paths are skipped, so a blank entry never counts as a
                // match even when the saved path is blank.
                if (ds == null || TextUtils.isEmpty(ds.path)) {
                    continue;
                }
                // Matching is exact string equality, so "/storage/x" and "/storage/x/" are
                // different devices.
                if (selectDevicePath.equals(ds.path)) {
                    goodDevice = ds;
                    break;
                }
            }
        }
        // With no match, the first current device is used.
        if (goodDevice == null && devices != null && !devices.isEmpty()) {
            goodDevice = devices.get(0);
        }
        if (goodDevice == null) {
            goodDevice = this.device;
        }
        return goodDevice;
    }
}

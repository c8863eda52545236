/*
 * Handles the server response for game resource information. It picks a writable root directory,
 * fills the EmulatorManager singleton with paths for the resource archives and native libraries,
 * and then starts the resource download. Only onResponseSucceed does any work; errors,
 * cancellation and progress are ignored, so a failed request leaves the loader unconfigured. The
 * result is cast to Response and its data to DescriptionInfo, and either cast throws if the types
 * differ.
 */
package cn.elreza.ko.tv.app;

import android.content.Context;
import android.os.Build;

import cn.elreza.ko.game.EmulatorManager;
import cn.elreza.ko.game.ManagerHandler;
import cn.elreza.ko.gm.vo.DescriptionInfo;
import cn.elreza.ko.net.KOResponseCallback;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.ServerConfigsManager;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.FileSystemBasicUtils;
import cn.elreza.ko.util.FileSystemUtils;

import java.io.File;
import java.lang.ref.WeakReference;

final class ResourceResponseCallback implements KOResponseCallback
{

    final ActivityState owner;
    private WeakReference<Context> contextRef;

    public ResourceResponseCallback(ActivityState state, Context context)
    {
        owner = state;
        contextRef = new WeakReference<Context>(context);
    }

    @Override
    public final void beforeRequestStart()
    {
    }

    @Override
    public final void onLoading(long totalSize, long currentSize)
    {
    }

    @Override
    public final void onRequestCancelled()
    {
    }

    @Override
    public final void onRequestError(int statusCode, String reason)
    {
    }

    @Override
    public final void onResponseSucceed(Object result)
    {
        EmulatorManager loader;
        String rootDir;
        DescriptionInfo gameInfo = (DescriptionInfo) ((Response) result).data;
        ActivityState activityState = owner;
        rootDir = FileSystemUtils.getAppSDCardRootPath(activityState.activity);
        File file = new File(rootDir);
        // mkdir creates only the last directory level. If the directory still cannot be found or
        // written, the app's internal files directory is used instead, under a name built from the
        // pid and channel.
        file.mkdir();
        if (!file.exists() || !file.canWrite())
        {
            rootDir = activityState.activity.getFilesDir() + "/" + FileSystemBasicUtils.getKORootDirNameWithPidChannel();
            File file1 = new File(rootDir);
            if (!file1.exists())
            {
                file1.mkdir();
            }
        }

        loader = EmulatorManager.getInstance();
        Context context = activityState.activity;
        loader.gameInfo = gameInfo;
        loader.context = context;
        loader.gamePath = rootDir;
        loader.resourcePath = rootDir + "/.res13";
        int versionCode = AppUtils.getVersionCode(context);
        // Example: with versionCode 120 and root /sdcard/ko, the type 5 archive becomes
        // /sdcard/ko/gameRes_p13_v120_ followed by getEmulatorName(5) and .zip.
        loader.emulatorName = String.format("%s/gameRes_p%s_v%s_%s.zip", rootDir, Integer.valueOf(13),
                Integer.valueOf(versionCode), EmulatorManager.getEmulatorName(5));
        // Emulator types 5 and 6 each get an archive path in paths and an inner archive name in
        // emulatorNames, keyed by the same type number.
        loader.paths.append(5, loader.emulatorName);
        loader.extraPath = String.format("%s/gameRes_p%s_v%s_%s.zip", rootDir, Integer.valueOf(13),
                Integer.valueOf(versionCode), EmulatorManager.getEmulatorName(6));
        loader.paths.append(6, loader.extraPath);
        loader.emulatorNames.append(5, "roms.zip");
        loader.emulatorNames.append(6, "romspsp.zip");
        // Known x86 emulator builds are checked, but the result is not used
        String cpuModel = Build.CPU_ABI;
        String product = Build.PRODUCT;
        String device = Build.DEVICE;
        if (!"Droid4X".equals(product) && !"Droid4X".equals(device) && !"vbox86p".equals(product))
        {
            "vbox86p".equals(device);
        }
        // The directory for runtime-loaded native libraries is always under internal storage,
        // whichever root was chosen above.
        loader.dynamicLibPath = context.getFilesDir().getAbsolutePath() + "/kolibs";
        File file2 = new File(loader.dynamicLibPath);
        if (!file2.exists())
        {
            file2.mkdir();
        }
        new StringBuilder("mNativeLibDynamicLoadPath :").append(loader.dynamicLibPath);
        // API levels above 10 use the app's own native library directory; older levels use the
        // system library directory.
        if (Build.VERSION.SDK_INT > 10)
        {
            loader.builtInLibPath = context.getApplicationInfo().nativeLibraryDir;
        } else
        {
            loader.builtInLibPath = "/system/lib";
        }
        new StringBuilder("NativeLibBuiltInPath: ").append(loader.builtInLibPath);
        loader.handler = new ManagerHandler(loader, (byte) 0);

        // The download starts only after the loader is fully configured. It uses the resource
        // server from the server configs and the appRes field of the response.
        ActivityState.startResourceDownload(ServerConfigsManager.getServerConfigs().resourceServer, gameInfo.appRes);
    }

    @Override
    public final void afterResponseEnd()
    {
    }

    @Override
    public final void onResponseFailure(Object result)
    {
    }
}

package cn.elreza.ko;

import android.content.Context;
import android.os.Environment;
import android.provider.Settings;

import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import cn.elreza.ko.net.ServerConfigsManager;
import standin.PlatformServer;

/**
 * Robolectric runs this in place of the manifest's KOApplication (its "Test" prefix): before the
 * app's own start it starts the platform stand-in server (once per JVM), points the server
 * setting at it, and mounts the SD card, gives the disk free space and the device an id, as a
 * device has them.
 */
public class TestKOApplication extends KOApplication {

    public static PlatformServer server;

    @Override
    public void onCreate() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        for (File dir : getExternalFilesDirs(null)) {
            ShadowEnvironment.setExternalStorageState(dir, Environment.MEDIA_MOUNTED);
        }
        ShadowStatFs.registerStats("/", 1000000, 500000, 500000);
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        if (Boolean.getBoolean("log")) {
            ShadowLog.stream = System.out;
        }
        // Frames come at the display's pace, so endless animations (Home's background) don't
        // keep an idle looper busy for ever.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        ShadowView.setUseRealViewAnimations(true);
        try {
            if (server == null) {
                server = new PlatformServer();
                server.start(0);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        getSharedPreferences(ServerConfigsManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(ServerConfigsManager.KEY_BASE_URL, server.baseUrl()).commit();
        super.onCreate();
    }
}

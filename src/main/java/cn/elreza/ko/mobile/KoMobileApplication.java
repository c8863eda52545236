/*
 * Customizes the shared ActivityState application base for the mobile arena app. It fixes the app
 * id and user agent, and reacts to game selection and removal by loading a game icon or removing
 * that game's shortcut. At startup, initKey derives the DES key from the partner app key through
 * the native helper. initServices skips the base services when running as a plugin, and
 * initResourceDir picks the directory handed to DrawableLoader, falling back to internal storage
 * when the SD-card directory can't be created.
 */
package cn.elreza.ko.mobile;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import cn.elreza.base.security.SecurityManager;
import cn.elreza.ko.game.DrawableLoader;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.helper.ShortcutHelper;
import cn.elreza.ko.tv.app.ActivityState;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.EncryptUtils;
import cn.elreza.ko.util.FileSystemBasicUtils;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.tv.gamebox.jni.JNIGameHelper;

import java.io.File;

public class KoMobileApplication extends ActivityState {

    private final Logger logger = Logger.getLogger(KoMobileApplication.class);
    /**
     * Read back by isDecryptSucceeded; it starts false and, being public, changes only when
     * assigned from outside this class.
     */
    public boolean decryptSucceeded = false;
    private Handler handler = new Handler();

    @Override
    public final void attachApplication(Application app) {
        super.attachApplication(app);
    }

    @Override
    public final void onGameSelected(Game game) {
        String channel = AppUtils.getKOChannel(context);
        // The game icon is loaded for a shortcut on every channel except two named ones; under
        // those, selecting a game does nothing here.
        if (!"QQPimSecure".equals(channel) && !"BaiduAssistant".equals(channel)) {
            ShortcutHelper.loadGameIcon(context, game);
        }
    }

    @Override
    public final void onGameRemoved(Game game) {
        // The shortcut to remove is identified only by the game's name.
        ShortcutHelper.removeShortcut(context, game.getName());
    }

    @Override
    public final int getAppId() {
        return 13;
    }

    @Override
    public final String getUserAgent() {
        return "ko_arena/" + AppUtils.getVersionName(context);
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
    }

    /**
     * Returns true only when the native helper yields a key: neither empty nor its refusal
     * "UNVAILEKEY" (the answers CalviLioUserCenter also treats as refused). An empty partner key
     * skips the native call entirely. On failure the DES key is left unchanged and the security
     * manager is reset.
     */
    @Override
    public final boolean initKey() {
        final String pid = AppUtils.getKOPartnerAppKey(context);
        String decryptedKey = "";
        if (!TextUtils.isEmpty(pid)) {
            decryptedKey = JNIGameHelper.key(context, pid);
        }
        if (!TextUtils.isEmpty(decryptedKey) && !"UNVAILEKEY".equals(decryptedKey)) {
            EncryptUtils.setDesKey(decryptedKey);
            return true;
        } else {
            logger.e("decryptedKey is empty!");
            SecurityManager.getInstance().reset();
        }
        return false;
    }

    @Override
    protected final void initServices() {
        // When running as a plugin, the base class's services are not started at all.
        if (!AppUtils.isAsPlugin(context)) {
            super.initServices();
        }
    }

    @Override
    public final boolean isDecryptSucceeded() {
        return decryptSucceeded;
    }

    @Override
    protected final void initResourceDir() {
        // sd card module
        String koImagePath = FileSystemUtils.getAppSDCardRootPath(context);
        File sdcardDir = new File(koImagePath);
        // The fallback applies only when the directory is missing and mkdir fails; mkdir creates
        // just the last path element, so a missing parent also sends the path to internal storage.
        if (!sdcardDir.exists()) {
            if (!sdcardDir.mkdir()) {
                // Can't access SD card, use data path
                koImagePath = context.getFilesDir().toString()
                        + "/" + FileSystemBasicUtils.getKORootDirNameWithPidChannel();
            }
        }
        // Whichever path won is passed on; the fallback directory under getFilesDir is not created
        // here.
        DrawableLoader.initResources(context, koImagePath, 250);
    }
}

package cn.elreza.ko.tv.app;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import cn.elreza.ko.AppContext;
import cn.elreza.ko.ExitListener;
import cn.elreza.ko.KOApplication;
import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.download.DownloadManager;
import cn.elreza.ko.download.task.FileInfo;
import cn.elreza.ko.game.EmulatorManager;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.ServerConfigsManager;
import cn.elreza.ko.plugin.framework.manager.PluginsManager;
import cn.elreza.ko.report.BuiltinParams;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.report.ReportEvent;
import cn.elreza.ko.storage.StorageManager;
import cn.elreza.ko.support.update.UpdateChecker;
import cn.elreza.ko.support.update.UpgradeInfo;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.tv.gamebox.UpgradeActivity;

import com.calvilio.user.sdk.core.UserManager;

import java.io.File;

/**
 * The app-level state: attaches the app object to the Application and starts it up (app key,
 * resource folder, services), and keeps the current game, the pending task, the upgrade info
 * and the exit listener.
 */
public abstract class ActivityState extends AppContext {
    private static final Logger logger = Logger.getLogger(ActivityState.class);

    /**
     * Set while the last activity that changed it is paused.
     */
    public static boolean paused = false;
    /**
     * Set while pendingTask waits to be run.
     */
    public static boolean pending = false;

    /**
     * The application context, used wherever a context outlives a screen.
     */
    public Context activity;
    public Runnable pendingTask;
    public UpgradeInfo upgradeInfo;
    private Game currentGame;
    private ExitListener exitListener;
    private DownloadStateListener updateListener;
    private GameDownloadListener gameListener;

    public static ActivityState getInstance() {
        return (ActivityState) instance;
    }

    /**
     * Runs the start-up: the base modules, the app key check, the resource folder, then the
     * services.
     */
    public void attachApplication(Application app) {
        instance = this;
        application = app;
        context = app.getApplicationContext();
        activity = context;
        ensureInitialized();
        if (!initKey()) {
            logger.e("initKey failed");
        }
        initResourceDir();
        initServices();
    }

    /**
     * Sets the DES key of the app; true when a key was set.
     */
    public abstract boolean initKey();

    public abstract boolean isDecryptSucceeded();

    protected abstract void initResourceDir();

    public abstract void onGameSelected(Game game);

    public abstract void onGameRemoved(Game game);

    /**
     * Sets up the services: crash handler, images, storage, downloads, the game manager (with
     * its database), plugins, the reporter, then (once the server configs are
     * ready) the account and the update check.
     */
    protected void initServices() {
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, context));
        ImageUtils.getInstance().init(context);
        StorageManager.getInstance().init(context);
        DownloadManager.getInstance().init(context);
        KoGameManager.getInstance().init(context);
        gameListener = new GameDownloadListener(this, (byte) 0);
        KoGameManager.getInstance().addListener(gameListener);
        PluginsManager.getInstance().applicationOnCreate(context);
        KoReporter.init(context, AppUtils.getKOStatKey(context), AppUtils.getKOChannel(context));
        BuiltinParams params = new BuiltinParams();
        params.versionPlat = AppUtils.getVersionCode(context);
        params.channel = AppUtils.getKOChannel(context);
        params.innerId = getInnerId();
        params.os = "android";
        params.productName = context.getPackageName();
        params.deviceName = Build.MODEL;
        ReportEvent.setBuiltinParams(params);
        ServerConfigsManager.requestServerConfigs(context, new ServerConfigListener(this, context));
    }

    /**
     * Called once the server configs are ready: starts the account (auto-login) and the update
     * check.
     */
    static void onServerConfigReady(ActivityState state, Context context) {
        UserInfoCache.loadLastAccount().init(context, ServerConfigsManager.getServerConfigs().snsKoboxServer,
                UserManager.LOGIN_ACCOUNT_TYPE_ALL, AppUtils.getKOChannel(context), state.getPid());
        UserInfoCache.loadLastAccount().autoLogin(null);
        if (state.updateListener == null) {
            state.updateListener = new DownloadStateListener(state, (byte) 0);
            UpdateChecker.getInstance().addUpdateListener(state.updateListener);
        }
        refreshState();
    }

    /**
     * Checks for an update of the app.
     */
    static void refreshState() {
        ActivityState state = getInstance();
        if (state != null) {
            UpdateChecker.getInstance().checkUpdate(state.context, state.getPid(),
                    ServerConfigsManager.getServerConfigs().snsKoboxServer, "", "checkUpdate.do");
        }
    }

    /**
     * Downloads the emulator resource zips (slots 5 and 6 of EmulatorManager) from
     * server/resPath/name.
     */
    static void startResourceDownload(String server, String resPath) {
        EmulatorManager manager = EmulatorManager.getInstance();
        for (int i = 0; i < manager.paths.size(); i++) {
            int key = manager.paths.keyAt(i);
            String name = manager.emulatorNames.get(key);
            if (name == null || new File(manager.paths.valueAt(i)).exists()) {
                continue;
            }
            File file = new File(manager.paths.valueAt(i));
            String url = server + "/" + resPath + "/" + name;
            DownloadManager.requestDownload(new FileInfo(url, file.getName(), file.getParent(), null, 0L));
        }
    }

    public static void setForeground(boolean foreground) {
        if (instance != null && instance.application instanceof KOApplication) {
            ((KOApplication) instance.application).foreground = foreground;
        }
    }

    /**
     * Runs the pending task once.
     */
    public final void applyPending(Runnable task) {
        pending = false;
        pendingTask = null;
        if (task != null) {
            task.run();
        }
    }

    /**
     * Offers the upgrade to the user.
     */
    public final void onUpgradeReady(UpgradeInfo info) {
        upgradeInfo = info;
        UpgradeActivity.startUpgradeFromUpdateInfo(activity, info);
    }

    /**
     * A game was installed: it gets its shortcut.
     */
    public final void onGameReady(Game game) {
        onGameSelected(game);
    }

    public final void onGameDeleted(Game game) {
        onGameRemoved(game);
    }

    /**
     * The game about to be started becomes the selected one.
     */
    public final void setCurrentGame(Game game) {
        currentGame = game;
        onGameSelected(game);
    }

    public final int getInnerId() {
        return getAppId();
    }

    public final void setExitListener(ExitListener listener) {
        exitListener = listener;
    }

    /**
     * Stops the downloads and tells the exit listener, once.
     */
    public final void exitApp() {
        KoGameManager.pauseAllDownloads();
        ExitListener listener = exitListener;
        exitListener = null;
        if (listener != null) {
            listener.onExit();
        }
    }

    /**
     * Undoes the listeners set up by initServices.
     */
    public void onTerminate() {
        if (updateListener != null) {
            UpdateChecker.getInstance().removeUpdateListener(updateListener);
        }
        if (gameListener != null) {
            KoGameManager.getInstance().removeListener(gameListener);
        }
        ImageUtils.getInstance().unInit();
    }
}

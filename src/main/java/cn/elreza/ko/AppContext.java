package cn.elreza.ko;

import android.app.Application;
import android.content.Context;
import android.os.Process;

import cn.elreza.ko.game.DebugFlags;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.net.ServerConfigsManager;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.FileSystemBasicUtils;

/**
 * The app object: holds the application and its context, and configures the base modules
 * (server hosts, files, network, requests) with the app's pid and channel.
 */
public abstract class AppContext {
    private static final Logger logger = Logger.getLogger(AppContext.class);

    protected static AppContext instance;

    public Context context;
    public Application application;
    /**
     * The handler that was in place before the app's crash handler; errors are handed on to it.
     */
    protected Thread.UncaughtExceptionHandler defaultExceptionHandler;
    private boolean initialized = false;

    /**
     * Null until the app object has been attached.
     */
    public static AppContext getInstance() {
        return instance;
    }

    /**
     * The product id of the app.
     */
    public abstract int getAppId();

    public abstract String getUserAgent();

    public int getPid() {
        return getAppId();
    }

    public boolean isDebug() {
        return DebugFlags.isDebugMode();
    }

    /**
     * Reads the server hosts and configures the base modules with the pid, the channel and the
     * version.
     */
    public void init() {
        String channel = AppUtils.getKOChannel(context);
        ServerConfigsManager.init(context);
        FileSystemBasicUtils.config(getPid(), channel);
        NetWorkManager.getInstance().init(context);
        KORequest.config(getPid(), AppUtils.getVersionCode(context), AppUtils.getVersionName(context), channel);
        initialized = true;
    }

    public void ensureInitialized() {
        if (!initialized) {
            init();
        }
    }

    /**
     * Called before a game is started, so the game gets the app's account and channel data.
     */
    public void prepareForGameLaunch() {
        ensureInitialized();
    }

    /**
     * Hands an uncaught error on to the handler that was in place before; without one the
     * process ends. A null thread stands for the current one.
     */
    public void handleException(Throwable ex, Thread thread) {
        logger.e("handleException", ex);
        if (defaultExceptionHandler != null && ex != null) {
            defaultExceptionHandler.uncaughtException(thread != null ? thread : Thread.currentThread(), ex);
        } else {
            Process.killProcess(Process.myPid());
        }
    }
}

/*
 * Holds process-wide SDK settings as mutable statics that start with defaults and can be
 * overridden from a launching Intent. handleIntent needs to run before the first
 * CalviLioUserCenter.login, because that call reads KO_PID, KO_CHANNEL and KO_LOGIN_TYPE only
 * while it is initializing.
 */
package com.calvilio.user.sdk;

import android.content.Intent;
import android.text.TextUtils;

import cn.elreza.ko.log.LogLevel;
import cn.elreza.ko.log.Logger;

import org.android.util.common.Config;
import org.android.util.common.LOG;

public class CalviLioConfig extends Config{

    public static int KO_PID = 13;
    public static String KO_CHANNEL = "KOBOX";
    public static String KEY_PLUGIN_HOST_PACKAGENAME = "hostPackageName";
    public static String KEY_PLUGIN_PACKAGENAME = "pluginPackageName";

    public static int KO_LOGIN_TYPE = 0;


    /**
     * Set when any recognized extra is applied; nothing here resets it to false.
     */
    public static boolean hasKOIntent = false;

    public static String KO_PLUGIN_HOST_PACKAGENAME = "" ;
    public static String KO_PLUGIN_PACKAGENAME = "" ;
    /**
     * 获得KO传送过来的Intent
     */
    public static final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // Absent int extras default to -1, and any negative value is ignored as well, so only
        // values of zero or more override the default. Example: KoProductId 5 sets KO_PID to 5 and
        // hasKOIntent to true.
        int KoProductId = intent.getIntExtra("KoProductId", -1);
        if (KoProductId >= 0) {
            LOG.d("get Intent extra : KoProductId "+KoProductId);
            CalviLioConfig.KO_PID = KoProductId;
            hasKOIntent = true;
        }
        int KoLoginType = intent.getIntExtra("KoLoginType", -1);
        if (KoLoginType >= 0) {
            LOG.d("get Intent extra : KoLoginType "+KoLoginType);
            CalviLioConfig.KO_LOGIN_TYPE = KoLoginType;
            hasKOIntent = true;
        }

        String KoChannel = intent.getStringExtra("KoChannel");
        // Only null is rejected here, so an empty KoChannel does replace the channel, unlike the
        // package names below, which must be non-empty.
        if (KoChannel != null) {
            LOG.d("get Intent extra : KoChannel "+KoChannel);
            CalviLioConfig.KO_CHANNEL = KoChannel;
            hasKOIntent = true;
        }

        String hostPackaName = intent.getStringExtra(KEY_PLUGIN_HOST_PACKAGENAME);
        if (!TextUtils.isEmpty(hostPackaName)) {
            LOG.d("get Intent extra : packageName "+hostPackaName);
            CalviLioConfig.KO_PLUGIN_HOST_PACKAGENAME = hostPackaName;
            hasKOIntent = true;
        }

        String pluginPackageName = intent.getStringExtra(KEY_PLUGIN_PACKAGENAME);
        if (!TextUtils.isEmpty(pluginPackageName)) {
            LOG.d("get Intent extra : pluginPackageName "+pluginPackageName);
            CalviLioConfig.KO_PLUGIN_PACKAGENAME = pluginPackageName;
            hasKOIntent = true;
        }

    }

    /**
     * 设置debug模式
     */
    private static final void setDebug(boolean debug){
        // Debug mode sets the flag to 1 and the global log level to debug; otherwise the flag
        // becomes 0 and the level becomes warn.
        Config.debug = debug;
        if (Config.debug) {
            Config.setDebugFLag(1);
            Logger.setGlobalLogLevel(LogLevel.LOG_LEVEL_DEBUG);
        }else{
            Config.setDebugFLag(0);
            Logger.setGlobalLogLevel(LogLevel.LOG_LEVEL_WARN);
        }
    }

}

/*
 * Item-click listener that launches or installs the APK at the clicked position of the activity's
 * apkInfos. When ChannelLogos.isBaiduAssistant accepts the channel, the app runs as a plugin
 * through PluginsManager and is first installed as one if needed. Otherwise an installed package
 * is launched directly or through the hidden-app path. An uninstalled package's source file goes
 * to HostUtil.installApkFile.
 */
package cn.elreza.ko.mobile.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import cn.elreza.ko.AppContext;
import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.plugin.framework.manager.PluginsManager;
import cn.elreza.ko.tv.baidu.ChannelLogos;
import cn.elreza.ko.tv.launch.GameLauncher;
import cn.elreza.ko.util.ApkUtils;
import cn.elreza.ko.util.AppUtils;

import com.baidu.android.gporter.hostapi.HostUtil;

import java.util.Iterator;

/**
 * APK 显示点击监听
 *
 */
final class ShowApksItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * 显示 APK 的 Activity
     */
    final ShowApksActivity activity;

    /**
     * 构建 APK 显示点击事件
     * @param showApksActivity 显示 APK 的 Activity
     */
    ShowApksItemClickListener(ShowApksActivity showApksActivity) {
        activity = showApksActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes apkInfos directly, so that list must be in the same order as the
        // adapter's rows.
        ApplicationInfo applicationInfo = activity.apkInfos.get(position);
        ShowApksActivity showApksActivity = activity;
        String channel = AppUtils.getKOChannel(showApksActivity.getApplicationContext());
        if (ChannelLogos.isBaiduAssistant(channel)) {
            PluginsManager pluginsManager = PluginsManager.getInstance();
            Context applicationContext = showApksActivity.getApplicationContext();
            String packageName = applicationInfo.packageName;
            // A plugin not yet installed is only installed on this click, so starting it takes
            // another click once the install is done.
            if (pluginsManager.isPluginInstalled(applicationContext, packageName)) {
                new StringBuilder("start Plugin Apk Game:").append(applicationInfo.sourceDir).append("packageName:").append(applicationInfo.packageName);
                // Game-launch preparation runs, and the last cached account's type is read, before
                // the bundle is built, so the plugin receives that login type.
                AppContext.getInstance().prepareForGameLaunch();
                int accountType = UserInfoCache.loadLastAccount().getAccountType();
                String koChannel = AppUtils.getKOChannel(showApksActivity.getApplicationContext());
                // The bundle carries product id, channel and login type for the plugin; both
                // package-name keys are set to this host's own package name.
                Bundle bundle = new Bundle();
                bundle.putInt("KoProductId", 13);
                bundle.putString("KoChannel", koChannel);
                bundle.putInt("KoLoginType", accountType);
                bundle.putString("hostPackageName", showApksActivity.getPackageName());
                bundle.putString("pluginPackageName", showApksActivity.getPackageName());
                if (ChannelLogos.isBaiduAssistant(koChannel)) {
                    // 结束找到的第一个 koproxy 进程
                    Iterator<ActivityManager.RunningAppProcessInfo> iterator = ((ActivityManager) showApksActivity.getSystemService("activity")).getRunningAppProcesses().iterator();
                    while (iterator.hasNext()) {
                        ActivityManager.RunningAppProcessInfo processInfo = iterator.next();
                        // Null entries and empty names are skipped; matching is by name suffix, so
                        // any process whose name ends in koproxy qualifies.
                        if (processInfo != null && !TextUtils.isEmpty(processInfo.processName) && processInfo.processName.endsWith("koproxy")) {
                            android.os.Process.killProcess(processInfo.pid);
                            break;
                        }
                    }
                }
                // The enter-game loading prompt is shown before startPlugin is called, so it is on
                // screen while the plugin starts.
                showApksActivity.showShankLoading(showApksActivity.getString(R.string.ko_tip_enter_game));
                PluginsManager.getInstance().startPlugin(showApksActivity, applicationInfo.packageName, bundle);
            } else {
                new StringBuilder("installPluginApkGame:").append(applicationInfo.sourceDir);
                PluginsManager.getInstance().install(showApksActivity.getApplicationContext(), applicationInfo.sourceDir);
            }
        } else if (ApkUtils.isInstalled(showApksActivity.getApplicationContext(), applicationInfo.packageName)) {
            PackageManager packageManager = showApksActivity.getPackageManager();
            // A null launch intent means the package has no launcher entry, so launchHiddenApp is
            // used instead of launch; both receive the channel's package name from GameLauncher.
            Intent launchIntent = packageManager.getLaunchIntentForPackage(applicationInfo.packageName);
            channel = AppUtils.getKOChannel(showApksActivity);
            if (launchIntent != null) {
                ApkUtils.launch(showApksActivity, applicationInfo.packageName, GameLauncher.getChannelPackageName(showApksActivity, channel));
            } else {
                ApkUtils.launchHiddenApp(showApksActivity, applicationInfo.packageName, GameLauncher.getChannelPackageName(showApksActivity, channel));
            }
        } else {
            // For a channel outside the plugin path and a package not yet installed, the APK at
            // sourceDir is passed to HostUtil.installApkFile.
            boolean installed = HostUtil.installApkFile(showApksActivity.getApplicationContext(), applicationInfo.sourceDir);
            StringBuilder resultBuilder = new StringBuilder("installPluginApkGame:").append(applicationInfo.sourceDir).append("result=");
            if (installed) {
                resultBuilder.append("true");
            } else {
                resultBuilder.append("true");
            }
        }
    }

}

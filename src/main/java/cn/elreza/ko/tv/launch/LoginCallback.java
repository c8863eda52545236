/*
 * Finishes a game launch when the account operation reports back: status 0 leads to starting the
 * game, and any other status goes to the host activity's onErrorCode. On success it may first end
 * a running helper process, then settles the channel, records play time and the current game, and
 * reports a "StartGame" event. It then takes one of three routes: a delayed PluginStartTask for
 * plugin games on isBaiduAssistant channels, a refusal toast for certain games on system version
 * 6, or the package's launch intent with a hidden-launch fallback. The plugin bundle and the
 * launch intent carry the same five extras.
 */
package cn.elreza.ko.tv.launch;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;

import cn.elreza.ko.AppContext;
import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.report.ReportEvent;
import cn.elreza.ko.tv.app.AccountOperateResultListener;
import cn.elreza.ko.tv.app.ActivityState;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.baidu.ChannelLogos;
import cn.elreza.ko.util.ApkUtils;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.ToastUtils;

import java.util.List;

/**
 * The first constructor activity goes to the superclass constructor; the second is kept for UI,
 * system services and starting activities.
 */
final class LoginCallback extends AccountOperateResultListener {
    final KoCoreBaseActivity hostActivity;
    final Game game;
    /**
     * Only compared with 14, to pick between the two failure toasts, and sent as the "ref" report
     * parameter.
     */
    final int refCode;

    LoginCallback(KoCoreBaseActivity parentActivity, KoCoreBaseActivity activity, Game pGame, int ref) {
        super(parentActivity);
        hostActivity = activity;
        game = pGame;
        refCode = ref;
    }

    @Override
    public final void onAccountOperateResult(int status, String erromsg) {
        GameLauncher.logger.debug("onAccountOperateResult=" + status + "erro msg=" + erromsg + "userdata arg2");
        if (status == 0) {
            String channel = AppUtils.getKOChannel(hostActivity.getApplicationContext());
            if (ChannelLogos.isBaiduAssistant(channel)) {
                // 结束已存在的 koproxy 进程
                ActivityManager am = (ActivityManager) hostActivity.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
                // Only the first process whose name ends in "koproxy" is killed; break stops the
                // loop after one match, and null entries or empty names are skipped.
                for (ActivityManager.RunningAppProcessInfo info : list) {
                    if (info != null && !TextUtils.isEmpty(info.processName) && info.processName.endsWith("koproxy")) {
                        Process.killProcess(info.pid);
                        break;
                    }
                }
            }
            String packageName = game.getPackageName();
            Context context = hostActivity.getApplicationContext();
            // Outside plugin mode and outside those channels the channel becomes "Default", and
            // that value is what the extras and getChannelPackageName receive.
            if (!AppUtils.isAsPlugin(context) && !ChannelLogos.isBaiduAssistant(channel)) {
                channel = "Default";
            }

            // 更新游戏时间
            KoGameManager.getInstance().updateLastPlayTime(game, System.currentTimeMillis());
            // The current game is set before a route is chosen, so it stays set even when a later
            // route only shows a toast.
            ActivityState.getInstance().setCurrentGame(game);
            // report event
            ReportEvent event = new ReportEvent();
            event.setEventId("StartGame");
            event.putParam("post", "game_controlbool");
            event.putParam("mac", DeviceUtils.getUDID(hostActivity.getApplicationContext()));
            event.putParam("gameid", String.valueOf(game.getID()));
            event.putParam("ref", String.valueOf(refCode));
            // The report is sent whatever happens below, including launches that then fail.
            KoReporter.report(hostActivity.getApplicationContext(), event);

            // Here the game's package name serves as the plugin name. The start runs 200 ms later
            // on the Handler of the calling thread, since new Handler() binds to the current
            // thread's Looper, so this callback must run on a Looper thread.
            if (game.getIsPlugin() == 1 && ChannelLogos.isBaiduAssistant(channel)) {
                AppContext.getInstance().prepareForGameLaunch();
                int loginType = UserInfoCache.loadLastAccount().getAccountType();
                Bundle bundle = new Bundle();
                // The intent route below uses the same keys and values; a change to one route
                // needs the same change in the other.
                bundle.putInt("KoProductId", 13);
                bundle.putString("KoChannel", channel);
                bundle.putInt("KoLoginType", loginType);
                bundle.putString("hostPackageName", GameLauncher.getChannelPackageName(context, channel));
                bundle.putString("pluginPackageName", hostActivity.getPackageName());
                Handler tempHandler = new Handler();
                tempHandler.postDelayed(new PluginStartTask(hostActivity, packageName, bundle), 200);
            } else if (ApkUtils.isDiabloLOLGame(packageName) && DeviceUtils.getSystemVersion().startsWith("6")) {
                // 安卓6.0 系统 暂时隐藏 DNF LOL游戏入口
                ToastUtils.showToast(hostActivity, hostActivity.getString(R.string.ko_game_not_support_system));
            } else {
                GameLauncher.logger.info("startApp()" + game.getPackageName());
                // getLaunchIntentForPackage returns null when the package is missing or has no
                // launcher activity, and that sends control to the hidden-launch branch.
                Intent intent = hostActivity.getPackageManager().getLaunchIntentForPackage(packageName);
                if (intent != null) {
                    // 如果是正常的包，呼出
                    try {
                        AppContext.getInstance().prepareForGameLaunch();
                        int loginType = UserInfoCache.loadLastAccount().getAccountType();
                        intent.putExtra("KoProductId", 13);
                        intent.putExtra("KoChannel", channel);
                        intent.putExtra("KoLoginType", loginType);
                        intent.putExtra("hostPackageName", GameLauncher.getChannelPackageName(context, channel));
                        intent.putExtra("pluginPackageName", hostActivity.getPackageName());
                        hostActivity.startActivity(intent);
                    } catch (Exception exception) {
                        // Any exception from preparing or starting the activity shows
                        // ko_app_not_onling when refCode is 14, otherwise ko_app_not_exist.
                        if (14 == refCode) {
                            ToastUtils.showToast(hostActivity.getApplicationContext(), hostActivity.getString(R.string.ko_app_not_onling));
                        } else {
                            ToastUtils.showToast(hostActivity.getApplicationContext(), hostActivity.getString(R.string.ko_app_not_exist));
                        }
                    }
                } else {
                    /** 判断是否隐藏游戏，可以用隐藏模式启动 **/
                    boolean isHidden = ApkUtils.launchHiddenApp(hostActivity, packageName, GameLauncher.getChannelPackageName(context, channel));
                    // launchHiddenApp returning false gives the same pair of toasts, chosen by
                    // refCode, as the catch block above.
                    if (!isHidden) {
                        if (14 == refCode) {
                            ToastUtils.showToast(hostActivity.getApplicationContext(), hostActivity.getString(R.string.ko_app_not_onling));
                        } else {
                            ToastUtils.showToast(hostActivity.getApplicationContext(), hostActivity.getString(R.string.ko_app_not_exist));
                        }
                    }
                }
            }
        } else {
            if (hostActivity != null) {
                // The failing status and message are forwarded unchanged; the null check keeps a
                // missing activity from throwing here.
                hostActivity.onErrorCode(status, erromsg);
            }
        }
    }

    @Override
    public final void onAccountOperateResult(int status, String amsg, String erromsg) {
        // This three-argument variant only logs, then defers to the superclass.
        GameLauncher.logger.debug("onAccountOperateResult=" + amsg + "erro msg=" + erromsg + "userdata arg2");
        super.onAccountOperateResult(status, amsg, erromsg);
    }
}

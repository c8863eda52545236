/*
 * Click handler for the single-game choice in the 3G prompt. It reports a resume click, stores
 * false under the Wi-Fi setting key, lets DownloadManager use unstable networks, and shows a
 * toast. It then calls KoGameManager.cancelDownload on the game at the stored index and dismisses
 * the prompt. Unlike ResumeAllDownloadClickListener, it does not reset the activity's download
 * state.
 */
package cn.elreza.ko.tv.app;

import android.view.View;

import cn.elreza.ko.core.R;
import cn.elreza.ko.download.DownloadManager;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.mobile.stats.LoginStateInitializer;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.ko.util.ToastUtils;

final class ResumeDownloadClickListener implements View.OnClickListener
{
    final KoCoreBaseActivity activity;
    final int gameIndex;

    ResumeDownloadClickListener(KoCoreBaseActivity coreBaseActivity, int dex)
    {
        activity = coreBaseActivity;
        gameIndex = dex;
    }

    @Override
    public final void onClick(View v)
    {
        LoginStateInitializer event = new LoginStateInitializer();
        event.setEventId("onClick_Home_Resume_Down_Btn_3G");
        KoReporter.report(activity.getApplicationContext(), event);

        SharedPreferenceUtils.setBoolean(activity, "com.elreza.kosdk.activity.SettingActivity_WIFI", false);
        DownloadManager.getInstance().setAllowUnstableNetwork(true);
        ToastUtils.showToast(activity, R.string.ko_3g_download_change_wifi_download_flag);
        Game game = KoGameManager.getInstance().getGame(gameIndex);
        // A missing game skips only the download call; the setting change and the toast still
        // happen.
        if (game != null)
        {
            KoGameManager.cancelDownload(game);
        }
        activity.prompt3gDialog.dismiss();
    }
}

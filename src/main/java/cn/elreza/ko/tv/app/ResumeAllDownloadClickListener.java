/*
 * Click handler for the resume choice in the network download dialog. It reports the click, resets
 * the activity's download state, turns off the Wi-Fi setting, allows downloads on unstable
 * networks, shows a toast about the change, resumes all game downloads, and dismisses the dialog.
 */
package cn.elreza.ko.tv.app;

import android.view.View;

import cn.elreza.ko.core.R;
import cn.elreza.ko.download.DownloadManager;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.report.ReportEvent;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.ko.util.ToastUtils;

/**
 * Click Resume all download lister
 *
 */
final class ResumeAllDownloadClickListener implements View.OnClickListener
{

    final KoCoreBaseActivity activity;

    ResumeAllDownloadClickListener(KoCoreBaseActivity coreBaseActivity)
    {
        activity = coreBaseActivity;
    }

    @Override
    public final void onClick(View v)
    {
        ReportEvent event = new ReportEvent();
        event.setEventId("onClick_Home_Resume_Down_Btn_3G");
        KoReporter.report(activity.getApplicationContext(), event);

        KoCoreBaseActivity.resetDownloadState();
        // Stored in SharedPreferences, the false value outlasts this dialog, while
        // setAllowUnstableNetwork(true) applies the same choice to the running DownloadManager.
        SharedPreferenceUtils.setBoolean(activity, "com.elreza.kosdk.activity.SettingActivity_WIFI", false);
        DownloadManager.getInstance().setAllowUnstableNetwork(true);
        ToastUtils.showToast(activity, R.string.ko_3g_download_change_wifi_download_flag);
        KoGameManager.getInstance();
        // All game downloads are resumed before the dialog is dismissed.
        KoGameManager.resumeAllDownloads();
        activity.networkDownloadDialog.dismiss();
    }
}

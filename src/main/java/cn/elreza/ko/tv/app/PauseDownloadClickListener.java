/*
 * Click handler for the pause choice in the network download dialog. It reports the click, pauses
 * all game downloads, pauses the emulator resource download when a current game path is set, and
 * then dismisses the dialog.
 */
package cn.elreza.ko.tv.app;

import android.text.TextUtils;
import android.view.View;

import cn.elreza.ko.game.EmulatorManager;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.download.DownloadManager;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.report.ReportEvent;

/**
 * Click 暂停下载 lister
 *
 */
final class PauseDownloadClickListener implements View.OnClickListener
{
    final KoCoreBaseActivity activity;

    PauseDownloadClickListener(KoCoreBaseActivity coreBaseActivity)
    {
        activity = coreBaseActivity;
    }

    @Override
    public final void onClick(View v)
    {
        ReportEvent event = new ReportEvent();
        event.setEventId("onClick_Home_Pause_Down_Btn_3G");
        KoReporter.report(activity.getApplicationContext(), event);

        KoGameManager.getInstance();
        KoGameManager.pauseAllDownloads();
        EmulatorManager emulatorManager = EmulatorManager.getInstance();
        int emulatorType = EmulatorManager.getInstance().defaultEmulatorType;
        // With an empty path only an error is logged; game downloads are already paused and the
        // dialog is still dismissed.
        if (TextUtils.isEmpty(emulatorManager.currentGamePath))
        {
            EmulatorManager.LOGGER.e("lazy url isEmpty");
        }
        else
        {
            DownloadManager manager = DownloadManager.getInstance();
            manager.pauseDownload(emulatorManager.currentGamePath);
            // The type read from defaultEmulatorType before the check is the one marked not
            // loaded, after its download at currentGamePath is paused.
            emulatorManager.markNotLoaded(emulatorType);
        }
        activity.networkDownloadDialog.dismiss();
    }
}

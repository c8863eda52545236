package cn.elreza.ko.mobile.activity;

import android.view.View;

import cn.elreza.ko.game.EmulatorManager;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.report.ReportEvent;

import java.io.File;

final class ReloadResClickListener implements View.OnClickListener {
    final KoGameLaunchActivity activity;
    private int errorCode;

    /**
     * code is the load error number. It is reported, and it decides whether the directory is
     * deleted before reloading.
     */
    public ReloadResClickListener(KoGameLaunchActivity activity, int code) {
        this.activity = activity;
        this.errorCode = 0;
        this.errorCode = code;
    }

    @Override
    public void onClick(View v) {
        ReportEvent insertedCoinEvent = new ReportEvent();
        insertedCoinEvent.setEventId("reload_Depend_Res");
        insertedCoinEvent.putParam("errorNo", this.errorCode + "");
        KoReporter.report(activity.getApplicationContext(), insertedCoinEvent);
        EmulatorManager instance = EmulatorManager.getInstance();
        int code = this.errorCode;
        // For codes 3, 4 and 5, the path at paths key 5 is deleted at once, before reloading.
        if (code == 4 || code == 3 || code == 5) {
            new File(instance.paths.get(5)).delete();
        }
        activity.reloadResources();
    }
}

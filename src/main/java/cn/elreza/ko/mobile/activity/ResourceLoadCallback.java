/*
 * Listens to emulator resource loading for the game launch activity. Each refresh copies the
 * manager's progress to the activity's progress display. Once the default emulator type is loaded,
 * it sends message 6 so LaunchHandler can check the resources and enter the game. Any state change
 * is handled as a load failure: it reports load_Depend_Res_Failed with the code, sets the game pad
 * mode to that code and drops pending message 6. The activity is read weakly, so nothing happens
 * after it is gone.
 */
package cn.elreza.ko.mobile.activity;

import cn.elreza.ko.game.EmulatorManager;
import cn.elreza.ko.game.StateListener;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.report.ReportEvent;

import java.lang.ref.WeakReference;

public final class ResourceLoadCallback implements StateListener {
    final KoGameLaunchActivity launchActivity;
    /**
     * The four margins are fixed in the constructor at 70 on top and 10 on each other side; the
     * methods here do not read them.
     */
    private final float bottomMargin;
    private final float leftMargin;
    private WeakReference<KoGameLaunchActivity> activityRef;
    private final float rightMargin;
    private final float topMargin;

    private float progress;

    public ResourceLoadCallback(KoGameLaunchActivity launchActivity, KoGameLaunchActivity activity) {
        this.launchActivity = launchActivity;
        this.topMargin = 70.0F;
        this.leftMargin = 10.0F;
        this.rightMargin = 10.0F;
        this.bottomMargin = 10.0F;

        this.activityRef = new WeakReference<>(activity);
        this.progress = 0.0F;
    }

    @Override
    public final void onStateChanged(int errorCode, String msg) {
        Logger localLogger = KoGameLaunchActivity.logger;
        new StringBuilder("onStateChanged:").append(errorCode).append(", msg:").append(msg);
        KoGameLaunchActivity activity = this.activityRef.get();

        if (activity != null) {
            ReportEvent reportEvent = new ReportEvent();
            reportEvent.setEventId("load_Depend_Res_Failed");
            reportEvent.putParam("errorNo", String.valueOf(errorCode));
            KoReporter.report(activity, reportEvent);
            launchActivity.getResources().getString(R.string.ko_network_connect_fail);
            activity.setGamePadMode(errorCode);
            // Dropping message 6 keeps an already queued load check from entering the game after
            // the failure.
            activity.handler.removeMessages(6);
        }
    }

    @Override
    public final void onStateRefresh() {
        Logger localLogger = KoGameLaunchActivity.logger;
        KoGameLaunchActivity activity = this.activityRef.get();
        if (activity != null) {
            EmulatorManager manager = EmulatorManager.getInstance();
            progress = manager.progress;
            activity.showLoadProgress(progress);
            // The fetch has ended: message 6 checks the resources and enters the game.
            if (manager.isLoaded(manager.defaultEmulatorType)) {
                activity.handler.sendEmptyMessage(6);
            }
        }
    }
}

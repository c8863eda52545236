/*
 * Reacts to gamepad players joining and leaving the activity by showing a toast and, on joining,
 * sending a report event. Key and motion events are never consumed here; both handlers return
 * false so the events pass on. On enter, a virtual pad reports its client version under one event
 * id, while a physical pad reports identifier, name, vendor and product type, key-map status and
 * input sources under another. Exit only shows a toast. Both toasts are skipped when the channel
 * equals "DWYS" or the pad has no friendly name.
 */
package cn.elreza.ko.tv.app;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.gamepad.OnPlayerListener;
import cn.elreza.gamepad.bean.Player;
import cn.elreza.gamepad.vo.GamePad;
import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.report.ReportEvent;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.ToastUtils;

final class GamepadPlayerListener implements OnPlayerListener {
    /**
     * Supplies the channel lookup, the toast context and the application context used for device
     * id and reports.
     */
    final KoCoreBaseActivity activity;

    private GamepadPlayerListener(KoCoreBaseActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final boolean onPlayerKeyEvent(Player player, KeyEvent keyEvent) {
        // Returning false leaves every key event to other handlers.
        return false;
    }

    @Override
    public final boolean onPlayerMotionEvent(Player player, MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final void OnPlayerEnter(Player player) {
        Logger logger = KoCoreBaseActivity.logger;
        new StringBuilder("OnPlayerEnter").append(player.getId());
        GamePad pGamePad = player.gamePad;
        // A player with no game pad gets neither a toast nor a report.
        if (pGamePad != null) {
            if (!"DWYS".equals(AppUtils.getKOChannel(this.activity)) && !TextUtils.isEmpty(pGamePad.getFriendlyName())) {
                ToastUtils.showToast(this.activity, R.string.ko_gamepad_connected, new Object[]{pGamePad.getFriendlyName()});
            }
            // Virtual pads return after their own report, so the physical-pad event below is sent
            // only for non-virtual pads.
            if (pGamePad.isVirtual) {
                Logger virtualLogger = KoCoreBaseActivity.logger;
                new StringBuilder("onGamePadAdded: virtual game pad client version : ").append(pGamePad.version);
                ReportEvent event = new ReportEvent();
                event.setEventId("GamepadVirtualPlugin");
                event.putParam("post", "game_vircontrolup");
                event.putParam("mac", DeviceUtils.getUDID(this.activity.getApplicationContext()));
                event.putParam("version", pGamePad.version);
                // Only the virtual report sets immediate; the physical report below leaves the
                // field as ReportEvent initialises it.
                event.immediate = true;
                KoReporter.report(this.activity.getApplicationContext(), event);
                return;
            }
            ReportEvent event = new ReportEvent();
            event.setEventId("GamepadPhysicalPlugin");
            event.putParam("post", "game_controlup");
            event.putParam("mac", DeviceUtils.getUDID(this.activity.getApplicationContext()));
            event.putParam("deviceid", pGamePad.getIdentifier());
            event.putParam("name", pGamePad.name);
            // Example: vendorId 1118 and productId 654 give the type "1118_654".
            event.putParam("type", pGamePad.vendorId + "_" + pGamePad.productId);
            // This branch is reached only when isVirtual is false, so isvirtual is "0" here.
            event.putParam("isvirtual", String.valueOf(pGamePad.isVirtual ? 1 : 0));
            // "1" when the pad carries a key map, "0" when keyMapInfo is null.
            event.putParam("isadapt", String.valueOf(pGamePad.keyMapInfo == null ? 0 : 1));
            event.putParam("source", String.valueOf(pGamePad.sources));
            KoReporter.report(this.activity.getApplicationContext(), event);
        }
    }

    @Override
    public final void OnPlayerExit(Player player) {
        Logger logger = KoCoreBaseActivity.logger;
        new StringBuilder("OnPlayerExit").append(player.getId());
        GamePad pGamePad = player.gamePad;
        // Same conditions as the connect toast: a pad is present, the channel is not "DWYS" and
        // the friendly name is non-empty.
        if (pGamePad != null && !"DWYS".equals(AppUtils.getKOChannel(this.activity)) && !TextUtils.isEmpty(pGamePad.getFriendlyName())) {
            ToastUtils.showToast(this.activity, R.string.ko_gamepad_quited, new Object[]{pGamePad.getFriendlyName()});
        }
    }

    /**
     * The byte argument is ignored; this overload only makes the private constructor reachable
     * from the package.
     */
    GamepadPlayerListener(KoCoreBaseActivity koCoreBaseActivity, byte b) {
        this(koCoreBaseActivity);
    }
}

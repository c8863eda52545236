package cn.elreza.ko.tv.dialogs;

import android.app.Instrumentation;
import android.view.KeyEvent;

import cn.elreza.ko.log.Logger;

/**
 * Sends one key event through Instrumentation off the caller's thread. Any exception is caught and
 * logged, so the thread ends without crashing.
 */
final class KeyEventThread extends Thread {
    final KeyEvent event;

    final KoTvBaseDialog dialog;

    KeyEventThread(KoTvBaseDialog dialog, KeyEvent data) {
        super();
        this.dialog = dialog;
        event = data;
    }

    @Override
    public final void run() {
        try {
            Instrumentation inst = new Instrumentation();
            inst.sendKeySync(event);
        } catch (Exception e) {
            Logger logger = KoTvBaseDialog.LOG;
            logger.e(new StringBuilder("handleKOKeyEvent ").append(e.toString()).toString(), e);
        }
    }
}

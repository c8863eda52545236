package cn.elreza.ko.crash;

import android.os.Looper;
import android.widget.Toast;

/**
 * Shows the crash toast on a thread of its own, while the crashed thread waits.
 */
final class CrashHandlerThread extends Thread {

    final CrashHandler handler;

    CrashHandlerThread(CrashHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        Toast.makeText(handler.context, "很抱歉,程序出现异常,即将退出.", Toast.LENGTH_LONG).show();
        Looper.loop();
    }
}

/*
 * Delivers EmulatorManager's resource status to its StateListeners on the handler's thread.
 * Message 10 calls onStateRefresh on each listener. Message 12 clears notifying and then passes
 * arg1 as the result code and obj as the message text to onStateChanged.
 */
package cn.elreza.ko.game;

import android.os.Handler;
import android.os.Message;

public final class ManagerHandler extends Handler {

    final EmulatorManager manager;

    private ManagerHandler(EmulatorManager pManager) {
        // Binds to the Looper of the thread that constructs it.
        super();
        manager = pManager;
    }

    /**
     * The byte argument is ignored; it only selects this public constructor.
     */
    public ManagerHandler(EmulatorManager pManager, byte unused) {
        this(pManager);
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        int flags = msg.arg1;
        switch (msg.what) {
            case 10: // refresh listener states
                // size() is read on each pass, so a listener added during dispatch is called as
                // well.
                for (int i = 0; i < manager.listeners.size(); i++) {
                    StateListener l = manager.listeners.get(i);
                    l.onStateRefresh();
                }
                break;
            case 12: // state changed
                int typeFlags = msg.arg2;
                // endFetch always puts a String in obj.
                String failedResult = (String) msg.obj;
                manager.notifying = false;
                for (int i = 0; i < manager.listeners.size(); i++) {
                    StateListener l = manager.listeners.get(i);
                    l.onStateChanged(flags, failedResult);
                }
                break;
            default:
                break;
        }

    }

}

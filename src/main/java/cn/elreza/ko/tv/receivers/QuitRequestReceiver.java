package cn.elreza.ko.tv.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the quit broadcast and hands it to quitCallback, when one is set.
 */
public class QuitRequestReceiver extends BroadcastReceiver {

    public QuitCallback quitCallback;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (quitCallback != null) {
            quitCallback.onQuit();
        }
    }
}

/*
 * Dispatches handler messages 2100 and 2101 to the owning GameApiManager's
 * broadcastStorageListChanged, holding the owner weakly so queued messages do not keep it alive.
 * Other codes, or a collected owner, reach only the base Handler.
 */
package cn.elreza.ko.gm;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class WeakApiHandler extends Handler {
    private WeakReference<GameApiManager> ownerRef;

    /**
     * ctor
     * @param owner
     */
    public WeakApiHandler(GameApiManager owner) {
        ownerRef = new WeakReference<GameApiManager>(owner);
    }

    /**
     * 处理消息
     * @param msg 消息
     * */
    @Override
    public final void handleMessage(Message msg) {
        GameApiManager owner = ownerRef.get();
        if (owner != null) {
            switch (msg.what) {
                case 2100:
                    owner.broadcastStorageListChanged();
                    break;
                case 2101:
                    owner.broadcastStorageListChanged();
                    break;
            }
        }
        super.handleMessage(msg);
    }
}

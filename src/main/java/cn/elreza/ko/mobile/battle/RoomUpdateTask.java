/*
 * Runnable that, when run, passes its flag and MailItem to the RoomManager's roomState listener,
 * which must be set by that time.
 */
package cn.elreza.ko.mobile.battle;

/**
 * 通知房间状态变化
 *
 */
public final class RoomUpdateTask implements Runnable {
    final RoomManager manager;
    final boolean flag;
    final MailItem listener;

    public RoomUpdateTask(RoomManager manager, boolean flag, MailItem listener) {
        this.manager = manager;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.roomState.onStateChanged(flag, listener);
    }
}

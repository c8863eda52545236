/*
 * Reacts to game-manager events for a RoomManager. Only game exit, download start and download
 * finish do anything: each one calls roomState.onRefresh and logs it. All other events are
 * ignored. Every refresh first checks that the RoomManager currently has a roomState, so events
 * that arrive while no state is attached are dropped.
 */
package cn.elreza.ko.mobile.battle;

import cn.elreza.ko.gm.GameEventListener;
import cn.elreza.ko.gm.vo.DownloadInfo;
import cn.elreza.ko.gm.vo.Game;

public final class GameManagerListener implements GameEventListener {


    final RoomManager roomManager;

    private GameManagerListener(RoomManager roomManager){
        this.roomManager = roomManager;
    }

    /**
     * The byte argument is ignored; it only tells this public constructor apart from the private
     * one, which stores the RoomManager.
     */
    public GameManagerListener(RoomManager roomManager, byte marker){
        this(roomManager);
    }

    /**
     * Adding, status, error, download info, message, removal, update, install and start events are
     * all no-ops here.
     */
    @Override
    public final void onGameAdded(Game game) {
    }

    @Override
    public final void onGameStatusChanged(Game game, int i) {

    }

    @Override
    public final void onGameError(Game game, int i, String s) {

    }

    @Override
    public final void onGameDownloadInfo(Game game, DownloadInfo downloadInfo) {

    }

    @Override
    public final void onGameMessage(Game game, String s) {

    }

    @Override
    public final void onGameRemoved(Game game) {

    }

    @Override
    public final void onGameUpdated(Game game, DownloadInfo downloadInfo) {

    }

    @Override
    public final void onGameInstalled(Game game) {

    }

    @Override
    public final void onGameStarted(Game game) {

    }

    @Override
    public final void onGameExited(Game game) {
        // Refresh only when a room state is attached; otherwise the exit event is dropped
        // silently.
        if(roomManager.roomState != null) {
            roomManager.roomState.onRefresh();
            RoomManager.LOG.d("onGameExited roomState.onRefresh");
        }
    }

    @Override
    public final void onGameDownloadStarted(Game game) {
        // Same guard as onGameExited: no roomState means no refresh.
        if(roomManager.roomState != null) {
            roomManager.roomState.onRefresh();
            RoomManager.LOG.d("onGameDownloadStarted roomState.onRefresh");
        }
    }

    @Override
    public final void onGameDownloadFinished(Game game) {
        if(roomManager.roomState != null) {
            roomManager.roomState.onRefresh();
            RoomManager.LOG.d("onGameDownloadFinished roomState.onRefresh");
        }
    }

    /**
     * The removal that goes with an uninstall already arrives through onGameDownloadFinished.
     */
    @Override
    public final void onGameUninstalled(Game game) {
    }
}

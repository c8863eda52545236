/*
 * Callbacks for virtual pad players. Input listeners are tried in registration order until one
 * returns true, and enter and exit follow pad arrival and removal.
 */
package cn.elreza.gamepad;

import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.gamepad.bean.Player;

/**
 * 玩家接入、退出及其输入事件
 */
public interface OnPlayerListener {

    /**
     * @return true为已处理，事件不再往下分发
     */
    boolean onPlayerKeyEvent(Player player, KeyEvent keyEvent);

    /**
     * @return true为已处理
     */
    boolean onPlayerMotionEvent(Player player, MotionEvent motionEvent);

    void OnPlayerEnter(Player player);

    void OnPlayerExit(Player player);
}

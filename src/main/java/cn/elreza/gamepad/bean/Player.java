/*
 * Wraps one GamePad; getId reads the pad's playerId each time it is called.
 */
package cn.elreza.gamepad.bean;

import cn.elreza.gamepad.vo.GamePad;

/**
 * 玩家：一个手柄及其玩家编号
 */
public class Player {
    public GamePad gamePad;

    public Player(GamePad gamePad) {
        this.gamePad = gamePad;
    }

    public int getId() {
        return gamePad.playerId;
    }
}

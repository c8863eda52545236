/*
 * Builds two fixed key-code lists once, in a static initializer. The gamepad list holds fourteen
 * codes: four directions, A, B, X, Y, L1, L2, R1, R2, SELECT and START. The system list holds
 * three: DPAD_CENTER, BACK and MENU. isDirectionKey tells whether a code is one of the four D-pad
 * directions.
 */
package cn.elreza.ko.game;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public final class KeyCodeSets {

    private static List<Integer> gamepadKeyCodes = null;
    private static List<Integer> systemKeyCodes = null;

    static {
        // -- 游戏手柄上的按键， 方向键、A、B、X、Y、L1、L2、R1、R2、SELECT、START
        gamepadKeyCodes = new ArrayList<Integer>();
        gamepadKeyCodes.add(KeyEvent.KEYCODE_DPAD_UP); // up
        gamepadKeyCodes.add(KeyEvent.KEYCODE_DPAD_DOWN); // down
        gamepadKeyCodes.add(KeyEvent.KEYCODE_DPAD_LEFT); // left
        gamepadKeyCodes.add(KeyEvent.KEYCODE_DPAD_RIGHT); // right
        gamepadKeyCodes.add(KeyEvent.KEYCODE_BUTTON_A); // A
        gamepadKeyCodes.add(KeyEvent.KEYCODE_BUTTON_B); // B
        gamepadKeyCodes.add(KeyEvent.KEYCODE_BUTTON_X); // X
        gamepadKeyCodes.add(KeyEvent.KEYCODE_BUTTON_Y); // Y
        gamepadKeyCodes.add(KeyEvent.KEYCODE_BUTTON_L1); // L1
        gamepadKeyCodes.add(KeyEvent.KEYCODE_BUTTON_L2); // L2
        gamepadKeyCodes.add(KeyEvent.KEYCODE_BUTTON_R1); // R1
        gamepadKeyCodes.add(KeyEvent.KEYCODE_BUTTON_R2); // R2
        gamepadKeyCodes.add(KeyEvent.KEYCODE_BUTTON_SELECT); // SELECT
        gamepadKeyCodes.add(KeyEvent.KEYCODE_BUTTON_START); // START

        // system key code set
        systemKeyCodes = new ArrayList<Integer>();
        // The centre key goes in the system list, not among the directions.
        systemKeyCodes.add(KeyEvent.KEYCODE_DPAD_CENTER); // center
        systemKeyCodes.add(KeyEvent.KEYCODE_BACK);
        systemKeyCodes.add(KeyEvent.KEYCODE_MENU); // menu
    }

    /**
     * 判断是否是手柄上的方向键
     */
    public static boolean isDirectionKey(int keyCode) {
        // Only the four D-pad directions match. DPAD_CENTER and every gamepad button give false.
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP // up
                || keyCode == KeyEvent.KEYCODE_DPAD_DOWN // down
                || keyCode == KeyEvent.KEYCODE_DPAD_LEFT // left
                || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) { // right
            return true;
        }
        return false;
    }


}

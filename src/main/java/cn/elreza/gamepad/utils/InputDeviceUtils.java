/*
 * Decides whether a key event should still be dispatched.
 */
package cn.elreza.gamepad.utils;

import android.view.KeyEvent;

/**
 * 输入事件工具
 */
public class InputDeviceUtils {

    /**
     * GamePadManager把已处理的事件换成KEYCODE_UNKNOWN，这类事件不再分发
     */
    public static boolean isValueKeyEvent(KeyEvent event) {
        // A null event, or one rewritten to KEYCODE_UNKNOWN, returns false.
        return event != null && event.getKeyCode() != KeyEvent.KEYCODE_UNKNOWN;
    }
}

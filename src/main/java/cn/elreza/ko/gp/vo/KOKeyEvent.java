/*
 * Plain public-field gamepad key event whose toString prints action, keyCode and deviceId.
 */
package cn.elreza.ko.gp.vo;

/**
 * 手柄按键事件：动作、键值及设备
 */
public class KOKeyEvent {
    public int action;
    public int keyCode;
    public int deviceId;

    @Override
    public String toString() {
        return "KOKeyEvent[action=" + action + ", keyCode=" + keyCode + ", deviceId=" + deviceId + "]";
    }
}

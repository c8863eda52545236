/*
 * Plain data holder for one gamepad, virtual or physical, whose public fields callers set
 * directly; it also gives a display name and an identifier.
 */
package cn.elreza.gamepad.vo;

import java.net.SocketAddress;

/**
 * 手柄：虚拟手柄（手机客户端，isVirtual）或实体手柄
 */
public class GamePad {
    // 最后通信时间（毫秒）
    public long least;
    // 虚拟手柄的地址
    public SocketAddress sAddress;
    public int playerId;
    public boolean isVirtual;
    public boolean isActive;
    public String name;
    public String label;
    public String version;
    public String descriptor;
    public String brandName;
    public int deviceId;
    // 上次按下的按键位
    public int lastKeys;
    public int vendorId;
    public int productId;
    public int sources;
    // 按键映射，没有时为null
    public Object keyMapInfo;

    /**
     * 显示用名称：有label时用label，否则用name
     */
    public String getFriendlyName() {
        // A null or empty label falls back to name, which may itself be null.
        return label != null && label.length() > 0 ? label : name;
    }

    /**
     * The identifier is the descriptor string, so two pads with equal descriptors share one
     * identifier.
     */
    public String getIdentifier() {
        return descriptor;
    }
}

package cn.elreza.ko.entity;

import java.io.File;

/**
 * 存储设备: 挂载路径和状态 (1 mounted, 2 eject, 3 removed, as set by StorageReceiver)
 */
public class StorageDevice {
    /**
     * 设备挂载路径
     */
    public String path;
    /**
     * 设备状态
     */
    public int state;
    /**
     * 创建时设备上的可用空间 (字节)
     */
    public long availableSize;

    public StorageDevice(String path, int state) {
        this.path = path;
        this.state = state;
        this.availableSize = new File(path).getUsableSpace();
    }
}

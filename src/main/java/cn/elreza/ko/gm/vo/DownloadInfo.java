/*
 * Mutable holder pairing a game id with its state and byte counts; the one-argument constructor
 * leaves state and all sizes at zero.
 */
package cn.elreza.ko.gm.vo;

/**
 * 游戏的下载情况: 游戏状态 (Game.STATUS_*) 与下载进度
 */
public class DownloadInfo {
    /**
     * 游戏ID
     */
    public int id;
    /**
     * 游戏状态
     */
    public int state;
    /**
     * 文件长度
     */
    public long totalSize;
    /**
     * 已下载长度
     */
    public long downloadedSize;
    /**
     * 下载速度
     */
    public long downloadSpeed;

    public DownloadInfo(int id) {
        this.id = id;
    }

    public DownloadInfo(int id, int state) {
        this.id = id;
        this.state = state;
    }
}

/*
 * Stand-in for the vendor platform SDK's package state (com.bridetra.platform.download.PackageMode),
 * not in the tree: a snapshot of one game package's download and install state. status is one of
 * the bit values 4 (pending) ... 524288; 16 paused, 64 downloaded, 128 merging, 256 merge failed,
 * 512 merged, 4096 list changed.
 */
package com.bridetra.platform.download;

public class PackageMode {
    public long downloadId;
    public String gameId;
    public String downloadUrl;
    public long currentSize;
    public long totalSize;
    public int status;
    public int reason;
}

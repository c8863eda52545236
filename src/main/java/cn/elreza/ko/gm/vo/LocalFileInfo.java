/*
 * Serializable record of a local file's name, path, size, checksum and checked flag.
 */
package cn.elreza.ko.gm.vo;

import java.io.Serializable;

public final class LocalFileInfo implements Serializable {
    public String name;
    public String path;
    public long size;
    public String checksum;
    public boolean checked;
}

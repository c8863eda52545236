/*
 * Accepts only file names that begin with a dot.
 */
package cn.elreza.ko.game;

import java.io.File;
import java.io.FilenameFilter;

public final class HiddenFileFilter implements FilenameFilter {

    public boolean accept(File pDir, String pFileName) {
        return pFileName.startsWith(".");
    }

}

package cn.elreza.ko.mobile.activity;

import java.io.File;
import java.io.FilenameFilter;

/**
 * APK 的文件名
 *
 */
final class ApkFilenameFilter implements FilenameFilter {

    /**
     * 显示 APK 的 Activity
     */
    final ShowApksActivity activity;

    /**
     * 构建 APK 文件名过滤器
     *
     * @param showApksActivity 显示 APK 的 Activity
     */
    ApkFilenameFilter(ShowApksActivity showApksActivity) {
        activity = showApksActivity;
    }

    /**
     * The suffix test is case-sensitive, so "GAME.APK" is rejected. Directories whose names end in
     * .apk are accepted too.
     */
    @Override
    public final boolean accept(File dir, String filename) {
        if (filename.endsWith(".apk")) {
            return true;
        }
        return false;
    }

}

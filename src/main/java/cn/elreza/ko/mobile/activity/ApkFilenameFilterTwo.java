package cn.elreza.ko.mobile.activity;

import java.io.File;
import java.io.FilenameFilter;

/**
 * APK 的文件名
 *
 */
final class ApkFilenameFilterTwo implements FilenameFilter {

    /**
     * 显示 APK 的 Activity
     */
    final ShowApksActivity activity;

    /**
     * 构建 APK 文件名过滤器
     * @param showApksActivity 显示 APK 的 Activity
     */
    ApkFilenameFilterTwo(ShowApksActivity showApksActivity) {
        activity = showApksActivity;
    }

    /**
     * Accepts any name ending in lower-case .apk. The directory is not checked, and upper-case
     * suffixes are rejected.
     */
    @Override
    public final boolean accept(File dir, String filename) {
        if (filename.endsWith(".apk")) {
            return true;
        }
        return false;
    }

}

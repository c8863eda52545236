/*
 * Builds a list of APK files from two directories, reading each archive's ApplicationInfo through
 * PackageManager. The list is shown in a ListView whose adapter and click listener share apkInfos.
 * Files PackageManager cannot parse are logged and skipped, and a null, missing or unreadable
 * directory adds nothing.
 */
package cn.elreza.ko.mobile.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ListView;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.storage.StoragePaths;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;

/**
 * 本地 APK 列表: 列出 APK 游戏目录和存储根目录下的 .apk 文件,点击后启动或安装(见 ShowApksItemClickListener)。
 */
public class ShowApksActivity extends KoCoreBaseActivity {
    private static final Logger logger = Logger.getLogger(ShowApksActivity.class);

    /**
     * 列表显示的 APK 信息,顺序与适配器一致
     */
    List<ApplicationInfo> apkInfos = new ArrayList<ApplicationInfo>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_show_apks);
        initActionBar();
        // APK 游戏(类型 7)的目录,再加存储根目录
        addApks(StoragePaths.getInstance(this).getRomPath(this, 7), new ApkFilenameFilter(this));
        // The external storage root is scanned second, so its APKs follow those from the game
        // directory in the list.
        addApks(Environment.getExternalStorageDirectory().getAbsolutePath(), new ApkFilenameFilterTwo(this));
        ListView listView = (ListView) findViewById(R.id.show_apks_lv);
        listView.setAdapter(new ShowApksAdapter(this, apkInfos, this));
        listView.setOnItemClickListener(new ShowApksItemClickListener(this));
    }

    /**
     * 读取目录下每个 APK 的应用信息;源路径指向文件本身,才能读出名称和图标
     */
    private void addApks(String dirPath, FilenameFilter filter) {
        if (dirPath == null) {
            return;
        }
        // listFiles returns null when the path is not a directory or cannot be read, hence the
        // check below.
        File[] files = new File(dirPath).listFiles(filter);
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Flags 0 asks only for basic package info; a null result, or one without
            // applicationInfo, means the file is not a parseable APK.
            PackageInfo packageInfo = getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 0);
            if (packageInfo == null || packageInfo.applicationInfo == null) {
                logger.e("not an apk: " + file.getAbsolutePath());
                continue;
            }
            ApplicationInfo info = packageInfo.applicationInfo;
            info.sourceDir = file.getAbsolutePath();
            info.publicSourceDir = file.getAbsolutePath();
            apkInfos.add(info);
        }
    }
}

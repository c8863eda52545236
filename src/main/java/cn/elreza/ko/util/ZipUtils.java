/*
 * Extracts every entry of a zip file into a destination directory on the calling thread and
 * reports to a listener. The entries are walked twice: first to sum their declared uncompressed
 * sizes for onStart, then to copy the bytes and report the running total after each file. A full
 * run ends with onFinish and the absolute paths written. Any exception, including one thrown by a
 * listener callback, ends it with onFail. The archive is closed in every case.
 */
package cn.elreza.ko.util;

import android.content.Context;

import cn.elreza.ko.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unpacks a zip archive on the calling thread and reports the progress in uncompressed bytes.
 */
public class ZipUtils {

    private static final Logger LOG = Logger.getLogger(ZipUtils.class);

    /**
     * 解压状态监听
     */
    public interface IUnZipStatusListener {

        void onStart(long totalBytes);

        void onProcess(long progress);

        void onFail(String errorMsg);

        /**
         * @param fileList 解压出的文件路径
         */
        void onFinish(ArrayList<String> fileList);
    }

    /**
     * 解压 zipPath 到 destDir; 结果经 listener 通知 (onStart, onProcess..., 然后 onFinish 或 onFail)
     */
    public static void unzip(Context context, String zipPath, String destDir, IUnZipStatusListener listener) {
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(zipPath);
            long total = 0;
            for (Enumeration<? extends ZipEntry> e = zipFile.entries(); e.hasMoreElements(); ) {
                long size = e.nextElement().getSize();
                // getSize returns -1 when a size is unknown, so such entries add 0 and the total
                // can end up below the bytes later reported through onProcess.
                total += size > 0 ? size : 0;
            }
            listener.onStart(total);
            ArrayList<String> fileList = new ArrayList<String>();
            byte[] buffer = new byte[8192];
            long progress = 0;
            for (Enumeration<? extends ZipEntry> e = zipFile.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                File target = new File(destDir, entry.getName());
                String destCanonical = new File(destDir).getCanonicalPath();
                String targetCanonical = target.getCanonicalPath();
                // Canonical paths resolve ".." and symbolic links, so an entry like "../x" lands
                // outside destDir and aborts the run, leaving earlier files in place. The appended
                // separator stops a sibling such as destDir plus "2" from passing the prefix test.
                if (!targetCanonical.equals(destCanonical)
                        && !targetCanonical.startsWith(destCanonical + File.separator)) {
                    throw new IOException("zip entry outside destination: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // A file entry may come without a directory entry for its parent, so the parent
                // directories are created here.
                target.getParentFile().mkdirs();
                InputStream in = zipFile.getInputStream(entry);
                OutputStream out = new FileOutputStream(target);
                try {
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                        progress += read;
                    }
                } finally {
                    in.close();
                    out.close();
                }
                fileList.add(target.getAbsolutePath());
                // progress is cumulative across all files and is reported once per file, not once
                // per buffer read.
                listener.onProcess(progress);
            }
            listener.onFinish(fileList);
        } catch (Exception e) {
            LOG.e("unzip.error " + zipPath, e);
            // String.valueOf turns a null message into the text "null".
            listener.onFail(String.valueOf(e.getMessage()));
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (Exception e) {
                    LOG.e(e);
                }
            }
        }
    }
}

/*
 * Builds the app's SD card paths and reads, writes, creates and deletes plain files. The root
 * folder name comes from the static pid and channel, so config must run before paths are built for
 * them to use its values. Read and write failures are logged and reported as null or false.
 */
package cn.elreza.ko.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import cn.elreza.ko.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * SD card paths and plain file reading and writing. The app's root folder on the card is named
 * after the product id and channel given to config, e.g. "KO13_KOBOX".
 */
public class FileSystemBasicUtils {

    private static final Logger LOG = Logger.getLogger(FileSystemBasicUtils.class);

    /**
     * Default product id until config is called.
     */
    private static int pid = 13;

    /**
     * Default channel until config is called.
     */
    private static String channel = "KOBOX";

    /**
     * 设置根目录名用的产品id与渠道
     */
    public static void config(int productId, String channelName) {
        // Only later calls see the new name; paths built earlier keep the old one.
        pid = productId;
        channel = channelName;
    }

    public static String getKORootDirNameWithPidChannel() {
        // For example, config(7, "GP") makes this "KO7_GP".
        return "KO" + pid + "_" + channel;
    }

    /**
     * @return SD 卡是否已挂载
     */
    public static boolean checkSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * @return SD 卡根路径, 未挂载时为 ""
     */
    public static String getSDCardPath(Context context) {
        if (checkSDCard()) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return "";
    }

    /**
     * @return SD 卡根路径加分隔符, 未挂载时为 ""
     */
    public static String getSDCardPathWithSeparator(Context context) {
        String path = getSDCardPath(context);
        // The separator is added only to a non-empty path, so an unmounted card gives "" and not
        // "/".
        return TextUtils.isEmpty(path) ? "" : path + File.separator;
    }

    /**
     * @return 应用在 SD 卡上的根目录, 如 "/sdcard/KO13_KOBOX"; 未挂载时为 ""
     */
    public static String getAppSDCardRootPath(Context context) {
        String path = getSDCardPathWithSeparator(context);
        return TextUtils.isEmpty(path) ? "" : path + getKORootDirNameWithPidChannel();
    }

    /**
     * @return 路径所在分区的可用字节数, 路径不存在时向上找到存在的目录
     */
    public static long getUsableSpace(String path) {
        File file = new File(path);
        // Walks up to the nearest existing ancestor; for "/sdcard/KO13_KOBOX/cache/a.bin" where
        // only /sdcard exists, /sdcard is measured.
        while (file != null && !file.exists()) {
            file = file.getParentFile();
        }
        // A relative path with no existing ancestor runs out of parents and reports 0.
        if (file == null) {
            return 0L;
        }
        try {
            return new StatFs(file.getPath()).getAvailableBytes();
        } catch (Exception e) {
            // If StatFs throws, the same partition is measured through File.getUsableSpace.
            return file.getUsableSpace();
        }
    }

    /**
     * 创建文件及其上级目录; 已存在时直接返回
     *
     * @return 文件, 创建失败时为 null
     */
    public static File createFile(String path) {
        File file = new File(path);
        try {
            File parent = file.getParentFile();
            // The mkdirs result is not checked; if it fails, createNewFile throws and the method
            // returns null.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            if (file.exists() || file.createNewFile()) {
                return file;
            }
        } catch (Exception e) {
            LOG.e("createFile.error " + path + " " + e.toString());
        }
        return null;
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        // Returns false when the path is missing or the delete fails, for example on a non-empty
        // directory.
        return file.exists() && file.delete();
    }

    /**
     * @return 文件内容 (UTF-8), 文件不存在或读失败时为 null
     */
    public static String readFile(String dir, String fileName) {
        File file = new File(dir, fileName);
        // Rejects both missing paths and directories.
        if (!file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // The buffer is sized from the length at this moment; the loop stops when it is full
            // or at end of stream, so bytes added later are not read.
            byte[] data = new byte[(int) file.length()];
            int offset = 0;
            int read;
            while (offset < data.length && (read = in.read(data, offset, data.length - offset)) > 0) {
                offset += read;
            }
            // Only the offset bytes actually read are decoded, so a file that shrank gives a
            // shorter string.
            return new String(data, 0, offset, "UTF-8");
        } catch (Exception e) {
            LOG.e("readFile.error " + file + " " + e.toString());
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * 写入文件 (UTF-8), 需要时创建目录
     *
     * @param append true 时追加, 否则覆盖
     */
    public static boolean writeFile(String data, String dir, String fileName, boolean append) {
        OutputStream out = null;
        try {
            File folder = new File(dir);
            // If mkdirs fails, FileOutputStream throws FileNotFoundException and the method
            // returns false.
            if (!folder.exists()) {
                folder.mkdirs();
            }
            out = new FileOutputStream(new File(folder, fileName), append);
            out.write(data.getBytes("UTF-8"));
            out.flush();
            return true;
        } catch (Exception e) {
            LOG.e("writeFile.error " + dir + "/" + fileName + " " + e.toString());
            return false;
        } finally {
            close(out);
        }
    }

    /**
     * Close failures are logged, not thrown, so they cannot replace the result the try block
     * produced.
     */
    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception e) {
                LOG.e(e);
            }
        }
    }
}

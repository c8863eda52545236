/*
 * Stores a download in a temporary "<dir>/<url>.kod" file, opened for random access at the byte
 * offset already finished, and later renamed to the name without ".kod". It overrides the storage
 * hooks of cn.elreza.ko.download.task.DownloadTask: info persistence goes through the
 * DownloadTaskDao passed in by DownloadTaskManager, and integrity is checked by comparing a
 * FileDigest of the file with the cid string.
 */
package cn.elreza.ko.download.task;

import android.text.TextUtils;

import cn.elreza.ko.download.db.DownloadTaskDao;
import cn.elreza.ko.download.task2.DownloadTask;
import cn.elreza.ko.download.logging.FileDigest;
import cn.elreza.ko.log.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 文件下载任务
 *
 */
public class FileDownloadTask extends cn.elreza.ko.download.task.DownloadTask{
    /** logger **/
    private static final Logger logger2 = Logger.getLogger(FileDownloadTask.class);
    /**
     * Used only by saveTaskInfo.
     */
    private DownloadTaskDao store = null;

    /**
     * 构建一个文件下载任务
     * @param info 下载任务信息
     * @param store 下载任务数据库Dao
     * @param listener 下载状态通知
     */
    public FileDownloadTask(DownloadTask info, DownloadTaskDao store, TaskListener listener){
        super(info, listener);
        this.store = store;
    }

    /**
     * 更改下载任务基本信息
     * @param info 下载任务基本信息
     */
    @Override
    protected final void saveTaskInfo(DownloadTask info) {

        store.updateTask(info);
    }

    @Override
    protected final boolean renameFile(File targetFile) {
        // Returns false for a null file, a failed rename, or when neither the temp file nor the destination exists.
        boolean ret = true;
        if(targetFile != null){
            if(targetFile.exists()){
                // replace removes every ".kod" in the absolute path, not only the suffix, e.g.
                // "/d/a.kod.zip.kod" becomes "/d/a.zip". The destination is deleted first so that
                // renameTo can take its place.
                String path = targetFile.getAbsolutePath().replace(".kod", "");
                File destFile = new File(path);
                destFile.delete();
                ret = targetFile.renameTo(destFile);
            }else{
                String path = targetFile.getAbsolutePath().replace(".kod", "");
                File destFile = new File(path);
                if(destFile.exists()){
                    // The temporary file is gone but the final file exists, so an earlier rename
                    // is counted as success.
                    return true;
                }
                ret = false;
            }
        }else{
            ret = false;
        }
        return ret;
    }

    /**
     * 验证文件是否一致
     * @param taskTem 下载任务文件路径
     * @param cid 校验串
     * @return 验证结果
     */
    @Override
    protected final boolean verifyFile(File taskTem, String cid) {
        boolean ret = true;
        // A null or empty cid skips verification and returns true.
        if(!TextUtils.isEmpty(cid)){
            //replace the ".kod"
            String path = taskTem.getAbsolutePath().replace(".kod", "");
            String digest = "";
            if(taskTem.exists()){
                // Digests the temporary file while it still exists and otherwise the renamed file,
                // so verification works before or after renameFile; the comparison with cid is
                // case-sensitive.
                digest = FileDigest.digest(taskTem);
            }else{
                digest = FileDigest.digest(new File(path));
            }
            if(!digest.equals(cid)){
                ret = false;
            }
        }
        return ret;
    }

    /**
     * 打开目标文件并定位到已下载的位置
     * @param info 下载任务信息
     * @return 目标文件
     * @throws DownloadException 文件无法打开或定位时
     */
    @Override
    protected final RandomAccessFile openFileAccess(DownloadTask info)
            throws DownloadException {

        // 已下载的位置
        long startPosition = info.getConfig().finished;
        RandomAccessFile targetFile = null;
        try {
            // Mode "rwd" writes each content update to storage synchronously, so the bytes on disk
            // keep up with the stored finished count.
            targetFile = new RandomAccessFile(getTargetFile(info), "rwd");
        } catch (FileNotFoundException e1) {
            throw new DownloadException(206, "File not found", e1);
        }
        try {
            // Seeks to the stored finished offset so a resumed download continues writing there
            // instead of at byte 0.
            targetFile.seek(startPosition);
        } catch (IOException e) {
            throw new DownloadException(204, "IO is erro", e);
        }
        return targetFile;
    }

    @Override
    protected final File getTargetFile(DownloadTask info) {
        File path = info.file;
        if (!path.exists()) {
            path.mkdirs();
        }
        // info.url serves as the file name here, e.g. file "/sdcard/dl" and url "a.apk" give
        // "/sdcard/dl/a.apk.kod"; a missing directory is created first, and the result of mkdirs
        // is not checked.
        File targetFile = new File(path, info.url + ".kod");
        return targetFile;
    }
}

/*
 * Persists download tasks as rows of the download table through one shared instance. Its
 * downloadDao field must be assigned before any call, because every query reaches the database
 * through downloadDao.helper. Rows are keyed by the url column: insert writes it, and lookup,
 * update and delete match on it. Writes lock on the instance; queryByUrl does not.
 */
package cn.elreza.ko.download.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.elreza.ko.download.task.TaskState;
import cn.elreza.ko.download.task2.DownloadTask;

import java.io.File;

/**
 * task表操作
 */
public class DownloadTaskDao {
    private static DownloadTaskDao instance;

    /** 数据库操作类 */
    public DownloadDao downloadDao;
    public DatabaseHelper dbHelper;

    private DownloadTaskDao() {

    }

    public static DownloadTaskDao getInstance() {
        // Lazily creates the one instance; the inner null check under the lock stops two threads
        // from both constructing it.
        if (instance == null) {
            synchronized (DownloadTaskDao.class) {
                if (instance == null) {
                    instance = new DownloadTaskDao();
                }
            }
        }
        return instance;
    }


    public final synchronized void insertTask(DownloadTask downloadTask) {
        SQLiteDatabase db = downloadDao.helper.getWritableDatabase();
        StringBuffer sql = new StringBuffer();
        sql.append("insert into download");
        sql.append("(");
        sql.append("filename,");
        sql.append("filepath,");
        sql.append("url,");
        sql.append("length,");
        sql.append("finished,");
        sql.append("status,");
        sql.append("fileLastModified,");
        sql.append("cid,");
        sql.append("startTime,");
        sql.append("time,");
        sql.append("createTime");
        sql.append(") values (?,?,?,?,?,?,?,?,?,?,?)");
        // Values bind by position. Filename receives url, filepath the file's absolute path, and
        // url the directory. FileLastModified, cid, startTime and time receive totalSize,
        // fileName, blockSize and downloadedSize. Length, finished, status and createTime match by
        // name.
        db.execSQL(sql.toString(), new Object[]{downloadTask.url, downloadTask.file.getAbsolutePath(), downloadTask.directory,
                downloadTask.getConfig().length, downloadTask.getConfig().finished, downloadTask.getConfig().status, downloadTask.totalSize,
                downloadTask.fileName, downloadTask.blockSize, downloadTask.downloadedSize, downloadTask.createTime});
    }

    public final synchronized void deleteByUrl(String url) {
        // A null url deletes nothing.
        if (url != null) {
            downloadDao.helper.getWritableDatabase().execSQL("delete from download where url = ?", new Object[]{url});
        }
    }

    public final DownloadTask queryByUrl(String url) {
        DownloadTask task = null;
        if (url != null) {
            Cursor cursor = this.downloadDao.helper.getReadableDatabase().rawQuery("select * from download where url = ?", new String[]{url});
            // Only the first matching row is read, and a null url or no match returns null. The
            // url argument, not a stored column, goes into the rebuilt task.
            if (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                String fileName = cursor.getString(cursor.getColumnIndex("filename"));
                String filePath = cursor.getString(cursor.getColumnIndex("filepath"));
                long length = cursor.getLong(cursor.getColumnIndex("length"));
                long finished = cursor.getLong(cursor.getColumnIndex("finished"));
                int status = cursor.getInt(cursor.getColumnIndex("status"));
                long fileLastModified = cursor.getLong(cursor.getColumnIndex("fileLastModified"));
                String cid = cursor.getString(cursor.getColumnIndex("cid"));
                long time = cursor.getLong(cursor.getColumnIndex("time"));
                long startTime = cursor.getLong(cursor.getColumnIndex("startTime"));
                long createTime = cursor.getLong(cursor.getColumnIndex("createTime"));
                task = new DownloadTask(id, fileName, url, new File(filePath), length, finished, status, fileLastModified,
                        cid, startTime, time, createTime);
            }
            cursor.close();
        }
        return task;
    }

    public final synchronized void updateTask(DownloadTask task) {
        SQLiteDatabase db = this.downloadDao.helper.getWritableDatabase();
        TaskState state = task.getConfig();
        // The row is matched on task.directory, the value insertTask writes into the url column; a
        // null directory skips the update.
        String url = task.directory;
        if (url != null) {
            // Columns take the same fields as in insertTask: fileLastModified gets totalSize,
            // startTime gets blockSize, and time gets downloadedSize.
            db.execSQL("update download set length = ?, finished = ?, status = ?, fileLastModified = ?, startTime = ?, time= ? where url = ?", new Object[]{state.length, state.finished, state.status, task.totalSize, task.blockSize, task.downloadedSize, url});
        }
    }

}

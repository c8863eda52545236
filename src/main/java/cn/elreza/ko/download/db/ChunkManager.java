/*
 * Splits a download task's file into byte-range chunks, stores them as chunk table rows, and
 * reads, updates and deletes them by task. One shared instance comes from getInstance. Its
 * chunkDao field has to be assigned before any database method runs, since each reaches the
 * database through chunkDao.helper. Insert, update and delete lock on the instance; queryChunks
 * does not.
 */
package cn.elreza.ko.download.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.elreza.ko.download.task2.DownloadRecord;
import cn.elreza.ko.download.task2.DownloadTask;
import cn.elreza.ko.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class ChunkManager {
    private final static Logger log = Logger.getLogger(ChunkManager.class);
    private static ChunkManager instance;
    private final long blockSize = 1024 * 1024;

    public DatabaseHelper dbHelper;
    public ChunkDao chunkDao;

    private ChunkManager() {
    }

    /**
     * 根据文件长度获得合适的分块数量
     *
     * @param fileLength 文件长度
     * @return 分块数量
     */
    public static int computeChunkCount(long fileLength) {
        /** 最大档数，分块数量最多为其两倍 */
        final int maxChunkCount = 5;
        /** 分块数量 */
        int chunkCount = 1;
        // Each whole MiB the length exceeds, up to five, sets the count to twice that step, so the
        // result is 1, 2, 4, 6, 8 or 10. For 3.5 MiB (3670016 bytes) the checks pass at 1, 2 and 3
        // MiB, giving 6. Anything at or below 1 MiB, including zero or negative lengths, stays 1.
        if (fileLength > 0) {
            for (int index = 1; index <= maxChunkCount; index++) {
                if (fileLength > (1024 * 1024 * index)) {
                    chunkCount = index * 2;
                }
            }
        }
        return chunkCount;
    }

    public static ChunkManager getInstance() {
        // Lazily creates the one instance; the second null check inside the lock keeps two racing
        // threads from both constructing it.
        if (instance == null) {
            synchronized (ChunkManager.class) {
                if (instance == null) {
                    instance = new ChunkManager();
                }
            }
        }
        return instance;
    }

    private synchronized int insertChunk(DownloadRecord downloadRecord) {
        SQLiteDatabase db = chunkDao.helper.getWritableDatabase();
        // db.insert returns the new row id, or -1 when the insert fails, and the id is narrowed to
        // int.
        long id = db.insert("chunk", null, downloadRecord.toContentValues());
        return (int) id;
    }

    public final synchronized void deleteChunks(int taskId) {
        // A negative id only logs; zero and above delete every chunk row of that task.
        if (taskId >= 0) {
            chunkDao.helper.getWritableDatabase().execSQL("delete from chunk where task_id = ?", new Object[]{String.valueOf(taskId)});
        } else {
            ChunkDao.log.e(" pTaskID -1");
        }
    }

    public final synchronized void updateChunk(DownloadRecord chunkTask) {
        SQLiteDatabase db = chunkDao.helper.getWritableDatabase();
        // Overwrites the row whose id matches chunkTask.id with every value from toContentValues.
        db.update("chunk", chunkTask.toContentValues(), "id=?", new String[]{"" + chunkTask.id});
    }

    public final void createChunks(DownloadTask task) {
        long fileLength = task.getConfig().length;
        int taskID = task.id;
        // A zero or negative length creates no chunk rows.
        if (fileLength > 0) {
            int chunkCount = computeChunkCount(fileLength);

            long chunkTaskLen = 1;
            if (chunkCount != 0) {
                chunkTaskLen = fileLength / chunkCount;
            }
            int lastId = 0;
            int index = 0;
            // Every chunk except the last has inclusive bounds. The last ends at fileLength, and
            // its size is end minus begin. For 2097153 bytes the count is 4 and chunkTaskLen is
            // 524288, giving 0–524288 (524289 bytes), then 524289–1048576, 1048577–1572864 and
            // 1572865–2097153, each of 524288 bytes.
            while (index < chunkCount) {
                DownloadRecord downloadRecord = new DownloadRecord(taskID);
                if (index == 0) {
                    downloadRecord.beginPosition = 0;
                } else {
                    downloadRecord.beginPosition = chunkTaskLen * index + 1;
                }
                /** 分块大小 */
                long chunkFileSize = 0;
                if (index == (chunkCount - 1)) {
                    downloadRecord.endPosition = fileLength;
                    chunkFileSize = downloadRecord.endPosition - downloadRecord.beginPosition;
                } else {
                    downloadRecord.endPosition = chunkTaskLen * (index + 1);
                    chunkFileSize = downloadRecord.endPosition - downloadRecord.beginPosition + 1;
                }
                downloadRecord.fileSize = (chunkFileSize);
                downloadRecord.fileName = "";
                /** 写入数据库 */
                lastId = insertChunk(downloadRecord);
                Object[] args = new Object[]{downloadRecord.fileName, downloadRecord.beginPosition, downloadRecord.endPosition};


                index++;
            }
            new StringBuilder().append("task id ").append(taskID).append(" first ").append(lastId - chunkCount + 1);

        }
    }

    public final List<DownloadRecord> queryChunks(int taskID) {
        List<DownloadRecord> chunkTasks = new ArrayList<>();
        Cursor cursor = chunkDao.helper.getReadableDatabase()
                .rawQuery("select * from chunk where task_id =?", new String[]{String.valueOf(taskID)});
        // Each row maps back to a DownloadRecord, with completed stored as an integer and read as
        // true when above zero; a task with no rows yields an empty list.
        while (cursor.moveToNext()) {
            DownloadRecord chunkTask = new DownloadRecord(taskID);
            chunkTask.id = cursor.getInt(cursor.getColumnIndex("id"));
            chunkTask.taskId = cursor.getInt(cursor.getColumnIndex("task_id"));
            chunkTask.beginPosition = cursor.getLong(cursor.getColumnIndex("begin"));
            chunkTask.endPosition = cursor.getLong(cursor.getColumnIndex("end"));
            chunkTask.fileSize = cursor.getLong(cursor.getColumnIndex("fileSize"));
            chunkTask.downloadedSize = cursor.getLong(cursor.getColumnIndex("downloaded_size"));
            chunkTask.fileName = cursor.getString(cursor.getColumnIndex("filename"));
            chunkTask.completed = cursor.getInt(cursor.getColumnIndex("completed")) > 0;
            chunkTasks.add(chunkTask);
        }
        cursor.close();
        return chunkTasks;
    }
}

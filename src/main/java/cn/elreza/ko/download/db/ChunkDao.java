/*
 * Creates the chunk table if it does not exist yet. Each row holds one byte range of a download,
 * with its begin and end offsets, downloaded size, completion flag and size, and is tied to its
 * download by task_id.
 */
package cn.elreza.ko.download.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.elreza.ko.download.task2.DownloadRecord;
import cn.elreza.ko.log.Logger;

/**
 * chunk表操作
 */
public class ChunkDao extends BaseDao<DownloadRecord> {

    final static Logger log = Logger.getLogger(ChunkDao.class);

    public ChunkDao(DatabaseHelper dbHelper) {
        super(dbHelper);
    }

    public static void createChunkTable(SQLiteDatabase db) {
        String table = "chunk";
        // Looks the table up in sqlite_master, so the create runs only when no table named chunk
        // exists and a second call leaves existing rows alone.
        Cursor cursor = db.rawQuery("SELECT * FROM sqlite_master WHERE type = ? AND name = ?", new String[]{"table", table});
        if (!cursor.moveToNext()) {
            StringBuffer sql = new StringBuffer();
            sql.append("create table ");
            sql.append(table);
            sql.append("(");
            sql.append("id integer primary key autoincrement,");
            sql.append("begin long,");
            sql.append("end long,");
            sql.append("downloaded_size long,");
            sql.append("completed integer,");
            sql.append("task_id integer,");
            sql.append("filename text,");
            sql.append("fileSize long");
            sql.append(")");
            db.execSQL(sql.toString());
        }
        // The cursor is closed on both paths, whether or not the table was created.
        cursor.close();
    }
}

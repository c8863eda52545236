/*
 * Defines the download table, one row per download task with its location, url, sizes, status and
 * timing columns, and can drop it. Both static methods are called from DatabaseHelper's create and
 * upgrade hooks.
 */
package cn.elreza.ko.download.db;

import android.database.sqlite.SQLiteDatabase;

import cn.elreza.ko.download.task2.DownloadTask;
import cn.elreza.ko.log.Logger;

/**
 * download表操作
 *
 */
public class DownloadDao extends BaseDao<DownloadTask> {

    private static final Logger log = Logger.getLogger(DownloadDao.class);

    public DownloadDao(DatabaseHelper dbHelper) {
        super(dbHelper);
    }

    /**
     * Runs a plain create with no existence check, so on upgrade the table has to be dropped
     * first, as onUpgrade does.
     */
    public static void createDownloadTable(SQLiteDatabase db) {
        String table = "download";
        StringBuffer sql = new StringBuffer();
        sql.append("create table ");
        sql.append(table);
        sql.append("(");
        sql.append("id integer primary key autoincrement,");
        sql.append("filename text,");
        sql.append("filepath text,");
        sql.append("url text, ");
        sql.append("length long, ");
        sql.append("finished long, ");
        sql.append("status integer,");
        sql.append("fileLastModified long,");
        sql.append("cid text,");
        sql.append("startTime long,");
        sql.append("time long,");
        sql.append("createTime long");
        sql.append(")");
        db.execSQL(sql.toString());
    }

    public static void dropDownloadTable(SQLiteDatabase db) {
        // "if exists" keeps this from failing when the table is absent.
        db.execSQL("drop table if exists download");
    }
}

/*
 * Opens the download database file, under the given directory, through DatabaseContext at schema
 * version 2, and builds the download and chunk tables when the file is first created or its
 * version changes.
 */
package cn.elreza.ko.download.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.elreza.ko.log.Logger;

import java.io.File;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final Logger log = Logger.getLogger(DatabaseHelper.class);

    private static DatabaseHelper instance;

    private DatabaseHelper(Context context, String path) {
        super(new DatabaseContext(context), new File(path, "cn.elreza.ko.download.db").getPath(), null, 2);
    }

    /**
     * Only the first call's context and path take effect; later calls return the existing helper
     * whatever they pass.
     */
    public static DatabaseHelper getInstance(Context context, String path) {
        if (instance == null) {
            instance = new DatabaseHelper(context, path);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        DownloadDao.createDownloadTable(db);
        ChunkDao.createChunkTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        DownloadDao.dropDownloadTable(db);
        DownloadDao.createDownloadTable(db);
        ChunkDao.createChunkTable(db);
    }
}

/*
 * Opens the game database and creates its two tables: game, one row per game keyed by id with
 * catalogue fields, install status and play times, and game_recycler, which holds only ids. The
 * schema version is 1, and an upgrade just reruns the create statements.
 */
package cn.elreza.ko.gm.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.elreza.ko.log.Logger;

import java.io.File;

/**
 * 游戏数据库: game 表 (游戏) 和 game_recycler 表 (已删除的游戏)
 */
public class GameDbHelper extends SQLiteOpenHelper {

    private static final Logger logger = Logger.getLogger(GameDbHelper.class);

    private static final String DB_NAME = "cn.elreza.ko.game.db";

    /**
     * The database file lies in path when that directory is writable, otherwise in the app's own
     * database directory.
     */
    public GameDbHelper(Context context, String path, boolean canWrite) {
        // No cursor factory is passed and the version is fixed at 1, so onUpgrade runs only if a
        // file with a different stored version is opened.
        super(context, canWrite ? new File(path, DB_NAME).getPath() : DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists game ("
                + "id integer primary key, name text, packagename text, type integer, nameen text, "
                + "filename text, filepath text, filesize long, iconurl text, "
                + "guideurl text, buttonnum integer, bxcombo integer, fileurl text, "
                + "rate float, language text, screenshots text, tags text, "
                + "description text, releasetime text, subtitle text, hdiconurl text, "
                + "status integer, md5 text, createtime long, lastplay long, isapp integer, "
                + "isPlugin integer, isRace integer, vsServer integer, playtype integer, versionCode integer)");
        // game_recycler keeps ids alone; any other data for those games lives elsewhere.
        db.execSQL("create table if not exists game_recycler (id integer primary key)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        logger.i("onUpgrade " + oldVersion + " -> " + newVersion);
        // Both statements use if not exists, so an upgrade keeps existing tables and rows as they
        // are and adds no new columns to an older game table.
        onCreate(db);
    }
}

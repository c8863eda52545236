/*
 * Creates and maintains the local SQLite schema for cached users through SQLiteOpenHelper hooks.
 * onCreate adds a single user table when sqlite_master lacks it, and onDowngrade drops every table
 * except android_metadata.
 */
package cn.elreza.ko.bnet.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.elreza.ko.log.Logger;

public class UserDbHelper extends SQLiteOpenHelper {
    private static final Logger logger = Logger.getLogger(UserDbHelper.class);

    public UserDbHelper(Context context, String name, int version)
    {
        super(context, name, null, version);
    }

    public void onCreate(SQLiteDatabase db)
    {
        try
        {
            // Checking sqlite_master first lets onCreate run on a database that already has the
            // table without failing on CREATE TABLE.
            Cursor existing = db.rawQuery("SELECT * FROM sqlite_master WHERE type = ? AND name = ?", new String[] { "table", "user" });
            boolean exists = existing.moveToNext();
            existing.close();
            if (!exists)
            {
                StringBuilder buf = new StringBuilder();

                buf.append("CREATE TABLE user (  ");
                // userId is unique, so inserting a second row with the same id fails unless the
                // insert uses a conflict clause; UserDbQuery reads the rows whose isMe is 1.
                buf.append("    userId INTEGER unique NOT NULL DEFAULT 0,  ");
                buf.append("    sex VARCHAR(1) NOT NULL DEFAULT '1',  ");
                buf.append("    isMe INTEGER NOT NULL DEFAULT 0,  ");
                buf.append("    nickName VARCHAR(50) NOT NULL DEFAULT '',  ");
                buf.append("    avatar VARCHAR(255) NOT NULL DEFAULT '',  ");
                // SQLite does not enforce VARCHAR lengths, so the 19-character limit here is not
                // checked on insert.
                buf.append("    lastLoginTime VARCHAR(19) NOT NULL DEFAULT '')  ");
                db.execSQL(buf.toString()); return;
            }
        }
        catch (Exception localException)
        {
            String msg = "createGameTable.error";
            msg = msg + localException.toString();
        }
    }

    @SuppressLint({"NewApi"})
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Cursor c = null;
        try
        {
            // The query itself builds one "drop table <name>" statement per table, and the loop
            // runs them one by one; android_metadata is left in place.
            c = db.rawQuery("select 'drop table ' || name from sqlite_master where type = 'table' and name <> 'android_metadata'", new String[0]);
            while (c.moveToNext())
                db.execSQL(c.getString(0));
        }
        catch (Exception localException)
        {
            String msg = "dropAllTables.error";
            msg = msg + localException.toString();
            return;
        }
        finally
        {
            if (c != null)
                c.close();
        }
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){}
}

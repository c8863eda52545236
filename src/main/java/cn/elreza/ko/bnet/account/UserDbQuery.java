/*
 * Reads the locally stored user row from SQLite through one lazily created UserDbHelper shared by
 * every call.
 */
package cn.elreza.ko.bnet.account;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.elreza.ko.log.Logger;

public class UserDbQuery {
    private static final Logger logger = Logger.getLogger(UserDbQuery.class);
    private static int dbVersion = 1;
    private static String dbName = "cn.elreza.user.db";
    private static UserDbHelper sharedHelper;

    private static synchronized UserDbHelper getHelper(Context context)
    {
        if (sharedHelper == null)
        {
            // Passing the application context keeps the static helper from holding on to the
            // caller's Activity or another short-lived context.
            sharedHelper = new UserDbHelper(context.getApplicationContext(), dbName, dbVersion);
        }
        return sharedHelper;
    }

    public static Cursor queryLocalUser(Context context)
    {
        Cursor cursor = null;
        // One shared helper keeps a single database connection for all calls.
        UserDbHelper helper = getHelper(context);

        try
        {
            SQLiteDatabase db = helper.getReadableDatabase();
            // Selects the rows with isMe = 1. The caller owns the returned cursor and must close
            // it, and it gets null if opening or querying the database failed.
            cursor = db.rawQuery("select userId, sex, isMe, nickName, avatar, lastLoginTime from user where isMe = ?", new String[] { "1" });
        }
        catch (Exception localException)
        {
             localException.printStackTrace();
        }

        return cursor;
    }
}

package cn.elreza.ko.bnet.account;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.elreza.ko.log.Logger;

public class UserDbQuery {
    private static final Logger logger = Logger.getLogger(UserDbQuery.class);
    private static int dbVersion = 1;
    private static String dbName = "cn.elreza.user.db";

    public static Cursor queryLocalUser(Context context)
    {
        Cursor cursor = null;
        // A new helper opens the database on every call.
        UserDbHelper helper = new UserDbHelper(context,dbName, dbVersion);

        try
        {
            SQLiteDatabase db = helper.getReadableDatabase();
            // Only rows with isMe = 1 are returned. The caller owns the cursor and must close it.
            // The result is null if opening or querying fails.
            cursor = db.rawQuery("select userId, sex, isMe, nickName, avatar, lastLoginTime from user where isMe = ?", new String[] { "1" });
        }
        catch (Exception localException)
        {
             localException.printStackTrace();
        }

        return cursor;
    }
}

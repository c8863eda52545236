/*
 * Wraps SharedPreferences reads and writes. Setters commit at once, so each write reaches disk
 * before returning. Objects are stored by Java-serializing them, Base64-encoding the bytes and
 * saving the text as a string. getObject reverses this and yields null when the key is missing or
 * the data cannot be restored.
 */
package cn.elreza.ko.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import cn.elreza.ko.log.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Reads and writes the app's default preferences; the Editor/SharedPreferences forms work on any
 * named file. Objects are stored as Base64 text of their Java serialization.
 */
public class SharedPreferenceUtils {

    private static final Logger LOG = Logger.getLogger(SharedPreferenceUtils.class);

    public static SharedPreferences getSharedPreferences(Context context) {
        // This is the same file PreferenceManager uses for the app's default preferences.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getSharedPreferencesEditor(Context context, String name) {
        // Each call returns a new editor, whose changes take effect only on commit or apply.
        return getSharedPreferences(context, name).edit();
    }

    public static String getString(Context context, String key, String defValue) {
        return getSharedPreferences(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        // commit writes synchronously; its boolean result is ignored, so a failed write goes
        // unnoticed.
        getSharedPreferences(context).edit().putString(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSharedPreferences(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        getSharedPreferences(context).edit().putBoolean(key, value).commit();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getSharedPreferences(context).getInt(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        getSharedPreferences(context).edit().putInt(key, value).commit();
    }

    public static long getLong(Context context, String key, long defValue) {
        // Reads the default file; setLong writes to the editor's own file, so the two meet only
        // when that editor is for the default file.
        return getSharedPreferences(context).getLong(key, defValue);
    }

    public static void setLong(SharedPreferences.Editor editor, String key, long value) {
        // commit also writes any other changes already pending in the same editor.
        editor.putLong(key, value).commit();
    }

    public static void delete(Context context, String key) {
        // Removing a key that is absent changes nothing.
        getSharedPreferences(context).edit().remove(key).commit();
    }

    /**
     * 保存可序列化对象; 不能序列化时不保存
     */
    public static void setObject(SharedPreferences.Editor editor, String key, Object value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // A value that is not Serializable throws NotSerializableException here; nothing is
            // stored and the old value remains.
            out.writeObject(value);
            // The stream is closed before toByteArray so that its buffered data is written.
            out.close();
            editor.putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).commit();
        } catch (Exception e) {
            LOG.e("setObject.error " + key + " " + e.toString());
        }
    }

    /**
     * @return 保存的对象, 没有或读不出时为 null
     */
    public static Object getObject(SharedPreferences preferences, String key) {
        String text = preferences.getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
            try {
                // A class that cannot be loaded or no longer matches the stored form throws, and
                // null is returned.
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            LOG.e("getObject.error " + key + " " + e.toString());
            return null;
        }
    }
}

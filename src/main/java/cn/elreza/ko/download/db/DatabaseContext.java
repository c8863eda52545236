/*
 * Opens databases at the literal file path passed as the name, letting DatabaseHelper place its
 * file in a chosen directory instead of resolving the name elsewhere.
 */
package cn.elreza.ko.download.db;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import java.io.File;

final class DatabaseContext extends ContextWrapper {

    public DatabaseContext(Context context) {
        super(context);

    }

    @Override
    public final SQLiteDatabase openOrCreateDatabase(final String name, final int mode, final SQLiteDatabase.CursorFactory factory) {
        // The mode argument is ignored; the file is opened directly, created if necessary, without
        // localized collators.
        return SQLiteDatabase.openDatabase(new File(name).getPath(), factory,
                SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }

    @Override
    public final SQLiteDatabase openOrCreateDatabase(final String name, final int mode,
                                                     final SQLiteDatabase.CursorFactory factory, final DatabaseErrorHandler errorHandler) {
        final File f = new File(name);
        // On API levels above 15 it defers to the wrapped context with the absolute path and
        // write-ahead logging mode, passing a null factory and no error handler. Older levels open
        // the file directly as in the other overload.
        if (Build.VERSION.SDK_INT > 15) {
            return super.openOrCreateDatabase(f.getAbsolutePath(), MODE_ENABLE_WRITE_AHEAD_LOGGING, null);
        }
        return SQLiteDatabase.openDatabase(f.getPath(), factory,
                SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }
}

/*
 * Uncaught-exception handler that reports the throwable through KoReporter and, in debug mode,
 * writes a heap dump for an OutOfMemoryError. It then passes the exception on to the base crash
 * handler.
 */
package cn.elreza.ko.tv.app;

import android.content.Context;
import android.os.Debug;

import cn.elreza.ko.game.DebugFlags;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.util.FileSystemUtils;

import java.io.IOException;

final class CrashHandler extends cn.elreza.ko.crash.CrashHandler
{

    /**
     * Shared state that supplies the activity whose application context is used for reporting and
     * for the dump path.
     */
    final ActivityState owner;

    public CrashHandler(ActivityState state, Context ctx)
    {
        super(ctx);
        owner = state;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable ex)
    {
        KoReporter.reportError(owner.activity.getApplicationContext(), ex);
        // In debug mode, dump the heap on out-of-memory errors
        if (DebugFlags.isDebugMode() && (ex instanceof OutOfMemoryError))
        {
            String HeapDumpPath = FileSystemUtils.getSDCardPathWithSeparator(owner.activity.getApplicationContext()) + "KoTvGameBox.hprof";
            try
            {
                // An IOException from the dump is only printed, so the base handler still runs
                // afterwards.
                Debug.dumpHprofData(HeapDumpPath);
            }
            catch (IOException e1)
            {
                e1.printStackTrace();
            }
        }
        // Delegating last lets the base class do its own crash handling after the report and the
        // optional dump.
        super.uncaughtException(thread, ex);
    }

}

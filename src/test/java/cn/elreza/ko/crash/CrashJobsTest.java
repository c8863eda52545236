package cn.elreza.ko.crash;

import static org.junit.Assert.assertTrue;

import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

/**
 * Crash capture: the app's start makes CrashHandler the default handler; an uncaught error is
 * reported, the device described, and the error handed to the app core.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashJobsTest {

    private static boolean logged(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith(start));
    }

    @Test
    public void anUncaughtErrorIsReportedWithTheDeviceAndHandedToTheAppCore() throws InterruptedException {
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("worker failed");
        });
        worker.start();
        worker.join(10000);
        assertTrue(logged("DCAgent", "reportError error: java.lang.IllegalStateException: worker failed"));
        assertTrue(logged("CrashHandler", "SystemInformation MODEL : robolectric"));
        assertTrue(logged("AppContext", "handleException"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}

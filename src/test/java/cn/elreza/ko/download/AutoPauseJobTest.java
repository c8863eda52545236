/*
 * Runs one download of a generated 1.2 MB file from a local PlatformServer onto the first storage
 * device, and steers it with system broadcasts. It first sends a connectivity change with no
 * active network, then one with the network restored, then a media eject and a media mount for the
 * volume. Every download event's status is appended to statuses. waitFor looks only at events
 * after the list's current end, so each step waits for a new event rather than one seen earlier.
 * The server's per-file delay keeps the transfer running long enough to interrupt it, and the
 * delay is cleared before the final resume.
 */
package cn.elreza.ko.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.elreza.ko.download.task.DownloadControl;
import cn.elreza.ko.download.task.DownloadTaskManager;
import cn.elreza.ko.download.task.FileInfo;
import cn.elreza.ko.download.task.TaskState;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.storage.StorageManager;
import cn.elreza.ko.util.CIDUtils;
import standin.PlatformServer;

/**
 * Auto-pause and storage events: a running download pauses when the network goes and
 * when its storage is ejected, and goes on when they come back. In a class of its own: the app's
 * network and storage receivers register once per process, as on a device.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoPauseJobTest {

    private final AppDriver driver = new AppDriver();
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Integer> statuses = new CopyOnWriteArrayList<Integer>();
    /**
     * Started inside the test and stopped in close().
     */
    private PlatformServer slowServer;

    @After
    public void close() {
        slowServer.stop();
    }

    @Test
    public void networkLossAndStorageEjectPauseTheDownloadAndTheirReturnResumesIt() throws Exception {
        File root = Files.createTempDirectory("standin").toFile();
        File source = new File(root, "files/big.bin");
        source.getParentFile().mkdirs();
        byte[] bytes = new byte[1200000];
        // A fixed seed gives the same bytes on every run, and the final comparison checks against
        // them.
        new Random(34).nextBytes(bytes);
        Files.write(source.toPath(), bytes);
        slowServer = new PlatformServer(root);
        slowServer.start(0);
        slowServer.fileDelayMillis = 40;
        // The target folder sits on the first device's volume, so the eject and mount broadcasts
        // for that path apply to this download.
        String volume = StorageManager.getInstance().devices.get(0).path;
        File folder = new File(volume, "downloads");
        DownloadManager.getInstance().addListener(event -> statuses.add(event.status));
        // The file's cid and exact length go with the request, so the engine has a digest and size
        // to check against.
        DownloadManager.requestDownload(new FileInfo(slowServer.baseUrl() + "/big.bin", "big.bin", folder.getPath(),
                CIDUtils.getCidHex(source), source.length()));
        // The network is cut only once the task has reported status 101.
        driver.waitWhile(() -> !statuses.contains(101));

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so that the same network can be restored after the loss.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network set, the connectivity broadcast reads as a loss of network.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(106);
        shadowOf(connectivity).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(101);

        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_EJECT, Uri.fromFile(new File(volume))));
        waitFor(106);
        // After the eject, the partial file remains next to where the finished file will go.
        assertTrue(new File(folder, "big.bin.kod").exists());
        // With the delay cleared, the resumed transfer can finish quickly.
        slowServer.fileDelayMillis = 0;
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(new File(volume))));
        waitFor(103);
        // The last event must be the 103, so no later status followed completion.
        assertEquals(103, (int) statuses.get(statuses.size() - 1));
        // The whole file has to match the seeded bytes after two interruptions.
        assertArrayEquals(bytes, Files.readAllBytes(new File(folder, "big.bin").toPath()));
    }

    /** Waits for the next event with this status; a stop (106) also for the task's thread to end its run. */
    private void waitFor(int status) {
        // Marks where the new events begin, so statuses reported earlier do not satisfy this wait.
        int from = statuses.size();
        driver.waitWhile(() -> !statuses.subList(from, statuses.size()).contains(status));
        // Repeats the wait's condition, so a wait that ends without the status fails and shows the
        // full list.
        assertTrue(statuses.toString(), statuses.subList(from, statuses.size()).contains(status));
        if (status == 106) {
            // the task keeps its running mark until its thread's run has ended
            DownloadControl task = DownloadTaskManager.getInstance().getTask(slowServer.baseUrl() + "/big.bin");
            driver.waitWhile(task::isStopRequested);
        }
    }
}

/*
 * Tests DownloadManager against local servers. Every task event is collected through a listener,
 * and statuses() derives a fresh list of status codes from the collected events at each call. The
 * first test pauses a two-chunk download part-way, checks the chunk records and the partial file,
 * then resumes it to completion. The second test makes the first probe reach a socket that drops
 * the connection, then starts a server on that same port. The third checks that a bad URL and an
 * oversized file are both refused before any request is made.
 */
package cn.elreza.ko.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.elreza.ko.download.db.ChunkManager;
import cn.elreza.ko.download.task.DownloadTaskManager;
import cn.elreza.ko.download.task.FileInfo;
import cn.elreza.ko.download.task.TaskState;
import cn.elreza.ko.download.task2.DownloadRecord;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.util.CIDUtils;
import standin.PlatformServer;

/**
 * Download engine: files from a stand-in server through the app's download manager.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {

    /**
     * Provides the default test server, whose base URL and request log the refusal test uses.
     */
    private final AppDriver driver = new AppDriver();
    /**
     * A thread-safe list, because events may be appended while the test thread scans it.
     */
    private final List<TaskState> events = new CopyOnWriteArrayList<TaskState>();
    /**
     * Every download in these tests goes under the app's cache directory.
     */
    private final File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "downloads");
    private PlatformServer slowServer;

    @After
    public void close() {
        // Only the first two tests create slowServer, so it is null after the third.
        if (slowServer != null) {
            slowServer.stop();
        }
    }

    @Test
    public void downloadsInChunksPausesResumesAndChecksTheDigest() throws Exception {
        // The engine splits only files over 1 MiB (ChunkManager.computeChunkCount): 1.2 MB gives
        // two chunks. A slow server leaves time to pause half-way.
        File root = Files.createTempDirectory("standin").toFile();
        File source = new File(root, "files/big.bin");
        source.getParentFile().mkdirs();
        byte[] bytes = new byte[1200000];
        // A fixed seed gives reproducible content for the final byte comparison.
        new Random(6).nextBytes(bytes);
        Files.write(source.toPath(), bytes);
        slowServer = new PlatformServer(root);
        slowServer.start(0);
        slowServer.fileDelayMillis = 40;
        String url = slowServer.baseUrl() + "/big.bin";
        listen();

        DownloadManager.requestDownload(new FileInfo(url, "big.bin", folder.getPath(), CIDUtils.getCidHex(source), source.length()));
        // Waiting for a 101 event with finished > 0 ensures some bytes are written before the
        // pause.
        driver.waitWhile(() -> events.stream().noneMatch(e -> e.status == 101 && e.finished > 0));
        DownloadManager.pauseDownload(url);
        driver.waitWhile(() -> !statuses().contains(104));
        // the task keeps its running mark until its thread's run has ended and saved the chunks
        driver.waitWhile(() -> DownloadTaskManager.getInstance().getTask(url).isStopRequested());
        // Chunk records are looked up by the task's id, which comes from the task registered for
        // this URL.
        List<DownloadRecord> chunks = ChunkManager.getInstance().queryChunks(DownloadTaskManager.getInstance().getTask(url).getTaskInfo().id);
        assertEquals(2, chunks.size());
        // The sum over both chunks must lie strictly between 0 and 1,200,000, which shows the
        // pause came mid-transfer.
        long done = chunks.get(0).downloadedSize + chunks.get(1).downloadedSize;
        assertTrue(done + " of " + bytes.length, done > 0 && done < bytes.length);
        assertTrue(new File(folder, "big.bin.kod").exists());

        slowServer.fileDelayMillis = 0;
        // Resumes through DownloadTaskManager, the same object that holds the paused task.
        DownloadTaskManager.getInstance().resumeDownload(url);
        driver.waitWhile(() -> !statuses().contains(103));
        assertTrue(statuses().toString(), statuses().contains(103));
        assertArrayEquals(bytes, Files.readAllBytes(new File(folder, "big.bin").toPath()));
        // Once the download completes, no chunk records remain for the task.
        assertTrue(ChunkManager.getInstance().queryChunks(chunks.get(0).taskId).isEmpty());
    }

    @Test
    public void aProbeThatMeetsANetworkErrorIsRepeatedAndTheDownloadCompletes() throws Exception {
        File root = Files.createTempDirectory("standin").toFile();
        File source = new File(root, "files/small.bin");
        source.getParentFile().mkdirs();
        byte[] bytes = new byte[20000];
        new Random(7).nextBytes(bytes);
        Files.write(source.toPath(), bytes);
        // the first probe meets a host that drops the connection (error 203); then the server is up
        ServerSocket dropping = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int port = dropping.getLocalPort();
        // Accepts one connection and closes it at once, then closes the listening socket, which
        // frees the port.
        new Thread(() -> {
            try {
                dropping.accept().close();
                dropping.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
        String url = "http://127.0.0.1:" + port + "/small.bin";
        listen();

        // size and digest unknown, as for the emulator's resource pack: the probe gives the length
        DownloadManager.requestDownload(new FileInfo(url, "small.bin", folder.getPath(), null, 0L));
        // The server may bind the port only after the dropping socket has closed it.
        driver.waitWhile(() -> !dropping.isClosed());
        slowServer = new PlatformServer(root);
        // Started on the same port, so the repeated probe for the unchanged URL reaches it.
        slowServer.start(port);
        // the probe is repeated after five seconds, then the file comes whole
        driver.waitWhile(() -> slowServer.requests.isEmpty());
        // Also stops on 107, so a failed download ends the wait instead of running until the wait
        // gives up; the assertion below then tells the two cases apart.
        driver.waitWhile(() -> !statuses().contains(103) && !statuses().contains(107));
        assertTrue(statuses().toString(), statuses().contains(103));
        assertArrayEquals(bytes, Files.readAllBytes(new File(folder, "small.bin").toPath()));
    }

    @Test
    public void refusesABadUrlAndAFileLargerThanTheFreeSpace() {
        listen();
        // A string that is not a URL is refused with status 108 and error 201.
        DownloadManager.requestDownload(new FileInfo("no url", "a.zip", folder.getPath(), "", 10));
        // 1L << 50 is 1,125,899,906,842,624 bytes, more than the free space, which gives status
        // 108 with error 208.
        DownloadManager.requestDownload(new FileInfo(driver.server.baseUrl() + "/games/game100.zip", "b.zip",
                folder.getPath(), "", 1L << 50));
        driver.waitWhile(() -> events.size() < 2);
        assertEquals(108, events.get(0).status);
        assertEquals(201, events.get(0).error.errorCode);
        assertEquals(108, events.get(1).status);
        assertEquals(208, events.get(1).error.errorCode);
        // Refusing for lack of space must happen before any request for the file reaches the
        // server.
        assertTrue(driver.server.requests.toString(), !driver.server.requests.toString().contains("game100.zip"));
    }

    private void listen() {
        // Records every event of every task into events.
        DownloadManager.getInstance().addListener(new DownloadEventListener() {
            @Override
            public void onDownloadEvent(TaskState event) {
                events.add(event);
            }
        });
    }

    private List<Integer> statuses() {
        // Rebuilt at each call, so a polling lambda sees events that arrived since its previous
        // check.
        List<Integer> list = new CopyOnWriteArrayList<Integer>();
        for (TaskState event : events) {
            list.add(event.status);
        }
        return list;
    }
}

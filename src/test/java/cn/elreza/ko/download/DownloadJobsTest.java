package cn.elreza.ko.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.elreza.ko.TestKOApplication;
import cn.elreza.ko.download.task.FileInfo;
import cn.elreza.ko.download.task.TaskState;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.util.CIDUtils;

/**
 * J06 download engine: a file from the stand-in server, through the app's download manager.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {

    @Test
    public void downloadsAFileInRangesAndReportsCompletion() throws Exception {
        File source = new File("stubs/standin/files/game_big.png");
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "downloads");
        String url = TestKOApplication.server.baseUrl() + "/game_big.png";
        final List<Integer> states = new CopyOnWriteArrayList<Integer>();
        DownloadManager.getInstance().addListener(new DownloadEventListener() {
            @Override
            public void onDownloadEvent(TaskState event) {
                states.add(event.status);
            }
        });
        DownloadManager.requestDownload(new FileInfo(url, "game_big.png", folder.getPath(),
                CIDUtils.getCidHex(source), source.length()));
        new AppDriver().waitWhile(() -> !states.contains(103));
        assertTrue(states.toString(), states.contains(103));
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(new File(folder, "game_big.png").toPath()));
        assertTrue(TestKOApplication.server.requests.toString().contains("/game_big.png"));
    }
}

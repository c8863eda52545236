/*
 * Writes ROM files under the SD card path, then broadcasts a media mount so the app scans them.
 * For each file the app computes a cid and asks getOnlineGameInfo.do, which the test server
 * answers from byCid. A Volley finished-request listener counts the answers that have been
 * handled, so the wait ends only after every answer has been processed. Before the scan, game 204
 * is added with its file in another folder and game 203 is added with status 7, to check how the
 * scan treats games the app already knows. A second step installs a package and checks that
 * requestInstalledApkGames identifies it through apks_getfromname.do.
 */
package cn.elreza.ko.gm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.android.volley.VolleyUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import cn.elreza.ko.gm.db.GameDao;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.util.CIDUtils;
import cn.elreza.ko.util.FileSystemUtils;

/**
 * Storage scan on a mount event, and installed APKs identified: in a class of its own,
 * as the receivers the app's start registers serve the first test's application only.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageScanJobTest {

    private final AppDriver driver = new AppDriver();
    private final KoGameManager manager = KoGameManager.getInstance();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void mountScanFindsRomsAndInstalledApksAreIdentified() throws Exception {
        // Every ROM path below is built on this card path, which is also the path of the mount
        // broadcast.
        String card = FileSystemUtils.getSDCardPath(app);
        Map<String, Game> byCid = new HashMap<String, Game>();
        // Each ROM's content is its own path, so every file has a distinct cid, and byCid maps
        // that cid to the game the server should report.
        File nes = rom(card + "/KOGameBox/FC/roms/game200.nes", byCid, game(200, Game.TYPE_NES, "game200.nes", null, -1));
        // A zip stored under the PSP folder is expected to end up at status 2, with the zip's own
        // name as its file name.
        File zip = rom(card + "/VSGameBox/PSP/roms/game202.zip", byCid, game(202, Game.TYPE_PSP, "game202.iso", null, -1));
        rom(card + "/VSGameBox/FC/roms/game204.nes", byCid, game(204, Game.TYPE_NES, "game204.nes", null, -1));
        // Game 204 is installed elsewhere; game 203, a paused download, is found where it is saved.
        rom(card + "/games/game204.nes", byCid, null);
        // Game 204 is already known with its file under card/games; after the scan it must keep
        // that path and status 4.
        manager.addGame(game(204, Game.TYPE_NES, "game204.nes", card + "/games", 4));
        // The SMC file is given no entry in byCid: game 203 is expected to be matched through its
        // existing record at this path.
        File smc = rom(card + "/VSGameBox/SFC/roms/game203.smc", byCid, null);
        Game paused = game(203, Game.TYPE_SNES, "game203.smc", smc.getParent(), 7);
        // The wait below polls this same object, so it relies on the manager updating the instance
        // it was given.
        manager.addGame(paused);
        List<Integer> answered = new CopyOnWriteArrayList<Integer>();
        AtomicInteger delivered = new AtomicInteger();
        // Counts every finished request to getOnlineGameInfo.do, which shows the answer has gone
        // through Volley's delivery.
        VolleyUtil.getQueue(app).addRequestFinishedListener(request -> {
            if (request.getUrl().contains("getOnlineGameInfo.do")) {
                delivered.incrementAndGet();
            }
        });
        driver.server.register("/getOnlineGameInfo.do", params -> {
            JsonObject detail = new JsonObject();
            // The app sends the file's cid as fileCid, and the handler answers with the game
            // stored for it.
            Game game = byCid.get(params.get("fileCid"));
            detail.addProperty("gameID", game.getID());
            detail.addProperty("gameNameEn", game.getNameEn());
            detail.addProperty("packageName", game.getPackageName());
            detail.addProperty("type", game.getType());
            answered.add(game.getID());
            return detail;
        });
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(new File(card))));
        // Until each ROM is answered and each answer handled (game 204's leaves no trace).
        driver.waitWhile(() -> !answered.containsAll(Arrays.asList(200, 202, 204)) || delivered.get() < answered.size()
                || paused.getStatus() != 4);
        assertFound(200, 4, nes);
        assertTrue(manager.isGameInstalled(200));
        // Game 202, found as a zip, is expected at status 2 rather than 4.
        assertFound(202, 2, zip);
        assertFound(203, 4, smc);
        assertTrue(manager.isGameInstalled(203));
        assertTrue(answered.contains(204));
        assertEquals(4, manager.getGame(204).getStatus());
        // Game 204 keeps the path it was added with, although a copy was scanned under VSGameBox.
        assertEquals(card + "/games", manager.getGame(204).getFilePath());

        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.arcade";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // Registers the package with Robolectric's package manager so the app's query of installed
        // packages returns it.
        shadowOf(app.getPackageManager()).installPackage(info);
        driver.server.register("/apks_getfromname.do", params -> {
            JsonArray games = new JsonArray();
            // The server answers only for the test's package name and returns an empty array
            // otherwise.
            if (params.get("pkgNames").contains("com.example.arcade")) {
                JsonObject summary = new JsonObject();
                summary.addProperty("gameID", 201);
                summary.addProperty("gameNameEn", "Arcade");
                summary.addProperty("packageName", "com.example.arcade");
                summary.addProperty("type", Game.TYPE_APK);
                summary.addProperty("fileSize", 10);
                games.add(summary);
            }
            return games;
        });
        // The answer arrives asynchronously, so the test polls until game 201 exists.
        manager.requestInstalledApkGames();
        driver.waitWhile(() -> manager.getGame(201) == null);
        assertEquals(4, manager.getGame(201).getStatus());
        assertTrue(manager.isGameInstalled(201));
    }

    /**
     * The file name is set to the package name, which the scanned games also carry.
     */
    private static Game game(int id, int type, String packageName, String filePath, int status) {
        Game game = new Game();
        game.setID(id);
        game.setType(type);
        game.setNameEn("Game " + id);
        game.setPackageName(packageName);
        game.setFileName(packageName);
        game.setFilePath(filePath);
        game.setStatus(status);
        return game;
    }

    /** Writes a ROM of its own content; the stand-in identifies its cid as the given game. */
    private static File rom(String path, Map<String, Game> byCid, Game game) throws Exception {
        File rom = new File(path);
        rom.getParentFile().mkdirs();
        // Writing the path itself as content makes each file unique, and so gives each file its
        // own cid.
        Files.write(rom.toPath(), path.getBytes());
        // A null game writes the file without registering a server answer for it.
        if (game != null) {
            byCid.put(CIDUtils.getCidHex(rom), game);
        }
        return rom;
    }

    /** The game is in the library, in memory and stored, at the status with the scanned file. */
    private void assertFound(int id, int status, File rom) {
        // The same checks run against the in-memory game and the stored record.
        for (Game game : new Game[] {manager.getGame(id), GameDao.getInstance().queryGame(id)}) {
            assertEquals(status, game.getStatus());
            assertEquals(rom.getParent(), game.getFilePath());
            assertEquals(rom.getName(), game.getFileName());
        }
    }
}

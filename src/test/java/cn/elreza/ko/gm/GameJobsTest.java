/*
 * Covers KoGameManager's handling of game files. A zip game is downloaded from the test server,
 * unpacked into its ROM directory and recorded with status 4. refreshGames reconciles stored games
 * with the files on disk and drops any whose file is missing. A shell command through ShellUtils
 * must return even when it writes a large amount to stderr.
 */
package cn.elreza.ko.gm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Application;

import java.io.File;
import java.nio.file.Files;

import cn.elreza.ko.gm.db.GameDao;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.storage.StoragePaths;
import cn.elreza.ko.util.ShellUtils;

/**
 * After download (a zip game) and game library (reconcile with files): through the app's
 * game manager as the app's start set it up, against the platform stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {

    private final AppDriver driver = new AppDriver();
    private final KoGameManager manager = KoGameManager.getInstance();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void zipGameDownloadsUnzipsAndStaysInstalled() {
        Game game = new Game();
        game.setID(100);
        game.setType(Game.TYPE_OPK);
        game.setNameEn("Street Brawl");
        game.setPackageName("game100.nes");
        game.setFileUrl(driver.server.baseUrl() + "/games/game100.zip");
        // 413 is the declared size of the zip, while the unpacked ROM checked below is 2052 bytes.
        game.setFileSize(413);
        game.setFilePath(StoragePaths.getInstance(RuntimeEnvironment.getApplication()).getRomPath(RuntimeEnvironment.getApplication(), Game.TYPE_OPK));
        manager.downloadGame(game);
        // The null check is needed because the game may not be registered with the manager yet
        // when polling starts.
        driver.waitWhile(() -> manager.getGame(100) == null || manager.getGame(100).getStatus() != 4);

        File rom = new File(game.getFilePath(), "game100.nes");
        assertEquals(4, manager.getGame(100).getStatus());
        assertTrue(rom.getPath(), rom.isFile() && rom.length() == 2052);
        // The zip is removed after unpacking, leaving only the ROM.
        assertFalse(new File(game.getFilePath(), "game100.zip").exists());
        assertTrue(manager.isGameInstalled(100));
        Game stored = GameDao.getInstance().queryGame(100);
        assertEquals(4, stored.getStatus());
        assertEquals("game100.nes", stored.getFileName());
    }

    @Test
    public void refreshDropsGamesWhoseFileIsGone() throws Exception {
        String roms = StoragePaths.getInstance(app).getRomPath(app, Game.TYPE_NES);
        new File(roms).mkdirs();
        // Only kept.nes gets a file on disk (one byte); gone.nes exists only as a stored record.
        Files.write(new File(roms, "kept.nes").toPath(), new byte[] {1});
        for (String name : new String[] {"kept.nes", "gone.nes"}) {
            Game game = new Game();
            // Ids 301 and 302 are chosen by the file name so the assertions can refer to each
            // game.
            game.setID(name.startsWith("kept") ? 301 : 302);
            game.setType(Game.TYPE_NES);
            game.setPackageName(name);
            game.setFilePath(roms);
            game.setStatus(4);
            GameDao.getInstance().insertGame(game);
        }
        // The assertions follow with no wait, so they depend on refreshGames having finished its
        // reconciliation by the time it returns.
        manager.refreshGames();
        assertEquals(4, manager.getGame(301).getStatus());
        assertNull(manager.getGame(302));
        assertNull(GameDao.getInstance().queryGame(302));
    }

    /** The root shell of a silent install: a command with much error output still ends. */
    @Test
    public void aShellCommandWithMuchErrorOutputEnds() {
        // A one-element array lets the lambda hand its result back to the test thread.
        ShellUtils.CommandResult[] result = new ShellUtils.CommandResult[1];
        Thread run = new Thread(() -> result[0] = ShellUtils.execCommand(
                "head -c 200000 /dev/zero | tr '\\0' x >&2; echo done", false));
        // As a daemon, a command that never returns cannot keep the JVM alive after the test.
        run.setDaemon(true);
        run.start();
        driver.waitWhile(run::isAlive);
        assertFalse(run.isAlive());
        assertEquals("done\n", result[0].successMsg);
        // The whole stderr output is captured, character for character.
        assertEquals(200000, result[0].errorMsg.length());
    }
}

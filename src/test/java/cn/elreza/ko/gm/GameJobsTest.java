package cn.elreza.ko.gm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import cn.elreza.ko.gm.db.GameDao;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.storage.StoragePaths;

/**
 * J07 after download, J08 game library, J09 storage scan: through the app's game manager, as the
 * app's start set it up, against the platform stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {

    private final AppDriver driver = new AppDriver();
    private final KoGameManager manager = KoGameManager.getInstance();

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
        game.setFileSize(413);
        game.setFilePath(StoragePaths.getInstance(RuntimeEnvironment.getApplication()).getRomPath(RuntimeEnvironment.getApplication(), Game.TYPE_OPK));
        manager.downloadGame(game);
        driver.waitWhile(() -> manager.getGame(100) == null || manager.getGame(100).getStatus() != 4);

        File rom = new File(game.getFilePath(), "game100.nes");
        assertEquals(4, manager.getGame(100).getStatus());
        assertTrue(rom.getPath(), rom.isFile() && rom.length() == 2052);
        assertFalse(new File(game.getFilePath(), "game100.zip").exists());
        assertTrue(manager.isGameInstalled(100));
        Game stored = GameDao.getInstance().queryGame(100);
        assertEquals(4, stored.getStatus());
        assertEquals("game100.nes", stored.getFileName());
    }
}

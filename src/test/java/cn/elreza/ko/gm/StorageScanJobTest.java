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

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.util.CIDUtils;
import cn.elreza.ko.util.FileSystemUtils;

/**
 * J09 storage scan on a mount event (J34), and installed APKs identified: in a class of its own,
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
    public void mountScanFindsARomAndInstalledApksAreIdentified() throws Exception {
        File roms = new File(FileSystemUtils.getSDCardPath(app), "KOGameBox/FC/roms");
        roms.mkdirs();
        File rom = new File(roms, "game200.nes");
        Files.write(rom.toPath(), new byte[] {'N', 'E', 'S', 26, 2});
        String cid = CIDUtils.getCidHex(rom);
        driver.server.register("/getOnlineGameInfo.do", params -> {
            JsonObject detail = new JsonObject();
            if (cid.equals(params.get("fileCid"))) {
                detail.addProperty("gameID", 200);
                detail.addProperty("gameNameEn", "Found Game");
                detail.addProperty("packageName", "game200.nes");
                detail.addProperty("type", Game.TYPE_NES);
            }
            return detail;
        });
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(new File(FileSystemUtils.getSDCardPath(app)))));
        driver.waitWhile(() -> manager.getGame(200) == null);
        assertEquals(roms.getPath(), manager.getGame(200).getFilePath());
        assertEquals("game200.nes", manager.getGame(200).getFileName());

        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.arcade";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        driver.server.register("/apks_getfromname.do", params -> {
            JsonArray games = new JsonArray();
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
        manager.requestInstalledApkGames();
        driver.waitWhile(() -> manager.getGame(201) == null);
        assertEquals(4, manager.getGame(201).getStatus());
        assertTrue(manager.isGameInstalled(201));
    }
}

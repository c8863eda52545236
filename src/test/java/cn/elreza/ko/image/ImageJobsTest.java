/*
 * Checks two routes by which the app shows images. The first launches the app, goes home, waits
 * until every HomeDownloadImageView shows a bitmap, and counts the server's requests for the
 * shared icon. The second copies a PNG into DrawableLoader's resource folder as opening_main.png
 * and checks that the launch screen's background is built from it. shownWidth searches a view tree
 * depth-first and returns the width of the first bitmap it finds.
 */
package cn.elreza.ko.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import cn.elreza.ko.game.DrawableLoader;
import cn.elreza.ko.mobile.widgets.HomeDownloadImageView;
import cn.elreza.ko.start.AppDriver;
import cn.elreza.ko.util.SharedPreferenceUtils;

/**
 * Images: network images through ImageManager's loader and memory cache, and drawables of the
 * unpacked resource folder through DrawableLoader.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageJobsTest {

    /**
     * Provides the launch, click, view lookup and test server that these tests use.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    /** The width of the bitmap an image view shows, or 0. */
    private static int shownWidth(View view) {
        // Only a BitmapDrawable has a width to report; any other drawable is treated like an empty
        // view.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().getWidth();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                int width = shownWidth(((ViewGroup) view).getChildAt(i));
                // The first descendant with a positive width wins, so a tile reports its first
                // shown bitmap.
                if (width > 0) {
                    return width;
                }
            }
        }
        return 0;
    }

    @Test
    public void homeTilesShowTheirIconsFromOneDownloadThroughTheCache() {
        // Stored before the launch, so the app reads this value during start.
        SharedPreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstVisited", false);
        driver.launch();
        driver.click("go_home");
        driver.waitWhile(() -> driver.views(HomeDownloadImageView.class).isEmpty());
        List<HomeDownloadImageView> tiles = driver.views(HomeDownloadImageView.class);
        // Every tile must show a bitmap before the widths are checked.
        driver.waitWhile(() -> tiles.stream().anyMatch(tile -> shownWidth(tile) == 0));
        assertTrue(tiles.size() > 1);
        for (HomeDownloadImageView tile : tiles) {
            assertEquals(64, shownWidth(tile));
        }
        // All tiles share one icon, so exactly one request for it means the rest came from the
        // cache; the trailing space in the prefix excludes paths that only begin with
        // /game_icon.png.
        assertEquals(1, driver.server.requests.stream().filter(request -> request.startsWith("/game_icon.png ")).count());
        assertTrue(ImageManager.getInstance().imageCache.size() > 0);
    }

    @Test
    public void theLaunchScreenBackgroundComesFromTheUnpackedResourceFolder() throws Exception {
        // resFolder is a private static field, so it is read through reflection to find where
        // DrawableLoader looks.
        File drawables = new File((String) ReflectionHelpers.getStaticField(DrawableLoader.class, "resFolder"), "drawable");
        drawables.mkdirs();
        // REPLACE_EXISTING lets the copy succeed when a file from an earlier run is already there.
        Files.copy(new File("stubs/standin/files/banner.png").toPath(), new File(drawables, "opening_main.png").toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        driver.launch();
        // setPackage keeps the intent inside this app.
        driver.open(new Intent("ko.intent.action.START_GAME").setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        Drawable background = ((ImageView) driver.find("opening_iv_bg")).getBackground();
        assertTrue(String.valueOf(background), background instanceof BitmapWrapperDrawable);
        // 360 is the width of the copied banner, which shows the background was loaded from that
        // file.
        assertEquals(360, ((BitmapWrapperDrawable) background).getBitmap().getWidth());
    }
}

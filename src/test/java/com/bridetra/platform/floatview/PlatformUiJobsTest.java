/*
 * Tests the platform UI hosted by a plain Robolectric activity acting as the game, after
 * DKPlatform is initialised with it in setUp. It covers the float window attaching and docking at
 * the left edge after a drag, and the exit dialog's cancel and exit buttons. It also covers the ad
 * page's close, the download manager's delete, and the gift and message lists filled from the
 * driver's server. Views are found by name through ResourceUtil or by fixed child positions in the
 * layouts. Loading is asynchronous, so the tests wait with driver.waitWhile.
 */
package com.bridetra.platform.floatview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import cn.elreza.ko.start.AppDriver;
import com.bridetra.platform.DKPlatform;
import com.bridetra.platform.constant.ViewType;
import com.bridetra.platform.ui.DKContainerActivity;
import com.bridetra.platform.ui.DKDownloadManagerActivity;
import com.bridetra.platform.ui.util.DKDialogUtil;
import com.bridetra.platform.util.DataCache;
import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.view.AdPageView;

/**
 * The platform UI as a game shows it from its own activity (the README's example): the float
 * window, the exit dialog, and the gift and message lists from the platform server.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformUiJobsTest {

    private final AppDriver driver = new AppDriver();
    private Activity game;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so windows and dialogs can
        // attach to it before DKPlatform is initialised.
        game = Robolectric.buildActivity(Activity.class).setup().get();
        DKPlatform.getInstance().init(game, "1001", "key", "10001", false);
    }

    /**
     * Builds a MotionEvent at (x, y) with meta state 0 and delivers it straight to the view,
     * bypassing the activity's dispatch.
     */
    private void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void theFloatWindowShowsAndDocksAtTheEdge() {
        DKFloatWindow window = new DKFloatWindow(game);
        // Gives the window 600 ms on the driver's clock to attach and show its icon.
        driver.settle(600);
        assertTrue(window.rootLayout.isAttachedToWindow());
        assertEquals(View.VISIBLE, window.floatIcon.getVisibility());

        // A drag from (200, 400) to (20, 300), released close to the left edge.
        touch(window.rootLayout, MotionEvent.ACTION_DOWN, 200, 400);
        touch(window.rootLayout, MotionEvent.ACTION_MOVE, 20, 300);
        touch(window.rootLayout, MotionEvent.ACTION_UP, 20, 300);
        driver.settle(400);
        // Docked means x equals minus 61 dp converted to pixels, which places the window left of
        // the screen's edge.
        assertEquals(-DataCache.dipToPx(game, 61), window.windowParams.x);
    }

    @Test
    public void theExitDialogExitsTheGameOrCancels() {
        List<String> exits = new ArrayList<String>();
        // Cancel must close the dialog without running the exit Runnable.
        DKDialogUtil.getInstance().showExitDialog(game, () -> exits.add("exit"), false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(ResourceUtil.getId(game, "bd_tv_cancel")).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(exits.isEmpty());

        DKDialogUtil.getInstance().showExitDialog(game, () -> exits.add("exit"), false);
        dialog = ShadowDialog.getLatestDialog();
        // Exit runs the Runnable once, so exits holds a single entry.
        dialog.findViewById(ResourceUtil.getId(game, "bd_tv_exit")).performClick();
        assertEquals("[exit]", exits.toString());
    }

    @Test
    public void theAdPageClosesAndTheDownloadListDeletesAGame() {
        List<String> closed = new ArrayList<String>();
        // onDestroy is overridden to record that the close button tears the page down.
        AdPageView ad = new AdPageView(game) {
            @Override
            public void onDestroy() {
                closed.add("closed");
            }
        };
        game.setContentView(ad);
        ad.findViewById(ResourceUtil.getId(game, "btn_close")).performClick();
        assertEquals(View.GONE, ad.getVisibility());
        assertEquals("[closed]", closed.toString());

        // Starts one download from the local server, so the manager's list has an entry to delete.
        DKPlatform.getInstance().getGameDownloader().startDownloadGame("com.example.game", "Game", "",
                "1.0", driver.server.baseUrl() + "/games/game100.zip", "");
        driver.open(new Intent(game, DKDownloadManagerActivity.class));
        // The manager's content sits in android.R.id.custom. Its first child is the fragment's
        // view, and that view's first child's first child is the ListView, so a layout change
        // breaks these positions.
        ViewGroup fragment = (ViewGroup) ((ViewGroup) driver.current().findViewById(android.R.id.custom)).getChildAt(0);
        ListView list = (ListView) ((ViewGroup) fragment.getChildAt(0)).getChildAt(0);
        driver.waitWhile(() -> list.getCount() == 0);
        // Calls the long-click listener directly for position 0 to raise the delete dialog, then
        // confirms it with its right button.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(ResourceUtil.getId(game, "dialog_button_right")).performClick();
        // The list reaching zero rows shows the entry was removed.
        driver.waitWhile(() -> list.getCount() != 0);
        assertEquals(0, list.getCount());
    }

    @Test
    public void anEmptyDownloadListShowsItsEmptyView() {
        driver.open(new Intent(game, DKDownloadManagerActivity.class));
        ViewGroup fragment = (ViewGroup) ((ViewGroup) driver.current().findViewById(android.R.id.custom)).getChildAt(0);
        ViewGroup root = (ViewGroup) fragment.getChildAt(0);
        // the page's title shows the counts once the list has loaded
        driver.waitWhile(() -> !"0/0".equals(String.valueOf(driver.current().getTitle())));
        // Once the title reads 0/0 the list has loaded empty, and the root's child at index 1 is
        // the empty view.
        assertEquals(0, ((ListView) root.getChildAt(0)).getCount());
        assertEquals(View.VISIBLE, root.getChildAt(1).getVisibility());
    }

    /**
     * Opens DKContainerActivity for a view type by its enum name. An adapter appearing on the list
     * marks the load as done.
     */
    private ListView openList(ViewType type, String listId) {
        Intent intent = new Intent(game, DKContainerActivity.class).putExtra("dk_view_type", type.name());
        driver.open(intent);
        driver.waitWhile(() -> ((ListView) driver.find(listId)).getAdapter() == null);
        return (ListView) driver.find(listId);
    }

    @Test
    public void theGiftAndMessageListsFillFromThePlatformServerOrShowEmpty() {
        assertEquals(2 + 1, openList(ViewType.VT_DeskToolsGiftsView, "dk_gifts_list").getCount());
        assertTrue(driver.texts().contains("新手礼包"));
        assertEquals(2 + 1, openList(ViewType.VT_DeskToolsMessageView, "dk_message_list").getCount());
        assertTrue(driver.texts().contains("欢迎"));

        // An empty gift list shows the empty view.
        driver.server.register("/bridetra/gift/list.do", params -> {
            // This empty gifts array replaces the server's answer for the gift request that
            // follows.
            JsonObject data = new JsonObject();
            data.add("gifts", new JsonArray());
            return data;
        });
        Intent intent = new Intent(game, DKContainerActivity.class)
                .putExtra("dk_view_type", ViewType.VT_DeskToolsGiftsView.name());
        driver.open(intent);
        // Waits for the empty view; the list itself must then be GONE, not just empty.
        driver.waitWhile(() -> driver.find("dk_gifts_not_exist").getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, driver.find("dk_gifts_not_exist").getVisibility());
        assertEquals(View.GONE, driver.find("dk_gifts_list").getVisibility());
    }

    @Test
    public void aMessageWhoseSourceHasAPercentSignOpens() {
        // the stand-in's own list, with a percent sign in its first message's source
        driver.server.register("/bridetra/message/list.do", params -> {
            // Loads the message list fixture from stubs/standin/data, replaces its ${server}
            // placeholder with the driver's base URL, then gives the first message a source
            // containing a percent sign.
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/standin/data/bridetra_message_list.json")),
                    StandardCharsets.UTF_8).replace("${server}", driver.server.baseUrl())).getAsJsonObject();
            data.getAsJsonArray("messages").get(0).getAsJsonObject().addProperty("source", "运营 100%");
            return data;
        });
        ListView list = openList(ViewType.VT_DeskToolsMessageView, "dk_message_list");
        // Clicks row 0 using a view from the adapter; the detail must show the source with its
        // percent sign intact.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(driver.describe(), driver.texts().contains("From: 运营 100%"));
    }
}

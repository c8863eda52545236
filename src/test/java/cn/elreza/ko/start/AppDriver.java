package cn.elreza.ko.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.elreza.ko.TestKOApplication;
import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.mobile.activity.LaunchActivity;
import cn.elreza.ko.util.EncryptUtils;
import standin.Accounts;
import standin.PlatformServer;

/**
 * Drives the app as a user would, with Robolectric as the host (TestKOApplication has started
 * the platform stand-in server and pointed the app at it): runs the launcher, follows each activity the app starts or
 * finishes, and after each step prints the screen (activity and texts) and writes a PNG of it.
 */
public class AppDriver {

    public final PlatformServer server = TestKOApplication.server;
    public final List<String> outside = new ArrayList<String>();
    /** The app's activities opened so far, by simple name, in order. */
    public final List<String> opened = new ArrayList<String>();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<ActivityController<? extends Activity>>();
    private final Deque<Intent> forResult = new ArrayDeque<Intent>();
    private final Application app = RuntimeEnvironment.getApplication();
    private int shots;

    /** Opens the launcher activity and lets it settle. */
    public Activity launch() {
        open(new Intent(app, LaunchActivity.class), null);
        settle(500);
        return current();
    }

    /**
     * Begins behind the app-key check, as tests may (the DES key the native key library would
     * give on a licensed device), then logs the guest in.
     */
    public void loginAsGuest() {
        UserInfoCache cache = UserInfoCache.loadLastAccount();
        beginBehindKeyCheck();
        cache.autoLogin(null);
        waitWhile(() -> !cache.isLogin() || cache.isLogining());
    }

    /**
     * Lets the start's own auto-login (which the refused key stops) end, then gives the app and
     * the stand-in's account service the DES key.
     */
    public void beginBehindKeyCheck() {
        waitWhile(UserInfoCache.loadLastAccount()::isLogining);
        EncryptUtils.setDesKey("kotest01");
        server.setDesKey("kotest01");
        new Accounts().registerOn(server, "");
    }

    /** Lets the app run (up to 15 s of its clock) while the condition holds. */
    public void waitWhile(BooleanSupplier condition) {
        for (int i = 0; i < 150 && condition.getAsBoolean(); i++) {
            settle(100);
        }
    }

    /** Opens an activity of the app as another app or the system would, and lets it settle. */
    public void open(Intent intent) {
        open(intent, null);
        settle(300);
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Lets the app run for the given time: its main looper, its network threads, its clock. */
    public void settle(long millis) {
        for (long left = millis; left > 0; left -= 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
            draw();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    public void click(String idName) {
        View view = find(idName);
        if (view == null) {
            throw new IllegalStateException("no view " + idName + " on " + describe());
        }
        view.performClick();
        settle(500);
    }

    public void type(String idName, String text) {
        ((TextView) find(idName)).setText(text);
        settle(200);
    }

    public void back() {
        current().onBackPressed();
        settle(500);
    }

    /** The view with this id name that shows on screen (a pager's other pages don't). */
    public View find(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0 || current() == null) {
            return null;
        }
        List<View> found = new ArrayList<View>();
        collect(current().getWindow().getDecorView(), id, found);
        for (View view : found) {
            if (view.getGlobalVisibleRect(new Rect())) {
                return view;
            }
        }
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** The views of this type on the current screen, in layout order. */
    public <T> List<T> views(Class<T> type) {
        List<T> found = new ArrayList<T>();
        if (current() != null) {
            collect(current().getWindow().getDecorView(), type, found);
        }
        return found;
    }

    private static <T> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** The texts on screen, in layout order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<String>();
        if (current() != null) {
            collect(current().getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public String describe() {
        return (current() == null ? "(no activity)" : current().getClass().getSimpleName()) + " " + texts();
    }

    /** Prints the screen and writes target/start/NN-Activity.png. */
    public void screen() {
        String name = current() == null ? "none" : current().getClass().getSimpleName();
        System.out.println("screen " + (++shots) + ": " + describe());
        if (current() == null) {
            return;
        }
        View root = current().getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start/" + String.format("%02d", shots) + "-" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            System.out.println("no png: " + e);
        }
    }

    /** Runs steps such as "click:go_home", "type:id=text", "back", "wait:3", each followed by a screen. */
    public void run(String steps) {
        screen();
        for (String step : steps.split(",")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("step: " + step);
            if (step.startsWith("click:")) {
                click(step.substring(6));
            } else if (step.startsWith("type:")) {
                String[] parts = step.substring(5).split("=", 2);
                type(parts[0], parts[1]);
            } else if (step.equals("back")) {
                back();
            } else if (step.startsWith("wait:")) {
                settle((long) (Double.parseDouble(step.substring(5)) * 1000));
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            screen();
        }
    }

    /** Draws a frame, as the display would, so scrolls (a pager's page turn) move on. */
    private void draw() {
        if (current() != null) {
            current().getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        }
    }

    /** Opens started activities, closes finished ones, hands results back. */
    private void follow() {
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(app).getNextStartedActivityForResult()) != null) {
            open(started.intent, started.requestCode >= 0 ? started.intent : null);
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            ActivityController<? extends Activity> top = stack.pop();
            Activity done = top.get();
            ShadowActivity shadow = shadowOf(done);
            top.pause().stop().destroy();
            Intent request = forResult.isEmpty() ? null : forResult.peek();
            if (request != null && request.getComponent() != null
                    && request.getComponent().getClassName().equals(done.getClass().getName()) && !stack.isEmpty()) {
                forResult.pop();
                shadowOf(stack.peek().get()).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
            }
            if (!stack.isEmpty()) {
                stack.peek().restart().start().resume();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, Intent request) {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null || !info.activityInfo.packageName.equals(app.getPackageName())) {
            outside.add(String.valueOf(intent));
            System.out.println("started outside the app: " + intent);
            return;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
            intent.setClassName(app, info.activityInfo.name);
            if (!stack.isEmpty()) {
                stack.peek().pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            if (!stack.isEmpty()) {
                stack.peek().stop();
            }
            stack.push(controller);
            opened.add(cls.getSimpleName());
            if (request != null) {
                forResult.push(intent);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public void close() {
        while (!stack.isEmpty()) {
            stack.pop().pause().stop().destroy();
        }
    }
}

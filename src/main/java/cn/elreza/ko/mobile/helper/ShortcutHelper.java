/*
 * Creates, detects and removes launcher home-screen shortcuts with the INSTALL_SHORTCUT and
 * UNINSTALL_SHORTCUT broadcasts. Both create methods first check this app's requested permissions
 * against a launcher-derived prefix, then ask hasShortcut. hasShortcut trusts a SharedPreferences
 * flag for each name before it queries the launcher's favorites provider; create sets that flag
 * and remove clears it. Game shortcuts come through loadGameIcon, which loads an icon
 * asynchronously and lets ShortcutIconCallback call createGameShortcut. The launcher authority is
 * found by scanning installed content providers, and the favorites URI built from it is cached in
 * a static field.
 */
package cn.elreza.ko.mobile.helper;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.activity.GameDetailActivity;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.report.ReportEvent;
import cn.elreza.ko.tv.baidu.ExtraKeys;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.ko.util.ToastUtils;

import java.util.List;

/**
 * 桌面快捷方式帮助类
 */
public class ShortcutHelper {

    static final Logger log = Logger.getLogger(ShortcutHelper.class);

    // the uri of favorites
    private static String favoritesUri = null;

    // get default home package name
    private static String getHomePackageName(Context context) {
        // Returns the package of the activity that resolves HOME. It returns empty when nothing
        // resolves or when the result is the system "android" package, the resolver shown when no
        // default launcher is set.
        String name = "";
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = context.getPackageManager().resolveActivity(intent,
                0);
        if (info != null) {
            if (info.activityInfo != null) {
                if (info.activityInfo.packageName.equals("android"))
                    name = "";
                else
                    name = info.activityInfo.packageName;
            }
        }

        return name;
    }

    /**
     * create home shortcut
     */
    public static void createHomeShortcut(Context context, int shortcutIconId,
                                          String shortcutName, Class<?> newClass) {

        String packeageName;
        // If a launcher provider is guarded by the standard READ_SETTINGS permission, the prefix
        // is empty. Otherwise it is the default home package: with home app com.example.home, this
        // app must request some permission starting with com.example.home.
        String authority = findLauncherAuthority(context, "com.android.launcher.permission.READ_SETTINGS");
        if (authority == null || authority.trim().isEmpty()) {
            packeageName = getHomePackageName(context);
        } else {
            packeageName = "";
        }

        boolean hasPer = false;

        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            String[] requestedPermissions = packageInfo.requestedPermissions;
            if (requestedPermissions != null) {
                for (String str : requestedPermissions) {

                    if (!TextUtils.isEmpty(str)) {

                        // With an empty prefix, startsWith is true for every string, so any
                        // non-empty requested permission sets hasPer. If this package's info
                        // cannot be found, hasPer stays false.
                        if (str.startsWith(packeageName)) {
                            hasPer = true;
                        }
                    }

                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Without a matching permission, nothing is broadcast, recorded or reported.
        if (!hasPer) {
            return;
        }

        // hasShortcut also returns true from the preference flag alone, so a name this class
        // created before is not sent again.
        if (hasShortcut(context, shortcutName)) {
            new StringBuilder().append("shortCut ").append(shortcutName).append(" is already exists!");
            return;
        }

        // The flag is written before the broadcast, so later hasShortcut calls return true even if
        // the launcher never adds the shortcut.
        SharedPreferenceUtils.setBoolean(context, shortcutName + "_shortCut", true);

        // 隐式意图调启
        Intent shortcutIntent = new Intent();
        // The launch intent carries an action and an explicit component, and the component decides
        // which activity starts. The value 15 is passed under ExtraKeys.startGameFrom.
        shortcutIntent.setAction("ko.intent.action.GAME_DETAIL");
        shortcutIntent.addCategory(Intent.CATEGORY_DEFAULT);
        shortcutIntent.putExtra(ExtraKeys.startGameFrom, 15);
        // CLEAR_TOP with NEW_TASK brings an existing task forward and removes the activities above
        // the target instead of stacking a new copy.
        shortcutIntent
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
        shortcutIntent.setComponent(new ComponentName(context, newClass));

        // 快捷方式UI与功能的信息类
        Intent intendToFunction = new Intent();
        intendToFunction.putExtra("duplicate", false); // 是否允许重复创建
        intendToFunction.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        // The icon is decoded straight from the resource without scaling, unlike in
        // createGameShortcut.
        intendToFunction.putExtra(Intent.EXTRA_SHORTCUT_ICON,
                BitmapFactory.decodeResource(context.getResources(), shortcutIconId));
        intendToFunction.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutName);
        intendToFunction.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);

        context.sendBroadcast(intendToFunction);

        ReportEvent event = new ReportEvent();
        event.setEventId("create_Home_Shortcut");
        KoReporter.report(context, event);

        // create tips
        ToastUtils.showToast(context, context.getResources().getString(R.string.ko_tip_shortcut_sucess, shortcutName));
    }


    /**
     * create game shortcut
     */

    public static void createGameShortcut(Context context, Bitmap shortcutIcon,
                                          String shortcutName, int gameId, Class<?> newClass) {

        // A null bitmap ends the call before any permission check or preference write.
        if (null == shortcutIcon) {
            return;
        }

        // Same permission gate as createHomeShortcut: an empty prefix lets any non-empty requested
        // permission through.
        String packeageName;
        String authority = findLauncherAuthority(context, "com.android.launcher.permission.READ_SETTINGS");
        if (authority == null || authority.trim().isEmpty()) {
            packeageName = getHomePackageName(context);
        } else {
            packeageName = "";
        }

        boolean hasPer = false;

        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            String[] requestedPermissions = packageInfo.requestedPermissions;
            if (requestedPermissions != null) {
                for (String str : requestedPermissions) {

                    if (!TextUtils.isEmpty(str)) {

                        if (str.startsWith(packeageName)) {
                            hasPer = true;
                        }
                    }

                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (!hasPer) {
            return;
        }

        if (hasShortcut(context, shortcutName)) {
            new StringBuilder().append("shortCut ").append(shortcutName).append(" is already exists!");
            return;
        }

        SharedPreferenceUtils.setBoolean(context, shortcutName + "_shortCut",
                true);

        // 隐式意图调启
        Intent shortcutIntent = new Intent();
        shortcutIntent.setAction("ko.intent.action.GAME_DETAIL");
        shortcutIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // The game ID travels in this extra to the target activity. Unlike the home shortcut, no
        // task flags are set.
        shortcutIntent.putExtra("KOExtenal_Game_ID", gameId);
        shortcutIntent.setComponent(new ComponentName(context, newClass));

        // 快捷方式UI与功能的信息类
        Intent intendToFunction = new Intent();
        intendToFunction.putExtra("duplicate", false); // 是否允许重复创建
        intendToFunction
                .setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        // 图标
        int icon_size = (int) context.getResources().getDimension(android.R.dimen.app_icon_size);

        Bitmap icon_bitmap = null;
        // If scaling throws, the message is logged and the unscaled bitmap is used, so the
        // broadcast still carries an icon.
        try {
            icon_bitmap = Bitmap.createScaledBitmap(shortcutIcon, icon_size,
                    icon_size, true);
        } catch (Exception ex) {
            log.e("create short icon fail,erro:" + ex.getMessage());
        }
        if (null == icon_bitmap) {
            icon_bitmap = shortcutIcon;
        }
        intendToFunction.putExtra(Intent.EXTRA_SHORTCUT_ICON, icon_bitmap);
        // 名称
        intendToFunction.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutName);
        // 此次远程调用的Intent意图(启动的小图标)
        intendToFunction.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);

        context.sendBroadcast(intendToFunction);

        // The report carries the game ID both as event data and in the game ID field.
        ReportEvent event = new ReportEvent();
        event.setEventId("create_Game_Shortcut");
        event.setEventData(String.valueOf(gameId));
        event.setGameId(String.valueOf(gameId));
        event.setEventId("create_Game_Shortcut");
        KoReporter.report(context, event);
    }


    /**
     * Prefers the desk icon cached in EntryCache for this game ID. It falls back to the game's own
     * icon URL when there is no cache entry or the desk icon is null or at most one character, so
     * a deskIcon of "" or "x" uses game.getIconUrl(). The shortcut is made later by
     * ShortcutIconCallback once the image loads.
     */
    public static void loadGameIcon(Context context, Game game) {
        if (game == null) {
            return;
        }

        // Any exception while reading the cache or starting the load is swallowed, so no shortcut
        // is made and the caller is not told.
        try {
            EntryCache entryCache = EntryCache.getInstance();
            int gameId = game.getID();
            String iconUrl = "";
            if (null == entryCache.entries.get(gameId)) {
                iconUrl = "";
            } else {
                iconUrl = entryCache.entries.get(gameId).deskIcon;
            }
            if (null == iconUrl || iconUrl.length() <= 1) {
                ImageUtils.getInstance().loadImage(
                        game.getIconUrl(), new ShortcutIconCallback(context,
                                game));
            } else {
                ImageUtils.getInstance().loadImage(
                        iconUrl, new ShortcutIconCallback(context,
                                game));
            }
        } catch (Exception ex) {
            ex.toString();
        }

    }

    /**
     * 删除当前应用的快捷方式
     */

    public static void removeShortcut(Context context, String shortcutName) {
        // Nothing is sent unless hasShortcut reports the shortcut, and it may do so from the
        // preference flag alone.
        if (!hasShortcut(context, shortcutName)) {
            return;
        }

        // Clearing the flag first means later hasShortcut calls fall back to querying the
        // launcher.
        SharedPreferenceUtils.setBoolean(context, shortcutName + "_shortCut", false);

        // 隐式意图调启
        Intent intent = new Intent();
        // The uninstall broadcast names the shortcut by title and by a launch intent with the same
        // action, category and component used when installing game shortcuts.
        intent.setAction("ko.intent.action.GAME_DETAIL");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setComponent(new ComponentName(context, GameDetailActivity.class));
        // 快捷方式UI与功能的信息类
        Intent intendToFunction = new Intent();
        intendToFunction.putExtra("android.intent.extra.shortcut.INTENT", intent);
        intendToFunction.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutName);
        intendToFunction.setAction("com.android.launcher.action.UNINSTALL_SHORTCUT");
        context.sendBroadcast(intendToFunction);
    }

    /**
     * 判断当前应用的快捷方式是否存在
     */
    public static boolean hasShortcut(Context context, String shortcutName) {
        // A true preference flag returns at once, before context or name are checked and without
        // touching the launcher.
        if (SharedPreferenceUtils.getBoolean(context, shortcutName + "_shortCut", false)) {
            return true;
        }

        if (context == null || TextUtils.isEmpty(shortcutName)) {
            return false;
        }
        // The URI is built once and then reused for the life of the process, so the authority
        // found on the first call applies to every later call.
        if (TextUtils.isEmpty(favoritesUri)) {
            String authority = findLauncherAuthority(context, "com.android.launcher.permission.READ_SETTINGS");
            if (authority == null || authority.trim().isEmpty()) {
                // If the standard permission matches no provider, the search is retried with the
                // default launcher's own permission name, the home package plus
                // ".permission.READ_SETTINGS".
                authority = findLauncherAuthority(context, getHomePackageName(context) + ".permission.READ_SETTINGS");
            }
            if (TextUtils.isEmpty(authority)) {
                if (Build.VERSION.SDK_INT < 8) {
                    authority = "com.android.launcher.settings";
                } else if (Build.VERSION.SDK_INT < 19) {
                    authority = "com.android.launcher2.settings";
                } else {
                    authority = "com.android.launcher3.settings";
                }
            }
            favoritesUri = "content://" + authority + "/favorites?notify=true";
        }
        boolean retVal = false;
        final ContentResolver resolver = context.getContentResolver();
        if (!TextUtils.isEmpty(favoritesUri)) {
            Cursor cursor = null;
            try {
                // Any favorites row whose title equals the name counts as present. A null cursor,
                // an empty result or a query exception gives false, and the cursor is closed in
                // every case.
                cursor = resolver.query(Uri.parse(favoritesUri), new String[]{"title"}, "title=?", new String[]{shortcutName}, null);
                retVal = (cursor != null && cursor.getCount() > 0);
            } catch (Exception e) {
                e.getMessage();
                retVal = false;
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        return retVal;
    }


    /**
     * Scans the providers of all installed packages and returns the first authority that contains
     * ".launcher.settings" and whose read or write permission equals readPermission. An empty
     * permission, no match or any exception gives an empty string.
     */
    private static String findLauncherAuthority(Context ctx, String readPermission) {
        if (TextUtils.isEmpty(readPermission)) {
            return "";
        }
        String authority = "";
        try {
            List<PackageInfo> list = ctx.getPackageManager().getInstalledPackages(PackageManager.GET_PROVIDERS);
            if (list == null) {
                return "";
            }
            for (PackageInfo packageInfo : list) {
                ProviderInfo[] providers = packageInfo.providers;
                if (providers != null) {
                    for (ProviderInfo info : providers) {
                        if (readPermission.equals(info.readPermission)
                                || readPermission.equals(info.writePermission)) {
                            if (!TextUtils.isEmpty(info.authority) && info.authority.contains(".launcher.settings")) {
                                return info.authority;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return authority;
    }
}

/*
 * Reacts to system package broadcasts by finding the game record that matches the package name in
 * the intent data and updating it in the shared KoGameManager singleton. Add and replace events
 * mark the game installed, while a plain removal deletes the game's file on disk and then its
 * record.
 */
package cn.elreza.ko.gm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.log.Logger;

import java.io.File;

/**
 * App状态改变通知
 */

public class AppStatusBroadcastReceiver extends BroadcastReceiver {
    private static final Logger logger = Logger.getLogger(AppStatusBroadcastReceiver.class);

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        String packageName = data.getSchemeSpecificPart();
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        Game g = KoGameManager.getInstance().getGameByPackage(packageName);
        // Broadcasts for packages that no game record matches end here without any change.
        if (g == null) {
            return;
        }
        // Added and replaced both set the game to status 4; removal, unless it is part of an update,
        // deletes the game's stored file first and then drops the game record.
        if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED) || intent.getAction().equals(Intent.ACTION_PACKAGE_REPLACED)) {
            logger.i("add game:" + g.getID() + ", " + g.getPackageName());
            KoGameManager.getInstance().updateGameStatus(g.getID(), Game.STATUS_INSTALLED);
        } else if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)
                && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            logger.i("remove game:" + g.getID() + ", " + g.getPackageName());
            // The stored file's path is built as directory, separator, then file name, e.g.
            // /sdcard/roms + / + game.zip gives /sdcard/roms/game.zip.
            StringBuffer buf = new StringBuffer(g.getFilePath()).append(File.separator).append(g.getFileName());
            File f = new File(buf.toString());
            if (f.exists()) {
                f.delete();
            }
            // The record is dropped even when no file existed at that path.
            KoGameManager.getInstance().deleteGame(g);
        }
    }
}

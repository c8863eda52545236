/*
 * Unpacks a game's downloaded archive into the archive's own directory and reports progress
 * through an UnzipStatusListener. It does nothing when there is no game, the manager is gone, or
 * the download path is not a readable regular file.
 */
package cn.elreza.ko.gm;

import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.util.ZipUtils;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 解压游戏Runnable
 */
final class UnzipGameRunnable implements Runnable {
    WeakReference<KoGameManager> managerRef;
    Game game;

    public UnzipGameRunnable(KoGameManager manager, Game g) {
        managerRef = new WeakReference<KoGameManager>(manager);
        game = g;
    }

    @Override
    public void run() {
        if (game != null) {
            KoGameManager m = managerRef.get();
            File downloadFile = new File(game.getGameDownloadSaveFilePath());
            if (m != null && downloadFile.exists() && downloadFile.isFile() && downloadFile.canRead()) {
                ZipUtils.unzip(m.context, downloadFile.getPath(), downloadFile.getParent(), new UnzipStatusListener(this, downloadFile.getPath()));
            }
        }
    }
}

/*
 * Handles two kinds of messages that become games: what 1 carries a GameSummary, as
 * GameListCallback sends, and what 2 carries a built Game, as GameInfoCallback sends. Each summary
 * is copied into a new Game and matched against known games by package name. Only packages that
 * are unknown and not game box packages are added, as installed games with a ROM path chosen by
 * game type.
 */
package cn.elreza.ko.gm;

import android.os.Handler;
import android.os.Message;

import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.gm.vo.GameSummary;
import cn.elreza.ko.storage.StoragePaths;

import java.lang.ref.WeakReference;

/**
 * 扫描本地游戏处理类。
 */
final class ScanLocalGamesHandler extends Handler {
    WeakReference<KoGameManager> managerRef = null;

    /**
     * 构造函数
     * @param koGameManager
     */
    public ScanLocalGamesHandler(KoGameManager koGameManager) {
        managerRef = new WeakReference<KoGameManager>(koGameManager);
    }

    /**
     * 处理消息
     * @param msg 消息
     * */
    @Override
    public final void handleMessage(Message msg) {
        final Object obj = msg.obj;
        // The manager is held weakly; once it has been collected, every message is dropped.
        KoGameManager manager = managerRef.get();
        if (manager == null) {
            return;
        }
        KoGameManager.LOGGER.i("ScanLocalGamesHandler msg.what:" + msg.what);
        switch (msg.what) {
            case 1:
                if (obj instanceof GameSummary) {
                    GameSummary summary = (GameSummary) obj;
                    Game g = new Game();
                    g.setName(summary.gameName);
                    g.setID(summary.gameId.getValue());
                    g.setIconUrl(summary.icon);
                    // The file name is set to the English game name, the same value given to
                    // nameEn.
                    g.setFileName(summary.gameNameEn);
                    g.setNameEn(summary.gameNameEn);
                    g.setType(summary.type.getValue());
                    g.setDescription(summary.description);
                    g.setFileSize(summary.fileSize.getValue());
                    g.setTags(summary.tag);
                    g.setPackageName(summary.packageName);
                    g.setFileUrl(summary.fileUrl);
                    g.setApkType(summary.gameType.getValue());
                    g.setFileCid(summary.fileCid);
                    KoGameManager.LOGGER.i("addLocalGame:" + g.toString());
                    // A game already known by package name, unless its status is already 5 or 4, gets
                    // status 4 and a last play time of now, and no second entry is created for it.
                    Game existG = manager.getGameByPackage(g.getPackageName());
                    if (existG != null) {
                        if (existG.getStatus() != Game.STATUS_LOCAL && existG.getStatus() != Game.STATUS_INSTALLED) {
                            existG.setStatus(Game.STATUS_INSTALLED);
                            manager.updateGameStatus(existG.getID(), Game.STATUS_INSTALLED);
                            manager.updateLastPlayTime(existG, System.currentTimeMillis());
                            manager.notifyStatusChanged(existG, existG.getStatus());
                        }
                        // Returning here also skips the game box check below for any package that
                        // is already known.
                        return;
                    }

                    // Summaries for game box packages are dropped without any change.
                    if (!KoGameManager.isGameBoxPackage(g)) {
                        g.setStatus(Game.STATUS_INSTALLED);
                        // The storage directory is looked up from the storage paths by this game's
                        // type.
                        g.setFilePath(StoragePaths.getInstance(manager.context).getRomPath(manager.context, g.getType()));
                        manager.addGame(g);
                        manager.notifyStatusChanged(g, g.getStatus());
                    }
                }
                break;
            case 2:
                if(obj instanceof Game){
                    // Message 2 already carries a built Game, so it goes straight to addLocalGame
                    // with no package check here.
                    manager.addLocalGame((Game)obj);
                }
                break;
        }
    }
}

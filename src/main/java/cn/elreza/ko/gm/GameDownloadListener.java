/*
 * Connects the download engine to the game manager. Each download event is matched to a game by
 * comparing the task URL with each known game's file URL, and the matching game and task are
 * passed to onDownloadStatusChanged.
 */
package cn.elreza.ko.gm;

import android.text.TextUtils;

import cn.elreza.ko.download.DownloadEventListener;
import cn.elreza.ko.download.task.TaskState;
import cn.elreza.ko.gm.vo.Game;

import java.lang.ref.WeakReference;

/**
 * 游戏下载回调类。
 */
public final class GameDownloadListener implements DownloadEventListener {
    final KoGameManager manager;
    private WeakReference<KoGameManager>                     managerRef;

    /**
     * 构造函数。
     * @param manager
     */
    public GameDownloadListener(KoGameManager manager, KoGameManager koGameManager) {
        this.manager = manager;
        this.managerRef = new WeakReference<KoGameManager>(koGameManager);
    }

    @Override
    public final void onDownloadEvent(TaskState task) {
        // The manager is read through the weak reference, not the strong field; once it has been
        // collected, events are logged and dropped.
        KoGameManager koGameManager = managerRef.get();
        if (koGameManager == null) {
            KoGameManager.LOGGER.e("DownloadListener\u4e2dKoGameManager get()\u4e3a\u7a7a");
            return;
        }
        String url = task.url;
        Game g = null;
        // An empty URL or no match leaves g null, so nothing is forwarded; the first matching game
        // wins.
        if (!TextUtils.isEmpty(url)) {
            for (Game g2 : koGameManager.games) {
                if (url.equals(g2.getFileUrl())) {
                    g = g2;
                    break;
                }
            }
        }
        if (g != null) {
            koGameManager.onDownloadStatusChanged(g, task);
        }
    }
}

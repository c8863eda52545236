/*
 * Handles the server reply describing one downloaded file. When the reply holds a game detail with
 * a positive game id, it builds a Game from it, points that game at the downloaded file's
 * directory and name, and sends it to the manager's message handler as message 2.
 */
package cn.elreza.ko.gm;

import android.os.Message;

import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.gm.vo.GameDetail;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

import java.io.File;

/**
 * 游戏信息回调类。
 */
final class GameInfoCallback extends SimpleRequestCallback {
    final KoGameManager        manager;

    private String fileName = null;
    private File downloadFile = null;

    /**
     * 构造函数。
     * @param manager
     * @param downloadFile
     * @param fileName
     */
    public GameInfoCallback(KoGameManager manager, File downloadFile, String fileName) {
        this.manager = manager;
        this.downloadFile = downloadFile;
        this.fileName = fileName;
    }

    @Override
    public final void onResponseSucceed(Object result) {
        Response response = (Response) result;
        KoGameManager.LOGGER.i("onResponseSucceed :" + response.rawJson);
        // A missing detail, or a game id of zero or less, is ignored, so no game is sent on.
        if (response.data != null && ((GameDetail) response.data).gameId.getValue() > 0) {
            KoGameManager.LOGGER.i("game info:" + ((GameDetail) response.data).toGame());
            final Game game = ((GameDetail) response.data).toGame();
            // The path and file name come from the local download, not from the server detail.
            game.setFilePath(downloadFile.getParent());
            game.setFileName(downloadFile.getName());

            Message msg = manager.messageHandler.obtainMessage(2);
            msg.obj = game;
            manager.messageHandler.sendMessage(msg);
        }
    }

    @Override
    public final void onRequestError(int result, String msg) {
        super.onRequestError(result, msg);
        KoGameManager.LOGGER.i("reportGameExit onError");
    }

    @Override
    public final void onResponseFailure(Response response) {
        super.onResponseFailure(response);
    }
}

/*
 * Receives the server's game summary list and forwards each GameSummary to the manager's message
 * handler as its own Message with what set to 1, so games are built on the handler's thread rather
 * than in the network callback. Error and failure replies are logged before the base class
 * handling runs.
 */
package cn.elreza.ko.gm;

import android.os.Message;

import cn.elreza.ko.gm.vo.GameSummary;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

/**
 * 游戏列表回调类。
 */
final class GameListCallback extends SimpleRequestCallback {
    final KoGameManager        manager;

    GameListCallback(KoGameManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onRequestError(int result, String msg) {
        KoGameManager.LOGGER.d("result:" + result + "msg:" + result);
        super.onRequestError(result, msg);
    }

    @Override
    public final void onResponseFailure(Response response) {
        KoGameManager.LOGGER.d("result:" + response.dataJson);
        super.onResponseFailure(response);
    }

    @Override
    public final void onResponseSucceed(Object result) {
        Response response = (Response) result;
        // A null response or null data sends nothing, and an empty array sends no messages either.
        if (response != null && response.data != null) {
            KoGameManager.LOGGER.d("result:" + response.dataJson);
            GameSummary[] gameSummaries = (GameSummary[]) response.data;
            int count = gameSummaries.length;
            GameSummary item;
            for (int i = 0;i < count;i++) {
                item = gameSummaries[i];
                Message msg = manager.messageHandler.obtainMessage(1);
                msg.obj = item;
                manager.messageHandler.sendMessage(msg);
            }
        }
    }
}

/*
 * Handles the network reply to a game exit report by only writing log lines: the response data
 * JSON on success, the response code on a server failure, and a note on a request error. The
 * failure and error paths first run the base class handling.
 */
package cn.elreza.ko.gm;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

/**
 * 游戏退出请求回调类。
 */
final class GameExitReportCallback extends SimpleRequestCallback {
    final KoGameManager        manager;

    /**
     * 构造函数。
     * @param manager
     */
    GameExitReportCallback(KoGameManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onResponseSucceed(Object result) {
        Response response = (Response) result;
        KoGameManager.LOGGER.i("reportGameExit onResponseSucceed " + response.dataJson);
    }

    @Override
    public final void onRequestError(int result, String msg) {
        super.onRequestError(result, msg);
        KoGameManager.LOGGER.i("reportGameExit onError");
    }

    @Override
    public final void onResponseFailure(Response response) {
        super.onResponseFailure(response);
        KoGameManager.LOGGER.i("reportGameExit onResponseSucceed " + response.code);
    }
}

/*
 * Completes the remote lookup started by BattleGameManager.loadGame. Each of the three handlers
 * makes one onGameReady call on the manager's battleUi. It passes a converted Game on success and
 * null on rejection, network error or an empty body.
 */
package cn.elreza.ko.mobile.battle;

import cn.elreza.ko.entry.GameDetail;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

/**
 * 请求游戏信息的回调类
 */
final class GameInfoCallback extends SimpleRequestCallback<GameDetail> {
    final BattleGameManager manager;

    GameInfoCallback(BattleGameManager manager) {
        this.manager = manager;
    }

    /**
     * 请求被服务器接受并执行成功，在此返回真正的结果内容
     * @param rsp
     */
    @Override
    public void onResponseSucceed(Response<GameDetail> rsp) {
        // A successful response without data is treated like a failure and passes null.
        if (rsp != null && rsp.data != null) {
            Game currentGame = rsp.data.toGame();
            manager.battleUi.onGameReady(rsp.data.toGame());
        } else {
            manager.battleUi.onGameReady(null);
        }
    }

    /**
     * 请求被服务器拒绝，在此返回错误信息
     * @param response
     */
    @Override
    public void onResponseFailure(Response<GameDetail> response) {
        // Base handling runs first, then the UI is told to show its failure state.
        super.onResponseFailure(response);
        //请求失败，UI展示加载失败的页面
        manager.battleUi.onGameReady(null);
    }

    /**
     * 发生错误，例如网络断开等，在此返回错误信息
     * @param errorCode  错误代码
     * @param errorMsg 错误信息
     */
    @Override
    public void onRequestError(int errorCode, String errorMsg) {
        super.onRequestError(errorCode, errorMsg);
        //请求失败，UI展示加载失败的页面
        manager.battleUi.onGameReady(null);
    }
}

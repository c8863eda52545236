/*
 * Receives the level-message response for one request round, stores it in
 * BattleResultManager.levelInfo and reports completion. The sequence number fixed at construction
 * is compared with the manager's requestSeq before storing data and before reporting. A callback
 * from a superseded round therefore changes nothing.
 */
package cn.elreza.ko.mobile.battle;

import cn.elreza.ko.entry.ItemResponse;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

/**
 * 获取关卡消息的Callback
 */
public final class LevelInfoCallback extends SimpleRequestCallback<ItemResponse> {
    /**
     * 错误代码
     */
    private int errorCode;

    /**
     * 错误信息
     */
    private String errorMsg;

    /**
     * 当前请求序列
     */
    private int seq;

    /**
     * 构造函数
     *
     * @param seq 请求序列
     */
    public LevelInfoCallback(int seq) {
        this.seq = seq;
    }

    @Override
    public void onResponseSucceed(final Response<ItemResponse> response) {
        // The data is stored even if null; the round fails only when battleInfo is also null after
        // both completions.
        if (seq == BattleResultManager.getInstance().requestSeq && response != null) {
            BattleResultManager.getInstance().levelInfo = response.data;
        }
    }

    /**
     * 请求被服务器拒绝，在此返回错误信息
     *
     * @param response 响应
     */
    @Override
    public void onResponseFailure(final Response<ItemResponse> response) {
        new StringBuilder("onResponseFailure:code=").append(response.code).append("msg=").append(response.message);
        // Saved so afterResponseEnd can hand the error to onResponseEnd; it remains 0 and null
        // after a success.
        this.errorCode = response.code;
        this.errorMsg = response.message;
        super.onResponseFailure(response);
    }

    /**
     * 发生错误，例如网络断开等，在此返回错误信息
     *
     * @param errorCode 错误代码
     * @param errorMsg 错误信息
     */
    @Override
    public void onRequestError(int errorCode, String errorMsg) {
        new StringBuilder("onRequestError:code=").append(errorCode).append("msg=").append(errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        super.onRequestError(errorCode, errorMsg);
    }

    /**
     * 请求完成（不论成功失败），通知管理类
     */
    @Override
    public void afterResponseEnd() {
        // Runs for every outcome and adds one to the manager's completion count when this round is
        // still current.
        if (seq == BattleResultManager.getInstance().requestSeq) {
            BattleResultManager.getInstance().onResponseEnd(this.errorCode, this.errorMsg);
        }
    }
}

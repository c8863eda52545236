/*
 * Receives the battle-message response for one request round and reports its completion to
 * BattleResultManager. Each instance carries the sequence number it was created with. Both the
 * stored data and the completion report are dropped when that number no longer equals the
 * manager's requestSeq, so responses from a superseded round cannot overwrite newer state.
 */
package cn.elreza.ko.mobile.battle;

import cn.elreza.ko.entry.MessageResponse;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

/**
 * 获取对战消息的Callback
 */
public final class BattleMsgCallback extends SimpleRequestCallback<MessageResponse> {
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
    public BattleMsgCallback(int seq) {
        this.seq = seq;
    }

    @Override
    public void onResponseSucceed(final Response<MessageResponse> response) {
        new StringBuilder("BattleMsgCallback ").append(response.rawJson);
        // Stores response.data even when it is null; the manager treats the round as failed only
        // if both battleInfo and levelInfo are null.
        if (seq == BattleResultManager.getInstance().requestSeq && response != null) {
            BattleResultManager.getInstance().battleInfo = response.data;
        }
    }

    /**
     * 请求被服务器拒绝，在此返回错误信息
     *
     * @param response 响应
     */
    @Override
    public void onResponseFailure(final Response<MessageResponse> response) {
        new StringBuilder("onResponseFailure:code=").append(response.code).append("msg=").append(response.message);
        // The error is kept for afterResponseEnd, which forwards it; after a success it stays 0
        // and null.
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
        // Called for success and failure alike, so each callback of the current round adds one to
        // the manager's completion count.
        if (seq == BattleResultManager.getInstance().requestSeq) {
            BattleResultManager.getInstance().onResponseEnd(this.errorCode, this.errorMsg);
        }
    }
}

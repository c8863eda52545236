package cn.elreza.ko.mobile.battle;

import cn.elreza.ko.gm.vo.Game;

/**
 * 对战界面回调接口
 */
public interface BattleUi {

    /**
     * 游戏信息获取失败回调
     */
    void onLoadFailed();

    /**
     * 游戏信息获取后调用
     * @param game game，获取失败时为null
     */
    void onGameReady(Game game);

    /**
     * 游戏就绪状态变化
     *
     * @param show 是否显示
     */
    void onReadyChanged(boolean show);

    /**
     * 用于在UI上显示加载进度
     *
     * @param show     是否显示
     * @param progress 进度
     */
    void onProgressUpdated(boolean show, float progress);

    /**
     * 倒计时
     *
     * @param start 是否启动
     * @param count 倒计时
     */
    void onCountUpdated(boolean start, int count);
}

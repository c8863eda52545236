package cn.elreza.ko.mobile.battle;

/**
 * 开始/停止回调接口
 */
public interface BattleEventListener {
    /**
     * 开始
     */
    void onStart();

    /**
     * 停止
     */
    void onStop();
}

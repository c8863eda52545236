package cn.elreza.ko.mobile.battle;

import cn.elreza.ko.mobile.model.ExchangeItem;

import java.util.List;

/**
 * 对战列表获得的监听
 *
 */
public interface BattleResultListener {
    /**
     * 成功获得
     *
     * @param list 对战列表
     */
    void onBattleListLoaded(List<ExchangeItem> list);

    /**
     * 获取数据失败
     *
     * @param errorCode 错误代码
     * @param errorMsg 错误信息
     */
    void onFailed(int errorCode, String errorMsg);

}

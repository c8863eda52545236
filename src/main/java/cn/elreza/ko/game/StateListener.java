/*
 * Callbacks through which ManagerHandler reports resource refreshes and results.
 */
package cn.elreza.ko.game;

public interface StateListener {

    /**
     * 资源状态变化
     */
    void onStateChanged(int flags, String pResult);

    /**
     * 刷新当前资源状态
     */
    void onStateRefresh();

}

package cn.elreza.ko.mobile.battle;

import cn.elreza.ko.mobile.model.HomeSection;

/**
 * 竞技首页数据调用后，返回数据和状态的接口
 */
public interface RecommendListener {

    /**
     * get recommend data
     *
     * @param sections sections
     */
    void onLoaded(HomeSection[] sections);

    /**
     * onStart precedes the request. onFinish follows onFailed or onLoaded.
     */
    void onStart();
    void onFailed();
    void onFinish();
}

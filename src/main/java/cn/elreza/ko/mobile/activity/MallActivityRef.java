/*
 * BagListener that keeps its MallActivity only through a WeakReference, so registering it does not
 * stop the activity from being garbage collected.
 */
package cn.elreza.ko.mobile.activity;

import cn.elreza.ko.core.event.BagListener;

import java.lang.ref.WeakReference;

/**
 * 背包回调,持有 MallActivity 的弱引用
 */
final class MallActivityRef implements BagListener{

    /**
     * 商城 Activity 的弱引用
     */
    @SuppressWarnings("unused")
    private WeakReference<MallActivity> activityRef;

    public MallActivityRef(MallActivity mallActivity) {
        activityRef = new WeakReference<MallActivity>(mallActivity);
    }
}

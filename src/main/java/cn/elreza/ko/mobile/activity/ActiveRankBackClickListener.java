/*
 * Click listener holding an ActiveRankListActivity; a click calls its onBackPressed, so the back
 * button behaves like the system back key on that screen.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

/**
 * 赛事排行榜返回点击事件
 *
 */
final class ActiveRankBackClickListener implements View.OnClickListener {

    /**
     * 赛事排行榜
     */
    final ActiveRankListActivity activity;

    /**
     * 构建方法
     *
     * @param rankListActivity 赛事排行榜
     */
    ActiveRankBackClickListener(ActiveRankListActivity rankListActivity) {
        activity = rankListActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}

/*
 * Reacts to the end of a closing animation on DownLoadWebActivity. It hides the default background
 * view, then either finishes the activity or shows the bottom title and the result title.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * 关闭动画
 */
/* package */ final class DownLoadWebAnimationListener implements Animation.AnimationListener {
    /** 需要记录下来的Activity */
    final  DownLoadWebActivity activity;
    /** 结束之后，是否需要finish */
    final boolean finishOnEnd;

    /**
     * 构造函数
     * @param activity activity
     */
    /*package */ DownLoadWebAnimationListener(final  DownLoadWebActivity activity) {
        this.activity = activity;
        // finishOnEnd is set to false here, so onAnimationEnd takes the title branch for listeners
        // built by this constructor.
        this.finishOnEnd = false;
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        activity.defaultBgView.setVisibility(View.GONE);
        if (finishOnEnd) {
            this.activity.finish();
        } else {
            this.activity.showBottomTitle();
            DownLoadWebActivity.showResultTitle(this.activity);
        }
    }
}

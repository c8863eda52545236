/*
 * Bridges BattleUi events to DownLoadGameActivity. The constructor starts the supplied
 * BattleEventListener, and onGameReady stops it before launching the activity with the game info
 * through the held Context. The other callbacks forward load failure, readiness, progress and
 * count changes to the activity. The activity and the Context are kept in weak references, and
 * each callback returns without effect once the referent it needs is gone.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Context;

import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.mobile.battle.BattleEventListener;
import cn.elreza.ko.mobile.battle.BattleUi;

import java.lang.ref.WeakReference;

/**
 * 进度UI显示
 */
public final class DownLoadGameListener implements BattleUi {
    /** 帮助类 */
    private BattleEventListener taskHelper = null;
    /** DownLoadGameActivity 缓存 */
    private WeakReference<DownLoadGameActivity> activityRef = null;
    /** Context 缓存 */
    private WeakReference<Context> contextRef = null;

    /**
     * 构造函数
     *
     * @param context        Context
     * @param activity       Activity
     * @param battleListener BattleEventListener
     */
    public DownLoadGameListener(final Context context, final DownLoadGameActivity activity, final BattleEventListener battleListener) {
        this.activityRef = null;
        this.contextRef = null;
        // The helper is stored before the null check, so a null listener only skips onStart here.
        // onGameReady later refuses to run without it.
        this.taskHelper = battleListener;

        activityRef = new WeakReference<DownLoadGameActivity>(activity);
        contextRef = new WeakReference<Context>(context);
        if (null != this.taskHelper) {
            this.taskHelper.onStart();
        }
    }

    /**
     * 加载失败
     */
    @Override
    public final void onLoadFailed() {
        if (this.activityRef == null || this.activityRef.get() == null) {
            return;
        }

        this.activityRef.get().returnResult();
    }

    /**
     * 游戏加载完成
     *
     * @param gameInfo 游戏信息
     */
    @Override
    public final void onGameReady(final Game gameInfo) {
        // Needs both the helper and a live Context. If either is missing, onStop is not called and
        // nothing is launched.
        if (this.taskHelper == null || this.contextRef == null || this.contextRef.get() == null) {
            return;
        }
        this.taskHelper.onStop();
        // The launch goes through the held Context, not through the activity reference.
        DownLoadGameActivity.start(this.contextRef.get(), gameInfo);
    }

    /**
     * 游戏Ready变化
     *
     * @param ready 是否Ready
     */
    @Override
    public final void onReadyChanged(final boolean ready) {
        // Ready shows the ready view, and not ready calls onDownloadFailed. Nothing happens once the
        // activity is gone.
        if (ready && this.activityRef != null && this.activityRef.get() != null) {
            DownLoadGameActivity.startInstallProgress(this.activityRef.get());
        } else if (this.activityRef != null && this.activityRef.get() != null) {
            DownLoadGameActivity.onDownloadFailed(this.activityRef.get());
        }
    }

    /**
     * 进度变化
     *
     * @param fromServer 是否是协议取到的
     * @param count      进度值
     */
    @Override
    public final void onProgressUpdated(final boolean fromServer, final float count) {
        // Only values with fromServer set reach the activity. Other progress updates are dropped.
        if (!fromServer || this.activityRef == null || this.activityRef.get() == null) {
            return;
        }

        this.activityRef.get().updateProgress(count);
    }

    /**
     * 游戏的进度变化
     *
     * @param fromServer      是否是协议取到的
     * @param downloadedCount 游戏下载的数量
     */
    @Override
    public final void onCountUpdated(final boolean fromServer, final int downloadedCount) {
        // The flag picks the path. Server counts show the network-fail views and ignore the
        // number, while other counts are passed to setGamePadMode.
        if (fromServer && this.activityRef != null && this.activityRef.get() != null) {
            this.activityRef.get().initNetworkFailViews();
        } else if (this.activityRef != null && this.activityRef.get() != null) {
            this.activityRef.get().setGamePadMode(downloadedCount);
        }
    }
}

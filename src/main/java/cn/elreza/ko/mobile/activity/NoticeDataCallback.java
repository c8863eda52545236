package cn.elreza.ko.mobile.activity;

import cn.elreza.ko.entry.Message;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.battle.MailListener;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 喇叭数据回调
 *
 */
final class NoticeDataCallback implements MailListener {

    /**
     * 公告 Activity 的弱引用
     */
    private WeakReference<NoticeActivity> activityRef;

    /**
     * 构建
     *
     * @param noticeActivity 公告 Activity
     */
    public NoticeDataCallback(NoticeActivity noticeActivity) {
        // Weak reference, so a late mail response cannot keep a closed notice screen alive.
        activityRef = new WeakReference<NoticeActivity>(noticeActivity);
    }

    /**
     * A single item only ends the loading state. It is not added to the notice list.
     */
    @Override
    public final void onItemReady(Message message) {
        NoticeActivity noticeActivity = activityRef.get();
        if (noticeActivity != null) {
            noticeActivity.hideShankLoading();
        }
    }

    /**
     * A non-null error text is logged. On any failure the notices are reset through
     * onNoticesLoaded(null), and loading is always hidden, so the screen never stays stuck loading.
     */
    @Override
    public final void onError(String error) {
        NoticeActivity noticeActivity = activityRef.get();
        if (noticeActivity != null) {
            if (error == null) {
                Logger.getLogger(NoticeActivity.class);
            } else {
                Logger.getLogger(NoticeActivity.class).e(error);
            }
            NoticeActivity.onNoticesLoaded(noticeActivity, null);
            noticeActivity.hideShankLoading();
        }
    }

    @Override
    public final void onListLoaded(List<Message> entries) {
        NoticeActivity noticeActivity = activityRef.get();
        if (noticeActivity != null) {
            NoticeActivity.onNoticesLoaded(noticeActivity, entries);
            noticeActivity.hideShankLoading();
        }
    }
}

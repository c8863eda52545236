/*
 * Item-click listener that opens NoticeDetailActivity for the tapped notice; it holds
 * NoticeActivity weakly, so clicks after the activity is collected are ignored.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;
import java.lang.ref.WeakReference;

/**
 * 列表项点击事件
 *
 */
final class NoticeItemClickListener implements AdapterView.OnItemClickListener {

    private WeakReference<NoticeActivity> activityRef;

    public NoticeItemClickListener(NoticeActivity noticeActivity) {
        activityRef = new WeakReference<NoticeActivity>(noticeActivity);
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final NoticeActivity noticeActivity = activityRef.get();
        if (noticeActivity != null) {
            Intent intent = new Intent(noticeActivity, NoticeDetailActivity.class);
            Bundle bundle = new Bundle();
            // position indexes notices directly, so that list must follow the adapter's row order;
            // the entry is cast to Serializable under key noticeEntry, and the cast throws
            // ClassCastException if the entry does not implement it.
            bundle.putSerializable("noticeEntry", (Serializable) noticeActivity.notices.get(position));
            intent.putExtras(bundle);
            noticeActivity.startActivity(intent);
        }
    }
}

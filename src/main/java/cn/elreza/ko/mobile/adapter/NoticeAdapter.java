/*
 * Lists Message notices; each row shows a title, a start date, an icon chosen by message type and
 * a red point for unread items. Read state comes from the MailManager singleton's readStatusMap
 * and is looked up by message id at every bind. A notice marked read therefore shows as read only
 * after the list is redrawn.
 */
package cn.elreza.ko.mobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.entry.Message;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.battle.MailManager;
import cn.elreza.ko.net.type.KOInteger;
import cn.elreza.widgets.CircularImageView;

import java.text.SimpleDateFormat;
import java.util.List;

public final class NoticeAdapter extends BaseAdapter {

    private List<Message> notices;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Captured once at construction; its map is read again on each bind, so later changes to it
     * are still seen.
     */
    private MailManager readStateManager = MailManager.getInstance();

    public NoticeAdapter(Activity activity, List<Message> notices) {
        super();
        this.activity = activity;
        this.notices = notices;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        // A null list counts as empty, so getView is never asked for rows in that case.
        return notices != null ? notices.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return notices != null ? notices.get(position) : null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int groupPosition, View convertView, ViewGroup parent) {
        final Message notice = notices.get(groupPosition);
        // A new row is inflated on every call and convertView is not reused, so no state carries
        // over between notices.
        convertView = inflater.inflate(R.layout.expandablelist_group_notice, null);
        TextView groupTo = (TextView) convertView.findViewById(R.id.groupTo);
        TextView timeTxt = (TextView) convertView.findViewById(R.id.notice_time);
        CircularImageView icon = (CircularImageView) convertView.findViewById(R.id.notice_icon);
        ImageView redpointImage = (ImageView) convertView.findViewById(R.id.notice_red_point);
        notice.isRead.getValue();
        // Type 0 gets the mail icon and type 1 the news icon; other types keep whatever icon the
        // layout gives.
        if (notice.msgType.getValue() == 0) {
            icon.setImageResource(R.drawable.vs_news_ico_mail);
        } else if (notice.msgType.getValue() == 1) {
            icon.setImageResource(R.drawable.vs_news_ico_news);
        }

        // a notice is read when its id is in the manager's read map
        MailManager manager = readStateManager;
        KOInteger msgId = notice.msgId;
        // A null map leaves the red point visible on every row.
        if (manager.readStatusMap != null && manager.readStatusMap.containsKey(Integer.valueOf(msgId.getValue()))) {
            redpointImage.setVisibility(View.GONE);
        } else {
            redpointImage.setVisibility(View.VISIBLE);
        }

        groupTo.setText(notice.title);
        timeTxt.setText(notice.getStartDate());
        return convertView;
    }


}

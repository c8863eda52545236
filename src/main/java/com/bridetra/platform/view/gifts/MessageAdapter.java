/*
 * Supplies the message-list rows by reading the owning MessageView's messages list directly, so
 * appending items and calling notifyDataSetChanged is enough to refresh. Each row shows the title,
 * the date, the HTML-rendered content and a type icon. Rows are inflated from the landscape or
 * portrait layout, and each keeps a ViewHolder in its tag for reuse.
 */
package com.bridetra.platform.view.gifts;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridetra.platform.DKPlatform;
import com.bridetra.platform.util.ResourceUtil;

class MessageAdapter extends BaseAdapter {
    final MessageView owner;

    MessageAdapter(MessageView view) {
        owner = view;
    }

    @Override
    public int getCount() {
        return owner.messages.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the MessageItem; code that needs the item
        // indexes into owner.messages instead.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A null convertView means there is no recycled row, so a new row is inflated and its
        // child views are looked up once and cached in the tag; recycled rows skip those lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            if (DKPlatform.getInstance().isLandscape()) {
                convertView = LayoutInflater.from(owner.context).inflate(ResourceUtil.getLayoutId(owner.context, "dk_message_lv_item_landscape"), null);
            } else {
                convertView = LayoutInflater.from(owner.context).inflate(ResourceUtil.getLayoutId(owner.context, "dk_message_lv_item_port"), null);
            }

            holder.titleView = (TextView) convertView.findViewById(ResourceUtil.getId(owner.context, "dk_message_item_title"));
            holder.timeView = (TextView) convertView.findViewById(ResourceUtil.getId(owner.context, "dk_message_item_time"));
            holder.overviewView = (TextView) convertView.findViewById(ResourceUtil.getId(owner.context, "dk_message_item_overview"));
            holder.iconView = (ImageView) convertView.findViewById(ResourceUtil.getId(owner.context, "dk_message_item_iv"));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Unread items (status "1") get the hint version of their icon only when the last list
        // response set hasHint; otherwise the plain icon is used. Both branches set an icon, so a
        // recycled row never keeps the previous row's drawable.
        if (owner.hasHint && "1".equals(owner.messages.get(position).getStatus())) {
            int iconId;
            if (1 == owner.messages.get(position).getType()) {
                iconId = ResourceUtil.getDrawableId(owner.context, "dk_message_operation_hint");
            } else {
                iconId = ResourceUtil.getDrawableId(owner.context, "dk_message_system_hint");
            }
            holder.iconView.setBackgroundResource(iconId);
        } else {
            int iconId;
            if (1 == owner.messages.get(position).getType()) {
                iconId = ResourceUtil.getDrawableId(owner.context, "dk_message_operation");
            } else {
                iconId = ResourceUtil.getDrawableId(owner.context, "dk_message_system");
            }
            holder.iconView.setBackgroundResource(iconId);
        }
        holder.titleView.setText((owner.messages.get(position)).getTitle());
        holder.timeView.setText(owner.messages.get(position).getDate());
        // Content is rendered as HTML, the same way showDetail renders it, so markup in the
        // preview matches the detail screen.
        holder.overviewView.setText(Html.fromHtml(owner.messages.get(position).getContent()));
        return convertView;
    }
}

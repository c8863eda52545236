/*
 * Handles a tap on a message-list row. It records the tapped position in the owning MessageView
 * and switches the row icon to its plain (non-hint) drawable. It then opens the detail screen for
 * that message, and if the message was unread (status "1") it lowers the unread counter and marks
 * the item read locally before reporting the read to the server.
 */
package com.bridetra.platform.view.gifts;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bridetra.platform.util.ResourceUtil;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final MessageView owner;

    ItemClickListener(MessageView view) {
        owner = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // WelfareCallback later reads selectedIndex to update this same cached item after a
        // successful claim.
        owner.selectedIndex = position;
        LinearLayout layout = (LinearLayout) view;
        ImageView icon = (ImageView) layout.findViewById(ResourceUtil.getId(owner.context, "dk_message_item_iv"));
        int iconId;
        // Type 1 picks the operation icon and every other type picks the system icon, matching the
        // non-hint icons in MessageAdapter.
        if (1 == owner.messages.get(position).getType()) {
            iconId = ResourceUtil.getDrawableId(owner.context, "dk_message_operation");
        } else {
            iconId = ResourceUtil.getDrawableId(owner.context, "dk_message_system");
        }
        icon.setBackgroundResource(iconId);
        owner.showDetail(owner.messages.get(position));
        if ("1".equals(owner.messages.get(position).getStatus())) {
            owner.unreadCount--;
            owner.messages.get(position).setStatus("2");
        }
        owner.markRead(owner.messages.get(position).getId());
    }
}

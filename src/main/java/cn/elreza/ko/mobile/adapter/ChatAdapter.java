/*
 * Binds a list of ExchangeItem chat messages to two row layouts. Type 0 uses the left layout, with
 * avatar, name, text and an optional image; type 1 uses the right layout, with avatar and text.
 * Each row's holder is created on inflation and kept in the view's tag, so a recycled row is cast
 * back to the holder of its own type. Above each message a time tip shows the item's timestamp,
 * and it is hidden when that time is close to the previous message's.
 */
package cn.elreza.ko.mobile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.model.ExchangeItem;
import cn.elreza.ko.tv.datasource.TimeUtils;
import cn.elreza.ko.util.ImageUtils;

import java.util.Date;
import java.util.List;

public final class ChatAdapter extends BaseAdapter {

    Context context;
    /**
     * Held by reference and read on every call, so callers must call notifyDataSetChanged after
     * changing the list.
     */
    private List<ExchangeItem> messages;

    public ChatAdapter(Context context, List<ExchangeItem> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public final int getCount() {
        return messages.size();
    }

    @Override
    public final Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        ExchangeItem mine = messages.get(position);
        // The item's amount value picks the layout and must be 0 or 1, matching getViewTypeCount;
        // getView only inflates rows for those two values, so any other value leaves a fresh row's
        // convertView null.
        return mine.amount.getValue();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ExchangeItem mine = messages.get(position);
        int type = getItemViewType(position);

        // Only the holder for the row's type gets set; the other stays null and is never touched
        // below.
        ChargeItemHolder holderleft = null;
        ListItemHolder holderRight = null;
        if (convertView == null) {
            switch (type) {

                case 0:
                    convertView = View.inflate(context, R.layout.chat_item_type_left, null);
                    holderleft = new ChargeItemHolder(this);
                    holderleft.icon = (ImageView) convertView.findViewById(R.id.chat_item_iv_avatar);
                    holderleft.nameText = (TextView) convertView.findViewById(R.id.chat_item_tv_name);
                    holderleft.timeText = (TextView) convertView.findViewById(R.id.chat_item_tv_content);
                    holderleft.countIcon = (ImageView) convertView.findViewById(R.id.chat_item_image);
                    convertView.setTag(holderleft);
                    break;

                case 1:
                    convertView = View.inflate(context, R.layout.chat_item_type_right, null);
                    holderRight = new ListItemHolder(this);
                    holderRight.icon = (ImageView) convertView.findViewById(R.id.chat_item_iv_avatar);
                    holderRight.nameText = (TextView) convertView.findViewById(R.id.chat_item_tv_content);
                    convertView.setTag(holderRight);
                    break;
            }
        } else {
            switch (type) {
                case 0:
                    holderleft = (ChargeItemHolder) convertView.getTag();
                    break;
                case 1:
                    holderRight = (ListItemHolder) convertView.getTag();
                    break;
            }
        }
        switch (type) {
            case 0:
                ImageUtils.getInstance().showImage(mine.subtitle, holderleft.icon);
                // An empty avatar URL falls back to the logo drawable.
                if (!TextUtils.isEmpty(mine.subtitle)) {
                    ImageUtils.getInstance().showImage(mine.subtitle, holderleft.icon);
                } else {
                    holderleft.icon.setImageResource(R.drawable.ko_icon_logo);
                }

                holderleft.nameText.setText(mine.label);
                // Text and image are reset when empty, so a recycled row doesn't keep the previous
                // message's content.
                if (!TextUtils.isEmpty(mine.hint)) {
                    holderleft.timeText.setText(mine.hint);
                } else {
                    holderleft.timeText.setText("");
                }
                if (!TextUtils.isEmpty(mine.extra)) {
                    ImageUtils.getInstance().showImage(mine.extra, holderleft.countIcon);
                } else {
                    holderleft.countIcon.setImageBitmap(null);
                }
                break;

            case 1:
                ImageUtils.getInstance().showImage(mine.subtitle, holderRight.icon);
                holderRight.nameText.setText(mine.hint);
                break;
            default:
                break;
        }

        // Both layouts contain this time-tip view, and it is looked up again on each bind.
        TextView timeTip = (TextView) convertView.findViewById(R.id.tv_time_tip);
        // The first row has no predecessor, so its time is always shown.
        if (position == 0) {
            // Timestamps are stored as seconds in text; multiplying by 1000 gives milliseconds for
            // Date, e.g. "90" becomes 90000. A non-numeric string makes Long.parseLong throw.
            long currentTime = Long.parseLong(mine.textOrZero()) * 1000;
            String time = TimeUtils.formatChatTime(new Date(currentTime));
            timeTip.setText(time);
            timeTip.setVisibility(View.VISIBLE);
        } else {
            ExchangeItem prevMessage = (ExchangeItem) getItem(position - 1);
            long currentTime = Long.parseLong(mine.textOrZero()) * 1000;
            // The previous item's text goes through the same conversion, so it must be numeric as
            // well.
            long prevTime = Long.parseLong(prevMessage.textOrZero()) * 1000;

            // 与上条消息时间相近时不显示时间
            if (prevMessage != null && TimeUtils.isWithinTenMinutes(currentTime, prevTime)) {
                timeTip.setVisibility(View.GONE);
            } else {
                String time = TimeUtils.formatChatTime(new Date(currentTime));
                timeTip.setText(time);
                timeTip.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

}

/*
 * View holder for one ChatAdapter row: icon, name and time texts, a count icon, and the owning
 * adapter.
 */
package cn.elreza.ko.mobile.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ChargeItemHolder {

    final ChatAdapter adapter;

    ImageView icon;
    TextView nameText, timeText;
    ImageView countIcon;

    ChargeItemHolder(ChatAdapter adapter2) {
        this.adapter = adapter2;
    }
}

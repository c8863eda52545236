/*
 * View holder for one ChatAdapter row with an icon and a name text, plus its adapter.
 */
package cn.elreza.ko.mobile.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ListItemHolder {

    final ChatAdapter adapter;

    ImageView icon;
    TextView nameText;

    ListItemHolder(final ChatAdapter adapter) {
        this.adapter = adapter;
    }
}

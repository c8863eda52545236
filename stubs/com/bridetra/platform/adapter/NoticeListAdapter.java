/*
 * Stand-in for the vendor platform SDK's notice list adapter
 * (com.bridetra.platform.adapter.NoticeListAdapter), not in the tree: each notice as its title and
 * text, one text view per row.
 */
package com.bridetra.platform.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetra.platform.bean.NoticeItem;

import java.util.List;

public class NoticeListAdapter extends BaseAdapter {
    private final Context context;
    private final List<NoticeItem> items;

    public NoticeListAdapter(Context context, List<NoticeItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        NoticeItem item = items.get(position);
        view.setText(item.getTitle() + "\n" + item.getContent());
        return view;
    }
}

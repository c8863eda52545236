/*
 * Stand-in for the vendor platform SDK's hot game grid adapter
 * (com.bridetra.platform.adapter.HotGameGridAdapter), not in the tree: one page of hot games, each
 * as its image above its name.
 */
package com.bridetra.platform.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetra.platform.bean.HotGameItem;
import com.bridetra.platform.util.ImageLoader2;

import java.util.List;

/**
 * Shows the given hot games as grid cells, each built anew as a vertical image-over-name pair
 * whose image ImageLoader2 loads.
 */
public class HotGameGridAdapter extends BaseAdapter {
    private final List<HotGameItem> items;
    private final Context context;

    public HotGameGridAdapter(List<HotGameItem> items, Context context, int pageIndex, Dialog dialog) {
        this.items = items;
        this.context = context;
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
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(context);
        new ImageLoader2().load(items.get(position).getImageUrl(), image);
        TextView name = new TextView(context);
        name.setText(items.get(position).getName());
        cell.addView(image);
        cell.addView(name);
        return cell;
    }
}

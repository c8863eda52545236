/*
 * Stand-in for the vendor platform SDK's download list adapter
 * (com.bridetra.platform.download.apapter.DownloadAdapter), not in the tree: one row per game, its
 * name and progress; status 8 (the system download manager's "successful") counts as done.
 */
package com.bridetra.platform.download.apapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetra.platform.download.mode.DownloadAppInfo;

import java.util.List;

public class DownloadAdapter extends ArrayAdapter<DownloadAppInfo> {
    public static final int STATUS_SUCCESSFUL = 8;
    private final List<DownloadAppInfo> data;

    public DownloadAdapter(Context context, List<DownloadAppInfo> data) {
        super(context, android.R.layout.simple_list_item_1, data);
        this.data = data;
    }

    public List<DownloadAppInfo> getData() {
        return data;
    }

    public int getSuccessfulCount() {
        int count = 0;
        for (DownloadAppInfo info : data) {
            if (info.getStatus() == STATUS_SUCCESSFUL) {
                count++;
            }
        }
        return count;
    }

    /** Redraws the row of the download, when it is on screen. */
    public void updateItemView(ListView listView, long downloadId) {
        int first = listView.getFirstVisiblePosition();
        for (int i = first; i <= listView.getLastVisiblePosition() && i < data.size(); i++) {
            if (data.get(i).getDownloadId() == downloadId) {
                getView(i, listView.getChildAt(i - first), listView);
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(data.get(position).toString());
        return view;
    }
}

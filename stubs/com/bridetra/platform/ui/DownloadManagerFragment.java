/*
 * Stand-in for the vendor platform SDK's download list (com.bridetra.platform.ui.DownloadManagerFragment),
 * not in the tree; only the part its helpers in this package call. It lists the games handed to the
 * platform's game downloader (loader 0), deletes entries (with the system download), and redraws rows
 * through the helpers' tasks. A long press on a row asks whether to delete it; the dialog's buttons
 * carry the ids "dialog_button_left" (keep) and "dialog_button_right" (delete).
 */
package com.bridetra.platform.ui;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetra.platform.DKPlatform;
import com.bridetra.platform.download.PackageMode;
import com.bridetra.platform.download.apapter.DownloadAdapter;
import com.bridetra.platform.download.mode.DownloadAppInfo;
import com.bridetra.platform.util.Constants;
import com.bridetra.platform.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class DownloadManagerFragment extends Fragment implements LoaderManager.LoaderCallbacks<List<DownloadAppInfo>> {
    DownloadAdapter adapter;
    ListView listView;
    View emptyView;
    Context context;
    boolean debug = Constants.DEBUG;
    Handler handler = new UpdateHandler(this);
    boolean pendingRefresh;
    private Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        FrameLayout root = new FrameLayout(context);
        listView = new ListView(context);
        TextView empty = new TextView(context);
        empty.setText("0");
        emptyView = empty;
        root.addView(listView);
        root.addView(emptyView);
        adapter = new DownloadAdapter(context, new ArrayList<DownloadAppInfo>());
        listView.setAdapter(adapter);
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                showDeleteDialog(adapter.getItem(position));
                return true;
            }
        });
        getLoaderManager().initLoader(0, null, this);
        return root;
    }

    @Override
    public Loader<List<DownloadAppInfo>> onCreateLoader(int id, Bundle args) {
        return new AsyncTaskLoader<List<DownloadAppInfo>>(getActivity()) {
            @Override
            protected void onStartLoading() {
                forceLoad();
            }

            @Override
            public List<DownloadAppInfo> loadInBackground() {
                return new ArrayList<DownloadAppInfo>(DKPlatform.getInstance().getGameDownloader().getDownloads());
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<List<DownloadAppInfo>> loader, List<DownloadAppInfo> data) {
        adapter.setNotifyOnChange(false);
        adapter.clear();
        for (DownloadAppInfo info : data) {
            adapter.add(info);
        }
        adapter.notifyDataSetChanged();
        pendingRefresh = false;
        updateData(adapter.getData());
        updateEmptyView();
    }

    @Override
    public void onLoaderReset(Loader<List<DownloadAppInfo>> loader) {
        adapter.clear();
    }

    private void showDeleteDialog(DownloadAppInfo info) {
        dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        Button left = new Button(context);
        left.setId(ResourceUtil.getId(context, "dialog_button_left"));
        Button right = new Button(context);
        right.setId(ResourceUtil.getId(context, "dialog_button_right"));
        right.setTag(info);
        View.OnClickListener listener = new DeleteClickListener(this);
        left.setOnClickListener(listener);
        right.setOnClickListener(listener);
        layout.addView(left);
        layout.addView(right);
        dialog.setContentView(layout);
        dialog.show();
    }

    /** Removes the game's download and its entry. */
    void deleteItem(DownloadAppInfo info) {
        DKPlatform.getInstance().getGameDownloader().getDownloads().remove(info);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).remove(info.getDownloadId());
        handler.obtainMessage(2, info).sendToTarget();
    }

    /** Removes every listed download. */
    void confirmDelete() {
        for (DownloadAppInfo info : new ArrayList<DownloadAppInfo>(adapter.getData())) {
            deleteItem(info);
        }
    }

    void updateEmptyView() {
        emptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    void refreshItem(long downloadId) {
        handler.post(new ItemRefreshTask(this, downloadId));
    }

    void updateItemView(PackageMode mode) {
        handler.post(new PackageRefreshTask(this, mode));
    }

    /** Tells the page the new counts (message 1). */
    void updateData(List<DownloadAppInfo> data) {
        handler.sendEmptyMessage(1);
    }

    /** True when the download is not listed, so the whole list must be redrawn. */
    boolean updateAddPauseBtn(long downloadId) {
        for (DownloadAppInfo info : adapter.getData()) {
            if (info.getDownloadId() == downloadId) {
                return false;
            }
        }
        return true;
    }

    /** Brings the game's row into view. */
    void showStartAnimate(String gameId) {
        List<DownloadAppInfo> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (gameId.equals(data.get(i).getGameId())) {
                listView.setSelection(i);
                return;
            }
        }
    }
}

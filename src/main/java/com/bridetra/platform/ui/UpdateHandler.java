/*
 * Runs the fragment's list updates on the handler's thread, chosen by message code. Code 8 redraws
 * the list and shows the empty view when the list is empty. Code 4 restarts loader 0. Code 1
 * reports the item count to the hosting activity and sets the empty view's visibility. Code 2
 * removes the entry carried in the message and refreshes. Any other code does nothing before the
 * superclass handler runs.
 */
package com.bridetra.platform.ui;

import android.os.Handler;
import android.os.Message;
import android.support.v4.content.Loader;
import android.view.View;

import com.bridetra.platform.download.apapter.DownloadAdapter;
import com.bridetra.platform.download.mode.DownloadAppInfo;

class UpdateHandler extends Handler {
    final DownloadManagerFragment owner;

    UpdateHandler(DownloadManagerFragment fragment) {
        owner = fragment;
    }

    @Override
    public void handleMessage(Message paramMessage) {
        switch (paramMessage.what) {
            default:
                break;
            case 8:
                owner.adapter.notifyDataSetChanged();
                if (owner.adapter.getCount() <= 0 && owner.emptyView != null) {
                    owner.emptyView.setVisibility(View.VISIBLE);
                }
                break;
            // The reload happens only while the fragment has an activity and loader 0 exists and
            // has started; a loader that never started is left alone, and any exception is
            // swallowed.
            case 4://reload
                if (owner.getActivity() != null) {
                    try {
                        if (owner.getLoaderManager() != null) {
                            Loader mLoader = owner.getLoaderManager().getLoader(0);
                            if (mLoader != null) {
                                boolean b = mLoader.isStarted();
                                if (b) {
                                    owner.getLoaderManager().restartLoader(0, null, owner);
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1:
                // The hosting activity must be a DKDownloadManagerActivity or this cast throws; 0
                // and the adapter's count are what get passed to updateCount.
                DKDownloadManagerActivity act = (DKDownloadManagerActivity) owner.getActivity();
                if (act != null) {
                    act.updateCount(0, owner.adapter.getCount());
                }
                if (owner.adapter.getCount() <= 0) {
                    if (owner.emptyView != null) {
                        owner.emptyView.setVisibility(View.VISIBLE);
                    }
                } else if (owner.adapter.getCount() == ((DownloadAdapter) owner.adapter).getSuccessfulCount()) {
                    if (owner.emptyView != null) {
                        owner.emptyView.setVisibility(View.GONE);
                    }
                } else {
                    if (owner.emptyView != null) {
                        owner.emptyView.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                // msg.obj must be a DownloadAppInfo; the empty view is updated after the removal
                // so that it reflects the new count.
                owner.adapter.remove((DownloadAppInfo) paramMessage.obj);
                owner.adapter.notifyDataSetChanged();
                owner.updateEmptyView();
                break;
        }
        super.handleMessage(paramMessage);
    }

}

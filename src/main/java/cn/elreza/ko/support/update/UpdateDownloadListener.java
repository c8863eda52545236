/*
 * Relays DownloadManager events for the update download to UpdateChecker's listeners. Events whose
 * url differs from the one given at construction are ignored. The status selects a callback: 105
 * calls onDownloadCancel, 100 and 101 call onDownloading, 103 calls onDownloadFinish and 107/108
 * call onDownloadFail. Every branch notifies a copy of the listener list and catches each
 * listener's exception separately, so one failing listener does not stop the others. The cancel,
 * finish and fail branches also clear UpdateChecker.downloading so a new download can be
 * requested.
 */
package cn.elreza.ko.support.update;

import cn.elreza.ko.download.DownloadEventListener;
import cn.elreza.ko.download.task.DownloadException;
import cn.elreza.ko.download.task.TaskState;

import java.util.ArrayList;
import java.util.List;

final class UpdateDownloadListener implements DownloadEventListener {
    final UpdateChecker checker;
    private String url;

    public UpdateDownloadListener(UpdateChecker checker, String url) {
        this.checker = checker;
        this.url = url;
    }

    @Override
    public final void onDownloadEvent(TaskState state) {
        String stateUrl = state.url;
        // When url is null, no event is ever matched.
        if (url != null && url.equals(stateUrl)) {
            // The shared singleton is used here rather than the checker field passed to the
            // constructor.
            UpdateChecker updateChecker = UpdateChecker.getInstance();
            int status = state.status;
            long length = state.length;
            long finished = state.finished;
            // Statuses other than the listed ones fall through with no callback, and downloading
            // keeps its current value.
            switch (status) {
                // cancelled
                case 105:
                    if (updateChecker.listeners.size() > 0) {
                        List<UpdateListener> copy_list = new ArrayList<UpdateListener>();
                        for (UpdateListener listener : updateChecker.listeners) {
                            copy_list.add(listener);
                        }
                        for (int i = 0; i < copy_list.size(); i++) {
                            try {
                                copy_list.get(i).onDownloadCancel();
                            } catch (Exception e) {
                                new StringBuilder("broadcastDownloadCancel.error ").append(e.toString());
                            }
                        }
                        copy_list.clear();
                    }
                    // Cleared after the cancel callbacks, so a downloadUpdate call made inside
                    // onDownloadCancel still sees downloading as true and is ignored.
                    updateChecker.downloading = false;
                    return;

                // progress
                case 100:
                    if (updateChecker.listeners.size() > 0) {
                        List<UpdateListener> copy_list = new ArrayList<UpdateListener>();
                        for (UpdateListener listener : updateChecker.listeners) {
                            copy_list.add(listener);
                        }
                        for (int i = 0; i < copy_list.size(); i++) {
                            try {
                                copy_list.get(i).onDownloading(length, finished);
                            } catch (Exception e) {
                                new StringBuilder("broadcastDownloading.error ").append(e.toString());
                            }
                        }
                        copy_list.clear();
                    }
                    return;

                // progress
                case 101:
                    // Handled exactly like 100: listeners get the total length and the bytes
                    // finished so far.
                    if (updateChecker.listeners.size() > 0) {
                        List<UpdateListener> copy_list = new ArrayList<UpdateListener>();
                        for (UpdateListener listener : updateChecker.listeners) {
                            copy_list.add(listener);
                        }
                        for (int i = 0; i < copy_list.size(); i++) {
                            try {
                                copy_list.get(i).onDownloading(length, finished);
                            } catch (Exception e) {
                                new StringBuilder("broadcastDownloading.error ").append(e.toString());
                            }
                        }
                        copy_list.clear();
                    }
                    return;

                // finished
                case 103:
                    // The path was put into the cached response by downloadUpdate before the
                    // download was requested.
                    String apkPath = updateChecker.getCachedResponse().apkPath;
                    if (updateChecker.listeners.size() > 0) {
                        List<UpdateListener> copy_list = new ArrayList<UpdateListener>();
                        for (UpdateListener listener : updateChecker.listeners) {
                            copy_list.add(listener);
                        }
                        for (int i = 0; i < copy_list.size(); i++) {
                            try {
                                copy_list.get(i).onDownloadFinish(apkPath);
                            } catch (Exception e) {
                                new StringBuilder("broadcastDownloadFinish.error ").append(e.toString());
                            }
                        }
                        copy_list.clear();
                    }
                    // Cleared only after onDownloadFinish has run, so during that callback
                    // downloadUpdate still refuses to start another download.
                    updateChecker.downloading = false;
                    return;

                // failed
                case 107:
                case 108:
                    DownloadException error = state.error;
                    // Unlike cancel and finish, the flag is cleared before notifying, so a
                    // listener can call downloadUpdate again from onDownloadFail.
                    updateChecker.downloading = false;
                    if (updateChecker.listeners.size() > 0) {
                        List<UpdateListener> copy_list = new ArrayList<UpdateListener>();
                        for (UpdateListener listener : updateChecker.listeners) {
                            copy_list.add(listener);
                        }
                        for (int i = 0; i < copy_list.size(); i++) {
                            try {
                                copy_list.get(i).onDownloadFail(error.errorCode, error.errorMessage);
                            } catch (Exception e) {
                                new StringBuilder("broadcastDownloadFail.error ").append(e.toString());
                            }
                        }
                        copy_list.clear();
                    }
                    return;
            }
        }
    }
}

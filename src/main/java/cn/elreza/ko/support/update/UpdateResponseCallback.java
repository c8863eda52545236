/*
 * Handles the network outcome of an update check for UpdateChecker, which it holds only weakly. A
 * successful response compares the server's version code with the installed one. A newer version
 * saves the response with a fresh check time and reports true; otherwise it reports false.
 * Cancellation, request errors and failure responses all become onCheckFail calls with a message.
 * The request lifecycle hooks do nothing.
 */
package cn.elreza.ko.support.update;

import android.content.Context;

import cn.elreza.ko.net.KOResponseCallback;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.util.AppUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

final class UpdateResponseCallback implements KOResponseCallback {
    /**
     * Weak so a pending request does not keep the checker reachable; once cleared, success
     * responses are dropped.
     */
    private WeakReference<UpdateChecker> checkerRef;

    public UpdateResponseCallback(UpdateChecker checker) {
        checkerRef = new WeakReference<UpdateChecker>(checker);
    }

    @Override
    public final void afterResponseEnd() {
    }

    @Override
    public final void beforeRequestStart() {
    }

    @Override
    public final void onLoading(long arg0, long arg1) {
    }

    @Override
    public final void onRequestCancelled() {
        // Cancellation has no server message, so a fixed text is reported.
        notifyCheckFail("Http Request Canceled");
    }

    @Override
    public final void onRequestError(int arg0, String errorMessage) {
        notifyCheckFail(errorMessage);
    }

    @Override
    public final void onResponseFailure(Object response) {
        // Failure responses arrive as a Response whose message is passed to the listeners.
        Response resp = (Response) response;
        notifyCheckFail(resp.message);
    }

    @Override
    public final void onResponseSucceed(Object resp) {
        Response response = (Response) resp;
        UpdateChecker updateChecker = checkerRef.get();
        UpgradeInfo data = (UpgradeInfo) response.data;
        if (updateChecker != null) {
            Context context = updateChecker.contextRef.get();
            new StringBuilder("UpgradeResponse: ").append(response.rawJson);
            // If the checker's context has been cleared, no listener is notified at all.
            if (context != null) {
                if (data != null) {
                    if (data.latestVersionCode.getValue() > AppUtils.getVersionCode(context)) {
                        // The check time is pushed forward only when a newer version is found;
                        // when none is found the stored time stays, so the next checkUpdate
                        // queries the server again.
                        updateChecker.saveResponse(data, true);
                        updateChecker.notifyCheckResult(true, data);
                    } else {
                        updateChecker.notifyCheckResult(false, null);
                    }
                } else {
                    updateChecker.notifyCheckResult(false, null);
                }
            }
        }
    }

    /**
     * Broadcasts onCheckFail to a snapshot of the checker's listeners, catching each listener's
     * exception separately.
     */
    private void notifyCheckFail(String errorMessage) {
        UpdateChecker updateChecker = checkerRef.get();
        if (updateChecker.listeners.size() > 0) {
            List<UpdateListener> copy_list = new ArrayList<UpdateListener>();
            for (UpdateListener listener : updateChecker.listeners) {
                copy_list.add(listener);
            }
            for (int i = 0; i < copy_list.size(); i++) {
                try {
                    copy_list.get(i).onCheckFail(errorMessage);
                } catch (Exception e) {
                    new StringBuilder("broadcastCheckFail.error ").append(e.toString());
                }
            }
            copy_list.clear();
        }
    }
}

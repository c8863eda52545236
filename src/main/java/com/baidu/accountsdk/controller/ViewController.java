/*
 * Base class for one screen in a ViewControllerManager stack, with empty lifecycle hooks that
 * subclasses override. The manager calls onCreateView, onInitView and dispatchResume on push,
 * onPause on hide or pop, and onDestory on pop or finish. Navigation methods forward to the
 * manager. Each controller owns its discard callbacks and broadcast receivers, released in
 * onDestory, and one pending request code that routes an activity result back to it.
 */
package com.baidu.accountsdk.controller;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.baidu.accountsdk.DiscardCallback;
import com.baidu.accountsdk.core.DisplayUtils2;
import com.baidu.accountsdk.core.LoadingHelper;

import java.util.ArrayList;
import java.util.List;

public class ViewController {
    /**
     * Shared by all controllers, so each startActivityForResultFromController call gets a code no
     * other controller holds.
     */
    private static int requestCodeCounter = 0;
    private ViewControllerManager manager;
    /**
     * 0 means no result is pending; handleActivityResult resets it to 0 after a match.
     */
    private int requestCode = 0;
    /**
     * -1 until the first dispatchResume records the orientation.
     */
    private int lastOrientation = -1;
    private Bundle bundle;
    private List<DiscardCallback<?>> discardCallbacks;
    private List<BroadcastReceiver> receivers;
    private boolean canGoBackFlag = false;
    private LoadingHelper loadStatus;

    public ViewController(ViewControllerManager manager) {
        this.manager = manager;
        // getActivity goes through the manager, so the manager and its activity must exist when
        // constructing.
        this.loadStatus = new LoadingHelper(getActivity());
        discardCallbacks = new ArrayList<DiscardCallback<?>>();
        receivers = new ArrayList<BroadcastReceiver>();
    }

    /**
     * Receivers registered here are tracked so that onDestory unregisters them.
     */
    final Intent registerReceiver2(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.add(receiver);
        return getActivity().registerReceiver(receiver, filter);
    }

    /**
     * Removed from the list first, so onDestory will not unregister it again.
     */
    final void unregisterReceiver2(BroadcastReceiver receiver) {
        receivers.remove(receiver);
        getActivity().unregisterReceiver(receiver);
    }

    final void addDiscardCallback(DiscardCallback<?> callback) {
        discardCallbacks.add(callback);
    }

    /**
     * The first show records the orientation. Later resumes compare against it, call
     * onScreenOrientationChanged before onResume when it differs, and store the new value.
     * Example: shown in portrait, restored after a rotation: onScreenOrientationChanged runs, then
     * onResume(false).
     */
    final void dispatchResume(ControllerEntry entry, boolean firstShow, Bundle bundle2) {
        if (firstShow) {
            lastOrientation = DisplayUtils2.getOrientation(getActivity());
            onResume(true, bundle2);
        } else {
            int orientation = DisplayUtils2.getOrientation(getActivity());
            if (orientation != lastOrientation) {
                onScreenOrientationChanged();
                lastOrientation = orientation;
            }
            onResume(false, bundle2);
        }
    }

    final boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        boolean result = false;
        if (this.requestCode == requestCode) {
            // Reset so that a repeat result with the same code is not delivered again.
            this.requestCode = 0;
            onActivityResult(resultCode, data);
            result = true;
        }

        return result;
    }

    /**
     * The manager sets this on push: true when another controller lies below.
     */
    void setCanGoBack(boolean canGoBack) {
        this.canGoBackFlag = canGoBack;
    }

    public boolean canGoBack() {
        return canGoBackFlag;
    }

    public final void finishActivityFromController() {
        manager.finishActivity();
    }

    public final Activity getActivity() {
        return manager.getActivity();
    }

    protected final Bundle getBundle() {
        return bundle;
    }

    public final Context getContext() {
        // Application context, which outlives the activity.
        return manager.getActivity().getApplicationContext();
    }

    public final ViewControllerManager getViewControllerManager() {
        return manager;
    }

    public final void loadStatusHide() {
        loadStatus.hide();
    }

    public final void loadStatusShow(int anim) {
        loadStatus.show(anim);
    }

    public final void loadStatusShow(String text_id) {
        loadStatus.show(text_id);
    }

    protected void onActivityResult(int resultCode, Intent data) {

    }

    public boolean onBackPressed() {
        return false;
    }

    public View onCreateView(Activity activity) {
        return null;
    }

    public void onDestory() {
        // Null entries are skipped. Both lists are cleared afterwards, so a second call does
        // nothing.
        for (int i = 0; i < discardCallbacks.size(); i++) {
            DiscardCallback<?> callback = discardCallbacks.get(i);
            if(null==callback){
                continue;
            }
            callback.discard();
        }
        discardCallbacks.clear();
        for (int i = 0; i < receivers.size(); i++) {
            BroadcastReceiver receiver = receivers.get(i);
            if(null==receiver){
                continue;
            }
            getActivity().unregisterReceiver(receiver);
        }
        receivers.clear();
    }

    public void onInitView(Activity activity, View view) {

    }

    protected void onPause() {

    }

    protected void onResume(boolean firstShow, Bundle bundle) {

    }

    public void onScreenOrientationChanged() {

    }

    public final <T extends Parcelable> void setActivityCallbackResult(
            int resultCode, String resultDescription,
            T extraData) {
        Intent extra = new Intent();
        extra.putExtra("intent_key_callback_result_code", resultCode);
        extra.putExtra("intent_key_callback_result_desc", resultDescription);
        extra.putExtra("intent_key_callback_extradata", extraData);
        // The activity result is always RESULT_OK; success or failure travels in the extras'
        // result code.
        getActivity().setResult(Activity.RESULT_OK, extra);
    }

    protected final void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public final <T extends Parcelable> void setFinishActivityCallbackResult(int resultCode,
                                                                             String resultDescription, T extraData) {
        setActivityCallbackResult(resultCode, resultDescription, extraData);

        finishActivityFromController();
    }

    public final void showNextFromController(ViewController next, Bundle data) {
        manager.showNext(next, data);
    }

    public final void showNextWithoutStackFromController(ViewController next, Bundle data) {
        manager.showNextWithoutStack(next, data);
    }

    public final boolean showPrevious(int number, Bundle data) {
        return manager.popControllersAndRestore(number, data);
    }

    public final boolean showPrevious(Bundle data) {
        return manager.popAndRestore(data);
    }

    public void startActivityForResultFromController(Intent intent) {
        // Example: the first call gives 1, and the next call from any controller gives 2. A later
        // call on this controller overwrites its pending code.
        requestCodeCounter++;
        requestCode = requestCodeCounter;
        manager.getActivity().startActivityForResult(intent, requestCode);
    }
}

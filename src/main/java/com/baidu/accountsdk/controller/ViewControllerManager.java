/*
 * Runs a stack of ViewControllers inside one activity container. showNext pauses and detaches the
 * top controller and pushes the new one. Pops destroy controllers and reattach and resume the one
 * below, and back presses go to the top controller before popping. Activity results go to the
 * topmost controller whose pending request code matches. finishActivity releases discard callbacks
 * and receivers, destroys every controller and finishes the activity.
 */
package com.baidu.accountsdk.controller;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.baidu.accountsdk.DiscardCallback;
import com.baidu.accountsdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public final class ViewControllerManager {
	private Activity activity;
	private ViewGroup container;
	/**
	 * Ordered bottom to top; only the top entry's view is attached to the container.
	 */
	private List<ControllerEntry> stack;
	private OnActivityResultCallback resultCallback;
	private List<DiscardCallback<?>> discardCallbacks;
	private List<BroadcastReceiver> receivers;

	public interface OnActivityResultCallback {
		void onActivityResult(int requestCode, int resultCode, Intent data);
	}

	private ViewControllerManager(Activity activity, ViewGroup container) {
		this.activity = activity;
		this.container = container;
		stack = new ArrayList<ControllerEntry>();
		discardCallbacks = new ArrayList<DiscardCallback<?>>();
		receivers = new ArrayList<BroadcastReceiver>();
	}

	/**
	 * The top is paused and detached but kept alive so that it can be restored.
	 */
	private void hideTop() {
		int size = stack.size();
		if (size > 0) {
			ControllerEntry entry = stack.get(size - 1);
			entry.controller.onPause();
			container.removeView(entry.view);
		}
	}

	private void pushController(ViewController next, Bundle data) {
		ControllerEntry entry = new ControllerEntry();
		// The bundle is set before onCreateView so the controller can read it while building its
		// view.
		next.setBundle(data);
		entry.controller = next;

		View view = next.onCreateView(activity);
		entry.view = view;
		stack.add(entry);
		// Example: a push onto an empty stack gives size 1 and canGoBack false; the next push
		// gives size 2 and true.
		if (stack.size() >= 2) {
			next.setCanGoBack(true);
		} else {
			next.setCanGoBack(false);
		}
		container.addView(view);
		// onInitView runs after the view is attached. Then dispatchResume records the orientation
		// and calls onResume(true, data).
		next.onInitView(activity, view);
		next.dispatchResume(entry, true, data);
	}

	private boolean popControllers(int number) {
		int size = stack.size();
		// Asking for more entries than exist pops nothing and returns false.
		if (size < number) {
			return false;
		}
		while (number > 0) {
			ControllerEntry entry = stack.get(size - 1);
			// Each popped controller is paused, detached and destroyed, from the top down.
			entry.controller.onPause();
			container.removeView(entry.view);
			entry.controller.onDestory();
			stack.remove(size - 1);
			number--;
			size--;
		}

		return true;
	}

	private boolean dispatchBackPressed() {
		int size = stack.size();
		if (size <= 0) {
			return false;
		}
		ControllerEntry entry = stack.get(size - 1);
		boolean result = entry.controller.onBackPressed();

		return result;
	}

	private boolean restorePrevious(Bundle data) {
		int size = stack.size();
		if (size <= 0) {
			return false;
		}

		ControllerEntry entry = stack.get(size - 1);
		// The view hideTop detached is reattached and dispatchResume(false) runs, so a rotation
		// since it was hidden is reported first.
		container.addView(entry.view);
		entry.controller.dispatchResume(entry, false, data);

		return true;
	}

	public static ViewControllerManager newInstance(Activity activity,
													ViewGroup container) {
		return new ViewControllerManager(activity, container);
	}

	/**
	 * Example with 3 entries: number 2 pops two and restores the bottom one. Number 3 pops all
	 * three, and restorePrevious returns false. Number 4 pops nothing.
	 */
	final boolean popControllersAndRestore(int number, Bundle data) {
		if (!popControllers(number)) {
			return false;
		}
		return restorePrevious(data);
	}

	final boolean popAndRestore(Bundle data) {
		// The pop result is ignored. With one entry, that entry is popped and destroyed and
		// restorePrevious returns false; with none, both steps do nothing.
		popControllers(1);
		return restorePrevious(data);
	}

	public final void appendDiscardCallback(DiscardCallback<?> callback) {
		discardCallbacks.add(callback);
	}

	public final void finishActivity() {
		for (int i = 0; i < discardCallbacks.size(); i++) {
			DiscardCallback<?> callback = discardCallbacks.get(i);
			if (null == callback) {
				continue;
			}
			callback.discard();
		}
		discardCallbacks.clear();

		for (int i = 0; i < receivers.size(); i++) {
			BroadcastReceiver receiver = receivers.get(i);
			if (null == receiver) {
				continue;
			}
			getActivity().unregisterReceiver(receiver);
		}
		receivers.clear();

		// Only the top is still attached and resumed, so only it is paused and detached; every
		// entry is destroyed, top first.
		for (int i = stack.size() - 1; i >= 0; i--) {
			ControllerEntry entry = stack.get(i);
			if (i == stack.size() - 1) {
				entry.controller.onPause();
				container.removeView(entry.view);
			}
			entry.controller.onDestory();
		}

		stack.clear();
		getActivity().finish();
	}

	public final Activity getActivity() {
		return activity;
	}

	public final void hideSoftInput() {
		if (getActivity() == null) {
			return;
		}
		InputMethodManager imm = (InputMethodManager) getActivity()
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		View view = getActivity().getCurrentFocus();
		// Without a focused view there is no window token, so the keyboard is left alone.
		if (view != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	public final void onActivityResult(int requestCode, int resultCode,
									   Intent data) {
		// Receives every result, even ones a controller then handles.
		if (resultCallback != null) {
			resultCallback.onActivityResult(requestCode, resultCode, data);
		}

		// Searched from the top; the first controller whose pending code matches takes the result,
		// and the rest are skipped.
		for (int i = stack.size() - 1; i >= 0; i--) {
			ControllerEntry entry = stack.get(i);
			if (entry.controller.handleActivityResult(requestCode, resultCode,
					data)) {
				return;
			}
		}
		LogUtils.print_e(
				ViewControllerManager.class.getSimpleName(),
				new StringBuilder()
						.append("Miss Controller onActivityResult, requestCode:")
						.append(requestCode).append(", resultCode:")
						.append(resultCode).append(", intent:")
						.append(data != null ? data.toString() : "null")
						.toString());
	}

	public final void onActivityScreenOrientationChanged() {
		int size = stack.size();
		if (size > 0) {
			hideSoftInput();
			ControllerEntry entry = stack.get(size - 1);
			// Only the top hears about the rotation now; lower entries detect it through
			// dispatchResume when they are restored.
			entry.controller.dispatchResume(entry, false, null);
		}
	}

	public final boolean onBackPressed() {
		if (dispatchBackPressed()) {
			return true;
		}

		// The top controller gets first refusal; otherwise it is popped and the one below is
		// restored. Returns false when no controller remains to show.
		return popAndRestore(null);
	}

	public final Intent registerBroadcastReceiver(BroadcastReceiver receiver,
												  IntentFilter filter) {
		receivers.add(receiver);
		return getActivity().registerReceiver(receiver, filter);
	}

	public final <T extends Parcelable> void setActivityCallbackResult(
			int resultCode, String resultDescription,
			T extraData) {
		Intent extra = new Intent();
		extra.putExtra("intent_key_callback_result_code", resultCode);
		extra.putExtra("intent_key_callback_result_desc", resultDescription);
		extra.putExtra("intent_key_callback_extradata", extraData);
		getActivity().setResult(Activity.RESULT_OK, extra);
	}

	public final <T extends Parcelable> void setFinishActivityCallbackResult(int resultCode,
																			 String resultDescription, T extraData) {
		setActivityCallbackResult(resultCode, resultDescription, extraData);

		finishActivity();
	}

	public final void setOnActivityResultCallback(
			OnActivityResultCallback callback) {
		resultCallback = callback;
	}

	public final void showNext(ViewController next, Bundle data) {
		hideSoftInput();
		hideTop();
		pushController(next, data);
	}

	public final void showNextWithoutStack(ViewController next, Bundle data) {
		hideSoftInput();
		// Replaces the top: it is destroyed rather than hidden, so back returns to the one below
		// it. On an empty stack nothing is popped.
		popControllers(1);
		pushController(next, data);
	}

	public final void unregisterBroadcastReceiver(BroadcastReceiver receiver) {
		receivers.remove(receiver);
		getActivity().unregisterReceiver(receiver);
	}
}

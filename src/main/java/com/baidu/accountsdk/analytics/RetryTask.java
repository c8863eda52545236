/*
 * Sends one batch of queued tags for TagRecorder. The main-thread Handler runs this task after the
 * delay for its retry index, and the task hands sendPending to the recorder's executor.
 * sendPending drains the whole queue. On a failed send it re-queues the batch through scheduleSend
 * with the next index.
 */
package com.baidu.accountsdk.analytics;

import android.content.Context;
import android.os.SystemClock;

import com.baidu.accountsdk.core.AccountManager;
import com.baidu.accountsdk.core.LogEntry;

import java.util.List;

class RetryTask implements Runnable {
	private Context context;
	private int retryIndex;
	final TagRecorder recorder;

	RetryTask(TagRecorder recorder,Context context, int retryIndex) {
		this.recorder = recorder;
		this.context = context;
		this.retryIndex = retryIndex;
	}

	/**
	 * Cancelled means the executor thread was interrupted, as shutdownNow does. A cancelled task
	 * neither sends nor reschedules.
	 */
	private boolean isCancelled() {
		Thread t = Thread.currentThread();
		return t.isInterrupted();
	}
	@Override
	public void run() {
		// After shutdown the executor accepts no tasks and the posted send is skipped.
		if (!recorder.executor.isShutdown()) {
			recorder.executor.submit(new Runnable() {

				@Override
				public void run() {
					sendPending();
				}
			});
		}
	}

	final void sendPending() {
		if (!isCancelled()) {
			List<LogEntry> tags = recorder.drainPending();
			if (tags.size() > 0) {
				// With no session the tags go back into the queue but no send is posted; a later
				// onTag or retryTag posts one.
				if(AccountManager.getInstance().getSession()==null){
					recorder.addTags(tags);
				}else{
				recorder.lastSendTime = SystemClock.elapsedRealtime();
				if (!TagRecorder.sendTags(context, retryIndex,tags) && !isCancelled()) {
					retryIndex++;
					recorder.scheduleSend(context, retryIndex, tags);
				}
				}
			}
		}

	}

}

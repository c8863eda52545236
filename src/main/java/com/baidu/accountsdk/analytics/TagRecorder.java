/*
 * Queues analytics tags and uploads them in batches with bounded retries. onTag passes a tag to
 * scheduleSend, which posts a RetryTask to the main-thread Handler after the delay for its retry
 * index. The task uploads on the executor, and a failure calls scheduleSend again with the next
 * index. pendingTags is shared with RetryTask under lock, and the sending thread writes
 * lastSendTime. init queues a startup tag and destroy discards the queue and stops the executor,
 * both on the main thread.
 */
package com.baidu.accountsdk.analytics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.baidu.accountsdk.core.KeepAliveClient;
import com.baidu.accountsdk.core.LogEntry;
import com.baidu.accountsdk.core.TagUploadTask;
import com.baidu.accountsdk.core.ThreadPools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class TagRecorder {
	/** 最长等待时间 */
	private static final long RETRY_WINDOW_MS = 5000 * 5;
	/** 重试间隔 */
	private static List<Long> retryDelays = new ArrayList<Long>(4);
	static {
		// Delay per retry index: index 0 sends at once, 1 after 1 s, 2 after 3 s, 3 after 9 s.
		// Index 4 is past the list, so scheduleSend neither re-queues nor posts that batch.
		Collections.addAll(retryDelays, 0L, 1000L, 1000L * 3, 1000L * 3 * 3);
	}

	ExecutorService executor = ThreadPools.newExecutor();
	private Object lock = new Object();
	/**
	 * drainPending swaps in a new list, so the caller owns the returned one.
	 */
	private List<LogEntry> pendingTags = new ArrayList<LogEntry>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * 最后一次发送时间
	 */
	volatile long lastSendTime = SystemClock.elapsedRealtime();

	TagRecorder() {
	}

	/**
	 * 添加统计记录
	 * 
	 * @return 添加前队列为空时返回true
	 */
	private boolean addTag(LogEntry e) {
		synchronized (lock) {
			boolean needSubmit = pendingTags.size() == 0;
			pendingTags.add(e);
			return needSubmit;
		}
	}

	boolean addTags(List<LogEntry> tags) {

		synchronized (lock) {
			boolean needSubmit = pendingTags.size() == 0;
			pendingTags.addAll(tags);
			return needSubmit;
		}
	}

	/**
	 * 获取已累积的统计并清空
	 */
	final List<LogEntry> drainPending() {
		synchronized (lock) {
			List<LogEntry> old = pendingTags;
			pendingTags = new ArrayList<LogEntry>();
			return old;
		}
	}

	private static TagRecorder getInstance() {
		return Holder.instance;
	}

	public static void init(Context context) {
		getInstance().startOnMainThread();
	}

	private void startOnMainThread() {
		if (Looper.getMainLooper() != Looper.myLooper()) {
			handler.post(new Runnable() {

				@Override
				public void run() {
					reportStartup();
				}
			});
		} else
			reportStartup();
	}

	/**
	 * 提交统计记录
	 */
	private void submitTag(final Context context, LogEntry e) {
		// A null entry posts a send with no new batch, which just drains whatever is already
		// queued; retryTag relies on this.
		List<LogEntry> tags = null;
		if (e != null) {
			tags = new ArrayList<LogEntry>(1);
			tags.add(e);
		}
		scheduleSend(context, 0, tags);
	}

	/**
	 * 发送记录的实现，需要在通信线程调用
	 * 
	 * @return 发送成功返回true
	 */
	static boolean sendTags(final Context context, final int retryIndex,
			List<LogEntry> tags) {
		KeepAliveClient httpClient = KeepAliveClient.getInstance();

		TagUploadTask task = TagUploadTask.create(context, retryIndex, tags);
		httpClient.execute(task, null);
		// Only result code 0 counts as success.
		return task.getResultCode() == 0;
	}

	final void reportStartup() {
		// shutdown leaves the executor unusable, so a later init builds a new one before queuing.
		if (executor.isShutdown()){
			executor=ThreadPools.newExecutor();
		}
		// The startup tag is only queued; addTag's result is not used, so it goes out with the
		// next posted send.
		TagRecorder.getInstance().addTag(LogEntry.create(1));
	}

	/**
	 * 安排下次发送
	 */
	final void scheduleSend(Context context, int retryIndex, List<LogEntry> tags) {
		if (retryIndex < retryDelays.size()) {
			boolean needSubmit = true;
			if (tags != null && tags.size() > 0) {
				// A fresh batch posts a send only when the queue was empty or the last send is 25
				// s old. A retry (index 1 to 3) always posts, after re-queuing the failed tags.
				if (retryIndex == 0) {
					needSubmit = addTags(tags);
					long now = SystemClock.elapsedRealtime();
					if (!needSubmit && now - lastSendTime >= RETRY_WINDOW_MS) {
						needSubmit = true;
					}
				} else
					addTags(tags);
			}

			if (needSubmit) {
				handler.postDelayed(new RetryTask(this,context, retryIndex),
						retryDelays.get(retryIndex));
			}
		}
	}

	private void destroyOnMainThread() {
		if (Looper.getMainLooper() != Looper.myLooper()) {
			handler.post(new Runnable() {

				@Override
				public void run() {
					shutdown();
				}
			});
		} else
			shutdown();
	}

	public static void destroy() {
		getInstance().destroyOnMainThread();
	}

	final void shutdown() {
		// Queued tags are discarded. shutdownNow interrupts a running send, so RetryTask's
		// cancellation check stops it from retrying.
		drainPending();
		executor.shutdownNow();
	}

	public static void onTag(Context context, LogEntry e) {
		// RetryTask keeps the application context, not the caller's context.
		getInstance().submitTag(context.getApplicationContext(), e);
	}
	public static void retryTag(Context context) {
		onTag(context,null);
	}

}

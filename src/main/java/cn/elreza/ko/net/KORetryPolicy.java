/*
 * Volley retry policy whose current timeout and retry count can be changed after creation. Each
 * value is written by reflection into DefaultRetryPolicy's private fields; KORequestWorker copies
 * a request's default policy and overrides the values the KORequest gives.
 */
package cn.elreza.ko.net;

import cn.elreza.ko.log.Logger;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;

import java.lang.reflect.Field;

public class KORetryPolicy extends DefaultRetryPolicy {
	private static final Logger LOG = Logger.getLogger(KORetryPolicy.class);

	public KORetryPolicy(int initialTimeoutMs, int maxNumRetries) {
		set("mCurrentRetryCount", maxNumRetries);
		set("mCurrentTimeoutMs", initialTimeoutMs);
	}

	/**
	 * Copies the current timeout and retry count of another policy.
	 */
	public KORetryPolicy(RetryPolicy retryPolicy) {
		set("mCurrentTimeoutMs", retryPolicy.getCurrentTimeout());
		set("mCurrentRetryCount", retryPolicy.getCurrentRetryCount());
	}

	public void setCurrentRetryCount(int retryCount) {
		set("mCurrentRetryCount", retryCount);
	}

	public void setCurrentTimeout(int timeout) {
		set("mCurrentTimeoutMs", timeout);
	}

	/**
	 * DefaultRetryPolicy keeps its current values private, so they are set by reflection.
	 */
	private void set(String name, int value) {
		try {
			Field field = DefaultRetryPolicy.class.getDeclaredField(name);
			field.setAccessible(true);
			// A failed lookup or write is only logged, so the field keeps its previous value.
			field.setInt(this, value);
		} catch (Exception e) {
			LOG.e(e);
		}
	}
}

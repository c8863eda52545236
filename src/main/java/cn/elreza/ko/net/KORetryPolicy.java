package cn.elreza.ko.net;

import cn.elreza.ko.log.Logger;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;

/**
 * Lets a request override Volley's current timeout and retry count, starting from the wrapped
 * policy's values.
 */
public class KORetryPolicy extends DefaultRetryPolicy {
	private static final Logger LOG = Logger.getLogger(KORetryPolicy.class);

	/**
	 * Argument order is timeout first, then retries.
	 */
	public KORetryPolicy(int initialTimeoutMs, int maxNumRetries) {
		mCurrentRetryCount = maxNumRetries;
		mCurrentTimeoutMs = initialTimeoutMs;
	}

	public KORetryPolicy(RetryPolicy retryPolicy) {
		mCurrentTimeoutMs = retryPolicy.getCurrentTimeout();
		mCurrentRetryCount = retryPolicy.getCurrentRetryCount();
	}

	public void setCurrentRetryCount(int retryCount) {
		mCurrentRetryCount = retryCount;
	}

	public void setCurrentTimeout(int timeout) {
		mCurrentTimeoutMs = timeout;
	}

}

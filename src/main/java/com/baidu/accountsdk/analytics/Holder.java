package com.baidu.accountsdk.analytics;

/**
 * Holding the instance that used to init the TagRecorder while the instance
 * created lazily.
 *
 */
class Holder {
	/**
	 * Created when Holder is first accessed, that is, on the first getInstance call.
	 */
	static final TagRecorder instance = new TagRecorder();

	private Holder() {

	}
}

/*
 * Static root-status check whose answer is a constant, with no device inspection or native call.
 */
package com.baidu.accountsdk.jni;

/**
 * Root状态检查Utils类
 *
 */
final public class RootUtil {
	/**
	 * 始终返回false，即没有检查到root
	 */
	static public boolean nativeIsRoot() {
		return false;
	}
}

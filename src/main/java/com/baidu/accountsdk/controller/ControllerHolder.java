/*
 * Pairs the dispatcher's portrait or landscape child with its view.
 */
package com.baidu.accountsdk.controller;

import android.view.View;

class ControllerHolder {
	public OrientationViewController controller;
	public View view;
}

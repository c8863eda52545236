/*
 * Pairs a controller on the manager's stack with the view it created.
 */
package com.baidu.accountsdk.controller;

import android.view.View;

class ControllerEntry {
	public ViewController controller;
	public View view;
}

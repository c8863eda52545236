/*
 * Base class for a portrait or landscape child of an OrientationDispatcherViewController, with
 * empty hooks for rotation, data loading and part operations that the dispatcher calls. It is
 * never on the manager's stack itself, so back-navigation state and activity starts go through the
 * dispatcher.
 */
package com.baidu.accountsdk.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class OrientationViewController extends ViewController {
	private OrientationDispatcherViewController dispatcher;

	public OrientationViewController(ViewControllerManager manager,
			OrientationDispatcherViewController dispatcher) {
		super(manager);
		this.dispatcher = dispatcher;
	}

	/**
	 * The dispatcher is the entry on the manager's stack, so its flag is the one the manager set.
	 */
	@Override
	public boolean canGoBack() {
		return dispatcher.canGoBack();
	}

	@Override
	protected final void onActivityResult(int resultCode, Intent data) {
	}

	@Override
	public boolean onBackPressed() {
		return super.onBackPressed();
	}

	@Override
	public View onCreateView(Activity activity) {
		return super.onCreateView(activity);
	}

	@Override
	public void onDestory() {
		super.onDestory();
	}

	protected void onEnterNewScreenOrientation() {
	}

	protected void onExitOldScreenOrientation() {
	}

	@Override
	public void onInitView(Activity activity, View view) {
	}

	protected <T> void onLoadData(T data) {
	}

	protected void onPartOperation(int operation) {
	}

	protected void onPartOperationUnCurrShowViewCtrl(int operation) {
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume(boolean firstShow, Bundle bundle) {
		super.onResume(firstShow, bundle);
	}

	protected final void onScreenChange(View view, int id, int kbHeight) {
	}

	/**
	 * The request code is stored on the dispatcher, because the manager matches results only
	 * against stacked controllers.
	 */
	@Override
	public void startActivityForResultFromController(Intent intent) {
		dispatcher.startActivityForResultFromController(intent);
	}
}

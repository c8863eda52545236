/*
 * Shows one of two child controllers inside a single FrameLayout, one for portrait and one for
 * landscape, and forwards lifecycle calls to the current one. onInitView builds the child for the
 * starting orientation. The other child is built on the first rotation and then kept, so rotating
 * back only swaps views. On rotation the old child is paused and told it is leaving, and the new
 * one is shown and told it has entered. Data loads and part operations reach both children, so the
 * hidden one stays in step.
 */
package com.baidu.accountsdk.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.accountsdk.core.DisplayUtils2;

public class OrientationDispatcherViewController extends ViewController {
	/**
	 * The only view this controller gives the manager; it holds the current child's view alone.
	 */
	private FrameLayout container;
	private ControllerHolder portraitHolder;
	private ControllerHolder landscapeHolder;
	/**
	 * Points at portraitHolder or landscapeHolder; null until onInitView runs.
	 */
	private ControllerHolder currentHolder;

	public OrientationDispatcherViewController(ViewControllerManager manager) {
		super(manager);
	}

	/**
	 * Makes the new view the container's only child and marks it current before calling
	 * onInitView, so the child initializes an attached view.
	 */
	private void showLandscape(ViewControllerManager manager) {
		OrientationViewController orientationViewController = onCreateLandscapeViewController(manager);
		View view = orientationViewController.onCreateView(getActivity());
		landscapeHolder = new ControllerHolder();
		landscapeHolder.controller = orientationViewController;
		landscapeHolder.view = view;
		container.removeAllViews();
		container.addView(view);
		currentHolder = landscapeHolder;
		orientationViewController.onInitView(getActivity(), view);
	}

	private void showPortrait(ViewControllerManager manager) {
		OrientationViewController orientationViewController = onCreatePortraitViewController(manager);
		View view = orientationViewController.onCreateView(getActivity());
		portraitHolder = new ControllerHolder();
		portraitHolder.controller = orientationViewController;
		portraitHolder.view = view;
		container.removeAllViews();
		container.addView(view);
		currentHolder = portraitHolder;
		orientationViewController.onInitView(getActivity(), view);
	}

	@Override
	protected void onActivityResult(int resultCode, Intent data) {
	}

	@Override
	public boolean onBackPressed() {
		if (currentHolder != null)
			return currentHolder.controller.onBackPressed();
		else
			return super.onBackPressed();
	}

	/**
	 * Subclasses supply the children here; the base versions return null.
	 */
	protected OrientationViewController onCreateLandscapeViewController(
			ViewControllerManager manager) {
		return null;
	}

	protected OrientationViewController onCreatePortraitViewController(
			ViewControllerManager manager) {
		return null;
	}

	@Override
	public View onCreateView(Activity activity) {
		container = new FrameLayout(activity);
		return container;
	}

	@Override
	public void onDestory() {
		super.onDestory();
		// Both children are destroyed, including the one not on screen.
		if (portraitHolder != null) {
			portraitHolder.controller.onDestory();
			portraitHolder = null;
		}
		if (landscapeHolder != null) {
			landscapeHolder.controller.onDestory();
			landscapeHolder = null;
		}
	}

	@Override
	public void onInitView(Activity activity, View view) {
		// 0: portrait, otherwise landscape
		if (DisplayUtils2.getOrientation(activity) == 0) {
			showPortrait(getViewControllerManager());
		} else {
			showLandscape(getViewControllerManager());
		}
	}

	protected final void onPartOperation(int operation) {
		// The child that is not on screen, if one exists, gets onPartOperationUnCurrShowViewCtrl,
		// then the current one gets onPartOperation. Example: current is landscape and portrait
		// exists, so the outer test fails and portrait gets the off-screen call.
		if (currentHolder == portraitHolder || portraitHolder == null) {
			if (currentHolder == landscapeHolder || landscapeHolder == null) {

			} else {
				landscapeHolder.controller
						.onPartOperationUnCurrShowViewCtrl(operation);
			}
		} else {
			portraitHolder.controller
					.onPartOperationUnCurrShowViewCtrl(operation);
		}
		currentHolder.controller.onPartOperation(operation);
	}

	@Override
	protected void onPause() {
		if (currentHolder != null)
			currentHolder.controller.onPause();
	}

	@Override
	protected void onResume(boolean firstShow, Bundle bundle) {
		// The child always gets a null bundle.
		if (firstShow)
			currentHolder.controller.onResume(true,null);
		else
			currentHolder.controller.onResume(false,null);
	}

	@Override
	public void onScreenOrientationChanged() {
		// 1: landscape
		if (DisplayUtils2.getOrientation(getActivity()) == 1) {
			// The leaving child is paused and told it is exiting before the other takes over.
			if (portraitHolder != null) {
				portraitHolder.controller.onPause();
				portraitHolder.controller.onExitOldScreenOrientation();
			}
			// A first-time child is created and resumed with firstShow true. An existing one is
			// only reattached here; dispatchResume calls onResume right after, which resumes the
			// current child. So a new child sees onResume(true) and then onResume(false).
			if (landscapeHolder == null) {
				showLandscape(getViewControllerManager());
				landscapeHolder.controller.onResume(true,null);
			} else if (currentHolder != landscapeHolder) {
				currentHolder = landscapeHolder;
				container.removeAllViews();
				container.addView(currentHolder.view);
			}
			currentHolder.controller.onEnterNewScreenOrientation();

		} else {
			// Any orientation value other than 1 takes this portrait branch.
			if (landscapeHolder != null) {
				landscapeHolder.controller.onPause();
				landscapeHolder.controller.onExitOldScreenOrientation();
			}

			if (portraitHolder == null) {
				showPortrait(getViewControllerManager());
				portraitHolder.controller.onResume(true,null);
			} else if (currentHolder != portraitHolder) {
				currentHolder = portraitHolder;
				container.removeAllViews();
				container.addView(currentHolder.view);
			}
			currentHolder.controller.onEnterNewScreenOrientation();
		}

	}

	/**
	 * Same order as onPartOperation: the off-screen child loads first, then the current one, so
	 * both hold the same data when the orientation changes.
	 */
	protected final <T> void startRefresh(T extra) {
		if (currentHolder == portraitHolder || portraitHolder == null) {
			if (currentHolder == landscapeHolder || landscapeHolder == null) {

			} else {
				landscapeHolder.controller.onLoadData(extra);
			}
		} else {
			portraitHolder.controller.onLoadData(extra);
		}
		currentHolder.controller.onLoadData(extra);
	}
}

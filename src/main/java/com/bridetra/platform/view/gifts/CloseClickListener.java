/*
 * Click handler, built for either a gifts view or a message view, that finishes the activity held
 * by the platform singleton.
 */
package com.bridetra.platform.view.gifts;

import android.view.View;

import com.bridetra.platform.DKPlatform;

class CloseClickListener implements View.OnClickListener {
	final GiftsView giftsView;
	final MessageView owner;

	/**
	 * Exactly one of the two view fields is non-null, depending on which constructor ran.
	 */
	CloseClickListener(GiftsView giftsView) {
		this.giftsView = giftsView;
		this.owner = null;
	}

	CloseClickListener(MessageView view) {
		this.giftsView = null;
		owner = view;
	}

	@Override
	public void onClick(View v) {
		// Finishes whatever activity the platform's holder currently references, regardless of the
		// clicked view.
		DKPlatform.getInstance().getActivityHolder().getActivity().finish();
	}
}

/*
 * Back-button handler that finishes the activity held by DKPlatform's activity holder, which
 * closes the whole screen instead of stepping back within it.
 */
package com.bridetra.platform.view.gifts;

import android.view.View;

import com.bridetra.platform.DKPlatform;

class BackClickListener implements View.OnClickListener {
	final GiftsView giftsView;

	BackClickListener(GiftsView giftsView) {
		this.giftsView = giftsView;
	}

	@Override
	public void onClick(View v) {
		DKPlatform.getInstance().getActivityHolder().getActivity().finish();
	}
}

/*
 * Retry handler that swaps the error panel for the progress panel and reissues loadGifts, whose
 * result is handled in onEvent again.
 */
package com.bridetra.platform.view.gifts;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
	final GiftsView giftsView;

	RetryClickListener(GiftsView giftsView) {
		this.giftsView = giftsView;
	}

	@Override
	public void onClick(View v) {
		giftsView.networkErrorLayout.setVisibility(View.GONE);
		giftsView.progressLayout.setVisibility(View.VISIBLE);

		giftsView.loadGifts();
	}
}

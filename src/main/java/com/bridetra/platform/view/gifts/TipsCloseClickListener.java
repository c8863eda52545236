/*
 * Hides the install tip panel if it is showing. InstallClickListener shows it again when a
 * download starts.
 */
package com.bridetra.platform.view.gifts;

import android.view.View;

class TipsCloseClickListener implements View.OnClickListener {
	final GiftsView giftsView;

	TipsCloseClickListener(GiftsView giftsView) {
		this.giftsView = giftsView;
	}

	@Override
	public void onClick(View v) {
		if (View.GONE != giftsView.tipsLayout.getVisibility()) {
			giftsView.tipsLayout.setVisibility(View.GONE);
		}
	}
}

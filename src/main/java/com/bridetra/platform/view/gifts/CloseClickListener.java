package com.bridetra.platform.view.gifts;

import android.view.View;

import com.bridetra.platform.DKPlatform;

class CloseClickListener implements View.OnClickListener {
	final GiftsView giftsView;

	CloseClickListener(GiftsView giftsView) {
		this.giftsView = giftsView;
	}

	@Override
	public void onClick(View v) {
		DKPlatform.getInstance().getUiManager().getActivity().finish();
	}
}

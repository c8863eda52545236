/*
 * When the result code is 0, broadcasts ACTION_VISITOR_UPDATE and finishes the host activity. Any
 * other code leaves the gifts screen open and ignores the description.
 */
package com.bridetra.platform.view.gifts;

import android.content.Intent;

import com.baidu.bdgame.sdk.obf.n;
import com.bridetra.platform.DKPlatform;

class VisitorUpdateCallback implements n<Void> {
	final GiftsView giftsView;

	VisitorUpdateCallback(GiftsView giftsView) {
		this.giftsView = giftsView;
	}

	@Override
	public void a(int resultCode, String resultDesc, Void result) {
		if (resultCode == 0) {
			Intent intent = new Intent("com.bridetra.ACTION_VISITOR_UPDATE");
			giftsView.context.sendBroadcast(intent);
			DKPlatform.getInstance().getActivityHolder().getActivity().finish();
		}
	}
}

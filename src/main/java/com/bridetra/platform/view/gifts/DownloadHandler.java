/*
 * Turns download progress messages into updates of the gifts view, switching its tip area between
 * the install text and a progress bar. Only messages whose what is 1 are acted on, and they carry
 * a percentage under "present".
 */
package com.bridetra.platform.view.gifts;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class DownloadHandler extends Handler {
	final GiftsView giftsView;

	DownloadHandler(GiftsView giftsView) {
		this.giftsView = giftsView;
	}

	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {
		case 1:
			// A message without the "present" key reads as 0, which leaves the bar hidden.
			giftsView.progress = msg.getData().getInt("present");

			if (giftsView.progress > 0) {
				giftsView.progressBar.setVisibility(View.VISIBLE);
				giftsView.progressBar.setProgress(giftsView.progress);
				giftsView.tipsContainer.setVisibility(View.GONE);
			}
			// At 100 the tip text comes back, but only while the tips panel is still visible.
			if (100 == giftsView.progress) {
				if (giftsView.tipsLayout.getVisibility() == View.VISIBLE) {// 若提示可见则恢复提示内容
					giftsView.tipsContainer.setVisibility(View.VISIBLE);
					giftsView.progressBar.setVisibility(View.GONE);
				}
			}
			break;
		default:
			break;
		}

	}
}

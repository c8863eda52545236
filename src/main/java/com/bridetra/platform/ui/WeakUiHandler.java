/*
 * Holds the fragment only through a weak reference, so that this handler does not keep it in
 * memory. A message with code 200 and a String game id in obj starts the fragment's start
 * animation for that game if the fragment is still reachable. All other codes are ignored, and
 * exceptions, such as a non-String obj, are printed.
 */
package com.bridetra.platform.ui;

import android.os.Handler;
import android.os.Message;

import com.bridetra.platform.util.Constants;

import java.lang.ref.WeakReference;

class WeakUiHandler extends Handler {
	WeakReference<DownloadManagerFragment> outer;

	public WeakUiHandler(DownloadManagerFragment f) {
		outer = new WeakReference<DownloadManagerFragment>(f);
	}

	@Override
	public void handleMessage(Message paramMessage) {
		if (paramMessage.what == 200) {
			try {
				String gameId = (String) paramMessage.obj;
				if (outer.get() != null) {
					outer.get().showStartAnimate(gameId);
				}
				if (Constants.DEBUG) {
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}

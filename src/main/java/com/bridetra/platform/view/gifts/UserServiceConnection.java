/*
 * Receives the binding to the helper's service and stores the typed IUserService in whichever
 * owner it was built for, a GiftsView or a MessageView. The constructor makes exactly one of
 * giftsView and owner non-null, and both callbacks test giftsView to choose the target. A
 * disconnect clears the stored service, so its readers have to check for null.
 */
package com.bridetra.platform.view.gifts;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.bridetra.game.helper.ex.uservice.IUserService;

class UserServiceConnection implements ServiceConnection {
	final GiftsView giftsView;
	final MessageView owner;

	UserServiceConnection(GiftsView giftsView) {
		this.giftsView = giftsView;
		this.owner = null;
	}

	UserServiceConnection(MessageView view) {
		this.giftsView = null;
		owner = view;
	}

	@Override
	public void onServiceConnected(ComponentName className, IBinder service) {
		if (giftsView != null) {
			giftsView.userService = IUserService.Stub.asInterface(service);
		} else {
			// Wraps the binder in the helper's interface, which handleAction uses.
			owner.userService = IUserService.Stub.asInterface(service);
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName className) {
		if (giftsView != null) {
			giftsView.userService = null;
		} else {
			// After a disconnect, actions are dropped until ensureService rebinds.
			owner.userService = null;
		}
	}
}

package com.bridetra.platform.view.gifts;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.bridetra.game.helper.ex.uservice.IUserService;

class UserServiceConnection implements ServiceConnection {
	final GiftsView giftsView;

	UserServiceConnection(GiftsView giftsView) {
		this.giftsView = giftsView;
	}

	@Override
	public void onServiceConnected(ComponentName className, IBinder service) {
		giftsView.userService = IUserService.IUserServiceStub.asInterface(service);
	}

	@Override
	public void onServiceDisconnected(ComponentName className) {
		giftsView.userService = null;
	}
}

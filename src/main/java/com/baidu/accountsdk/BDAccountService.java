/*
 * Sends keep-alive requests: a start with the tick action sends one request, and any other start
 * stops the service. The request goes out only while the app is in the foreground, a login session
 * exists and the network is up; otherwise the service stops. It also stops after every reply, and
 * only a success (result code 0) schedules the next tick through AppStateUtils.
 */
package com.baidu.accountsdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.baidu.accountsdk.core.AccountManager;
import com.baidu.accountsdk.core.AppStateUtils;
import com.baidu.accountsdk.core.KeepAliveClient;
import com.baidu.accountsdk.core.KeepAliveRequest;
import com.baidu.accountsdk.core.NetworkUtils;
import com.baidu.accountsdk.utils.LogUtils;

public final class BDAccountService extends Service {

	@Override
	public final void onCreate() {
		super.onCreate();
	}

	@Override
	public final int onStartCommand(Intent intent, int flags, int startId) {
		// a sticky restart delivers a null intent
		String action = intent != null ? intent.getAction() : null;
		// Comparing from the literal side keeps a null action from throwing.
		if ("com.baidu.platformsdk.BDPlatformService.tick".equals(action)) {
			// Do keep-alive
			keepAlive();
		} else {
			stopSelf();
		}

		// The superclass result decides how the system restarts the service if its process is
		// killed.
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public final IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	private void keepAlive() {
		if (AppStateUtils.isAppForeground(this) == false) {
			LogUtils.print_i(BDAccountService.class.getSimpleName(), "application background, quit");

			this.stopSelf();
		} else if (AccountManager.getInstance().getSession() == null) {
			// NO login session
			this.stopSelf();
		} else if (NetworkUtils.isNetworkAvailable(this) == false) {
			// Network not available
			this.stopSelf();
		} else {
			KeepAliveRequest request = KeepAliveRequest.create(this);
			KeepAliveClient.getInstance().send(request,
					UICallback.wrap(new ICallback<Void>() {
						@Override
						public void onCallback(int resultCode,
								String resultDesc, Void extraData) {
							if (resultCode == 0) {
								LogUtils.print_i(BDAccountService.class.getSimpleName(), "keep alive success, continue");
								AppStateUtils.scheduleNext(BDAccountService.this);
							}

							BDAccountService.this.stopSelf();
						}
					}));
		}
	}
}

/*
 * Chooses what Open does from the current platform user. A null user does nothing and guests go
 * through handleGuestLogin. Non-guests of any other UserType switch account, and users of the
 * checked type with a null or empty BDUSS bind an account. All others reach requestGiftOpen.
 */
package com.bridetra.platform.view.gifts;

import android.view.View;

import com.baidu.bdgame.sdk.obf.k;
import com.baidu.platformsdk.BDPlatformUser;
import com.baidu.platformsdk.BDPlatformUser.UserType;
import com.bridetra.platform.DKPlatform;
import com.bridetra.platform.util.DataCache;

class OpenClickListener implements View.OnClickListener {
	final GiftsView giftsView;

	OpenClickListener(GiftsView giftsView) {
		this.giftsView = giftsView;
	}

	@Override
	public void onClick(View v) {
		BDPlatformUser user = k.a().g(
				DKPlatform.getInstance().getAppId());
		if (user != null) {
			if (user.isGuest()) {
				giftsView.handleGuestLogin();
			} else if (user.getUserType() != UserType.Baidu && !user.isGuest()) {
				DataCache.switchAccount();
			} else if (user.getUserType() == UserType.Baidu && (user.getBaiduBDUSS() == null || user.getBaiduBDUSS().equals(""))) {
				// Set before bindAccount, so onDestroy keeps platform dialogs disabled if the
				// screen is torn down during binding.
				giftsView.loginPending = true;
				DataCache.bindAccount(giftsView.context);
			} else {
				giftsView.requestGiftOpen();
			}
		}
	}
}

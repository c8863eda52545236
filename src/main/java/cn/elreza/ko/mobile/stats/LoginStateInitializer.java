/*
 * Builds a report event that fills the inherited user ID and token from the last cached account,
 * unless the inherited flag says they are already present.
 */
package cn.elreza.ko.mobile.stats;

import android.text.TextUtils;

import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.report.ReportEvent;

public final class LoginStateInitializer extends ReportEvent {
    public LoginStateInitializer() {
        if (hasUserIdToken) return;
        String loadUserId = String.valueOf(
                UserInfoCache.loadLastAccount().getLoginUserId());
        String loadUserToken = UserInfoCache.loadLastAccount().getLoginUserToken();
        // Both values must be non-empty; otherwise the fields and flag stay as the base class left
        // them.
        if (TextUtils.isEmpty(loadUserId) || TextUtils.isEmpty(loadUserToken)) {
            return;
        }
        userId = String.valueOf(loadUserId);
        token = loadUserToken;
        hasUserIdToken = true;
    }
}

/*
 * Stand-in for the vendor platform SDK's process callback (com.bridetra.platform.DKProCallbackListener),
 * not in the tree. The vendor hands session failures on to the game; here they are logged.
 */
package com.bridetra.platform;

import com.bridetra.platform.util.Logger;

public class DKProCallbackListener {
    public static void onSessionFailed(String result) {
        Logger.getLogger("DKProCallbackListener").info("session failed: " + result);
    }
}

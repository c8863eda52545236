/*
 * Stand-in for the vendor platform SDK's network check (com.bridetra.platform.network.NetworkUtil),
 * not in the tree: asks the system whether the platform's context has a connected network.
 */
package com.bridetra.platform.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bridetra.platform.DKPlatform;

public class NetworkUtil {
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) DKPlatform.getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

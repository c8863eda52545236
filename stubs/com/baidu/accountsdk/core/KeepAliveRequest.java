/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the keep-alive request of a logged-in session. The vendor's server address is not part
 * of this build (KeepAliveClient never sends it).
 */
package com.baidu.accountsdk.core;

import android.content.Context;

public class KeepAliveRequest extends ApiRequest<Void>
{
    private KeepAliveRequest(Context context)
    {
        super(context, AccountConfig.TAG_URL, AccountManager.getInstance());
    }

    public static KeepAliveRequest create(Context context)
    {
        return new KeepAliveRequest(context);
    }
}

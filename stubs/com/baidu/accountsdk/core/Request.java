/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the session request that SyncTask runs before a task. The vendor's server address is
 * not part of this build (KeepAliveClient never sends it); a network failure may be retried.
 */
package com.baidu.accountsdk.core;

import android.content.Context;

public class Request extends ApiRequest<Void>
{
    private Request(Context context)
    {
        super(context, AccountConfig.TAG_URL, AccountManager.getInstance());
    }

    public static Request create(Context context)
    {
        return new Request(context);
    }

    public boolean canRetry()
    {
        return getResultCode() == -1;
    }
}

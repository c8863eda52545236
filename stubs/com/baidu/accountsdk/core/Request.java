/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the session request that SyncTask runs before a task (action 1, no payload); its reply
 * gives the session key and secret (Base64), which become the SDK's session. A network failure
 * may be retried.
 */
package com.baidu.accountsdk.core;

import android.content.Context;
import android.util.Base64;

import org.json.JSONObject;

public class Request extends ApiRequest<Void>
{
    private Request(Context context)
    {
        super(context, AccountConfig.API_URL, AccountManager.getInstance());
        setAction((short) 1);
        setEncryptType(0);
    }

    public static Request create(Context context)
    {
        return new Request(context);
    }

    public boolean canRetry()
    {
        return getResultCode() == -1;
    }

    @Override
    protected boolean parseResult(AccountManager manager, int errno, ResultPair<String, Void> result, JSONObject json)
    {
        if (errno == 0)
        {
            SessionData session = new SessionData();
            session.setSessionKey(Base64.decode(json.optString("SessionKey"), Base64.DEFAULT));
            session.setSessionSecret(Base64.decode(json.optString("SessionSecret"), Base64.DEFAULT));
            manager.updateSession(getContext(), session);
        }
        return true;
    }
}

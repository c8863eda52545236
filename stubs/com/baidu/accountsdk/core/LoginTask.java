/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the account login request (action 2) with the passport's name and bduss. Its reply
 * (UID, LoginName, AccessToken) becomes the logged-in session; a login then starts the session's
 * keep-alive ticks (BDAccountService) and its tag upload (TagRecorder: the login tag, which the
 * start tag joins).
 */
package com.baidu.accountsdk.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.baidu.accountsdk.BDAccountService;
import com.baidu.accountsdk.analytics.TagRecorder;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginTask extends ApiRequest<Object>
{
    private String loginAccount;
    private String passWord;

    private LoginTask(Context context)
    {
        super(context, AccountConfig.API_URL, AccountManager.getInstance());
        setAction((short) 2);
        setEncryptType(0);
    }

    public static LoginTask create(Context context, String loginAccount, String passWord)
    {
        LoginTask task = new LoginTask(context);
        task.loginAccount = loginAccount;
        task.passWord = passWord;
        return task;
    }

    @Override
    protected JSONObject buildRequestJson(AccountManager manager) throws JSONException
    {
        return new JSONObject().put("LoginName", loginAccount).put("BDUSS", passWord);
    }

    @Override
    protected boolean parseResult(AccountManager manager, int errno, ResultPair<String, Object> result, JSONObject json)
    {
        if (errno == 0)
        {
            manager.login(getContext(), new LoginSession(json.optString("UID"), json.optString("LoginName"), json.optString("AccessToken"), passWord));
            getContext().startService(new Intent("com.baidu.platformsdk.BDPlatformService.tick").setClass(getContext(), BDAccountService.class));
            // On the main thread, the login tag first: it posts the send, which the start tag joins.
            final Context context = getContext();
            new Handler(Looper.getMainLooper()).post(new Runnable()
            {
                @Override
                public void run()
                {
                    TagRecorder.onTag(context, LogEntry.create(2));
                    TagRecorder.init(context);
                }
            });
        }
        return true;
    }
}

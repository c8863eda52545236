/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: a login step callback: code 0 (or a finished task) calls onSuccess, any error calls
 * onFailure. Runs as an ICallback or as a task of SyncTask.
 */
package com.baidu.accountsdk.core;

import android.content.Context;

import com.baidu.accountsdk.ICallback;

public abstract class LoginCallbackBase extends BaseCallbackTask implements ICallback<String>
{
    public LoginCallbackBase(Context context)
    {
        super(context);
    }

    protected abstract void onSuccess(Context context);

    protected abstract void onFailure(Context context, int errCode, String errDesc);

    @Override
    public void onCallback(int resultCode, String resultDesc, String extraData)
    {
        if (resultCode == 0)
        {
            onSuccess(context);
        }
        else
        {
            onFailure(context, resultCode, resultDesc);
        }
    }

    @Override
    public void onResult(Context context, int errno, String msg)
    {
        onFailure(context, errno, msg);
    }

    @Override
    public void onRun(Context context)
    {
        onSuccess(context);
    }

    @Override
    protected void onBackground(Context context)
    {
    }

    @Override
    public void cancel()
    {
    }
}

/*
 * Stand-in for a class of the vendor passport SDK (com.baidu.sapi2), not served: the callback of a
 * passport operation.
 */
package com.baidu.sapi2.callback;

import com.baidu.sapi2.result.SapiResult;

public abstract class SapiCallback
{
    public abstract void onStart();

    public abstract void onFinish();

    public abstract void onSuccess(SapiResult result);

    public abstract void onFailure(SapiResult result);
}

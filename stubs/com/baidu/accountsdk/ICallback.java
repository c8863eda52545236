/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the SDK's result callback.
 */
package com.baidu.accountsdk;

public interface ICallback<T>
{
    void onCallback(int resultCode, String resultDesc, T extraData);
}

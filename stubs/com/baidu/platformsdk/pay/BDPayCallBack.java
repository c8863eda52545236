/*
 * Stand-in for the vendor assistant pay SDK's callback (com.baidu.platformsdk.pay.BDPayCallBack),
 * not served.
 */
package com.baidu.platformsdk.pay;

public interface BDPayCallBack<T>
{
    void onResponse(int resultCode, String resultDesc, T data);
}

/*
 * Stand-in for the vendor platform SDK's user callback (com.baidu.bdgame.sdk.obf.UserCallback),
 * not served.
 */
package com.baidu.bdgame.sdk.obf;

public interface UserCallback
{
    void onCallback(int code, String msg, Object result);
}

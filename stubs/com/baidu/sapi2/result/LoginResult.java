/*
 * Stand-in for a class of the vendor passport SDK (com.baidu.sapi2), not served: a passport login
 * result.
 */
package com.baidu.sapi2.result;

public class LoginResult extends SapiResult
{
    public LoginResult(String resultMsg)
    {
        super(resultMsg);
    }
}

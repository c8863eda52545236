/*
 * Stand-in for a class of the vendor passport SDK (com.baidu.sapi2), not served: a passport result.
 */
package com.baidu.sapi2.result;

public class SapiResult
{
    private final String resultMsg;

    public SapiResult(String resultMsg)
    {
        this.resultMsg = resultMsg;
    }

    public String getResultMsg()
    {
        return resultMsg;
    }
}

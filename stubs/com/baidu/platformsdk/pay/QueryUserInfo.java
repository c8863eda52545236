/*
 * Stand-in for the vendor assistant pay SDK's user query result
 * (com.baidu.platformsdk.pay.QueryUserInfo), not served.
 */
package com.baidu.platformsdk.pay;

public class QueryUserInfo
{
}

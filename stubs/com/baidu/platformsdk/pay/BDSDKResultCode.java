/*
 * Stand-in for the vendor assistant pay SDK's result codes
 * (com.baidu.platformsdk.pay.BDSDKResultCode), not served.
 */
package com.baidu.platformsdk.pay;

public class BDSDKResultCode
{
    public static final int RESULT_CODE_PAY_SUCCESS = 0;
    public static final int RESULT_CODE_PAY_CANCEL = 1;
    public static final int RESULT_CODE_PAY_FAIL = 2;
    public static final int RESULT_CODE_PAY_TO_WEB = 3;
    public static final int RESULT_CODE_BIND_FAIL = 4;
    public static final int RESULT_CODE_ORDER_FAIL = 5;
    public static final int RESULT_CODE_UNINSTALL = 6;
    public static final int RESULT_CODE_OLD_VERSION = 7;
}

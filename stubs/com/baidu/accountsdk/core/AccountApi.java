/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: account helpers of AccountManager.
 */
package com.baidu.accountsdk.core;

import android.content.Context;

public class AccountApi
{
    /**
     * The result a request ends with when the server reports a login error code.
     */
    public ResultPair<Integer, String> fetchAuthResult(Context context, int code)
    {
        return new ResultPair<Integer, String>(code, context.getString(ResourceUtil.getStringId(context, "bdp_error_fail_not_login")));
    }

    /**
     * Records the account as used now.
     */
    public void storeAccount(Context context, String account)
    {
        LoginManager.getInstance().saveTimedValue(context, account, SignatureProvider.getTimestamp());
    }
}

/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: told when a logged-in session turns invalid.
 */
package com.baidu.accountsdk;

import android.content.Context;

public interface LoginStateInvalidListener
{
    void onLoginStateInvalid(Context context, String reason);
}

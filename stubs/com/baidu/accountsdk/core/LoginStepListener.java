/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: listener of one SSO login step.
 */
package com.baidu.accountsdk.core;

import org.json.JSONObject;

public interface LoginStepListener
{
    /**
     * The step finished without a login.
     */
    void onStepDone();

    void onStepSuccess(JSONObject result);
}

/*
 * Holds the appId, appKey and tpl that identify an app, with value equality over all three fields.
 * equals treats null and empty strings as equal through isSameValue, and hashCode keeps to the
 * same rule so that equal instances hash alike.
 */
package com.baidu.accountsdk.core;

import android.text.TextUtils;

import java.util.Arrays;

public class PassportAppInfo {


    private String appId;
    private String appKey;
    private String tpl;

    /**
     * Null and empty count as the same value: (null, "") gives true, ("a", null) gives false, and
     * ("a", "a") gives true.
     */
    private static boolean isSameValue(String v1, String v2) {

        if (TextUtils.isEmpty(v1) && TextUtils.isEmpty(v2)) {
            return true;
        } else if (!TextUtils.isEmpty(v1) && !TextUtils.isEmpty(v2)) {
            return v1.equals(v2);
        } else {
            return false;
        }

    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getTpl() {
        return tpl;
    }

    public void setTpl(String tpl) {
        this.tpl = tpl;
    }

    @Override
    public boolean equals(Object o) {
        boolean ret = false;

        // Subclass instances pass this instanceof test and are compared by the same three fields.
        if (null != o && o instanceof PassportAppInfo) {
            PassportAppInfo that = (PassportAppInfo) o;

            if (isSameValue(this.appId, that.appId)
                    && isSameValue(this.appKey, that.appKey)
                    && isSameValue(this.tpl, that.tpl)
                    ) {
                ret = true;
            }
        }

        return ret;
    }

    @Override
    public int hashCode() {
        // null and "" both hash to 0, which matches the isSameValue rule.
        return Arrays.hashCode(new Object[]{appId, appKey, tpl});
    }

    @Override
    public String toString() {
        return "baidu passport {appID:" + appId + ", appKey:" + appKey + ", tpl:" + tpl + "}";
    }
}

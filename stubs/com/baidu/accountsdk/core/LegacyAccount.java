/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: an account record of the SDK's old account file, which uses the current record's keys.
 */
package com.baidu.accountsdk.core;

import org.json.JSONObject;

public class LegacyAccount
{
    private final JSONObject json;

    private LegacyAccount(JSONObject json)
    {
        this.json = json;
    }

    /**
     * null for a null record.
     */
    public static LegacyAccount fromJson(JSONObject json)
    {
        return json == null ? null : new LegacyAccount(json);
    }

    public Passport toPassport()
    {
        return Passport.fromJson(json);
    }
}

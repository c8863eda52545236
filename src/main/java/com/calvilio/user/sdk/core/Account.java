/*
 * Holds one stored login identity (user id, token, type, third-party type, open id) and turns it
 * into a JSON string in toString. UserManager encrypts that string when saving and parses the same
 * keys back when loading.
 */
package com.calvilio.user.sdk.core;

import org.json.JSONException;
import org.json.JSONObject;

public class Account
{
    public int userId;
    public String token;
    public int type;
    public int thirdPartyType;
    public String openId;
    final UserManager manager;

    public Account(UserManager manager)
    {
        this.manager = manager;

        token = "";
        // Defaults to the guest type, and userId stays 0, which every loader in UserManager treats
        // as no account found.
        type = UserManager.LOGIN_ACCOUNT_TYPE_GUEST;
        thirdPartyType = UserManager.LOGIN_ACCOUNT_TYPE_GUEST;
        openId = "";
    }

    @Override
    public String toString()
    {
        JSONObject jsonObject = new JSONObject();

        try
        {
            // The "id" key is what UserManager's readers look up with optInt; those readers
            // restore id, type, token and openId, but not thirdPartyType.
            jsonObject.put("id", userId);
            jsonObject.put("token", token);
            jsonObject.put("type", type);
            jsonObject.put("thirdPartyType", thirdPartyType);
            jsonObject.put("openId", openId);

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

}

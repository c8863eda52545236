/*
 * Handles the reply to regit.do, the guest registration that UserManager.registerGuest sends with
 * the device mac and id. On success the returned user id and token become the new default account,
 * which setDefaultAccount caches, types as guest and writes to file and preferences. Only when the
 * registration was started with save set does it go on to fetch user info, and that request is
 * what ends the pending operation. Otherwise the pending listener is left untouched.
 */
package com.calvilio.user.sdk.core;

import cn.elreza.ko.net.Response;

import com.calvilio.net.ResponseHandler;
import com.calvilio.user.sdk.bean.GuestRegisterEntry;

class GuestRegisterCallback extends ResponseHandler<GuestRegisterEntry>
{
    final UserManager manager;
    /**
     * True for the first guest login from loginGuestAccount or autoLogin. False when registerGuest
     * runs alongside a third-party login, and in that case no user info is fetched here.
     */
    private boolean saveToStorage = false;

    public GuestRegisterCallback(UserManager manager, boolean save)
    {
        this.manager = manager;
        saveToStorage = save;
    }

    @Override
    public void onRequestError(int code, String error)
    {
        super.onRequestError(code, error);
        UserManager.logger.d("GuestRegisterCallback onRequestError" + code + " " + error);
        manager.notifyOperateResult(code, error);
        handleRequestError(manager.context, code, error);
    }

    @Override
    public void onRequestCancelled()
    {
        super.onRequestCancelled();
    }

    @Override
    public void onResponseFailure(Response<GuestRegisterEntry> response)
    {
        super.onResponseFailure(response);
        UserManager.logger.d("GuestRegisterCallback onResponseFailure:" + response.code + response.dataJson + response.message + response.rawJson + response.status);
        manager.notifyOperateResult(response.code, response.message);
        handleResponseError(manager.context, response);
    }

    @Override
    public void onResponseSucceed(Response<GuestRegisterEntry> response)
    {
        if (response == null || response.data == null)
        {
            UserManager.logger.d("GuestRegisterCallback onResponseSucceed:" + null);
            manager.notifyOperateResult(UserManager.LOGIN_ERROR, "LOGIN FAIL");
            if (response != null) handleResponseError(manager.context, response);
            return;
        }

        UserManager.logger.d("GuestRegisterCallback onResponseSucceed:" + response.data.toString());

        GuestRegisterEntry result = response.data;
        if (result != null)
        {
            Account account = new Account(manager);
            // The user id arrives as a string and is parsed here; setDefaultAccount then forces
            // the type to GUEST before saving.
            account.userId = Integer.valueOf(result.userId);
            account.token = result.token;

            manager.setDefaultAccount(account);

            if (saveToStorage)
            {
                manager.requestUserInfo(account);
            }
        }
    }
}

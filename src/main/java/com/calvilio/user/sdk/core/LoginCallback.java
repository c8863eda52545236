/*
 * Handles the reply to login.do for the account that UserManager.login was given. Errors end the
 * pending operation with the server or transport code. On success the returned token replaces the
 * account's token, the account is saved under its own type, and getuserinfo.do is requested with
 * the new token. RequestUserInfoCallback, not this class, reports LOGIN_SUCCESS.
 */
package com.calvilio.user.sdk.core;

import cn.elreza.ko.net.Response;

import com.calvilio.net.ResponseHandler;

class LoginCallback extends ResponseHandler<LoginResult>
{
    final UserManager manager;
    private Account account;

    public LoginCallback(UserManager manager, Account account)
    {
        this.manager = manager;
        this.account = account;
    }

    @Override
    public void onRequestError(int code, String error)
    {
        super.onRequestError(code, error);
        UserManager.logger.d("LoginCallback onRequestError:" + code + error);
        manager.notifyOperateResult(code, error);
        handleRequestError(manager.context, code, error);
    }

    @Override
    public void onRequestCancelled()
    {
        super.onRequestCancelled();
    }

    @Override
    public void onResponseFailure(Response<LoginResult> response)
    {
        super.onResponseFailure(response);
        UserManager.logger.d("LoginCallback onResponseFailure:" + response.code + response.dataJson + response.message + response.rawJson + response.status);
        manager.notifyOperateResult(response.code, response.message);
        handleResponseError(manager.context, response);
    }

    @Override
    public void onResponseSucceed(Response<LoginResult> response)
    {
        if (response == null || response.data == null)
        {
            UserManager.logger.d("LoginCallback onResponseSucceed:" + null);
            manager.notifyOperateResult(UserManager.LOGIN_ERROR, "LOGIN FAIL");
            if (response != null) handleResponseError(manager.context, response);
            return;
        }

        UserManager.logger.d("LoginCallback onResponseSucceed:" + response.data.toString());

        LoginResult result = response.data;

        // This is the same object that login stored as loginAccount, so the new token is seen
        // there too before it is saved and sent to getuserinfo.do.
        account.token = result.token;
        manager.saveAccount(account);
        manager.requestUserInfo(account);
    }
}

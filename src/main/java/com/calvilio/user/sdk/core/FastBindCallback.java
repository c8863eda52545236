/*
 * Handles the reply to fastubind.do, which UserManager.fastBindWeixin sends for the stored guest
 * user id. Errors and failures of any code end the pending operation through notifyOperateResult
 * and the shared error handlers; unlike the other two bind callbacks, it has no special
 * already-bound case. On success the guest id and the returned token and openId form an Account,
 * which is passed to onWeixinLogin to be saved with the WEIXIN type and sent to login.do.
 */
package com.calvilio.user.sdk.core;

import cn.elreza.ko.net.Response;

import com.calvilio.net.ResponseHandler;

class FastBindCallback extends ResponseHandler<BindResult>
{
    final UserManager manager;
    private int userId = 0;

    public FastBindCallback(UserManager manager, int id)
    {
        this.manager = manager;
        userId = id;
    }

    @Override
    public void onRequestError(int code, String error)
    {
        super.onRequestError(code, error);
        UserManager.logger.d("FastBindCallback onRequestError" + code + " " + error);
        manager.notifyOperateResult(code, error);
        handleRequestError(manager.context, code, error);
    }

    @Override
    public void onRequestCancelled()
    {
        super.onRequestCancelled();
    }

    @Override
    public void onResponseFailure(Response<BindResult> response)
    {
        super.onResponseFailure(response);
        UserManager.logger.d("FastBindCallback onResponseFailure" + response.code + response.dataJson + response.message + response.rawJson + response.status);
        manager.notifyOperateResult(response.code, response.message);
        handleResponseError(manager.context, response);
    }

    @Override
    public void onResponseSucceed(Response<BindResult> response)
    {
        // Missing data counts as LOGIN_ERROR, and handleResponseError is only reachable when the
        // Response object itself exists.
        if (response == null || response.data == null)
        {
            UserManager.logger.d("FastBindCallback onResponseSucceed" + null);
            manager.notifyOperateResult(UserManager.LOGIN_ERROR, "LOGIN FAIL");
            if (response != null) handleResponseError(manager.context, response);
            return;
        }

        UserManager.logger.d("FastBindCallback onResponseSucceed" + response.data.toString());

        BindResult result = response.data;

        final Account account = new Account(manager);
        if (result != null)
        {
            // Keeps the id given at construction; the reply supplies only token and openId.
            account.userId = userId;
            account.token = result.token;
            account.openId = result.openId;
        }

        if (account.userId == userId)
        {
            manager.onWeixinLogin(account);
        }
    }
}

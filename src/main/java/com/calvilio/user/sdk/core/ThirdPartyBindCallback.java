/*
 * Handles the reply to third_oauth_bind.do, which UserManager.bindThirdParty sends with the bind
 * type and the stored guest user id. Both the already-bound failure (code 32) and a success build
 * an Account from the returned user id, token and openId and pass it to onQqLogin, which saves it
 * under the QQ type and logs in. Other failures end the pending operation with their code. A
 * success whose user id differs from the guest id sent ends it with LOGIN_ERROR.
 */
package com.calvilio.user.sdk.core;

import cn.elreza.ko.net.Response;

import com.calvilio.net.ResponseHandler;

class ThirdPartyBindCallback extends ResponseHandler<BindResult>
{
    final UserManager manager;
    private int bindType = 0;
    private int userId;

    public ThirdPartyBindCallback(UserManager manager, int type, int id)
    {
        this.manager = manager;
        this.bindType = type;
        this.userId = id;
    }

    @Override
    public void onRequestError(int code, String error)
    {
        super.onRequestError(code, error);
        UserManager.logger.d("ThirdPartyBindCallback onRequestError" + code + " " + error);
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
        UserManager.logger.d("ThirdPartyBindCallback onResponseFailure" + response.code + response.dataJson + response.message + response.rawJson + response.status);

        // On ERROR_CODE_WEIXIN_IS_BINDED the reply still carries an account, so login for it is
        // started first. noticeOperateReuslt then consumes the listener with the raw dataJson, so
        // the later login.do result does not reach that listener.
        if (response.code == UserManager.ERROR_CODE_WEIXIN_IS_BINDED)
        {
            BindResult result = response.data;

            final Account account = new Account(manager);
            if (result != null)
            {
                account.userId = Integer.parseInt(result.userId);
                account.token = result.token;
                account.openId = result.openId;
                account.thirdPartyType = bindType;
                account.type = bindType;
            }

            manager.onQqLogin(account);
            manager.noticeOperateReuslt(response.code, response.message, response.dataJson);
        }
        else
        {
            manager.notifyOperateResult(response.code, response.message);
            handleResponseError(manager.context, response);
        }
    }

    @Override
    public void onResponseSucceed(Response<BindResult> response)
    {
        if (response == null || response.data == null)
        {
            manager.notifyOperateResult(UserManager.LOGIN_ERROR, "LOGIN FAIL");
            if (response != null) handleResponseError(manager.context, response);
            return;
        }

        final BindResult result = response.data;

        final Account account = new Account(manager);
        if (result != null)
        {
            account.userId = Integer.parseInt(result.userId);
            account.token = result.token;
            account.openId = result.openId;
            account.thirdPartyType = bindType;
        }

        // Only a returned id equal to the guest id sent counts as success; for example, sending
        // 1024 and getting back 2048 ends with LOGIN_ERROR.
        if (account.userId == userId)
        {
            manager.onQqLogin(account);
            return;
        }

        manager.notifyOperateResult(UserManager.LOGIN_ERROR, "LOGIN FAIL");
        handleResponseError(manager.context, response);
    }
}

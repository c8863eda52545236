/*
 * Handles the reply to the baidubind.do request that UserManager.bindBaidu sends for the stored
 * guest user id. Transport errors and server failures end the pending operation through
 * notifyOperateResult. The already-bound code 32 instead passes the server's data JSON on through
 * noticeOperateReuslt. A successful reply becomes an Account with the guest id and the returned
 * token and openId, which goes to onBaiduLogin to be saved and logged in.
 */
package com.calvilio.user.sdk.core;

import cn.elreza.ko.net.Response;

import com.calvilio.net.ResponseHandler;

class BaiduBindCallback extends ResponseHandler<BindResult>
{
    final UserManager manager;
    private int userId = 0;

    public BaiduBindCallback(UserManager manager, int id)
    {
        this.manager = manager;
        userId = id;
    }

    @Override
    public void onRequestError(int code, String error)
    {
        super.onRequestError(code, error);
        UserManager.logger.d("BaiduBindCallback onRequestError" + code + " " + error);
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
        UserManager.logger.d("BaiduBindCallback onResponseFailure" + response.code + response.dataJson + response.message + response.rawJson + response.status);

        // For ERROR_CODE_WEIXIN_IS_BINDED the raw dataJson goes to the three-argument listener
        // method, and handleResponseError is not run.
        if (response.code == UserManager.ERROR_CODE_WEIXIN_IS_BINDED)
        {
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
        // An empty success body still ends the pending operation, with LOGIN_ERROR, so the
        // caller's listener gets an answer.
        if (response == null || response.data == null)
        {
            UserManager.logger.d("BaiduBindCallback onResponseSucceed" + null);
            manager.notifyOperateResult(UserManager.LOGIN_ERROR, "LOGIN FAIL");
            if (response != null) handleResponseError(manager.context, response);
            return;
        }

        UserManager.logger.d("BaiduBindCallback onResponseSucceed" + response.data.toString());

        BindResult result = response.data;
        final Account account = new Account(manager);
        if (result != null)
        {
            // The user id comes from the constructor (the guest id sent in the request), not from
            // the reply.
            account.userId = userId;
            account.token = result.token;
            account.openId = result.openId;
        }

        if (account.userId == userId)
        {
            manager.onBaiduLogin(account);
        }
    }
}

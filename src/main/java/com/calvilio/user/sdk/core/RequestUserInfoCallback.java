/*
 * Handles the reply to getuserinfo.do, the final request of a login. Any failure clears the loaded
 * user info, which notifies the info-change listeners and makes isLogin false, and then ends the
 * pending operation with the error. On success the entry is stamped with the account's id, token
 * and type, marked as the current user and stored through updateUserInfo. The operation then ends
 * with LOGIN_SUCCESS.
 */
package com.calvilio.user.sdk.core;

import android.os.Looper;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.type.KOInteger;

import com.calvilio.net.ResponseHandler;
import com.calvilio.user.sdk.bean.UserInfoEntry;

class RequestUserInfoCallback extends ResponseHandler<UserInfoEntry>
{
    final UserManager manager;
    private Account account;

    public RequestUserInfoCallback(UserManager manager, Account account)
    {
        this.manager = manager;
        this.account = account;
    }

    @Override
    public void onRequestError(int code, String error)
    {
        super.onRequestError(code, error);
        UserManager.logger.d("RequestUserInfoCallback onRequestError" + code + " " + error);
        // The info is cleared before notifying, so a result listener that checks isLogin sees the
        // logged-out state.
        manager.updateUserInfo(null);
        manager.notifyOperateResult(code, error);
        handleRequestError(manager.context, code, error);
    }

    @Override
    public void onRequestCancelled()
    {
        super.onRequestCancelled();
    }

    @Override
    public void onResponseFailure(Response<UserInfoEntry> response)
    {
        super.onResponseFailure(response);
        UserManager.logger.d("RequestUserInfoCallback onResponseFailure:" + response.code + response.dataJson + response.message + response.rawJson + response.status);
        manager.updateUserInfo(null);
        manager.notifyOperateResult(response.code, response.message);
        handleResponseError(manager.context, response);
    }

    @Override
    public void onResponseSucceed(Response<UserInfoEntry> response)
    {
        if (response == null || response.data == null)
        {
            UserManager.logger.d("RequestUserInfoCallback onResponseSucceed:" + null);
            manager.updateUserInfo(null);
            manager.notifyOperateResult(UserManager.LOGIN_ERROR, "LOGIN FAIL");
            if (response != null) handleResponseError(manager.context, response);
            return;
        }

        UserManager.logger.d("RequestUserInfoCallback onResponseSucceed:" + response.dataJson);

        UserInfoEntry entry = response.data;
        // Id, token and type are overwritten from the account that was logged in, so
        // getLoginUserToken returns the token that login.do issued.
        entry.isMe = true;
        entry.userID = new KOInteger(account.userId);
        entry.token = account.token;
        entry.type = account.type;
        UserManager.logger.d("thread onResponseSucceed "+Thread.currentThread().getName()+" "+Looper.getMainLooper().getThread().getName());
        manager.updateUserInfo(entry);
        manager.notifyOperateResult(UserManager.LOGIN_SUCCESS, response.message);
    }
}

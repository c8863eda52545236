package com.calvilio.user.sdk;

import com.google.gson.Gson;
import com.calvilio.net.ResultCallback;
import com.calvilio.user.sdk.bean.CalviLioUser;
import com.calvilio.user.sdk.core.UserManager;
import com.calvilio.user.sdk.core.UserManager.OnAccountOperateResultListener;

class CalviLioUserCenter$1 implements OnAccountOperateResultListener {
   final CalviLioUserCenter center;
   final ResultCallback callback;
   CalviLioUserCenter$1(CalviLioUserCenter center, ResultCallback callback) {
      this.center = center;
      this.callback = callback;
   }

   @Override
   public void onAccountOperateResult(int userAccountStatusCode, String message) {
      if(userAccountStatusCode != 0) {
         this.callback.onFail(userAccountStatusCode, message);
      } else {
         CalviLioUser user = new CalviLioUser();
         user.userID = UserManager.getInstance().getLoginUserId();
         user.userName = UserManager.getInstance().getLoginUserNickName();
         user.avatar = UserManager.getInstance().getLoginUserHeardUrl();
         user.token = UserManager.getInstance().getLoginUserToken();
         user.lastLoginTime = UserManager.getInstance().getLoginUserLastLoginTime();
         user.loginType = UserManager.getInstance().getLoginAccount().type;
         String userJson = (new Gson()).toJson(user);
         this.callback.onSuccess(userJson, user);
      }

   }

   @Override
   public void onAccountOperateResult(int statusCode, String message, String accountResult) {
   }
}

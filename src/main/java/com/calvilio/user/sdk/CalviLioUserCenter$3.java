package com.calvilio.user.sdk;

import cn.elreza.ko.net.Response;

import com.calvilio.net.ResponseHandler;
import com.calvilio.net.ResultCallback;
import com.calvilio.user.sdk.bean.CalviLioBattleDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class CalviLioUserCenter$3 extends ResponseHandler {
   final CalviLioUserCenter center;
   final ResultCallback callback;
   CalviLioUserCenter$3(CalviLioUserCenter center, ResultCallback callback) {
      this.center = center;
      this.callback = callback;
   }

   public void handleBattleDetails(Response<CalviLioBattleDetail[]> response) {
      List users = new ArrayList();
      if(response.status == 0) {
         if(response.data != null) {
            users.addAll(Arrays.asList(response.data));
         }

         this.callback.onSuccess(response.rawJson, users);
      } else {
         this.callback.onFail(response.code, response.message);
      }

   }

   @Override
   public void onResponseSucceed(Object pResponse) {
      this.handleBattleDetails((Response)pResponse);
   }

   public void onResponseFailure(Response response) {
      this.callback.onFail(response.code, response.message);
   }

   @Override
   public void onResponseFailure(Object object) {
      this.onResponseFailure((Response)object);
   }

   @Override
   public void onRequestError(int errorCode, String errorMessage) {
      this.callback.onFail(errorCode, errorMessage);
   }
}

/*
 * Receives the result of binding a guest as a visitor, started by MessageView.promptLogin. Code 0
 * broadcasts com.bridetra.ACTION_VISITOR_UPDATE and finishes the current activity; other codes are
 * ignored. onCallback forwards to onVisitorResult with the result cast to Void.
 */
package com.bridetra.platform.view.gifts;

import android.content.Intent;

import com.baidu.bdgame.sdk.obf.UserCallback;
import com.bridetra.platform.DKPlatform;

class VisitorCallback implements UserCallback {
    final MessageView owner;

    VisitorCallback(MessageView view) {
        owner = view;
    }

    public void onVisitorResult(int code, String msg, Void result) {
        if (code == 0) {
            Intent intent = new Intent("com.bridetra.ACTION_VISITOR_UPDATE");
            owner.context.sendBroadcast(intent);
            DKPlatform.getInstance().getActivityHolder().getActivity().finish();
        }
    }

    @Override
    public void onCallback(int code, String msg, Object result) {

        onVisitorResult(code, msg, (Void) result);
    }

}

/*
 * Handles the action button on the detail screen by dispatching on the owner's buttonType, which
 * updateButtons set from the message type. Types 2, 3 and 6 go to handleAction, 4 opens the URL
 * with an ACTION_VIEW intent, 5 opens the in-app web view, and 7 passes the URL to
 * AppUtil.openUrl. Types 8, 11 and 14 claim a welfare item, and other types do nothing.
 */
package com.bridetra.platform.view.gifts;

import android.view.View;

import com.bridetra.platform.ui.entity.MessageItem;
import com.bridetra.platform.ui.util.ClickGuard;
import com.bridetra.platform.util.AppUtil;

class MessageButtonListener implements View.OnClickListener {
    final MessageView owner;
    MessageItem message;

    public MessageButtonListener(MessageView ctx, MessageItem msg) {
        owner = ctx;
        this.message = null;
        this.message = msg;
    }

    @Override
    public void onClick(View v) {
        // Taps for which ClickGuard.isFast returns true are ignored, so a quick double tap fires
        // the action only once.
        if (!ClickGuard.isFast()) {
            switch (owner.buttonType) {
                case 2:
                    owner.handleAction(2, owner, message);
                    break;
                case 4:
                    owner.openLink(message);
                    break;
                case 5:
                    // webAction stays true until a back action closes the web view and clears it.
                    owner.webAction = true;
                    owner.openWebView(message);
                    break;
                case 7:
                    AppUtil.openUrl(owner.context, message.getUrl());
                    break;
                case 6:
                    owner.handleAction(6, owner, message);
                    break;
                case 3:
                    owner.handleAction(3, owner, message);
                    break;
                case 8:
                case 11:
                case 14:
                    owner.getWelfare(message);
                    break;
                default:
                    break;
            }
        }
    }

}

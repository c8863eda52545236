/*
 * Handles the response to a welfare claim sent by MessageView.getWelfare. On success it shows a
 * toast and replaces the action button with the disabled "got" button. In list mode it also
 * rewrites the cached item's type, so reopening the item shows the received state. Errors show a
 * toast with the reason and clear welfareRequesting so the user can try again, except code 1004,
 * which ends the session.
 */
package com.bridetra.platform.view.gifts;

import android.view.View;

import com.bridetra.platform.DKPlatform;
import com.bridetra.platform.model.DataModel;
import com.bridetra.platform.net.RequestCallback;
import com.bridetra.platform.ui.util.DKDialogUtil;
import com.bridetra.platform.util.ToastUtil;

class WelfareCallback implements RequestCallback {
    final MessageView owner;

    WelfareCallback(MessageView view) {
        owner = view;
    }

    @Override
    public void onError(int requestCode, int status, int errorCode, String s) {
        // Codes 1089 and 1091 each have their own toast, and any other code except 1004 gets the
        // generic failure toast.
        if (1089 == errorCode) {
            ToastUtil.showToast(owner.context, owner.getStringRes("dk_message_get_again"));
            owner.welfareRequesting = false;
        } else if (1091 == errorCode) {
            ToastUtil.showToast(owner.context, owner.getStringRes("dk_message_get_passed"));
            owner.welfareRequesting = false;
        } else if (errorCode == 1004) {
            DKDialogUtil.getInstance().setActivity(DKPlatform.getInstance().getActivityHolder().getActivity());
            DKDialogUtil.getInstance().exitOnSessionFailure();
        } else {
            ToastUtil.showToast(owner.context, owner.getStringRes("dk_message_get_fail"));
            owner.welfareRequesting = false;
        }
    }

    @Override
    public void onProgress(long amountOfWork, long progress, int requestCode) {

    }

    @Override
    public void onResult(ResponseData responseData, int requestCode) {

    }

    @Override
    public void onSuccess(int requestCode, DataModel dataModel, int errorCode) {
        ToastUtil.showToast(owner.context, owner.getStringRes("dk_message_get_success"));
        owner.doneButton.setText(owner.getStringRes("dk_message_bt_got"));
        owner.doneButton.setVisibility(View.VISIBLE);
        owner.contentButton.setVisibility(View.GONE);
        // In single-message mode no list is loaded, so selectedIndex does not point at a cached
        // item and the cache is left alone.
        if (!owner.singleMessage) {
            int type = owner.messages.get(owner.selectedIndex).getType();
            int gotType;
            // Switch the cached item from "available" to "received"
            switch (type) {
                case 8:
                    gotType = 9;
                    break;
                case 11:
                    gotType = 12;
                    break;
                case 14:
                    gotType = 15;
                    break;
                default:
                    // Any other type becomes 0, which updateButtons shows with no button.
                    gotType = 0;
                    break;
            }
            owner.messages.get(owner.selectedIndex).setType(gotType);
        }

    }
}

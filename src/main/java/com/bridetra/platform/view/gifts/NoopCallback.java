/*
 * Request callback that ignores every outcome; MessageView.markRead uses it, so a read report
 * never changes the screen, even when it fails.
 */
package com.bridetra.platform.view.gifts;

import com.bridetra.platform.model.DataModel;
import com.bridetra.platform.net.RequestCallback;

class NoopCallback implements RequestCallback {
    final MessageView owner;

    NoopCallback(MessageView view) {
        owner = view;
    }

    @Override
    public void onError(int requestCode, int status, int errorCode, String s) {

    }

    @Override
    public void onProgress(long amountOfWork, long progress, int requestCode) {

    }

    @Override
    public void onResult(ResponseData responseData, int requestCode) {

    }

    @Override
    public void onSuccess(int requestCode, DataModel dataModel, int errorCode) {

    }
}

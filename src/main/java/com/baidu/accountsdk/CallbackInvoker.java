/*
 * Launches a target activity for a result on behalf of AssistActivity: startActivityForResult
 * passes on the host's extras with a fresh request code. onActivityResult hands the result code,
 * description and Parcelable data from the returned intent to the stored ICallback, at most once.
 */
package com.baidu.accountsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

public class CallbackInvoker implements AssistInvoker {

    public static final String INTENT_KEY_CALLBACK_RESULT_CODE = "intent_key_callback_result_code";
    public static final String INTENT_KEY_CALLBACK_RESULT_DESC = "intent_key_callback_result_desc";
    public static final String INTENT_KEY_CALLBACK_EXTRADATA = "intent_key_callback_extradata";

    private ICallback callback;

    private Class<?> target;
    private int requestCode;
    /**
     * Shared by all instances; each launch takes the next value, so the first is 1001.
     */
    private static int requestCodeSeed = 1000;

    public <T> CallbackInvoker(ICallback<T> callback, Class<?> target) {
        this.callback = callback;
        this.target = target;
    }

    private Intent buildIntent(Activity activity) {
        Intent intent = new Intent();

        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.setClass(activity, target);

        return intent;
    }

    @Override
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode) {
            // Returning false lets the host ignore results for other request codes without
            // finishing.
            return false;
        }

        if (this.callback != null) {
            // A missing code reads as 0, the value of LOGIN_RESULT_CODE_SUCCESS.
            int resultCode1 = data.getIntExtra(INTENT_KEY_CALLBACK_RESULT_CODE, 0);
            String resultDesc = data.getStringExtra(INTENT_KEY_CALLBACK_RESULT_DESC);
            Parcelable resultData = data.getParcelableExtra(INTENT_KEY_CALLBACK_EXTRADATA);

            this.callback.onCallback(resultCode1, resultDesc, resultData);

            // Cleared so that a repeated result does not call the caller twice; true is still
            // returned.
            this.callback = null;
        }

        return true;
    }

    @Override
    public void startActivityForResult(Activity activity) {
        requestCode = ++requestCodeSeed;
        activity.startActivityForResult(buildIntent(activity), requestCode);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}

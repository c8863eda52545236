/*
 * Fans out the com.baidu.platformsdk.intent.login broadcast to a list of ICallback<Void> objects,
 * passing along the result_code and result_desc extras. The first startWatch registers the
 * receiver on the application context, and destory unregisters it. stopWatch only removes a
 * callback and leaves the receiver registered. A null list marks the unregistered state.
 */
package com.baidu.accountsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class LoginWatcher extends BroadcastReceiver {

    /**
     * Null exactly while the receiver is unregistered. startWatch creates the list together with
     * the registration, and destory nulls it after unregistering.
     */
    private List<ICallback<Void>> callbacks = null;
    private Context context;

    public LoginWatcher(Context context) {
        // The application context keeps the receiver from holding on to the activity that created
        // it, and registration and unregistration use the same context.
        this.context = context.getApplicationContext();
    }

    public void destory() {
        // Unregisters only if startWatch registered the receiver, so calling destory before
        // startWatch, or twice, does nothing.
        if (callbacks != null) {
            callbacks.clear();
            callbacks = null;
            this.context.unregisterReceiver(this);
        }
    }

    /*
     * (non-Javadoc)
     * @see android.content.BroadcastReceiver#onReceive(android.content.Context,
     * android.content.Intent)
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Other actions are ignored, and so is the case with no callbacks, such as after stopWatch
        // has removed all of them.
        if (!"com.baidu.platformsdk.intent.login".equals(action) || callbacks == null || callbacks.size() <= 0) {
            return;
        }

        // A missing result_code is treated as -1001.
        int loginResult = intent.getIntExtra("result_code", -1001);
        String loginResultDesc = intent.getStringExtra("result_desc");

        for (int i = 0; i < callbacks.size(); i++) {
            ICallback<Void> cb = callbacks.get(i);
            // Each callback runs in its own try block, so one that throws does not stop the rest.
            try {
                cb.onCallback(loginResult, loginResultDesc, null);
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }
    }

    /**
     * 开始监听用户登录SDK的状态。
     *
     * @param cb 回调对象。
     */
    public void startWatch(ICallback<Void> cb) {
        if (callbacks == null) {
            callbacks = new ArrayList<ICallback<Void>>(1);
            IntentFilter intentFilter = new IntentFilter("com.baidu.platformsdk.intent.login");
            // From Android 13 (TIRAMISU) an export flag is required. RECEIVER_NOT_EXPORTED keeps
            // other apps from delivering this action to the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.context.registerReceiver(this, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                this.context.registerReceiver(this, intentFilter);
            }
        }
        // A callback added twice is called twice per broadcast; stopWatch removes one occurrence
        // at a time.
        callbacks.add(cb);
    }

    /**
     * 结束监听用户登录SDK的状态。
     *
     * @param cb 回调对象。
     */
    public void stopWatch(ICallback<Void> cb) {
        if (callbacks != null) {
            callbacks.remove(cb);
        }
    }
}

/*
 * Base for activities in a secondary process: auto-login and error-code handling are replaced by
 * empty final methods, and auto-login is also switched off by its flag. On create it registers a
 * broadcast receiver for a quit action whose callback finishes the activity, and it unregisters
 * that receiver in onDestroy before the base cleanup runs.
 */
package cn.elreza.ko.tv.app;

import android.content.IntentFilter;
import android.os.Bundle;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.receivers.QuitCallback;
import cn.elreza.ko.tv.receivers.QuitRequestReceiver;

public class KoCoreSubProcessActivity extends KoCoreBaseActivity {
    static final Logger logger = Logger.getLogger(KoCoreSubProcessActivity.class);

    private QuitCallback quitCallback;

    protected QuitRequestReceiver quitReceiver;

    @Override
    public final void autoLoginIfNeeded() {

    }

    @Override
    public final void onErrorCode(int retCode, String retMsg) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        autoLoginEnabled = false;
        IntentFilter filter = new IntentFilter("cn.elreza.ko.tv.receivers.VGPPspQuitReceiver");
        quitReceiver = new QuitRequestReceiver();
        registerReceiver(quitReceiver, filter);

        quitCallback = new SubProcessQuitListener(this);
        quitReceiver.quitCallback = quitCallback;

    }

    @Override
    public void onDestroy() {
        unregisterReceiver(quitReceiver);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

}

/*
 * Runs ActivityHelper.beforeCreate before the platform onCreate, as AssistActivity also does.
 */
package com.baidu.accountsdk;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.accountsdk.core.ActivityHelper;

public class BaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityHelper.beforeCreate(this);
        super.onCreate(savedInstanceState);
    };
}

/*
 * Callback told whether the soft keyboard is now shown or hidden.
 */
package com.baidu.accountsdk.widget;

public interface KeyboardListener {

    void onVisibilityChanged(boolean keyboardVisible);
}

/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: a layout that reports the soft keyboard showing or hiding.
 */
package com.baidu.accountsdk.core;

import com.baidu.accountsdk.widget.KeyboardListener;

public interface ObservableLayout
{
    void setListener(KeyboardListener listener);
}

/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: a task that can be cancelled.
 */
package com.baidu.accountsdk.core;

public interface Cancelable
{
    void cancel();
}

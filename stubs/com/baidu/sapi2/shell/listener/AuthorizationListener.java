/*
 * Stand-in for a class of the vendor passport SDK (com.baidu.sapi2), not served: the listener of
 * the passport login page.
 */
package com.baidu.sapi2.shell.listener;

public abstract class AuthorizationListener
{
    public abstract void onSuccess();

    public abstract void onFailed(int code, String message);

    /**
     * @return true when the caller handles the forgotten-password link
     */
    public boolean onForgetPwd()
    {
        return false;
    }
}

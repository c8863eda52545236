/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the login type screen. Web login is the only type offered here, so the screen hands
 * over to it at once.
 */
package com.baidu.accountsdk.core;

import android.os.Bundle;

import com.baidu.accountsdk.controller.ViewController;
import com.baidu.accountsdk.controller.ViewControllerManager;

public class LoginTypeController extends ViewController
{
    public LoginTypeController(ViewControllerManager manager)
    {
        super(manager);
    }

    @Override
    protected void onResume(boolean firstShow, Bundle bundle)
    {
        super.onResume(firstShow, bundle);
        if (firstShow)
        {
            showNextWithoutStackFromController(new WebLoginController(getViewControllerManager()), null);
        }
    }
}

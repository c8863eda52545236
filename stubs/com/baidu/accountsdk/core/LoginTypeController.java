/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the login type screen. Web login is the only type offered here, so the screen hands
 * over to it at once.
 */
package com.baidu.accountsdk.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.accountsdk.controller.ViewController;
import com.baidu.accountsdk.controller.ViewControllerManager;

public class LoginTypeController extends ViewController
{
    public LoginTypeController(ViewControllerManager manager)
    {
        super(manager);
    }

    @Override
    public View onCreateView(Activity activity)
    {
        return new FrameLayout(activity);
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

/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: keeps the application for the SDK.
 */
package com.baidu.accountsdk.core;

import android.app.Application;

public class ApplicationInitializer
{
    private static final ApplicationInitializer instance = new ApplicationInitializer();
    private Application application;

    public static ApplicationInitializer getInstance()
    {
        return instance;
    }

    public void init(Application application)
    {
        this.application = application;
    }
}

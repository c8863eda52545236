/*
 * Stand-in for the vendor game SDK's application set-up (com.baidu.bdgame.sdk.obf.e, an
 * obfuscated vendor name), not served: keeps the application.
 */
package com.baidu.bdgame.sdk.obf;

import android.app.Application;

public class e
{
    static Application application;

    public static void a(Application app)
    {
        application = app;
    }
}

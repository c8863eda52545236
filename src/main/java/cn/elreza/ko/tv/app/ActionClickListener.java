/*
 * Click handler that sends the user to Wi-Fi settings through the owning activity's
 * openWifiSettings.
 */
package cn.elreza.ko.tv.app;

import android.view.View;

/**
 * Click action 开启网络lister
 *
 */
final class ActionClickListener implements View.OnClickListener
{

    final KoCoreBaseActivity activity;

    ActionClickListener(KoCoreBaseActivity coreBaseActivity)
    {
        activity = coreBaseActivity;
    }

    @Override
    public final void onClick(View v)
    {
        activity.openWifiSettings();
    }
}

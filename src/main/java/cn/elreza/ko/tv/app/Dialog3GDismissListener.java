/*
 * Dismiss listener that reports a "dimiss_Btn_3G" event through KoReporter, using the application
 * context, and then calls the activity's onBackground.
 */
package cn.elreza.ko.tv.app;

import android.content.DialogInterface;

import cn.elreza.ko.mobile.stats.LoginStateInitializer;
import cn.elreza.ko.report.KoReporter;

final class Dialog3GDismissListener implements DialogInterface.OnDismissListener
{
    final KoCoreBaseActivity activity;

    Dialog3GDismissListener(KoCoreBaseActivity coreBaseActivity)
    {
        activity = coreBaseActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        LoginStateInitializer event = new LoginStateInitializer();
        event.setEventId("dimiss_Btn_3G");
        KoReporter.report(activity.getApplicationContext(), event);
        activity.onBackground();
    }
}

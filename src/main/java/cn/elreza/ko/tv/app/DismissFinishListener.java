/*
 * Dismiss listener that always reports the "dimiss_Btn_3G" event and finishes the activity only
 * when built with needFinish true. Unlike Dialog3GDismissListener, it never calls onBackground, so
 * the same event id is sent from two dismiss paths.
 */
package cn.elreza.ko.tv.app;

import android.content.DialogInterface;

import cn.elreza.ko.mobile.stats.LoginStateInitializer;
import cn.elreza.ko.report.KoReporter;

/**
 * finish activity associated with Dialog called {@link Dialog#dismiss()} lisltener
 *
 */
final class DismissFinishListener implements DialogInterface.OnDismissListener
{

    final KoCoreBaseActivity activity;
    final boolean finishOnDismiss;

    DismissFinishListener(KoCoreBaseActivity coreBaseActivity, boolean needFinish)
    {
        activity = coreBaseActivity;
        finishOnDismiss = needFinish;
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        LoginStateInitializer event = new LoginStateInitializer();
        event.setEventId("dimiss_Btn_3G");
        KoReporter.report(activity.getApplicationContext(), event);
        if (finishOnDismiss)
        {
            activity.finish();
        }
    }
}

/*
 * Click handler that calls the activity's onBackPressedExit. The byte argument of the package
 * constructor is ignored and serves only to pick that constructor over the private one.
 */
package cn.elreza.ko.tv.app;

import android.view.View;

final class ActivityActionClickListener implements View.OnClickListener
{

    final KoCoreBaseActivity activity;

    private ActivityActionClickListener(KoCoreBaseActivity coreBaseActivity)
    {
        activity = coreBaseActivity;
    }

    ActivityActionClickListener(KoCoreBaseActivity coreBaseActivity, byte unused)
    {
        this(coreBaseActivity);
    }

    @Override
    public final void onClick(View v)
    {
        activity.onBackPressedExit();
    }
}

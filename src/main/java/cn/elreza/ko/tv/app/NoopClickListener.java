/*
 * Click listener with an empty onClick, so a click on its view has no effect.
 */
package cn.elreza.ko.tv.app;

import android.view.View;

public final class NoopClickListener implements View.OnClickListener
{

    final KoCoreBaseActivity activity;

    public NoopClickListener(KoCoreBaseActivity coreBaseActivity)
    {
        activity = coreBaseActivity;
    }

    @Override
    public final void onClick(View v)
    {

    }
}

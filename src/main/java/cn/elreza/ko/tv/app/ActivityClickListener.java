/*
 * Click handler that exits the activity, unless DisplayUtils reports the click as a double click,
 * in which case the click is dropped.
 */
package cn.elreza.ko.tv.app;

import android.view.View;

import cn.elreza.ko.util.DisplayUtils;

final class ActivityClickListener implements View.OnClickListener
{

    final KoCoreBaseActivity activity;

    ActivityClickListener(KoCoreBaseActivity coreBaseActivity)
    {
        activity = coreBaseActivity;
    }

    @Override
    public final void onClick(View v)
    {
        if (!DisplayUtils.isDoubleClick())
        {
            activity.exitActivity();
        }
    }

}

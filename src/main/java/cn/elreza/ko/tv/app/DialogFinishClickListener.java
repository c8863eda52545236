/*
 * Click handler for a PromptDialog button that dismisses the dialog and then finishes a separately
 * supplied activity.
 */
package cn.elreza.ko.tv.app;

import android.app.Activity;
import android.view.View;

import cn.elreza.ko.tv.dialogs.PromptDialog;

/**
 * Description: PromptDialog ok Button click listener
 *
 */
public final class DialogFinishClickListener implements View.OnClickListener
{

    final KoCoreBaseActivity activity;
    final PromptDialog dialog;
    /**
     * The activity finished on click, which can differ from coreBaseActivity.
     */
    final Activity finishActivity;
    /**
     * Set to true in the only constructor, so every click finishes finishActivity after the dialog
     * is dismissed.
     */
    final boolean finishOnClick;

    public DialogFinishClickListener(KoCoreBaseActivity coreBaseActivity, PromptDialog propdialog, Activity activity2)
    {
        activity = coreBaseActivity;
        dialog = propdialog;
        finishOnClick = true;
        finishActivity = activity2;
    }

    @Override
    public final void onClick(View v)
    {
        dialog.dismiss();
        if (finishOnClick)
        {
            finishActivity.finish();
        }
    }

}

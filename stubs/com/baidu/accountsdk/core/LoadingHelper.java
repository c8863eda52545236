/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the loading dialog of the SDK's screens.
 */
package com.baidu.accountsdk.core;

import android.app.Activity;
import android.app.ProgressDialog;

public class LoadingHelper
{
    private final Activity activity;
    private ProgressDialog dialog;

    public LoadingHelper(Activity activity)
    {
        this.activity = activity;
    }

    /**
     * @param text null shows the default loading text
     */
    public void show(String text)
    {
        if (dialog == null)
        {
            dialog = new ProgressDialog(activity);
            dialog.setCancelable(false);
        }
        dialog.setMessage(text != null ? text : activity.getString(ResourceUtil.getStringId(activity, "bdp_dialog_loading")));
        if (!activity.isFinishing())
        {
            dialog.show();
        }
    }

    public void show(int textId)
    {
        show(activity.getString(textId));
    }

    public void hide()
    {
        if (dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
        }
    }

    public void dismiss()
    {
        hide();
        dialog = null;
    }
}

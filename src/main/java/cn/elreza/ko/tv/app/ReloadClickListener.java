/*
 * Click handler that, like ActionClickListener, only calls the activity's openWifiSettings.
 */
package cn.elreza.ko.tv.app;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {

    final KoCoreBaseActivity activity;

    ReloadClickListener(KoCoreBaseActivity coreBaseActivity) {
        activity = coreBaseActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.openWifiSettings();
    }

}

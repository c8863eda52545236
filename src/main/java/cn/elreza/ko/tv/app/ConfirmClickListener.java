/*
 * Click handler that first hides the network failure view and then calls the activity's
 * onLoadComplete.
 */
package cn.elreza.ko.tv.app;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {

    final KoCoreBaseActivity activity;

    ConfirmClickListener(KoCoreBaseActivity coreBaseActivity) {
        activity = coreBaseActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.hideNetworkFailView();
        activity.onLoadComplete();
    }

}

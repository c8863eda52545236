/*
 * Click handler for a login advert link: each click records a statistics action and event, then
 * asks the system to view the stored URL.
 */
package com.bridetra.platform.ui.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bridetra.platform.statistics.Statistics;

class LoginAdLinkClickListener implements View.OnClickListener {

    final DKDialogUtil util;
    private final Context context;
    private final String url;

    LoginAdLinkClickListener(DKDialogUtil util, Context context, String url) {
        this.util = util;
        this.context = context;
        this.url = url;
    }

    /**
     * Reports the click, then opens the URL with ACTION_VIEW through the given context.
     */
    public void onClick(View v) {
        // Both statistics calls come before the intent is built, so the click is counted even when
        // opening the URL then fails.
        Statistics.getInstance().recordAction("72");
        Statistics.getInstance().onEvent(context, "cp_login_ad_click");
        // Uri.parse throws on a null url, so url must be set.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        context.startActivity(intent);
    }

}

package com.bridetra.platform.ui.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bridetra.platform.statistics.Statistics;

class DKDialogUtil$2 implements View.OnClickListener {

    final DKDialogUtil util;
    private final Context context;
    private final String url;

    DKDialogUtil$2(DKDialogUtil dkdialogutil, Context context1, String url1) {
        util = dkdialogutil;
        context = context1;
        url = url1;
    }

    /**
     * Reports the click, then opens the URL with ACTION_VIEW through the given context.
     */
    public void onClick(View v) {
        Statistics.getInstance().recordAction("72");
        Statistics.getInstance().onEvent(context, "cp_login_ad_click");
        Uri uri = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        context.startActivity(intent);
    }

}

/*
 * Handles a click on the hot-games entry. It dismisses the dialog, then, when the hot-game URL
 * constant is non-null, records the statistics and opens the container activity with function code
 * 10001. The event uses the activity held by the DKDialogUtil passed in, while the intent and the
 * launch use the given context.
 */
package com.bridetra.platform.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bridetra.platform.DKPlatform;
import com.bridetra.platform.statistics.Statistics;
import com.bridetra.platform.ui.DKContainerActivity;
import com.bridetra.platform.util.Constants;

class HotGamePanelClickListener implements View.OnClickListener {

    final DKDialogUtil util;
    private final Dialog dialog;
    private final Context context;

    HotGamePanelClickListener(DKDialogUtil util, Dialog dialog, Context context) {
        this.util = util;
        this.dialog = dialog;
        this.context = context;
    }

    public void onClick(View v) {
    	dialog.dismiss();
				/*增加统计*/
		if(null != Constants.hotGameUrl ){
		    Statistics.getInstance().recordAction("66");
		    Statistics.getInstance().onEvent(util.activity, "bd_exit_hot");
					
					/*打开热玩游戏面板*/
			Intent intent = new Intent(context,DKContainerActivity.class);	
			intent.putExtra("function_code", 10001);
			// An empty URL still opens the panel, but without the URL extra.
			if(!TextUtils.isEmpty(Constants.hotGameUrl)){
				intent.putExtra("dk_operate_url", Constants.hotGameUrl);
			}
			DKPlatform.getInstance().getActivityLauncher().startActivity(context, intent, null);
		}
    }

}

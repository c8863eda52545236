package com.bridetra.platform.floatview;

import android.view.View;

import com.bridetra.platform.statistics.Statistics;

class DKFloatWindow$3 implements View.OnClickListener {
    final DKFloatWindow this$0;

    DKFloatWindow$3(DKFloatWindow this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View arg0) {
        // A click ending a drag is ignored. userTypeCode 0 dismisses the bubble; any other value
        // records statistics and opens the user's action URL.
        if (!this.this$0.isDragging) {
            if (this.this$0.userTypeCode == 0) {
                this.this$0.onBubbleDismissed();
            } else {
                Statistics.getInstance().recordAction("68");
                Statistics.getInstance().onEvent(this.this$0.context, "cp_floatwindow_click");
                this.this$0.openActionUrl(this.this$0.userId);
            }
        }
    }
}

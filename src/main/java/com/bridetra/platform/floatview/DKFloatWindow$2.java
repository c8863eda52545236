package com.bridetra.platform.floatview;

import android.view.View;

class DKFloatWindow$2 implements View.OnLongClickListener {
    final DKFloatWindow this$0;

    DKFloatWindow$2(DKFloatWindow this$0) {
        this.this$0 = this$0;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves long presses unconsumed, so the normal click still fires.
        return false;
    }
}

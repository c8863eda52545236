package com.bridetra.platform.floatview;

import android.view.View;

class IconLongClickListener implements View.OnLongClickListener {
    final DKFloatWindow window;

    IconLongClickListener(DKFloatWindow window) {
        this.window = window;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves long presses unconsumed, so the normal click still fires.
        return false;
    }
}

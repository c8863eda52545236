package com.bridetra.platform.floatview;

import com.baidu.bdgame.sdk.obf.UserCallback;

class FloatViewRefreshCallback implements UserCallback {
    final DKFloatWindow window;

    FloatViewRefreshCallback(DKFloatWindow window) {
        this.window = window;
    }

    @Override
    public void onCallback(int what, String msg, Object extraData) {
        // The extra data is cast to Void, so anything but null throws ClassCastException.
        onResult(what, msg, (Void) extraData);
    }

    public void onResult(int code, String msg, Void v) {
        // Only result code 0 refreshes the float view; other codes are ignored.
        if (code == 0) {
            this.window.refreshFloatView();
        }
    }
}

/*
 * Stand-in for the base of the vendor platform SDK's float window
 * (com.bridetra.platform.view.common.BaseFloatView), not in the tree: the icon, its drawable, the
 * bubble state and the handler shared with the float window's tasks, and the steps a float window
 * implements.
 */
package com.bridetra.platform.view.common;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;

public abstract class BaseFloatView {
    public ImageView floatIcon;
    public int iconResId;
    public boolean isBubbleShowing;
    public Handler mainHandler;

    public BaseFloatView(Context context) {
    }

    public abstract void init();

    public abstract void refresh();

    public abstract void refreshWithState(int state);

    public abstract boolean bindBubbleViews();

    public abstract void onBubbleDismissed();

    public abstract boolean isVisibleOnScreen();

    public abstract void destroy();
}

/*
 * Scroller that scales every startScroll duration by durationScale.
 */
package cn.elreza.widgets;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class ScaledScroller extends Scroller {
    /**
     * The default of 1.0 leaves durations unchanged. A scale of 2.0 turns 250 ms into 500 ms, and
     * the cast truncates any fraction.
     */
    double durationScale = 1.0D;

    public ScaledScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, (int) ((double) duration * this.durationScale));
    }
}

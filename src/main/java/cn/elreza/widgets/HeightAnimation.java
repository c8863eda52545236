/*
 * Animates the height of the listener's contentText on each frame, moving it linearly from the
 * collapsedHeight stored on the ExpandableTextView toward a fixed target. Because collapsedHeight
 * is read on every frame, it must be set before the animation starts.
 */
package cn.elreza.widgets;

import android.view.animation.Animation;
import android.view.animation.Transformation;

final class HeightAnimation extends Animation {
    final ExpandClickListener clickListener;

    final int targetHeight;

    HeightAnimation(ExpandClickListener expandClickListener, int height) {
        this.clickListener = expandClickListener;
        this.targetHeight = height;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        // Height moves from collapsedHeight toward targetHeight with progress. For example, collapsed
        // 100, target 200 and time 0.5 give 150.
        clickListener.textView.contentText.setHeight((int) ((float) clickListener.textView.collapsedHeight
            + (float) (targetHeight - clickListener.textView.collapsedHeight) * interpolatedTime));
    }

}

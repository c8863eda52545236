/*
 * Toggles ExpandableTextView between its full text and a four-line collapsed height. Each click
 * flips the expanded flag, rotates the turn-over icon through 180 degrees, swaps the visibility of
 * tempText, and starts a HeightAnimation on contentText. The listener stores the starting height
 * in the view's collapsedHeight, and the animation reads that value on every frame to interpolate
 * from it.
 */
package cn.elreza.widgets;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

final class ExpandClickListener implements View.OnClickListener {

    final ExpandableTextView textView;

    boolean expanded;

    ExpandClickListener(ExpandableTextView expandableTextView) {
        this.textView = expandableTextView;
    }

    @Override
    public final void onClick(View view) {
        this.expanded = !this.expanded;
        // The full text is set first, so the line count below is read from the whole content on
        // both paths.
        this.textView.contentText.setText(ExpandableTextView.toHalfWidth(this.textView.text));
        this.textView.contentText.clearAnimation();
        //当原始行数大于4行时，动画时间递增
        int lineCount = this.textView.contentText.getLineCount();
        if (lineCount > 4) {
            // Longer text animates for longer: 16 lines at 300 ms gives (1 + 12/12) × 300 = 600
            // ms.
            this.textView.animDuration = (int) ((1.0F + (float) (lineCount - 4) / (float) 12)
                    * (float) this.textView.animDuration);
        }
        int targetHeight;

        RotateAnimation rotateAnimation;

        if (expanded) {
            // Expanded height is line height times line count, with the icon turning from 0 to 180
            // degrees about its center.
            targetHeight = this.textView.contentText.getLineHeight() * this
                    .textView.contentText.getLineCount();
            rotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(300);
            rotateAnimation.setFillAfter(true);
            this.textView.turnOverIcon.startAnimation(rotateAnimation);
            this.textView.tempText.setVisibility(View.GONE);
        } else {
            // Collapsed height is fixed at four lines, and the icon turns back from 180 to 0.
            targetHeight = this.textView.contentText.getLineHeight() * 4;
            rotateAnimation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(300);
            rotateAnimation.setFillAfter(true);
            this.textView.turnOverIcon.startAnimation(rotateAnimation);
            this.textView.tempText.setVisibility(View.VISIBLE);
            // When collapsed, tempText is shown and contentText is emptied after its target height
            // has already been computed.
            this.textView.contentText.setText("");
        }
        HeightAnimation animation = new HeightAnimation(this, targetHeight);
        // This must be captured before setHeight changes it, because HeightAnimation interpolates
        // from this value.
        this.textView.collapsedHeight = this.textView.contentText.getHeight();
        this.textView.contentText.setHeight(targetHeight);
        animation.setDuration(this.textView.animDuration);
        this.textView.contentText.startAnimation(animation);
        // Resetting to 300 makes the next click scale from the base duration instead of
        // compounding the last increase.
        this.textView.animDuration = 300;
    }

}

package com.bridetra.platform.floatview;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.bridetra.platform.util.Logger2;

/**
 * Touch handler for the floating icon. It drags the window, snaps it to an edge on release and
 * treats a short move as a click.
 */
class DKFloatWindow$13 implements View.OnTouchListener {
    final DKFloatWindow this$0;

    DKFloatWindow$13(DKFloatWindow this$0) {
        this.this$0 = this$0;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The view's own touch handling always runs first, so its result is available to return
        // for actions not handled below.
        boolean onTouchEvent = v.onTouchEvent(event);
        // While the hint is shown, every touch is ignored and reported as not consumed.
        if (this.this$0.isHintShown) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN /*0*/:
                // The raw touch point is stored twice: once as the moving drag reference, and once
                // as the fixed start used for click detection on release.
                this.this$0.isDragging = false;
                this.this$0.isFaded = true;
                this.this$0.windowMarginX = (int) event.getX();
                this.this$0.windowMarginY = (int) event.getY();
                this.this$0.dragOffsetX = (int) event.getRawX();
                this.this$0.dragOffsetY = (int) event.getRawY();
                this.this$0.touchX = event.getRawX();
                this.this$0.touchY = event.getRawY();
                // Stops any pending hide, dock task or running animation, so the icon stays still
                // and fully shown while it is held.
                this.this$0.cancelPendingTasks();
                this.this$0.cancelAnimators();
                this.this$0.resetIcon();
                // Always false here, so the down event is not consumed by this listener.
                return this.this$0.isDragging;
            case MotionEvent.ACTION_MOVE /*2*/:
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                if (this.this$0.rootLayout == null) {
                    return false;
                }
                int[] mLocation = new int[2];
                this.this$0.rootLayout.getLocationOnScreen(mLocation);
                int mLayoutLocationY = mLocation[1];
                // A move under 10 px on both axes from the last reference point is not a drag. The
                // window stays put and isDragging is cleared.
                if (((float) Math.abs(x - this.this$0.dragOffsetX)) > 10.0f || ((float) Math.abs(y - this.this$0.dragOffsetY)) > 10.0f) {
                    // x follows the finger minus the grab offset inside the view. For example, raw
                    // x 300 grabbed 20 px in puts the window at 280.
                    this.this$0.windowParams.x = x - this.this$0.windowMarginX;
                    // Vertical movement is dropped when pushing up within 10 px of topBoundary, or
                    // when pushing down once the layout sits at screen height minus view height.
                    if (((float) mLayoutLocationY) < ((float) this.this$0.topBoundary) + 10.0f && ((float) (y - this.this$0.dragOffsetY)) < 0.0f) {
                        this.this$0.windowParams.y += 0;
                    } else if (mLayoutLocationY == this.this$0.display.getHeight() - v.getHeight() && ((float) (y - this.this$0.dragOffsetY)) > 0.0f) {
                        this.this$0.windowParams.y += 0;
                    } else {
                        this.this$0.windowParams.y = (int) (this.this$0.windowParams.y + (y - this.this$0.dragOffsetY));
                    }
                    if (this.this$0.windowManager != null) {
                        this.this$0.windowManager.updateViewLayout(v, this.this$0.windowParams);
                    }
                    // The reference point moves each step, so the next move is measured from here.
                    this.this$0.dragOffsetX = x;
                    this.this$0.dragOffsetY = y;
                    this.this$0.isDragging = true;
                    return this.this$0.isDragging;
                }
                this.this$0.isDragging = false;
                return this.this$0.isDragging;
            case MotionEvent.ACTION_UP /*1*/:
            case MotionEvent.ACTION_CANCEL /*3*/:
                this.this$0.isFaded = false;

                int endX = (int) event.getRawX();
                int endY = (int) event.getRawY();
                final int[] mLocation2 = new int[2];

                // Without a root layout, the release is consumed and no snapping happens.
                if (this.this$0.rootLayout == null) {
                    return true;
                }
                this.this$0.updateIconImage();
                this.this$0.rootLayout.getLocationOnScreen(mLocation2);
                int touchMLayoutLocationX = mLocation2[0];
                int touchMLayoutLocationY = mLocation2[1];
                // A release more than half the screen width from the last move point skips
                // animation and click handling. It only sets x to 0 when the layout is in the left
                // half.
                if (Math.abs(endX - this.this$0.dragOffsetX) >= this.this$0.display.getWidth() / 2) {
                    if (touchMLayoutLocationX < this.this$0.display.getWidth() / 2) {
                        this.this$0.windowParams.x = 0;
                        this.this$0.isAttached = true;
                    } else {
                        this.this$0.isAttached = false;
                    }
                    this.this$0.windowManager.updateViewLayout(v, this.this$0.windowParams);
                    return false;
                }

                // Picks the edge by slopes from the left screen edge. On 1080x1920, screenRatio is
                // about 1.78, so a release at (100, 600) gives 6 and 13.2, both above it, and
                // docks left. Raw x 0 yields infinity, not an exception.
                float xRatio2 = ((float) endY) / ((float) endX);
                float yRatio2 = ((float) (this.this$0.display.getHeight() - endY)) / ((float) endX);
                float screenRatio2 = ((float) this.this$0.display.getHeight()) / ((float) this.this$0.display.getWidth());
                int startX = this.this$0.windowParams.x;
                int startY = this.this$0.windowParams.y;
                if (xRatio2 > screenRatio2) {
                    if (yRatio2 > screenRatio2) {
                        // 偏左
                        this.this$0.edgeSide = 1;
                        this.this$0.windowParams.x = 0;
                    } else {
                        // 偏下
                        this.this$0.edgeSide = 4;
                        // y grows by the gap from the layout's top to screen height minus view
                        // height, which puts its bottom on the screen's bottom.
                        this.this$0.windowParams.y = this.this$0.windowParams.y + (this.this$0.display.getHeight() - touchMLayoutLocationY) - v.getHeight();
                    }
                } else if (yRatio2 > screenRatio2) {
                    // 上
                    if (endX < this.this$0.display.getWidth() / 2) {
                        // 左上
                        // 偏左
                        this.this$0.windowParams.x = 0;
                        this.this$0.edgeSide = 1;
                    } else {
                        // 偏右
                        this.this$0.windowParams.x = this.this$0.display.getWidth();
                        this.this$0.edgeSide = 3;
                    }
                } else {
                    // 偏右
                    this.this$0.edgeSide = 3;
                    this.this$0.windowParams.x = this.this$0.display.getWidth();
                }
                Logger2.getLogger(DKFloatWindow.TAG).d("reginType2:" + this.this$0.edgeSide + ":xRatio:" + xRatio2 + ":yRatio:" + yRatio2 + "screenRatio:" + screenRatio2 + ":" + this.this$0.windowParams.x + ":" + this.this$0.windowParams.y);
                // These distances are measured from the down point, not the last move point.
                final float finalXDeltaX = Math.abs(endX - this.this$0.touchX);
                final float finalXDeltaY = Math.abs(endY - this.this$0.touchY);
                // a short move counts as a click on the icon
                if (event.getAction() == MotionEvent.ACTION_UP && finalXDeltaX < (this.this$0.floatIcon.getWidth() / 8 == 0 ? 10 : this.this$0.floatIcon.getWidth() / 8) && finalXDeltaY < (this.this$0.floatIcon.getHeight() / 8 == 0 ? 10 : this.this$0.floatIcon.getHeight() / 8)) {
                    this.this$0.isDragging = false;
                    // The click runs before the snap animation. isSnapped then forces the branch
                    // below that reapplies the selector without scheduling a hide.
                    this.this$0.iconClickListener.onClick(this.this$0.rootLayout);
                    this.this$0.isSnapped = true;
                } else {
                    this.this$0.isDragging = true;
                }
                switch (this.this$0.edgeSide) {
                    case 1:
                        // Each animator lasts 200 ms. Edges 1 and 3 animate x from its pre-snap
                        // value; edges 2 and 4 animate an offset from 0 that is added to startY.
                        this.this$0.valueAnimator = ValueAnimator.ofInt(new int[]{startX, this.this$0.windowParams.x}).setDuration(200L);
                        this.this$0.valueAnimator.start();
                        this.this$0.valueAnimator.addUpdateListener(new DKFloatWindow$13$1(this));
                        break;
                    case 2:
                        this.this$0.valueAnimator = ValueAnimator.ofInt(new int[]{0, -touchMLayoutLocationY}).setDuration(200L);
                        this.this$0.valueAnimator.start();
                        this.this$0.valueAnimator.addUpdateListener(new DKFloatWindow$13$2(this, startY));
                        break;
                    case 3:
                        this.this$0.valueAnimator = ValueAnimator.ofInt(new int[]{startX, this.this$0.windowParams.x}).setDuration(200L);
                        this.this$0.valueAnimator.start();
                        this.this$0.valueAnimator.addUpdateListener(new DKFloatWindow$13$3(this));
                        break;
                    case 4:
                        this.this$0.valueAnimator = ValueAnimator.ofInt(new int[]{0, (this.this$0.display.getHeight() - touchMLayoutLocationY) - v.getHeight()}).setDuration(200L);
                        this.this$0.valueAnimator.start();
                        this.this$0.valueAnimator.addUpdateListener(new DKFloatWindow$13$4(this, startY));
                        break;
                    default:
                        break;
                }

                // Parsed as (inside by 20 px left, right and bottom) or isSnapped. Inside, the
                // icon gets its selector and, unless clicked, a scheduled hide; otherwise it is
                // hidden after a delay.
                if (touchMLayoutLocationX >= 20 && touchMLayoutLocationX <= (this.this$0.display.getWidth() - v.getWidth()) - 20 && touchMLayoutLocationY <= (this.this$0.display.getHeight() - v.getHeight()) - 20 || this.this$0.isSnapped) {
                    this.this$0.iconResId = this.this$0.getIconSelector();
                    if (!this.this$0.isSnapped) {
                        this.this$0.scheduleHide();
                    }
                    this.this$0.isSnapped = false;
                    this.this$0.isFaded = false;
                    break;
                }
                this.this$0.hideAfterDelay();
                Logger2.getLogger(DKFloatWindow.TAG).d("吸附：mLayoutLocationX:" + touchMLayoutLocationX + "---mLayoutLocationY:" + touchMLayoutLocationY);
                this.this$0.isFaded = false;
                return this.this$0.isDragging;
            default:
                // Any other action clears isFaded and returns the view's own result.
                this.this$0.isFaded = false;
                return onTouchEvent;
        }
        return this.this$0.isDragging;
    }
}

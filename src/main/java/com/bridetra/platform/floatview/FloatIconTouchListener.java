/*
 * Drags the floating icon window with the finger and, on release, snaps it to the left, right or
 * bottom edge of the display or treats a short touch as a click. All touch state lives in fields
 * of the shared DKFloatWindow. Down records the start points and stops queued tasks and animators,
 * move shifts windowParams, and up picks an edge, starts a 200 ms ValueAnimator whose update
 * listener moves the window, and then schedules the hide. isFaded is true from down until release,
 * and while it is set EdgeDockScheduleListener and BottomDockPeekListener do nothing.
 */
package com.bridetra.platform.floatview;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.bridetra.platform.util.Logger;

class FloatIconTouchListener implements View.OnTouchListener {
    final DKFloatWindow window;

    FloatIconTouchListener(DKFloatWindow window) {
        this.window = window;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The view's own touch handling runs for every event; its result is returned only for
        // actions other than down, move, up and cancel.
        boolean onTouchEvent = v.onTouchEvent(event);
        if (this.window.isHintShown) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN /*0*/:
                this.window.isDragging = false;
                this.window.isFaded = true;
                // windowMarginX/Y hold the finger's offset inside the view, dragOffsetX/Y the last
                // raw point where a move was applied, and touchX/Y the raw down point used for
                // click detection.
                this.window.windowMarginX = (int) event.getX();
                this.window.windowMarginY = (int) event.getY();
                this.window.dragOffsetX = (int) event.getRawX();
                this.window.dragOffsetY = (int) event.getRawY();
                this.window.touchX = event.getRawX();
                this.window.touchY = event.getRawY();
                // Queued tasks and running snap animations are stopped so that they no longer move
                // the window while it is held.
                this.window.cancelPendingTasks();
                this.window.cancelAnimators();
                this.window.resetIcon();
                // isDragging was just cleared, so down is never consumed here.
                return this.window.isDragging;
            case MotionEvent.ACTION_MOVE /*2*/:
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                if (this.window.rootLayout == null) {
                    return false;
                }
                int[] mLocation = new int[2];
                this.window.rootLayout.getLocationOnScreen(mLocation);
                int mLayoutLocationY = mLocation[1];
                // A move is applied only once the finger is more than 10 px from the last applied
                // point on either axis; smaller steps add up until they pass that.
                if (((float) Math.abs(x - this.window.dragOffsetX)) > 10.0f || ((float) Math.abs(y - this.window.dragOffsetY)) > 10.0f) {
                    // x keeps the finger at the same offset inside the icon: raw x 300 with a down
                    // 20 px into the icon gives x 280.
                    this.window.windowParams.x = x - this.window.windowMarginX;
                    // y is held when the layout is within 10 px of topBoundary and the finger
                    // moves up, or when its bottom sits on the display bottom and the finger moves
                    // down; otherwise it follows the raw y change.
                    if (((float) mLayoutLocationY) < ((float) this.window.topBoundary) + 10.0f && ((float) (y - this.window.dragOffsetY)) < 0.0f) {
                        this.window.windowParams.y += 0;
                    } else if (mLayoutLocationY == this.window.display.getHeight() - v.getHeight() && ((float) (y - this.window.dragOffsetY)) > 0.0f) {
                        this.window.windowParams.y += 0;
                    } else {
                        this.window.windowParams.y = (int) (this.window.windowParams.y + (y - this.window.dragOffsetY));
                    }
                    if (this.window.windowManager != null) {
                        this.window.windowManager.updateViewLayout(v, this.window.windowParams);
                    }
                    // The applied point becomes the new reference for the threshold and for the
                    // next y step.
                    this.window.dragOffsetX = x;
                    this.window.dragOffsetY = y;
                    this.window.isDragging = true;
                    return this.window.isDragging;
                }
                this.window.isDragging = false;
                return this.window.isDragging;
            case MotionEvent.ACTION_UP /*1*/:
            case MotionEvent.ACTION_CANCEL /*3*/:
                this.window.isFaded = false;

                int endX = (int) event.getRawX();
                int endY = (int) event.getRawY();
                final int[] releaseLocation = new int[2];

                // Without the root layout there is nothing to snap, so the event is consumed.
                if (this.window.rootLayout == null) {
                    return true;
                }
                this.window.updateIconImage();
                this.window.rootLayout.getLocationOnScreen(releaseLocation);
                int releaseLayoutX = releaseLocation[0];
                int releaseLayoutY = releaseLocation[1];
                // A horizontal jump of half the display width since the last applied move skips
                // the snap animation: the window goes to x 0 when its left edge is on the left
                // half, and isAttached records which half it is on.
                if (Math.abs(endX - this.window.dragOffsetX) >= this.window.display.getWidth() / 2) {
                    if (releaseLayoutX < this.window.display.getWidth() / 2) {
                        this.window.windowParams.x = 0;
                        this.window.isAttached = true;
                    } else {
                        this.window.isAttached = false;
                    }
                    this.window.windowManager.updateViewLayout(v, this.window.windowParams);
                    return false;
                }

                // The two ratios test the release point against the display's diagonals: both
                // above screenRatio means the left triangle, only the first the bottom one, only
                // the second the top one, which goes to the nearer side, and neither the right
                // one. With 1080x1920 (ratio about 1.78), (100,1000) gives 10 and 9.2, so left;
                // (540,1800) gives 3.33 and 0.22, so bottom.
                float xRatio = ((float) endY) / ((float) endX);
                float yRatio = ((float) (this.window.display.getHeight() - endY)) / ((float) endX);
                float screenRatio = ((float) this.window.display.getHeight()) / ((float) this.window.display.getWidth());
                // The start values are read before the edge target is written, so the animation
                // runs from the release position.
                int startX = this.window.windowParams.x;
                int startY = this.window.windowParams.y;
                if (xRatio > screenRatio) {
                    if (yRatio > screenRatio) {
                        // 偏左
                        this.window.edgeSide = 1;
                        this.window.windowParams.x = 0;
                    } else {
                        // 偏下
                        this.window.edgeSide = 4;
                        // The bottom target moves y so that the layout's bottom meets the
                        // display's bottom.
                        this.window.windowParams.y = this.window.windowParams.y + (this.window.display.getHeight() - releaseLayoutY) - v.getHeight();
                    }
                } else if (yRatio > screenRatio) {
                    // 上
                    if (endX < this.window.display.getWidth() / 2) {
                        // 左上
                        // 偏左
                        this.window.windowParams.x = 0;
                        this.window.edgeSide = 1;
                    } else {
                        // 偏右
                        this.window.windowParams.x = this.window.display.getWidth();
                        this.window.edgeSide = 3;
                    }
                } else {
                    // 偏右
                    this.window.edgeSide = 3;
                    this.window.windowParams.x = this.window.display.getWidth();
                }
                Logger.getLogger(DKFloatWindow.TAG).d("reginType2:" + this.window.edgeSide + ":xRatio:" + xRatio + ":yRatio:" + yRatio + "screenRatio:" + screenRatio + ":" + this.window.windowParams.x + ":" + this.window.windowParams.y);
                // The click threshold per axis is one eighth of the icon's size, or 10 px when
                // that eighth is 0; with a 96 px icon the finger must stay within 12 px of the
                // down point.
                final float deltaX = Math.abs(endX - this.window.touchX);
                final float deltaY = Math.abs(endY - this.window.touchY);
                // a short move counts as a click on the icon
                if (event.getAction() == MotionEvent.ACTION_UP && deltaX < (this.window.floatIcon.getWidth() / 8 == 0 ? 10 : this.window.floatIcon.getWidth() / 8) && deltaY < (this.window.floatIcon.getHeight() / 8 == 0 ? 10 : this.window.floatIcon.getHeight() / 8)) {
                    this.window.isDragging = false;
                    this.window.iconClickListener.onClick(this.window.rootLayout);
                    // isSnapped marks the release as a click, so the hide is not scheduled below.
                    this.window.isSnapped = true;
                } else {
                    this.window.isDragging = true;
                }
                // The left and right cases animate from startX to the edge x; the bottom case
                // animates from 0 to the offset that BottomSnapUpdateListener adds to startY.
                switch (this.window.edgeSide) {
                    case 1:
                        this.window.valueAnimator = ValueAnimator.ofInt(new int[]{startX, this.window.windowParams.x}).setDuration(200L);
                        this.window.valueAnimator.start();
                        this.window.valueAnimator.addUpdateListener(new LeftSnapUpdateListener(this));
                        break;
                    case 2:
                        this.window.valueAnimator = ValueAnimator.ofInt(new int[]{0, -releaseLayoutY}).setDuration(200L);
                        this.window.valueAnimator.start();
                        this.window.valueAnimator.addUpdateListener(new TopSnapUpdateListener(this, startY));
                        break;
                    case 3:
                        this.window.valueAnimator = ValueAnimator.ofInt(new int[]{startX, this.window.windowParams.x}).setDuration(200L);
                        this.window.valueAnimator.start();
                        this.window.valueAnimator.addUpdateListener(new RightSnapUpdateListener(this));
                        break;
                    case 4:
                        this.window.valueAnimator = ValueAnimator.ofInt(new int[]{0, (this.window.display.getHeight() - releaseLayoutY) - v.getHeight()}).setDuration(200L);
                        this.window.valueAnimator.start();
                        this.window.valueAnimator.addUpdateListener(new BottomSnapUpdateListener(this, startY));
                        break;
                    default:
                        break;
                }

                // A release at least 20 px inside the left, right and bottom edges, or a click,
                // keeps the icon shown with the selector image and, unless it was a click,
                // schedules the hide; any other release runs hideAfterDelay.
                if (releaseLayoutX >= 20 && releaseLayoutX <= (this.window.display.getWidth() - v.getWidth()) - 20 && releaseLayoutY <= (this.window.display.getHeight() - v.getHeight()) - 20 || this.window.isSnapped) {
                    this.window.iconResId = this.window.getIconSelector();
                    if (!this.window.isSnapped) {
                        this.window.scheduleHide();
                    }
                    this.window.isSnapped = false;
                    this.window.isFaded = false;
                    break;
                }
                this.window.hideAfterDelay();
                Logger.getLogger(DKFloatWindow.TAG).d("吸附：mLayoutLocationX:" + releaseLayoutX + "---mLayoutLocationY:" + releaseLayoutY);
                this.window.isFaded = false;
                return this.window.isDragging;
            default:
                // Other actions only end the touch state and pass on the view's own result.
                this.window.isFaded = false;
                return onTouchEvent;
        }
        // Reached from the in-bounds or click branch; the result says whether the gesture counted
        // as a drag.
        return this.window.isDragging;
    }
}

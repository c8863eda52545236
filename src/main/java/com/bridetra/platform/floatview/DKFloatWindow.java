/*
 * Shows a draggable floating icon in an application-level window over the host screen, tucks it
 * against a screen edge, slides it in and out, and offers a popup bubble and a message badge. The
 * constructor calls init, which registers broadcast receivers, builds windowParams and calls
 * createWindow. createWindow loads user state, adds rootLayout to the window manager and, once the
 * login ad is done, schedules the bubble. The touch, long-click and click listeners then move the
 * window by rewriting windowParams, rebuild floatIcon inside rootLayout, and post delayed tasks on
 * mainHandler. The animators, pendingTasks and the static userSession are shared by these paths,
 * and destroy takes the window down.
 */
package com.bridetra.platform.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.bdgame.sdk.obf.UserManager2;
import com.baidu.platformsdk.BDPlatformUser;
import com.bridetra.platform.DKPlatform;
import com.bridetra.platform.model.FloatWindowInfo;
import com.bridetra.platform.statistics.Statistics;
import com.bridetra.platform.ui.DKContainerActivity;
import com.bridetra.platform.ui.util.DKDialogUtil;
import com.bridetra.platform.util.AppUtil;
import com.bridetra.platform.util.Constants;
import com.bridetra.platform.util.ConfigReader;
import com.bridetra.platform.util.ContextUtil;
import com.bridetra.platform.util.DataCache;
import com.bridetra.platform.util.Logger;
import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.util.ToastUtil;
import com.bridetra.platform.view.common.BaseFloatView;
import com.bridetra.platform.view.common.BubblePopup;

import java.util.ArrayList;

/**
 * Lint's API-level check is silenced for the whole class because property animators and
 * View.getX/getY are used; animateProperty checks the SDK level itself, but slideOut calls
 * getX/getY directly.
 */
@SuppressLint("NewApi")
public class DKFloatWindow extends BaseFloatView {
    static final String TAG = DKFloatWindow.class.getSimpleName();

    private final int STATE_LEFT = 1;
    private final int STATE_TOP = 2;

    /**
     * Static, so every instance reads the same session. loadUserState, createWindow,
     * refreshFloatView and iconClickListener copy fields out of it; while it is null, those fields
     * keep their previous values.
     */
    public static FloatWindowInfo userSession = null;
    /**
     * Measured in raw pixels, not dp, and compared on ACTION_UP against pixel distances built from
     * dipToPx values.
     */
    private final int SNAP_DISTANCE = 10;

    Context context;

    Display display = null;
    private View floatLayout = null;
    /**
     * The view added to the window manager. slideIn, resetIcon, setIconSelector and
     * refreshFloatView each call removeAllViews on it and add a fresh floatIcon, which also takes
     * badgeView out of it, although the badgeView field still refers to the old TextView.
     */
    RelativeLayout rootLayout = null;
    WindowManager windowManager = null;

    // 是否在屏幕显示
    private boolean isDocked = true;
    // 包名
    String packageName;
    // 动作类型
    String actionType;
    // 下载地址
    String downloadUrl;
    // 用户类型
    int userTypeCode;
    /**
     * True when userSession's hint state equals 1; picks the "hint" variant of every icon
     * drawable. openActionUrl sets it back to false.
     */
    boolean hasHint = false;
    // 消息数
    int messageCount;
    String userId;

    /**
     * Read from ConfigReader in loadUserState. When it is non-empty, scheduleBubble shows the
     * bubble with no delay instead of after 3500 ms.
     */
    private String actionAnnoType;

    // 窗口参数
    WindowManager.LayoutParams windowParams;

    /**
     * Touch position inside the view at ACTION_DOWN. Subtracting it from the raw screen position
     * keeps the grabbed point under the finger: grabbed 20 px in, finger at raw x 300, so the
     * window x becomes 280.
     */
    float dragOffsetX = 0;
    float dragOffsetY = 0;
    /**
     * Raw screen position at ACTION_DOWN. ACTION_MOVE compares it with the current raw position to
     * tell a drag from a tap within the touch slop.
     */
    float touchX;
    float touchY;
    /**
     * False only after a release snaps the window to an edge, when it is narrowed to 56dp and
     * undimmed. The next drag move or tap widens it again and sets this back to true.
     */
    boolean isAttached = true;
    /**
     * Set once a move passes the touch slop and kept until the next ACTION_DOWN, so the rest of
     * that gesture drags even inside the slop. It also stops longClickListener from hiding the
     * icon after a drag.
     */
    boolean isDragging = false;

    /**
     * These four game fields are only passed on to the game downloader when the bubble's "go"
     * action finds the package not installed.
     */
    String gameName;
    String gameIconUrl;
    String gameVersion;
    String gameExtra;

    /**
     * bubbleType "1" or "2" picks the bubble layout in bindBubbleViews. Any other value, or empty
     * content or button text, means showBigBubble shows nothing.
     */
    private String bubbleType;
    private String bubbleContent;
    private String bubbleButtonText;

    /**
     * Posted on mainHandler 5000 ms after a bubble is shown. Both bubble button listeners remove
     * it before acting.
     */
    BubbleDismissTask bubbleDismissTask;

    /**
     * Status bar height from DataCache, or 50 when that returns -1. Dragging keeps windowParams.y
     * + badge height at or above it. It stays 0 until loadUserState finds a typed login user.
     */
    int topBoundary;
    private LayoutInflater inflater;

    /**
     * Starts true. It turns true when fadeIcon's alpha animation ends and false when slideOut's
     * animation ends. fadeIcon only runs while it is false, and iconClickListener zeroes
     * messageCount while it is false.
     */
    boolean isFaded = true;
    /**
     * animateProperty adds every ObjectAnimator it starts to this list. cancelAnimators cancels
     * them all without removing them, and cancelling one that has already finished has no effect.
     */
    private ArrayList<ObjectAnimator> animators = new ArrayList<ObjectAnimator>();

    /**
     * Runnables posted on mainHandler that cancelPendingTasks can remove. Only postHideTask adds
     * to it; the tasks posted by hideAfterDelay, scheduleFade, scheduleBubble and requestLoginAd
     * are not tracked here.
     */
    ArrayList<Runnable> pendingTasks = new ArrayList<Runnable>();
    /**
     * Non-null exactly while registered. registerReceivers checks it so the receiver is never
     * registered twice, and unregisterReceivers clears it so it can be registered again.
     */
    private FloatWindowBroadcastReceiver actionReceiver;
    /**
     * Created once by addBadge during init. The drag clamp reads its height even after rebuilds
     * have removed it from rootLayout.
     */
    TextView badgeView;
    private RelativeLayout.LayoutParams badgeLayoutParams;
    /**
     * Raw pixel slide distances for slideIn and slideOut. They are not converted from dp, unlike
     * the 70dp icon.
     */
    int iconWidth = 140;
    int iconHeight = 140;
    // 停靠位置
    int edgeSide = 1;

    /**
     * Set on ACTION_UP of a drag when the window lies within SNAP_DISTANCE of the left or right
     * limit. It decides between the narrowed, detached state and resetIcon plus scheduleHide.
     */
    boolean isSnapped = false;
    private View bubbleLayout = null;
    /**
     * Non-null only while a popup exists. Every dismissal path sets it back to null, so
     * showBigBubble builds a new BubblePopup each time.
     */
    BubblePopup bubbleView;
    private TextView bubbleContentView;
    private TextView bubbleCloseView;
    private TextView bubbleGoView;

    private int giftCount;

    /**
     * Drives windowParams toward the edge after a drag is released. Any new slide, a tap and
     * cancelAnimators cancel it first, and windowParams keeps whatever value it had reached.
     */
    ValueAnimator valueAnimator = null;

    /**
     * Fixed 70dp by 70dp, shared by every new floatIcon added to rootLayout.
     */
    private ViewGroup.LayoutParams iconLayoutParams;
    private ObjectAnimator iconAnimator;
    boolean isHintShown = false;
    String actionUrl;
    /**
     * Used as the far-right and far-bottom coordinates in the snap and slide-to-edge arithmetic of
     * touchListener.
     */
    int windowMarginX;
    int windowMarginY;

    OnClickListener bubbleCloseListener = new OnClickListener() {

        @Override
        public void onClick(View arg0) {
            // Removing the 5-second auto-dismiss first keeps it from running later against a
            // bubble that is already closed.
            mainHandler.removeCallbacks(bubbleDismissTask);
            if (bubbleView != null && bubbleView.isShowing()) {
                bubbleView.dismiss();
                bubbleView = null;
                isBubbleShowing = false;

                // The statistics calls happen only when a bubble was actually showing; a second
                // click on a closed bubble records nothing.
                Statistics.getInstance().recordAction("71");
                Statistics.getInstance().onEvent(context, "cp_bigbubble_close_click");
            }
        }
    };
    OnClickListener bubbleGoListener = new OnClickListener() {

        // Does nothing when packageName is empty. If the package is installed and has a launch
        // intent, it starts that intent and returns. In every other case it falls through to a
        // download: if getPackageInfo throws NameNotFoundException (the package is not installed)
        // or no launch intent exists, the download goes through the native game downloader with a
        // toast when Constants.isDownloadNative is set, otherwise downloadUrl is opened through
        // AppUtil.
        private void launchGameOrDownload() {
            if (!TextUtils.isEmpty(packageName)) {
                try {
                    PackageInfo pInfo = context.getPackageManager()
                            .getPackageInfo(packageName, 0);
                    if (pInfo != null) {
                        Intent intent = context.getPackageManager()
                                .getLaunchIntentForPackage(packageName);
                        if (context != null && intent != null) {
                            context.startActivity(intent);
                            return;
                        }
                    }
                } catch (NameNotFoundException e) {
                    e.printStackTrace();
                }
                // Reached when the package is not installed or is installed but has no launch
                // intent.
                if (Constants.isDownloadNative) {
                    ToastUtil.showToast(context, "已添加到下载管理器");
                    DKPlatform
                            .getInstance()
                            .getGameDownloader()
                            .startDownloadGame(packageName,
                                    gameName,
                                    gameIconUrl,
                                    gameVersion,
                                    downloadUrl,
                                    gameExtra);
                } else {
                    AppUtil.openUrl(context, downloadUrl);
                }
            }
        }

        @Override
        public void onClick(View arg0) {
            mainHandler.removeCallbacks(bubbleDismissTask);

            // actionType "2" opens actionUrl in the container activity and "3" launches or
            // downloads the game. For any other value the click only dismisses the bubble and
            // records statistics.
            if ("2".equals(actionType)) {
                openActionUrl(actionUrl);
            } else if ("3".equals(actionType)) {
                launchGameOrDownload();
            }
            dismissBubble();

            Statistics.getInstance().recordAction("70");
            Statistics.getInstance().onEvent(context, "cp_bigbubble_click");
        }
    };

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * this view. Message 1 shows rootLayout and message 2 removes it from layout (GONE), which
     * isVisibleOnScreen then reports as not visible; slideOut sends 2 when its animation ends.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (rootLayout != null) {
                        rootLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    if (rootLayout != null) {
                        rootLayout.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        };
    };

    private OnTouchListener touchListener = new OnTouchListener() {

        // Handles drag, snap and tap on the floating window. edgeSide is 1 = left, 2 = top, 3 =
        // right, 4 = bottom, matching the selector drawables in getIconSelector. Returning true
        // consumes the event; a down, a cancel and a move still inside the touch slop return
        // false, so the view itself detects a long press.
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int mOnTouchY;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Stops any running slide, alpha change or queued hide task so it cannot move
                    // or hide the window while the finger is down.
                    cancelAnimators();
                    touchX = event.getRawX();
                    touchY = event.getRawY();
                    dragOffsetX = event.getX();
                    dragOffsetY = event.getY();
                    isDragging = false;
                    // Returning false lets the view's own handling see the down event, which is
                    // what starts long-press detection.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    int touchSlop = ViewConfiguration.get(context)
                            .getScaledTouchSlop();
                    float deltaX = touchX - event.getRawX();
                    float deltaY = touchY - event.getRawY();
                    // Example with a touch slop of 24 px: a 10 px move returns false and the
                    // window stays put; a 30 px move starts the drag, and later moves of any size
                    // keep dragging.
                    if (isDragging || (Math.abs(deltaX) > touchSlop)
                            || (Math.abs(deltaY) > touchSlop)) {
                        isDragging = true;
                        // Coming out of the snapped state: the edge-specific selector icon comes
                        // back and the window width returns to -2, which is WRAP_CONTENT, with a
                        // 0.4 dim amount.
                        if (!isAttached) {
                            setIconSelector();
                            windowParams.width = -2;
                            windowParams.dimAmount = 0.4f;
                            windowManager.updateViewLayout(rootLayout,
                                    windowParams);
                            isAttached = true;
                        }
                        // Clamp example: topBoundary 50 and badge height 20, with the finger
                        // giving y = 10, so 10 + 20 < 50 and y becomes 30. x is not clamped.
                        mOnTouchY = (int) (event.getRawY() - dragOffsetY);
                        if ((mOnTouchY + badgeView.getHeight()) < topBoundary) {
                            mOnTouchY = topBoundary - badgeView.getHeight();
                        }
                        windowParams.y = mOnTouchY;
                        windowParams.x = (int) (event.getRawX() - dragOffsetX);
                        windowManager.updateViewLayout(rootLayout, windowParams);
                    } else {
                        return false;
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    return false;
                case MotionEvent.ACTION_UP:
                    // Cancelling the pending long press stops a press held through a drag from
                    // firing longClickListener when the finger lifts.
                    view.cancelLongPress();
                    view.setPressed(false);
                    if (isDragging) {
                        mOnTouchY = (int) (event.getRawY() - dragOffsetY);
                        if ((mOnTouchY + badgeView.getHeight()) < topBoundary) {
                            mOnTouchY = topBoundary - badgeView.getHeight();
                        }

                        windowParams.y = mOnTouchY;
                        isSnapped = false;
                        // Left snap test: x + 65dp - windowMarginX <= 10. With density 2 and
                        // windowMarginX 1080 this holds for any x up to 960, and the window is
                        // then pinned to x = 0.
                        if (edgeSide == 1) {
                            int lpXDistance = windowParams.x
                                    + DataCache.dipToPx(context, 65)
                                    - windowMarginX;
                            if (lpXDistance <= SNAP_DISTANCE) {
                                isSnapped = true;
                                windowParams.x = 0;
                                windowParams.y = mOnTouchY;
                                windowManager.updateViewLayout(rootLayout,
                                        windowParams);
                            }
                        } else if (edgeSide == 3) {
                            // Right snap test: the window's right side (raw x - dragOffsetX +
                            // 65dp) plus 10 px passes windowMarginX. If so, x is pinned to
                            // windowMarginX - 65dp.
                            if (event.getRawX()
                                    + DataCache.dipToPx(context, 65)
                                    - dragOffsetX + SNAP_DISTANCE > windowMarginX) {
                                isSnapped = true;
                                windowParams.x = windowMarginX
                                        - DataCache.dipToPx(context, 65);
                                windowParams.y = mOnTouchY;
                                windowManager.updateViewLayout(rootLayout,
                                        windowParams);
                            }
                        }
                        // This animation runs whether or not the window snapped. edgeSide 1 ends
                        // with edgeSide set to 3 and edgeSide 3 ends with it set to 1, so
                        // successive drags alternate sides; 2 and 4 keep their value.
                        final TimeInterpolator interpolator = new DecelerateInterpolator();
                        if (edgeSide == 1) {
                            if (valueAnimator != null)
                                valueAnimator.cancel();
                            // Target x is -(70dp - 9dp). At density 2 that is -(140 - 18) = -122
                            // px, so 18 px of the 70dp icon remain on screen at the left.
                            int targetX = -(DataCache.dipToPx(context, 70) - DataCache
                                    .dipToPx(context, 9));
                            valueAnimator = ValueAnimator.ofInt(windowParams.x,
                                    targetX).setDuration(300);
                            valueAnimator.setInterpolator(interpolator);
                            valueAnimator
                                    .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                        @Override
                                        public void onAnimationUpdate(
                                                ValueAnimator animation) {
                                            int value = (Integer) animation
                                                    .getAnimatedValue();
                                            windowParams.x = value;
                                            windowManager
                                                    .updateViewLayout(
                                                            rootLayout,
                                                            windowParams);
                                        }
                                    });
                            valueAnimator.start();
                            edgeSide = 3;
                        } else if (edgeSide == 2) {
                            if (valueAnimator != null)
                                valueAnimator.cancel();
                            // Animates the offset above topBoundary down to 0 and adds topBoundary
                            // back on each frame. With topBoundary 50 and y 400, the offset goes
                            // from 350 to 0 and y from 400 to 50.
                            final int offsetY = topBoundary;
                            valueAnimator = ValueAnimator.ofInt(windowParams.y
                                    - offsetY, 0).setDuration(300);
                            valueAnimator.setInterpolator(interpolator);
                            valueAnimator
                                    .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                        @Override
                                        public void onAnimationUpdate(
                                                ValueAnimator animation) {
                                            int value = (Integer) animation
                                                    .getAnimatedValue();
                                            windowParams.y = value + offsetY;
                                            windowManager
                                                    .updateViewLayout(
                                                            rootLayout,
                                                            windowParams);
                                        }
                                    });
                            valueAnimator.start();
                        } else if (edgeSide == 3) {
                            if (valueAnimator != null)
                                valueAnimator.cancel();
                            // Target x is windowMarginX - 70dp + 9dp. At density 2 with
                            // windowMarginX 1080 that is 958, so the 140 px icon reaches 9dp
                            // beyond windowMarginX.
                            int targetX = windowMarginX
                                    - DataCache.dipToPx(context, 70)
                                    + DataCache.dipToPx(context, 9);
                            valueAnimator = ValueAnimator.ofInt(windowParams.x,
                                    targetX).setDuration(300);
                            valueAnimator.setInterpolator(interpolator);
                            valueAnimator
                                    .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                        @Override
                                        public void onAnimationUpdate(
                                                ValueAnimator animation) {
                                            int value = (Integer) animation
                                                    .getAnimatedValue();
                                            windowParams.x = value;
                                            windowManager
                                                    .updateViewLayout(
                                                            rootLayout,
                                                            windowParams);
                                        }
                                    });
                            valueAnimator.start();
                            edgeSide = 1;
                        } else if (edgeSide == 4) {
                            if (valueAnimator != null)
                                valueAnimator.cancel();
                            // Works like the top case, but the resting y is windowMarginY - 70dp
                            // instead of topBoundary.
                            final int offsetY = windowMarginY
                                    - DataCache.dipToPx(context, 70);
                            valueAnimator = ValueAnimator.ofInt(windowParams.y
                                    - offsetY, 0).setDuration(300);
                            valueAnimator.setInterpolator(interpolator);
                            valueAnimator
                                    .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                        @Override
                                        public void onAnimationUpdate(
                                                ValueAnimator animation) {
                                            int value = (Integer) animation
                                                    .getAnimatedValue();
                                            windowParams.y = value + offsetY;
                                            windowManager
                                                    .updateViewLayout(
                                                            rootLayout,
                                                            windowParams);
                                        }
                                    });
                            valueAnimator.start();
                        }

                        // A snapped window is narrowed to 56dp with no dim and marked detached, so
                        // the next move or tap widens it. Otherwise the pressed icon is rebuilt
                        // and a hide task is queued.
                        if (isSnapped) {
                            isAttached = false;
                            windowParams.width = DataCache.dipToPx(context, 56);
                            windowParams.dimAmount = 0;
                            windowManager.updateViewLayout(rootLayout,
                                    windowParams);
                        } else {
                            resetIcon();
                            scheduleHide();
                        }
                    } else {
                        // Tap without a drag: any edge slide stops. A detached window moves 9dp in
                        // from its edge position (0 for edgeSide 1, otherwise windowMarginX -
                        // 65dp), so at density 2 on the left it sits at x = 18.
                        if (valueAnimator != null)
                            valueAnimator.cancel();
                        int offset = DataCache.dipToPx(context, 9);
                        int targetX = (edgeSide == 1) ? 0 : windowMarginX
                                - DataCache.dipToPx(context, 65);
                        dragOffsetX = event.getX();
                        dragOffsetY = event.getY();
                        if (!isAttached) {
                            windowParams.x = targetX + offset;
                            windowManager.updateViewLayout(rootLayout,
                                    windowParams);

                            isAttached = true;
                        }
                    }
                    // After a tap or a drag that did not snap, the bubble closes and receivers are
                    // registered again, since a long click unregisters them. A hidden window
                    // slides back in; a visible one is rebuilt by refreshFloatView, which also
                    // queues a hide.
                    if (!isSnapped) {
                        dismissBubble();

                        registerReceivers();

                        if (!isVisibleOnScreen()) {
                            slideIn();
                        } else {
                            refreshFloatView();
                        }
                    }
                    break;
                default:
                    break;
            }
            // Every action not returned from above, ACTION_UP included, is consumed here.
            return true;
        }
    };

    private OnLongClickListener longClickListener = new OnLongClickListener() {

        @Override
        public boolean onLongClick(View arg0) {
            // Skipped after a drag. Otherwise the icon image is cleared, receivers are dropped,
            // and slideOut ends by setting rootLayout to GONE; the next ACTION_UP calls slideIn to
            // bring it back.
            if (!isDragging) {
                dismissBubble();
                floatIcon.setImageResource(0);
                unregisterReceivers();

                slideOut();
            }
            return true;
        }
    };

    OnClickListener iconClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // userTypeCode 0 (a guest login) only asks for the login ad. Any other user opens
            // actionUrl, which also starts slideOut.
            if (userTypeCode == 0) {
                requestLoginAd();

                Statistics.getInstance().recordAction("68");
                Statistics.getInstance().onEvent(context, "cp_floatwindow_click");
            } else {

                openActionUrl(actionUrl);

                if (userSession != null) {
                    packageName = userSession.getPackageName();
                    actionType = userSession.getActionType();
                    actionUrl = userSession.getActionUrl();
                    downloadUrl = userSession.getDownloadUrl();

                    gameName = userSession.getGameName();
                    gameIconUrl = userSession.getGameIconUrl();
                    gameVersion = userSession.getGameVersion();
                    gameExtra = userSession.getGameExtra();

                    messageCount = userSession.getMessageCount();
                }

                // While the icon has not faded, the message count is treated as read and set to 0.
                if (!isFaded) {

                    messageCount = 0;
                }
                resetIcon();

                // A count of 0 or less becomes -1 and hides the badge. For example, a count of 0
                // from userSession gives -1 with the badge invisible.
                if (messageCount <= 0) {

                    messageCount = -1;

                    badgeView.setVisibility(View.INVISIBLE);
                }
                Statistics.getInstance().recordAction("68");
                Statistics.getInstance().onEvent(context, "cp_floatwindow_click");
            }
        }
    };

    /**
     * init must run first: it creates rootLayout, windowManager and mainHandler, which the
     * listeners and ContextUtil-independent code below all depend on. The statistics calls and
     * ContextUtil.init follow it.
     */
    public DKFloatWindow(Context context) {
        super(context);

        this.context = context;

        init();

        Statistics.getInstance().recordAction("67");
        Statistics.getInstance().onEvent(context, "cp_floatwindow_show");
        ContextUtil.init(context);
    }

    /**
     * Also removes the queued tasks in pendingTasks from mainHandler before clearing the list.
     */
    final void cancelAnimators() {
        for (ObjectAnimator anim : animators) {
            anim.cancel();
        }
        cancelPendingTasks();
        // Cancelling leaves windowParams at the last value the update listener applied, so the
        // window stays wherever the slide stopped.
        if (valueAnimator != null)
            valueAnimator.cancel();
    }

    /**
     * Sets the resting icon, with the hint variant when hasHint is true. Does nothing while
     * floatIcon is null.
     */
    final void updateIconImage() {
        if (floatIcon != null) {
            if (!hasHint) {
                floatIcon.setImageResource(ResourceUtil.getDrawableId(context,
                        "dk_suspension_window_normal"));
            } else {
                floatIcon.setImageResource(ResourceUtil.getDrawableId(context,
                        "dk_suspension_window_normal_hint"));
            }
        }
    }

    /**
     * Calling it with no bubble showing does nothing. It does not remove bubbleDismissTask; the
     * two bubble button listeners remove that themselves.
     */
    final void dismissBubble() {
        if (bubbleView != null && bubbleView.isShowing()) {
            bubbleView.dismiss();
            bubbleView = null;
            isBubbleShowing = false;
        }
    }

    /**
     * The boxWidth argument becomes the badge text; init passes 2, so the badge reads "2". The
     * same four values serve as both padding and margins. Nothing happens while rootLayout is
     * null, but init calls this only after createWindow has set rootLayout.
     */
    final void addBadge(int left, int top, int right, int bottom, int boxWidth,
            int backgroundId) {
        if (rootLayout != null) {
            badgeView = new TextView(context);
            badgeView.setText(String.valueOf(boxWidth));
            badgeView.setTextSize(10);
            badgeView.setPadding(left, top, right, bottom);

            badgeView.setTextColor(Color.parseColor("#ffffff"));

            badgeView.setBackgroundResource(backgroundId);

            badgeLayoutParams = new RelativeLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            badgeView.setGravity(Gravity.CENTER);
            badgeLayoutParams.setMargins(left, top, right, bottom);
            rootLayout.addView(badgeView, badgeLayoutParams);
        }
    }

    /**
     * Runs only while rootLayout is VISIBLE and the icon has not faded. It takes alpha from 1.0 to
     * 0.5 over 300 ms and sets isFaded when the animation ends.
     */
    void fadeIcon(final long delay) {
        if (isVisibleOnScreen() && !isFaded) {
            final TimeInterpolator interpolator = new LinearInterpolator();
            animateProperty(floatIcon, "alpha", 1.0f, 0.5f, 300L, interpolator,
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            isFaded = true;
                        }
                    });
        }
    }

    /**
     * Makes floatIcon visible 500 ms later on a new Handler bound to the current thread's looper.
     * The posted runnable is not in pendingTasks, so cancelPendingTasks cannot stop it.
     * createWindow adds the icon invisible and relies on this to reveal it.
     */
    private void scheduleFade(View v) {
        if (floatIcon != null) {
            isHintShown = true;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (floatIcon != null) {
                        floatIcon.setVisibility(View.VISIBLE);
                    }
                }
            }, 500L);
        }

    }

    @SuppressLint("NewApi")
    final void animateProperty(Object target, String property, float from,
            float to, long duration, TimeInterpolator interpolator,
            AnimatorListenerAdapter listener) {
        // Starts an animation only on SDK 12 and above. On older versions nothing moves and the
        // listener never runs, so slideOut's onAnimationEnd work is skipped.
        if (Build.VERSION.SDK_INT > 11) {
            // iconAnimator always refers to the most recently started animator, and the list keeps
            // a reference to each one for cancelAnimators.
            iconAnimator = ObjectAnimator.ofFloat(target, property, from, to);
            iconAnimator.setDuration(duration).setInterpolator(interpolator);
            if (listener != null) {
                iconAnimator.addListener(listener);
            }
            animators.add(iconAnimator);
            iconAnimator.start();
            Logger.getLogger(TAG).d("animator:" + from + ":" + to + ":" + floatIcon.getWidth() + ":" + floatIcon.getHeight());
        }
    }

    /**
     * Stops all animations and queued tasks, slides the icon out, and opens DKContainerActivity
     * through the platform launcher with function_code 10001. dk_operate_url is added only for a
     * non-empty url. The hint and message count are cleared so the next rebuild shows the plain
     * icon.
     */
    void openActionUrl(String actionUrl) {
        cancelAnimators();
        cancelPendingTasks();
        slideOut();
        Intent intent = new Intent(context, DKContainerActivity.class);
        intent.putExtra("function_code", 10001);
        if (!TextUtils.isEmpty(actionUrl)) {
            intent.putExtra("dk_operate_url", actionUrl);
        }
        DKPlatform.getInstance().getActivityLauncher().startActivity(context, intent, null);
        hasHint = false;
        messageCount = 0;
    }

    /**
     * Shows the bubble only when bubbleType is "1" or "2", both texts are non-empty and no bubble
     * is already showing. It is 224dp wide, placed 65dp and 10dp from the left via floatIcon's
     * window, and closed by bubbleDismissTask after 5000 ms. mainHandler must already exist, so
     * createWindow has to have run.
     */
    final void showBigBubble() {
        if (!TextUtils.isEmpty(bubbleType)) {
            if ("1".equals(bubbleType) || "2".equals(bubbleType)) {
                if (!TextUtils.isEmpty(bubbleContent)
                        && !TextUtils.isEmpty(bubbleButtonText)) {
                    if (bubbleView == null || !bubbleView.isShowing()) {
                        isBubbleShowing = true;
                        bubbleView = new BubblePopup(context, bubbleLayout);

                        bubbleView.setWidth(DataCache.dipToPx(context, 224));
                        bubbleView.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
                        bubbleView.setAnimationStyle(ResourceUtil
                                .getStyleId(context, "dk_floatbigbubble"));
                        bubbleView.setOutsideTouchable(true);
                        bindBubbleViews();

                        bubbleView
                                .showAtLocation(floatIcon,
                                        Gravity.LEFT,
                                        DataCache.dipToPx(context, 65),
                                        DataCache.dipToPx(context, 10));

                        Statistics.getInstance().recordAction("69");
                        Statistics.getInstance().onEvent(context, "cp_bigbubble_show");
                        bubbleDismissTask = new BubbleDismissTask(this);
                        mainHandler.postDelayed(bubbleDismissTask,
                                5000l);
                    }
                }
            }

        }
    }

    /**
     * Maps the login type to userTypeCode: Baidu 3, or 0 when the Baidu user is a logged-in guest;
     * _91 2; Bridetra 1. With no login user or no type nothing here changes, topBoundary included, so
     * it stays 0 until a load succeeds. Session fields are copied only when userSession is
     * non-null.
     */
    private void loadUserState() {
        // A null login user or a null user type leaves every field unchanged.
        BDPlatformUser user = UserManager2.getInstance().getLoginUser(
                DKPlatform.getInstance().getContext());
        if (user != null) {
            BDPlatformUser.UserType type = user.getUserType();
            if (type != null) {
                if (type == BDPlatformUser.UserType.Baidu) {
                    userTypeCode = 3;

                    // The guest check applies only while UserManager2 reports a login; a guest who
                    // is not logged in keeps code 3.
                    if (UserManager2.getInstance().isLoggedIn(
                            DKPlatform.getInstance().getContext())) {
                        if (user.isGuest()) {
                            userTypeCode = 0;
                        }
                    }
                } else if (type == BDPlatformUser.UserType._91) {
                    userTypeCode = 2;
                } else if (type == BDPlatformUser.UserType.Bridetra) {
                    userTypeCode = 1;
                }

                if (userSession != null) {
                    userId = userSession.getUserId();
                    hasHint = userSession.getHintState() == 1;
                    messageCount = userSession.getMessageCount();
                    packageName = userSession.getPackageName();
                    actionType = userSession.getActionType();
                    actionUrl = userSession.getActionUrl();
                    downloadUrl = userSession.getDownloadUrl();

                    bubbleType = userSession.getBubbleType();
                    bubbleContent = userSession.getBubbleContent();
                    bubbleButtonText = userSession.getBubbleButtonText();

                    giftCount = userSession.getGiftCount();
                    gameName = userSession.getGameName();
                    gameIconUrl = userSession.getGameIconUrl();
                    gameVersion = userSession.getGameVersion();
                    gameExtra = userSession.getGameExtra();
                }

                actionAnnoType = ConfigReader.getInstance(context).getString(
                        "dk_actionanno_actiontype");

                // Recomputed on every load, so a status bar height that changes later is picked up
                // by the next refresh.
                topBoundary = DataCache.getStatusBarHeight(context);
                if (topBoundary == -1)
                    topBoundary = 50;
            }
        }
    }

    /**
     * Waits 3500 ms, or 0 ms when actionAnnoType is set, before showBigBubble runs. The runnable
     * is posted on a new Handler and is not tracked in pendingTasks.
     */
    final void scheduleBubble() {
        int delayStart = 3500;
        if (!TextUtils.isEmpty(actionAnnoType))
            delayStart = 0;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showBigBubble();
            }
        }, delayStart);

    }

    /**
     * Rebuilds floatIcon with the resting drawable, which also removes the badge, then slides it
     * 140 px in from the side given by edgeSide over 250 ms. When the slide ends, scheduleFade
     * makes sure the icon is visible. An edgeSide outside 1 to 4 adds the icon with no slide.
     */
    final void slideIn() {
        cancelPendingTasks();
        cancelAnimators();
        if (rootLayout != null) {
            rootLayout.removeAllViews();
            floatIcon = new ImageView(context);
            updateIconImage();
            rootLayout.addView(floatIcon, iconLayoutParams);

            AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    scheduleFade(rootLayout);
                }
            };

            switch (edgeSide) {
                case 1:
                    animateProperty(floatIcon, "x", -iconWidth, 0, 250,
                                new AccelerateDecelerateInterpolator(), listener);
                    break;
                case 2:
                    animateProperty(floatIcon, "y", -iconHeight, 0, 250,
                                new AccelerateDecelerateInterpolator(), listener);
                    break;
                case 3:
                    animateProperty(floatIcon, "x", iconWidth, 0, 250,
                                new AccelerateDecelerateInterpolator(), listener);
                    break;
                case 4:
                    animateProperty(floatIcon, "y", iconHeight, 0, 250,
                            new AccelerateDecelerateInterpolator(), listener);
                default:
                    break;
            }
        }
    }

    /**
     * Moves floatIcon inside rootLayout 140 px past its side over 250 ms, starting from its
     * current x or y. When that ends, the bubble closes, isFaded turns false and message 2 makes
     * rootLayout GONE. floatIcon must be non-null.
     */
    private void slideOut() {
        cancelPendingTasks();
        cancelAnimators();

        AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dismissBubble();
                isFaded = false;
                uiHandler.sendEmptyMessage(2);
            }
        };

        switch (edgeSide) {
            case 1:
                animateProperty(
                        floatIcon,
                        "x",
                        floatIcon.getX(),
                        floatIcon.getX() - iconWidth,
                        250,
                        new AccelerateDecelerateInterpolator(),
                        listener);
                break;
            case 2:
                animateProperty(
                        floatIcon,
                        "y",
                        floatIcon.getY(),
                        floatIcon.getY() - iconHeight,
                        250,
                        new AccelerateDecelerateInterpolator(),
                        listener);
                break;
            case 3:
                animateProperty(
                        floatIcon,
                        "x",
                        floatIcon.getX(),
                        floatIcon.getX() + iconWidth,
                        250,
                        new AccelerateDecelerateInterpolator(),
                        listener);
                break;
            case 4:
                animateProperty(
                        floatIcon,
                        "y",
                        floatIcon.getY(),
                        floatIcon.getY() + iconWidth,
                        250,
                        new AccelerateDecelerateInterpolator(),
                        listener);
                break;
            default:
                break;
        }
    }

    /**
     * Only result code 0 does anything: 1000 ms later user state is reloaded, and the view is
     * rebuilt only if messageCount is then above 0. The Handler is created inside the callback, so
     * the calling thread needs a looper.
     */
    private void requestLoginAd() {
        UserManager2.getInstance().queryLoginAd(
                DKPlatform.getInstance().getContext(),
                new UserManager2.UserLoginAdListener() {
                    public void onLoginAdSuccess(int code,
                            final String message, final String stampCode,
                            final String stampMessage) {
                        if (code == 0) {
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    loadUserState();
                                    if (messageCount > 0)
                                        refreshFloatView();
                                }
                            }, 1000L);
                        }
                    }
                });
    }

    final void scheduleHide() {
        postHideTask();
    }

    /**
     * The DelayedShowTask is posted after 2000 ms with 4000 as its argument and kept in
     * pendingTasks so cancelPendingTasks can remove it before it runs.
     */
    private void postHideTask() {
        final Runnable r = new DelayedShowTask(this, 4000L);
        pendingTasks.add(r);
        mainHandler.postDelayed(r, 2000L);
    }

    /**
     * Same task type with a 0 argument, posted at once. It is not added to pendingTasks, so
     * cancelPendingTasks cannot remove it.
     */
    final void hideAfterDelay() {
        final Runnable r = new DelayedShowTask(this, 0L);
        mainHandler.postDelayed(r, 0L);
    }

    /**
     * Returns 0 for an edgeSide outside 1 to 4. Passing 0 to setImageResource leaves the ImageView
     * with no image.
     */
    final int getIconSelector() {
        int drawable = 0;
        switch (edgeSide) {
            case 1:
                drawable = ResourceUtil.getDrawableId(context,
                        "dk_suspension_btn_left_selector");
                break;
            case 2:
                drawable = ResourceUtil.getDrawableId(context,
                        "dk_suspension_btn_top_selector");
                break;
            case 3:
                drawable = ResourceUtil.getDrawableId(context,
                        "dk_suspension_btn_right_selector");
                break;
            case 4:
                drawable = ResourceUtil.getDrawableId(context,
                        "dk_suspension_btn_bottom_selector");
                break;
            default:
                break;
        }
        return drawable;
    }

    /**
     * Listens for four custom actions with one receiver. Calls after the first registration do
     * nothing until unregisterReceivers clears the field.
     */
    private void registerReceivers() {
        if (actionReceiver == null) {
            actionReceiver = new FloatWindowBroadcastReceiver(this);

            IntentFilter filter = new IntentFilter();
            filter.addAction("com.bridetra.ACTION_GIFT_REFRESH");
            filter.addAction("com.bridetra.ACTION_MESSAGE_REFRESH");
            filter.addAction("com.bridetra.ACTION_VISITOR_UPDATE");
            filter.addAction("com.bridetra.ACTION_H5_CLOSE");
            context.registerReceiver(actionReceiver, filter);
        }
    }

    /**
     * Clearing the field lets a later registerReceivers register again; calling this twice in a
     * row does nothing the second time.
     */
    private void unregisterReceivers() {
        if (actionReceiver != null) {
            context.unregisterReceiver(actionReceiver);
            actionReceiver = null;
        }
    }

    /**
     * Replaces floatIcon with a new view showing the pressed-state drawable, picked by hasHint.
     * The badge is removed along with the old icon.
     */
    final void resetIcon() {
        if (rootLayout != null) {
            rootLayout.removeAllViews();
            floatIcon = new ImageView(context);
            setPressedIcon();

            rootLayout.addView(floatIcon, iconLayoutParams);
        }
    }

    private void setPressedIcon() {
        if (floatIcon != null) {
            if (!hasHint) {
                floatIcon.setImageResource(ResourceUtil.getDrawableId(context,
                        "dk_suspension_window_normal_press"));
            } else {
                floatIcon.setImageResource(ResourceUtil.getDrawableId(context,
                        "dk_suspension_window_normal_hint_press"));
            }
        }
    }

    /**
     * Shows the selector for the current edgeSide; a drag calls it when it starts from the snapped
     * state.
     */
    final void setIconSelector() {
        if (rootLayout != null) {
            rootLayout.removeAllViews();
            floatIcon = new ImageView(context);
            floatIcon.setImageResource(getIconSelector());
            rootLayout.addView(floatIcon, iconLayoutParams);
        }
    }

    /**
     * Removes every tracked runnable from mainHandler and empties the list, so a queued hide task
     * never runs after a new gesture.
     */
    final void cancelPendingTasks() {
        for (Runnable r : pendingTasks) {
            mainHandler.removeCallbacks(r);
        }
        pendingTasks.clear();
    }

    @Override
    public void refresh() {
        refreshFloatView();

    }

    /**
     * The state argument has no effect; this does the same as refresh.
     */
    @Override
    public void refreshWithState(int state) {
        refreshFloatView();
    }

    @Override
    public void init() {
        // The order matters: createWindow needs windowManager and windowParams, and addBadge needs
        // the rootLayout that createWindow builds.
        registerReceivers();

        windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        windowParams = new WindowManager.LayoutParams();
        windowParams.gravity = Gravity.LEFT;
        windowParams.format = PixelFormat.TRANSLUCENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // NOT_TOUCH_MODAL lets touches outside the icon reach the screen below, and NOT_FOCUSABLE
        // leaves key input with the host activity. KEEP_SCREEN_ON holds the screen on while the
        // window is shown.
        windowParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // An application window type, which attaches to the host activity's window instead of
        // overlaying other apps.
        windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;

        createWindow();
        addBadge(
                0,
                0,
                0,
                0,
                2,
                ResourceUtil.getDrawableId(context, "dk_suspension_left_window_tvbg"));
        // The badge starts hidden; iconClickListener hides it again whenever the message count
        // drops to 0 or below.
        badgeView.setVisibility(View.INVISIBLE);
    }

    /**
     * Looks up the bubble's views in bubbleLayout on every call. For type "1", the close view is
     * hidden and the go button only closes the bubble. For type "2", the close view closes it, and
     * both the go button and the container run bubbleGoListener. It always returns true.
     */
    @Override
    public boolean bindBubbleViews() {
        bubbleContentView = (TextView) bubbleLayout
                .findViewById(ResourceUtil.getId(context,
                        "tv_float_big_bubble_content"));
        bubbleCloseView = (TextView) bubbleLayout.findViewById(ResourceUtil.getId(
                context, "tv_float_big_bubble_close"));
        bubbleGoView = (TextView) bubbleLayout.findViewById(ResourceUtil.getId(
                context, "tv_float_big_bubble_go"));
        View containerView = bubbleLayout.findViewById(ResourceUtil.getId(context,
                "ll_float_big_bubble_contain"));
        if ("1".equals(bubbleType)) {
            bubbleCloseView.setVisibility(View.INVISIBLE);
            bubbleGoView.setOnClickListener(bubbleCloseListener);
            bubbleContentView.setText(bubbleContent);
            bubbleGoView.setText(bubbleButtonText);
        } else if ("2".equals(bubbleType)) {
            bubbleContentView.setText(bubbleContent);
            bubbleGoView.setText(bubbleButtonText);
            bubbleCloseView.setOnClickListener(bubbleCloseListener);
            bubbleGoView.setOnClickListener(bubbleGoListener);
            containerView.setOnClickListener(bubbleGoListener);
        }

        return true;
    }

    /**
     * Does nothing while rootLayout is null. It reloads user state, cancels animations and queued
     * tasks, then adds a new icon. A guest gets no icon image, only the floatLayout background;
     * other users get a selector chosen by hasHint. It ends by closing the bubble and queuing a
     * hide.
     */
    public void refreshFloatView() {
        if (rootLayout != null) {
            loadUserState();
            rootLayout.removeAllViews();
            cancelAnimators();
            cancelPendingTasks();
            floatIcon = new ImageView(context);

            if (userTypeCode == 0) {
                floatLayout.setBackgroundResource(ResourceUtil.getDrawableId(context,
                        "dk_float_window_bg"));
            }

            else {
                if (userSession != null) {
                    userId = userSession.getUserId();
                    hasHint = userSession.getHintState() == 1;
                }

                if (!hasHint)
                    floatIcon.setImageResource(ResourceUtil.getDrawableId(context,
                            "dk_suspension_btn_selector"));
                else
                    floatIcon.setImageResource(ResourceUtil.getDrawableId(context,
                            "dk_suspension_btn_hint_selector"));
            }

            rootLayout.addView(floatIcon, iconLayoutParams);
            // iconResId is not declared in this class, so it is inherited; it gets the edge
            // selector for the current edgeSide.
            iconResId = getIconSelector();

            dismissBubble();
            scheduleHide();
        }
    }

    public void createWindow() {
        // Loading user state first is what lets userTypeCode choose the visitor or the normal icon
        // below.
        loadUserState();

        rootLayout = new RelativeLayout(context);
        // mainHandler is created here, so anything that posts to it (showBigBubble, postHideTask,
        // hideAfterDelay) needs createWindow to have run first.
        mainHandler = new Handler();

        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        floatIcon = new ImageView(context);
        iconLayoutParams = new ViewGroup.LayoutParams(
                DataCache.dipToPx(context, 70),
                DataCache.dipToPx(context, 70));

        floatLayout = this.inflater.inflate(
                ResourceUtil.getLayoutId(context, "dk_suspension_window_view"),
                null);

        bubbleLayout = this.inflater.inflate(
                ResourceUtil.getLayoutId(context, "dk_dialog_float_big_bubble"),
                null);

        // A guest (userTypeCode 0) starts with the visitor hint drawable; every other user gets
        // the start drawable set below.
        if (userTypeCode == 0) {
            floatIcon.setImageResource(ResourceUtil.getDrawableId(context,
                    "dk_suspension_window_visitor_hint"));

            floatLayout.setBackgroundResource(ResourceUtil.getDrawableId(context,
                    "dk_float_window_bg"));
        }

        if (userSession != null) {
            userId = userSession.getUserId();
            hasHint = userSession.getHintState() == 1;
        }
        if (userTypeCode != 0)
            floatIcon.setImageResource(ResourceUtil.getDrawableId(context,
                    "dk_suspension_start_normal_01"));

        floatLayout.setBackgroundResource(ResourceUtil.getDrawableId(context,
                "dk_float_window_bg"));

        rootLayout.setOnTouchListener(touchListener);

        rootLayout.setOnLongClickListener(longClickListener);

        iconResId = getIconSelector();

        // The icon is added invisible; scheduleFade reveals it 500 ms after the window is
        // attached.
        floatIcon.setVisibility(View.INVISIBLE);
        rootLayout.addView(floatIcon, iconLayoutParams);

        windowManager.addView(rootLayout, windowParams);

        scheduleFade(rootLayout);
        // The bubble is scheduled only once the login ad callback fires, so it never competes with
        // the ad.
        DKDialogUtil.getInstance().showLoginAd(context, new DKFloatWindow.LoginAdCallbackListener() {
            @Override
            public void callBack() {
                scheduleBubble();
            }
        });
    }

    /**
     * Runs the login ad request again, closes any bubble still showing, and queues the hide task.
     */
    @Override
    public void onBubbleDismissed() {
        requestLoginAd();
        if (bubbleView != null) {
            bubbleView.dismiss();
            bubbleView = null;
            isBubbleShowing = false;
        }
        scheduleHide();
    }

    @Override
    public boolean isVisibleOnScreen() {
        if (rootLayout != null
                && rootLayout.getVisibility() == View.VISIBLE) {
            isDocked = true;
        } else {
            isDocked = false;
        }
        return isDocked;
    }

    /**
     * Cancels animations and queued tasks first so no callback touches views that are being
     * removed. It then removes rootLayout from the window manager and unregisters the receiver. It
     * must run only once, since it leaves floatIcon, rootLayout and windowManager null.
     */
    @Override
    public void destroy() {
        cancelPendingTasks();
        cancelAnimators();
        floatIcon.setImageResource(0);
        floatIcon = null;
        if (bubbleView != null) {
            bubbleView.dismiss();
            bubbleView = null;
        }

        rootLayout.removeAllViews();
        windowManager.removeView(rootLayout);

        rootLayout = null;
        windowManager = null;

        unregisterReceivers();
    }

    /**
     * Told when the login ad is done (closed, or none to show).
     */
    public interface LoginAdCallbackListener {
        void callBack();
    }
}

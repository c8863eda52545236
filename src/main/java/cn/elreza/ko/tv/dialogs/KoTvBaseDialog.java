/*
 * Base dialog for TV and game pad input. When VersionUtils reports that the game pad SDK is in
 * use, key and generic motion events first pass through the GamePadManager singleton, and the
 * event it returns goes down the normal Dialog dispatch. Framework key events arrive as KOKeyEvent
 * through handleKOKeyEvent. It rebuilds a full KeyEvent, drops consecutive repeats, injects
 * direction keys on a background KeyEventThread and dispatches other keys directly. The other
 * hooks return defaults for subclasses to override.
 */
package cn.elreza.ko.tv.dialogs;

import android.content.Context;
import android.os.SystemClock;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.elreza.gamepad.GamePadManager;
import cn.elreza.ko.game.KeyCodeSets;
import cn.elreza.ko.gp.vo.KOCombKeyEvent;
import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.gp.vo.KOMotionEvent;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.VersionUtils;
import cn.elreza.ko.widget.dialog.KOWidgetDialog;

public class KoTvBaseDialog extends KOWidgetDialog {
    static final Logger LOG = Logger.getLogger(KoTvBaseDialog.class);
    /**
     * 控制Key的上下左右4个方向的键值的Event是用直接分发键盘事件驱动
     */
    private int lastHKeyAction = KeyEvent.ACTION_UP;
    /**
     * Action and key code of the last KOKeyEvent that handleKOKeyEvent let through, used as a pair
     * to filter repeats. Because they start at ACTION_UP and code 0, a first UP event for key code
     * 0 is also swallowed.
     */
    private int lastHKeyCode = 0;
    protected ViewGroup mContentContainerView;
    protected View mContentView;

    protected KoTvBaseDialog(Context context) {
        super(context);
    }

    public KoTvBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent ev) {
        if (VersionUtils.isShouldUseGamePadSdk()) {
            return super.dispatchGenericMotionEvent(GamePadManager
                    .getInstance(getContext()).dispatchGenericMotionEvent(ev));
        } else {
            return super.dispatchGenericMotionEvent(ev);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (VersionUtils.isShouldUseGamePadSdk()) {
            // In SDK mode the manager is forced back into mode 1 on every key event before
            // translation, so a mode set elsewhere lasts only until the next key press.
            if (GamePadManager.getInstance(getContext()).getMode() != 1) {
                GamePadManager.getInstance(getContext()).setMode(1);
            }
            return super.dispatchKeyEvent(GamePadManager
                    .getInstance(getContext()).dispatchKeyEvent(event));
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public boolean dispatchTouchEvent(
            MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Deprecated
    public int getGameType() {
        return 0;
    }

    /**
     * @return ture为不自己分发组合键消息，由子类自行处理
     * false由框架自己分发
     */
    public boolean handleKOCombKeyEvent(KOCombKeyEvent koCombKeyEvent) {
        return false;
    }

    public boolean handleKOKeyEvent(KOKeyEvent koKeyEvent) {
        // Each value comes from a throwaway KeyEvent built from only the action and the key code.
        // Any field it leaves at zero is replaced by a fallback below.
        long downTime = new KeyEvent(koKeyEvent.action, koKeyEvent.keyCode).getDownTime();
        long eventTime = new KeyEvent(koKeyEvent.action, koKeyEvent.keyCode).getEventTime();
        int repeat = new KeyEvent(koKeyEvent.action, koKeyEvent.keyCode).getRepeatCount();
        int modfiler = new KeyEvent(koKeyEvent.action, koKeyEvent.keyCode).getMetaState();
        int scancode = new KeyEvent(koKeyEvent.action, koKeyEvent.keyCode).getScanCode();
        int source = new KeyEvent(koKeyEvent.action, koKeyEvent.keyCode).getSource();
        int flag = new KeyEvent(koKeyEvent.action, koKeyEvent.keyCode).getFlags();
        // Fallbacks: a zero source or scan code gets a fixed constant, and a zero event time
        // becomes the current uptime. A zero down time copies the event time.
        if (source == 0) {
            source = 16778001;
        }

        if (eventTime == 0) {
            eventTime = SystemClock.uptimeMillis();
        }
        if (downTime == 0) {
            downTime = eventTime;
        }
        if (scancode == 0)
            scancode = 9572;
        KeyEvent data = new KeyEvent(downTime, eventTime, koKeyEvent.action,
                koKeyEvent.keyCode, repeat, modfiler, koKeyEvent.deviceId, scancode,
                flag | KeyEvent.FLAG_FROM_SYSTEM, source);
        int ac = data.getAction();
        int kc = data.getKeyCode();
        // Only a change of action or key code is processed. For example, a DOWN on a key followed
        // by another DOWN on the same key drops the second one but still returns true, and the UP
        // that follows is processed.
        if (ac != lastHKeyAction || kc != lastHKeyCode) {
            lastHKeyAction = ac;
            lastHKeyCode = kc;
            new StringBuilder("handleKOKeyEvent: ").append(koKeyEvent);
            // Direction keys are injected with Instrumentation.sendKeySync on a new thread, so
            // this call returns true without waiting. Other keys go to the superclass
            // dispatchKeyEvent, which skips this class's GamePadManager step.
            if (KeyCodeSets.isDirectionKey(data.getKeyCode())) {
                KeyEventThread thread = new KeyEventThread(this, data);
                thread.start();
            } else {
                return super.dispatchKeyEvent(data);
            }
        }
        return true;
    }

    /**
     * @return ture为不自己分发类型消息，由子类自行处理
     * false由框架自己分发
     */
    public boolean handleKOMotionEvent(KOMotionEvent koMotionEvent) {
        return false;
    }

    /**
     * 在BaseDialog的dispatchKeyEvent和dispatchGenericMotionEvent消息处理前，是否中断往下传递
     */
    protected boolean interruptDispatchingKeyMotionEvent() {
        return true;
    }

    /**
     * 指定将遥杆操作触发成方向键消息
     */
    public boolean needMotion2Key() {
        return false;
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        super.onActionModeFinished(mode);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        super.onActionModeStarted(mode);
    }

    @Override
    public void onAttachedToWindow() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDetachedFromWindow() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs inside show, after setContentView, so the content frame's first child is the view
        // that was set. If none was set, mContentView is null.
        mContentContainerView = (ViewGroup) getWindow().getDecorView()
                .findViewById(android.R.id.content);
        mContentView = mContentContainerView.getChildAt(0);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        new StringBuilder("onWindowAttributesChanged:").append(params);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public ActionMode onWindowStartingActionMode(
            android.view.ActionMode.Callback callback) {
        return super.onWindowStartingActionMode(callback);
    }

    public void reset() {
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }

    protected boolean useBuiltInFocusManager() {
        return true;
    }
}

/*
 * A ListView that moves through rows with D-pad up and down itself: it keeps its own current
 * position, steps it on key release within the adapter's range and scrolls so that row sits a set
 * number of row heights below the top. Vertical key events are taken in dispatchKeyEventPreIme,
 * and other keys pass through dispatchKeyEvent, which ignores them without focus or when repeated.
 * Every setSelection also notifies the item-selected listener directly.
 */
package cn.elreza.ko.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.concurrent.atomic.AtomicBoolean;

public class SimpleListView extends ListView {
    private int mCurrentPosition;
    AtomicBoolean isRequest = new AtomicBoolean(false);

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // The position is reset to 0 and the first row is selected when the adapter has rows,
        // which also notifies the selection listener.
        mCurrentPosition = 0;
        if (adapter != null && adapter.getCount() > 0) {
            setSelection(0);
        }
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        mCurrentPosition = position;
        if (getOnItemSelectedListener() != null) {
            // The listener receives the focused child, which can be null, and always an id of 0.
            getOnItemSelectedListener().onItemSelected(this, getFocusedChild(), position, 0L);
        }
    }

    public SimpleListView(Context context) {
        super(context);
        init();
    }

    public SimpleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SimpleListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Lets the list take focus in touch mode as well.
        setFocusableInTouchMode(true);
    }

    private KeyEvent lastKeyEvent;

    private boolean isEventSelf(KeyEvent event) {
        boolean flag = isSameKeyEvent(this.lastKeyEvent, event);
        this.lastKeyEvent = event;
        return flag;
    }

    public static boolean isSameKeyEvent(KeyEvent keyEvent, KeyEvent keyEvent2) {
        if ((keyEvent != null) && (keyEvent2 != null) && (keyEvent.getDownTime() != 0)) {
            if ((keyEvent.getAction() == keyEvent2.getAction()) && (keyEvent.getDownTime() == keyEvent2.getDownTime()) && (keyEvent.getKeyCode() == keyEvent2.getKeyCode()) && (keyEvent.getEventTime() == keyEvent2.getEventTime())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean ret = false;
        if (hasFocus()) {
            if (!isEventSelf(event)) {
                ret = super.dispatchKeyEvent(event);
            }
        }
        return ret;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Up and down presses are consumed here: the press does nothing, the release moves the
        // position, and true is returned for both.
        boolean handled = true;
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onKeyUp(event.getKeyCode(), event);
            } else if (event.getAction() == KeyEvent.ACTION_DOWN) {

            }
        } else {
            handled = super.dispatchKeyEventPreIme(event);
        }
        return handled;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled = false;
        System.out.println("onKeyUp" + mCurrentPosition);
        if (getAdapter() != null) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    // The position is clamped to the adapter range, e.g. with 10 rows position 9
                    // stays at 9.
                    if (mCurrentPosition < getAdapter().getCount() - 1) {
                        mCurrentPosition++;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (mCurrentPosition > 0) {
                        mCurrentPosition--;
                    }
                    break;
                default:
                    // Keys other than up and down go to the default handling without changing the
                    // position.
                    return super.onKeyUp(keyCode, event);
            }
            int position = mCurrentPosition;
            // The offset is half the child count times the first child's height, e.g. 6 children
            // 100 high place the row 300 pixels below the top; with no adapter the method returns
            // false.
            int i = getChildCount() / 2;
            // 没有子view时不偏移, 避免空列表崩溃
            setSelectionFromTop(position, getChildCount() > 0 ? getChildAt(0).getHeight() * i : 0);
            handled = true;
        }
        return handled;
    }
}

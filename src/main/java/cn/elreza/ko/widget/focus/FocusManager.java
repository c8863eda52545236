package cn.elreza.ko.widget.focus;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.elreza.ko.log.Logger;

/**
 * Moves a floating focus frame over the item that the D-pad selects. The owner list or grid says
 * through an ISearchNextFocusHandler which view comes first and which comes next for a key. The
 * frame is an image laid over the activity's content frame, larger than the item by the fading
 * edge width on every side.
 */
public class FocusManager {

    private static final Logger LOG = Logger.getLogger(FocusManager.class);

    /**
     * Supplied by the view whose items are navigated.
     */
    public interface ISearchNextFocusHandler {

        /**
         * The view to frame when focus first arrives.
         */
        View getFirstChild();

        /**
         * The view to frame after the key, or null when the key does not move.
         */
        View searchNextFocus(View focused, KeyEvent event);
    }

    private final Activity activity;
    private final int focusDrawable;
    private final ISearchNextFocusHandler searchHandler;
    private int fadingEdgeWidth;
    private boolean floatFocusEnabled;
    private boolean needBringToFront;
    private ImageView floatFocusView;
    private View focusedView;

    /**
     * activity may be null; then no frame is drawn, but focus still moves.
     */
    public FocusManager(Activity activity, int focusDrawable, ISearchNextFocusHandler searchHandler) {
        this.activity = activity;
        this.focusDrawable = focusDrawable;
        this.searchHandler = searchHandler;
    }

    public void setFadingEdgeWidth(int width) {
        fadingEdgeWidth = width;
    }

    public void enableFloatFocusView(boolean enabled) {
        floatFocusEnabled = enabled;
        if (!enabled) {
            hideFloatFocusView();
        }
    }

    /**
     * Whether the frame is raised above its siblings each time it moves.
     */
    public void setNeedBringToFront(boolean needBringToFront) {
        this.needBringToFront = needBringToFront;
    }

    /**
     * Frames the handler's first child.
     */
    public void initFocus() {
        moveFocusTo(searchHandler.getFirstChild());
    }

    public void hideFloatFocusView() {
        if (floatFocusView != null) {
            floatFocusView.setVisibility(View.GONE);
        }
    }

    /**
     * Handles D-pad key-downs: asks the handler for the next view and moves there. Returns true
     * when focus moved.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
                View next = searchHandler.searchNextFocus(focusedView, event);
                if (next != null && next != focusedView) {
                    return moveFocusTo(next);
                }
                return false;
            default:
                return false;
        }
    }

    public void forceShowFocusView(View view) {
        moveFocusTo(view);
    }

    /**
     * A focusable view outside the list (found by focusSearch) takes real focus; the list then
     * hides the frame itself. Items inside the list are not focusable, so the frame moves onto
     * them.
     */
    private boolean moveFocusTo(View target) {
        if (target == null) {
            return false;
        }
        if (target.isFocusable() && !target.hasFocus()) {
            return target.requestFocus();
        }
        focusedView = target;
        if (floatFocusEnabled) {
            showFloatFocusView(target);
        }
        return true;
    }

    private void showFloatFocusView(View target) {
        if (activity == null) {
            return;
        }
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        if (floatFocusView == null) {
            floatFocusView = new ImageView(activity);
            floatFocusView.setBackgroundResource(focusDrawable);
            content.addView(floatFocusView, new FrameLayout.LayoutParams(0, 0));
        }
        int[] targetLocation = new int[2];
        int[] contentLocation = new int[2];
        target.getLocationInWindow(targetLocation);
        content.getLocationInWindow(contentLocation);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) floatFocusView.getLayoutParams();
        params.width = target.getWidth() + 2 * fadingEdgeWidth;
        params.height = target.getHeight() + 2 * fadingEdgeWidth;
        params.leftMargin = targetLocation[0] - contentLocation[0] - fadingEdgeWidth;
        params.topMargin = targetLocation[1] - contentLocation[1] - fadingEdgeWidth;
        floatFocusView.setLayoutParams(params);
        floatFocusView.setVisibility(View.VISIBLE);
        if (needBringToFront) {
            floatFocusView.bringToFront();
        }
        LOG.d("showFloatFocusView at %d,%d", params.leftMargin, params.topMargin);
    }
}

package cn.elreza.ko.mobile.widgets;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * Horizontal cover flow: the centred item shows at full size and its neighbours smaller the
 * further they are from the centre. Its adapter should be a CoverFlowAdapter, which wraps each
 * item in a CoverFlowItem carrying the reflection settings below. With auto scroll on, the
 * selection moves one item to the right every few seconds.
 */
public class FancyCoverFlow extends Gallery {

    /**
     * Scale of an item one item width or more away from the centre.
     */
    private static final float UNSELECTED_SCALE = 0.8f;
    private static final long AUTO_SCROLL_INTERVAL = 5000;

    public boolean reflectionEnabled = false;
    private float reflectionRatio = 0.4f;
    private int reflectionGap = 20;
    private boolean autoScroll = false;

    private final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            if (autoScroll && getCount() > 0) {
                setSelection((getSelectedItemPosition() + 1) % getCount(), true);
                postDelayed(this, AUTO_SCROLL_INTERVAL);
            }
        }
    };

    public FancyCoverFlow(Context context) {
        super(context);
        setStaticTransformationsEnabled(true);
    }

    public FancyCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStaticTransformationsEnabled(true);
    }

    public FancyCoverFlow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setStaticTransformationsEnabled(true);
    }

    public int getReflectionGap() {
        return reflectionGap;
    }

    public float getReflectionRatio() {
        return reflectionRatio;
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
        removeCallbacks(autoScrollTask);
        if (autoScroll) {
            postDelayed(autoScrollTask, AUTO_SCROLL_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoScrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        // Scales from 1 at the centre down to UNSELECTED_SCALE at one item width away, about the
        // item's own centre.
        int center = getWidth() / 2;
        int childCenter = child.getLeft() + child.getWidth() / 2;
        float offset = child.getWidth() == 0 ? 0 : Math.min(1f, Math.abs(childCenter - center) / (float) child.getWidth());
        float scale = 1f - (1f - UNSELECTED_SCALE) * offset;
        t.clear();
        t.setTransformationType(Transformation.TYPE_MATRIX);
        Matrix matrix = t.getMatrix();
        matrix.setScale(scale, scale, child.getWidth() / 2f, child.getHeight() / 2f);
        return true;
    }
}

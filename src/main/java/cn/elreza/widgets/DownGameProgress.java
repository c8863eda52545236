/*
 * Shows a horizontal progress bar by setting the width of an inner layout to its share of this
 * view's width. setProgress clamps the value to 0..maxProgress, works out maxProgress / progress,
 * and updateProgressWidth divides the view width by that ratio. The width is 0 until the first
 * layout, so onLayout captures it once and applies the stored progress again.
 */
package cn.elreza.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;

public class DownGameProgress extends LinearLayout {
    private static final Logger logger = Logger.getLogger(DownGameProgress.class);

    /**
     * Upper bound for setProgress, set to 100 in initView.
     */
    public float maxProgress;
    private float progress;
    private float secondProgress;

    public LinearLayout progressLayout;

    private int width;
    /**
     * Guards onLayout so the width is captured only on the first layout pass. Later size changes
     * don't update width.
     */
    private boolean laidOut;

    public DownGameProgress(Context context) {
        super(context);
        this.laidOut = false;
        initView(context);
    }

    public DownGameProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.laidOut = false;
        initView(context);
    }

    public DownGameProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.laidOut = false;
        initView(context);
    }

    /**
     * The argument is the maxProgress/progress ratio, not the progress. Example: width 400 and
     * ratio 4 give params.width 100, and a ratio of 0 gives 0.
     */
    private void updateProgressWidth(float progress) {
        ViewGroup.LayoutParams params = progressLayout.getLayoutParams();
        if (progress > 0.0f) {
            params.width = (int) (width / progress);
        } else {
            params.width = 0;
        }
        new StringBuilder("updateProgressStatus params.width:").append(params.width);
        progressLayout.setLayoutParams(params);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.progress_down_game, this);
        progressLayout = (LinearLayout) findViewById(R.id.h_progressbar_lyt_progress);
        progressLayout.setVisibility(View.VISIBLE);
        maxProgress = 100.0f;
    }

    public float getProgress() {
        return progress;
    }

    public float getSecondProgress() {
        return secondProgress;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!laidOut) {
            // Before this point width is 0, so an earlier setProgress would have produced a zero
            // width.
            this.width = getWidth();
            setProgress(progress);
            laidOut = true;
        }
    }

    public void setProgress(float progress) {
        // Clamps to the range 0..maxProgress. For example, 150 becomes 100 and -5 becomes 0.
        if (progress > maxProgress) {
            progress = maxProgress;
        }
        if (progress < 0) {
            progress = 0;
        }
        this.progress = progress;
        float ratio = 0f;
        // Zero progress keeps the ratio at 0 and avoids dividing by zero, which gives an empty
        // bar.
        if (progress != 0) {
            ratio = maxProgress / progress;
        }
        new StringBuilder("setProgress pProgress:").append(progress).append(";ratio:").append(ratio);
        updateProgressWidth(ratio);
    }
}

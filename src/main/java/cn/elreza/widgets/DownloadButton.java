/*
 * A FrameLayout that shows a download action as an icon and a label over a rounded background,
 * with a ClipDrawable on progressView that fills from the left to show progress. The state field
 * picks the style, and changeButtonState maps a ButtonState to icon, text and colors.
 * setDrawableRadius builds progressDrawable and, in style 1, pressedBackground, so it has to run
 * before the state, type and progress methods that touch them.
 */
package cn.elreza.widgets;

import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.FileSystemUtils;

public class DownloadButton extends FrameLayout {

    private static final Logger logger = Logger.getLogger(DownloadButton.class);
    private static final int COLOR_BLUE = Color.parseColor("#4DA9FC");
    private static final int COLOR_GREY = Color.parseColor("#cccccc");
    public static final int COLOR_ORANGE = Color.parseColor("#F09601");
    public static final int COLOR_GREEN = Color.parseColor("#74B000");
    private GradientDrawable normalBackground;
    private GradientDrawable progressBackground;
    private ClipDrawable progressDrawable;
    private ImageView progressView;
    private StateListDrawable stateBackground;
    private GradientDrawable pressedBackground;

    private TextView textView;
    private ImageView iconView;

    /**
     * Visual style. 0 draws the blue bar full with white text. 1 uses strokeColor for the outline
     * and text and adds a grey pressed background.
     */
    protected int state;
    /**
     * When false, changeButtonState shows every state as START and setProgress does nothing.
     */
    protected boolean needShowProgress;
    /**
     * Outline width in pixels, as GradientDrawable.setStroke takes it.
     */
    private int strokeWidth;
    private int strokeColor;

    protected DownloadButton() {
        super(null);
    }

    /**
     * setBackground exists only from API 16, so older devices use setBackgroundDrawable.
     */
    private static void setBackgroundCompat(View view, Drawable d) {
        if (Build.VERSION.SDK_INT < 16) {
            view.setBackgroundDrawable(d);
        } else {
            view.setBackground(d);
        }
    }

    /**
     * In style 0 the bar is blue at level 10000, the ClipDrawable maximum, so it covers the whole
     * button. Otherwise the outline and text take strokeColor over a transparent fill, and the bar
     * is emptied. This else branch restrokes pressedBackground, so setDrawableRadius must have run
     * while state was 1.
     */
    private void applyStateColors() {
        if (state == 0) {
            progressBackground.setColor(DownloadButton.COLOR_BLUE);
            progressDrawable.setLevel(10000);
            textView.setTextColor(Color.WHITE);
        } else {
            textView.setTextColor(this.strokeColor);
            normalBackground.setStroke(strokeWidth, this.strokeColor);
            pressedBackground.setStroke(strokeWidth, this.strokeColor);
            normalBackground.setColor(Color.TRANSPARENT);
            progressDrawable.setLevel(0);
        }
    }

    /**
     * Builds a fresh ClipDrawable over progressBackground, anchored left and clipped horizontally,
     * so a rising level reveals it from the left edge. The new drawable starts at level 0.
     */
    private void setDrawableRadius(float radius) {
        normalBackground.setCornerRadius(radius);
        progressBackground.setCornerRadius(radius);

        progressDrawable = new ClipDrawable(progressBackground, Gravity.LEFT | Gravity.CLIP_HORIZONTAL, ClipDrawable.HORIZONTAL);
        setBackgroundCompat(this.progressView, progressDrawable);

        // Style 1 gets a StateListDrawable that shows a grey-filled copy of the outline while
        // pressed and normalBackground otherwise. Other styles get no pressed feedback.
        if (state == 1) {
            stateBackground = new StateListDrawable();
            pressedBackground = new GradientDrawable();
            pressedBackground.setCornerRadius(radius);
            pressedBackground.setStroke(strokeWidth, strokeColor);
            pressedBackground.setColor(COLOR_GREY);
            stateBackground.addState(new int[] {-android.R.attr.state_pressed}, normalBackground);
            stateBackground.addState(new int[] {android.R.attr.state_pressed}, pressedBackground);
            setBackgroundCompat(this, stateBackground);
        } else {
            setBackgroundCompat(this, normalBackground);
        }

    }

    /**
     * Maps a 0–100 percentage to the 0–10000 level range. For example, 42.5 gives 0.425 × 10000 =
     * 4250, and the float division keeps the fraction.
     */
    protected void setBarProgress(float progress) {
        progressDrawable.setLevel((int) (10000 * (progress / 100)));
    }

    /**
     * A size of 0 falls back to the ko_font_24px dimension. Any other value is taken as raw
     * pixels.
     */
    public void setButtonTextSize(float px) {
        if (px == 0) {
            px = getResources().getDimension(R.dimen.ko_font_24px);
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    /**
     * Type 0 is a grey fill without an outline. Any other type is a transparent fill with a
     * strokeColor outline and label. Both keep the bar blue.
     */
    public void setButtonType(int type) {
        if (type == 0) {
            normalBackground.setStroke(0, 0);
            normalBackground.setColor(COLOR_GREY);
            progressBackground.setColor(COLOR_BLUE);
        } else {
            textView.setTextColor(this.strokeColor);
            normalBackground.setStroke(strokeWidth, this.strokeColor);
            normalBackground.setColor(Color.TRANSPARENT);
            progressBackground.setColor(COLOR_BLUE);
        }
    }

    /**
     * Set this before changeButtonState, which reads it to decide whether the requested state is
     * shown at all.
     */
    protected void setIsNeedShowProgress(boolean show) {
        needShowProgress = show;
    }

    public void setNormalDownloadState(long size) {
        changeButtonState(ButtonState.NORMAL, size);
    }

    /**
     * Each branch picks the darker icon only when state is 1 and strokeColor equals the blue
     * constant. Every other combination takes the _light variant.
     */
    private void changeButtonState(ButtonState s, long size) {
        new StringBuilder(" changeButtonState ").append(s).append(" ").append(needShowProgress);
        String text = "";
        int iconId = 0;
        // 不显示进度时按钮切换为启动状态
        if (!needShowProgress) {
            s = ButtonState.START;
        }
        new StringBuilder(" changeButtonState2 ").append(s).append(" ").append(needShowProgress);
        iconView.setVisibility(View.VISIBLE);
        switch (s) {
            case SEARCH:
                if (state == 1 && this.strokeColor==COLOR_BLUE) {
                    iconId = R.drawable.vs_ico_search_small;
                } else {
                    iconId = R.drawable.vs_ico_search_small_light;
                }
                applyStateColors();
                text = getResources().getString(R.string.ko_search2);
                break;
            case UPDATE:
                if (state == 1 && this.strokeColor==COLOR_BLUE) {
                    iconId = R.drawable.vs_ico_download_small;
                } else {
                    iconId = R.drawable.vs_ico_download_small_light;
                }
                applyStateColors();
                text = getResources().getString(R.string.ko_update);
                break;
            case NORMAL:
                if (state == 1 && this.strokeColor==COLOR_BLUE) {
                    iconId = R.drawable.vs_ico_download_small;
                } else {
                    iconId = R.drawable.vs_ico_download_small_light;
                }
                applyStateColors();
                break;
            case WAITTING:
                text = getResources().getString(R.string.ko_wait_downloading);
				iconView.setVisibility(View.GONE);
                progressBackground.setColor(COLOR_BLUE);
                break;
            // Style 0 shows a full blue bar. Other styles grey out the outline and fill and empty
            // the bar so setProgress can refill it. Either way the label ends white, and the pause
            // icon depends only on strokeColor.
            case PROGRESS:
                if (state == 0) {
                    progressBackground.setColor(COLOR_BLUE);
                    progressDrawable.setLevel(10000);
                } else {
                    textView.setTextColor(this.strokeColor);
                    normalBackground.setStroke(strokeWidth, COLOR_GREY);
                    pressedBackground.setStroke(strokeWidth, COLOR_GREY);
                    normalBackground.setColor(COLOR_GREY);
                    progressDrawable.setLevel(0);
                }
                textView.setTextColor(Color.WHITE);
                if (this.strokeColor == COLOR_BLUE) {
                    iconId = R.drawable.vs_ico_pause_small;
                } else {
                    iconId = R.drawable.vs_ico_pause_small_light;
                }
                progressBackground.setColor(COLOR_BLUE);
                iconView.setVisibility(View.VISIBLE);
                break;
            // In style 1 the outlined look is restored. Otherwise the bar turns orange but keeps
            // its level, so it still shows how far the download got.
            case PAUSED:
                if (state == 1 && this.strokeColor==COLOR_BLUE) {
                    iconId = R.drawable.vs_ico_download_small;
                } else {
                    iconId = R.drawable.vs_ico_download_small_light;
                }
                if (state == 1) {
                    applyStateColors();
                } else {
                    progressBackground.setColor(DownloadButton.COLOR_ORANGE);
                }
                text = getResources().getString(R.string.ko_continue);
                break;
            case INSTALL:
                if (state == 1 && this.strokeColor==COLOR_BLUE) {
                    iconId = R.drawable.vs_ico_install_small;
                } else {
                    iconId = R.drawable.vs_ico_install_small_light;
                }
                applyStateColors();
                text = getResources().getString(R.string.ko_install);
                break;
            case START:
                if (state == 1 && this.strokeColor==COLOR_BLUE) {
                    iconId = R.drawable.vs_ico_start_small;
                } else {
                    iconId = R.drawable.vs_ico_start_small_light;
                }
                applyStateColors();
                text = getResources().getString(R.string.ko_home_start_game);
                break;
            default:
                //invalid
        }
        iconView.setImageResource(iconId);
        textView.setText(text);
        text = FileSystemUtils.getHumanReadableSize(size, false);
        textView.setText(text);
    }

    /**
     * For 37.5 the level becomes 3750 and the label "37.50 %". String.format uses the default
     * locale, so the decimal separator may be a comma.
     */
    public void setProgress(float p) {
        String text;
        if (needShowProgress) {
            progressDrawable.setLevel((int) (10000 * (p / 100)));
            text = String.format("%.2f %%", p);
            textView.setText(text);
        }
    }

}

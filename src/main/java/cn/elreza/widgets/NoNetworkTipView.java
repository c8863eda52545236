/*
 * Shows a centered no-network tip over an activity's content and blinks its icon until hidden. The
 * first show inflates the layout and adds it to that activity's android.R.id.content frame. Later
 * calls reuse the same view, even for another activity. The showing flag turns repeated show calls
 * into no-ops until hide runs.
 */
package cn.elreza.widgets;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;

public class NoNetworkTipView {

    private static final Logger logger = Logger.getLogger(NoNetworkTipView.class);
    // 图标闪烁动画
    private AlphaAnimation blinkAnimation;
    // 是否正在显示
    private boolean showing = false;

    protected View contentView;
    private ImageView iconView;

    /**
     * The flag is cleared even when nothing was ever shown.
     */
    public final void hide() {
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
            blinkAnimation.cancel();
        }
        showing = false;
    }

    public final void show(final Activity activity) {
        if (!showing) {
            if (contentView == null) {
                contentView = LayoutInflater.from(activity).inflate(R.layout.ko_race_no_network_dialog, null);
                iconView = (ImageView) contentView.findViewById(R.id.ko_race_no_network_icon_iv);
                FrameLayout view = (FrameLayout) activity.getWindow().getDecorView().findViewById(
                        android.R.id.content);
                // If the content frame isn't found, the view is inflated but never attached, yet
                // it is still marked as showing.
                if (view != null) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER;
                    view.addView(contentView, layoutParams);
                }
            }

            showing = true;

            if (blinkAnimation == null) {
                // Fades between full and 30% alpha, 200 ms each way. REVERSE with an effectively
                // endless repeat count makes it pulse until cancelled.
                blinkAnimation = new AlphaAnimation(1, 0.3f);
                blinkAnimation.setDuration(200);
                blinkAnimation.setRepeatCount(Integer.MAX_VALUE);
                blinkAnimation.setRepeatMode(Animation.REVERSE);
            }
            iconView.startAnimation(blinkAnimation);
            contentView.setVisibility(View.VISIBLE);
        }
    }

}

/*
 * Builds the dialog only through create, which inflates the layout, caches the image and prompt
 * views and hides the prompt until setPrompt gives it text. show starts a spin on the image, and
 * dismiss stops it before the window closes, so the animation runs only while the dialog is up.
 */
package cn.elreza.ko.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.widget.R;

/**
 * Loading dialog in the middle of the screen: a spinning image and an optional prompt line.
 */
public class KOLoadingDialog extends KOWidgetDialog {

    private ImageView loadingImage;
    private TextView promptText;

    /**
     * Private, so instances come only from create, which is where loadingImage and promptText get
     * set.
     */
    private KOLoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * @param cancelable 是否可以通过返回键取消当前弹框
     */
    public static KOLoadingDialog create(Context context, boolean cancelable) {
        KOLoadingDialog dialog = new KOLoadingDialog(context, R.style.CustomProgressDialog);
        dialog.setContentView(cn.elreza.ko.mobile.arenalibrary.R.layout.ko_widget_loading_dialog);
        dialog.loadingImage = (ImageView) dialog.findViewById(cn.elreza.ko.mobile.arenalibrary.R.id.widget_loading_image);
        dialog.promptText = (TextView) dialog.findViewById(cn.elreza.ko.mobile.arenalibrary.R.id.widget_loading_tv_title);
        // Hidden at first so a dialog with no prompt shows the image alone; setPrompt turns it
        // back on for non-empty text.
        dialog.promptText.setVisibility(View.GONE);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        // Touching outside never closes the dialog, whatever cancelable is.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /**
     * An empty prompt hides the prompt line.
     */
    public void setPrompt(String prompt) {
        promptText.setText(prompt);
        promptText.setVisibility(TextUtils.isEmpty(prompt) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void show() {
        super.show();
        // One turn a second for as long as the dialog shows.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        // A linear rate keeps the speed even across the 360 to 0 seam, so each repeat joins the
        // last without a pause.
        rotate.setInterpolator(new LinearInterpolator());
        loadingImage.startAnimation(rotate);
    }

    @Override
    public void dismiss() {
        // Cleared before super.dismiss so the endless rotation does not go on after the window is
        // gone; the next show starts a fresh one.
        loadingImage.clearAnimation();
        super.dismiss();
    }
}

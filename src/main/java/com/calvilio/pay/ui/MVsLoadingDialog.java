/*
 * Shows a centred loading dialog that cannot be dismissed by touching outside it and whose icon
 * spins while the window has focus. create is the factory, with cancelable controlling the back
 * key.
 */
package com.calvilio.pay.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.calvilio.pay.R;

public class MVsLoadingDialog extends Dialog
{
	private ImageView	img;

	public MVsLoadingDialog(Context context, int theme)
	{
		super(context, theme);
	}

	public static MVsLoadingDialog create(Context context, boolean cancelable)
	{
		MVsLoadingDialog dialog = new MVsLoadingDialog(context, R.style.CustomProgressDialog);
		dialog.setContentView(R.layout.ko_widget_loading_dialog);
		dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(cancelable);
		return dialog;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		if (img == null)
		{
			img = findViewById(R.id.widget_loading_icon);
		}
		// Cleared first so repeated focus gains do not stack animations, and losing focus stops
		// the spin.
		img.clearAnimation();
		if (hasFocus)
		{
			// Turns once per second around the icon's centre, at constant speed, without end.
			RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			LinearInterpolator lin = new LinearInterpolator();
			rotateAnimation.setInterpolator(lin);
			rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
			rotateAnimation.setDuration(1000);
			img.startAnimation(rotateAnimation);
		}
	}
}

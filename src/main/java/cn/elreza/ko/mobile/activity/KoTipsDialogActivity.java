/*
 * A dialog-style screen whose image, description and two button texts are chosen by the static
 * dialogType that start() sets. start() launches it for a result with request code 1112. The views
 * are filled only when the static guideMode is 2; in any other mode they keep what the layout
 * gives them. The two buttons and the close image share one TipsDialogClickListener, and any
 * result that comes back to this screen closes it through exitActivity.
 */
package cn.elreza.ko.mobile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;

public class KoTipsDialogActivity extends KoCoreBaseActivity {
	/**
	 * This is static, so it holds its last value across instances; it is 21 until start() changes
	 * it.
	 */
	static int dialogType = 21;
	/**
	 * The value 2 is the only mode in which onCreate fills the views; resetGuideMode sets it back
	 * to 2.
	 */
	static int guideMode = 2;

	private ImageView dialogImage;

	private Button jumpButton;

	private Button workButton;

	private TextView descriptionText;// 提示信息

	private TextView titleText;
	private TipsDialogClickListener clickListener = new TipsDialogClickListener(this, (byte) 0);

	private void setGamePadMode(int resonse) {
		dialogImage.setImageResource(resonse);
	}

	/**
	 * The static type is set before the intent is sent, so the new instance's onCreate reads it.
	 */
	public static void start(Activity ctx, int type) {
		dialogType = type;
		Intent intent = new Intent();
		intent.setClass(ctx, KoTipsDialogActivity.class);
		ctx.startActivityForResult(intent, 1112);
	}

	private void setJumpText(String text) {
		jumpButton.setText(text);
	}

	public static void resetGuideMode() {
		guideMode = 2;
	}

	private void setWorkText(String text) {
		workButton.setText(text);
	}

	private void setDescriptionText(String text) {
		descriptionText.setText(text);
	}

	/**
	 * This is used for types 25 and 26: the same buttons and image as type 23, but with the fourth
	 * exit tip.
	 */
	private void initNoDataView() {
		setJumpText(getResources().getString(R.string.ko_quit));
		setWorkText(getResources().getString(R.string.ko_go_see));
		setDescriptionText(getResources().getString(R.string.app_exit_tips_four));
		setGamePadMode(R.drawable.ko_exit_dimention);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Whatever request returns and whatever its result, this screen closes.
		exitActivity();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game_guide_dialog);

		jumpButton = (Button) findViewById(R.id.ko_go_jumped);

		workButton = (Button) findViewById(R.id.ko_go_work);

		descriptionText = (TextView) findViewById(R.id.ko_game_guide_description);

		titleText = (TextView) findViewById(R.id.ko_game_guide_title);

		dialogImage = (ImageView) findViewById(R.id.ko_dialog_iv);

		ImageView closeImage = (ImageView) this.findViewById(R.id.ko_close_iv);

		jumpButton.setOnClickListener(clickListener);
		workButton.setOnClickListener(clickListener);
		closeImage.setOnClickListener(clickListener);

		if (guideMode == 2) {
			// In this mode the title is always hidden.
			titleText.setVisibility(View.GONE);

			// 21 offers a shortcut, 22 an update, 23 a look and 24 an install. Any type outside 21
			// to 26 leaves the texts and image from the layout.
			if (dialogType == 21) {
				setJumpText(getResources().getString(R.string.ko_quit));
				setWorkText(getResources().getString(R.string.ko_quit_and_build_shortcut));
				setDescriptionText(getResources().getString(R.string.app_exit_tips_one));
				setGamePadMode(R.drawable.ko_exit_light_bulb);

			} else if (dialogType == 22) { // 升级
				setJumpText(getResources().getString(R.string.ko_quit));
				setWorkText(getResources().getString(R.string.ko_quit_and_update));
				setDescriptionText(getResources().getString(R.string.app_exit_tips_two));
				setGamePadMode(R.drawable.ko_exit_light_bulb);
			} else if (dialogType == 23) {
				setJumpText(getResources().getString(R.string.ko_quit));
				setWorkText(getResources().getString(R.string.ko_go_see));
				setDescriptionText(getResources().getString(R.string.app_exit_tips_three));
				setGamePadMode(R.drawable.ko_exit_dimention);
			} else if (dialogType == 24) {
				setWorkText(getResources().getString(R.string.ko_game_install));
				setJumpText(getResources().getString(R.string.ko_quit));
				setDescriptionText(getResources().getString(R.string.app_exit_tips_five));
				setGamePadMode(R.drawable.ko_exit_dimention);
			} else if (dialogType == 25) {
				initNoDataView();
			} else if (dialogType == 26) {
				initNoDataView();
			}

		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

}

/*
 * Handles taps on Install and on the tips panel: it installs the helper from an already downloaded
 * APK, or else starts a download. A toast is shown when there is no network. A download starts
 * only when progress is 0 or 100, so taps during a running download do nothing. Progress comes
 * back through giftsView.downloadHandler.
 */
package com.bridetra.platform.view.gifts;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.bridetra.platform.network.NetworkUtil;
import com.bridetra.platform.util.AppUtil;
import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.util.ToastUtil;

class InstallClickListener implements View.OnClickListener {
	final GiftsView giftsView;

	InstallClickListener(GiftsView giftsView) {
		this.giftsView = giftsView;
	}

	@Override
	public void onClick(View v) {
		giftsView.apkPath = AppUtil.getApkFile();
		if (AppUtil.isApkExists(giftsView.apkPath, giftsView.context, giftsView.helperVersion)) { // 若 apk 已下载则安装
			AppUtil.installApk(giftsView.context, giftsView.apkPath);
		} else { // 若未下载则开始下载
			if (!NetworkUtil.isNetworkAvailable()) {
				ToastUtil.showToast(giftsView.context, giftsView.context.getResources()
						.getString(ResourceUtil.getStringId(giftsView.context, "dk_assistant_down_no_net")));
			} else {// 存在网络
				// 100 counts as idle, so a finished download whose APK then fails the isApkExists
				// check can be fetched again.
				if (giftsView.progress == 0 || giftsView.progress == 100) {// 还没有处于下载过程
					if (View.GONE == giftsView.tipsLayout.getVisibility()) { // 若已隐藏
						giftsView.tipsLayout.setVisibility(View.VISIBLE); // 则显示
					}
					// The toast is reached only when a new download starts, so it is not repeated
					// while one is running.
					Toast toast = Toast.makeText(giftsView.context, giftsView.context.getResources()
							.getString(ResourceUtil.getStringId(giftsView.context, "dk_toast_down_text")),
							Toast.LENGTH_SHORT);// 下载过程之中不能重复弹下载提示
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();

					giftsView.apkPath = AppUtil.getApkFile();
					AppUtil.downloadApk(giftsView.context, giftsView.downloadUrl, giftsView.downloadHandler,
							giftsView.apkPath);
				}

			}

		}
	}
}

/*
 * Turns any broadcast it receives into a message with what set to 4 and sends it to the owner's
 * handler, so the reload is handled on that handler's thread. The intent's contents are never
 * read.
 */
package com.bridetra.platform.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

/**
 * 收到广播后重新加载下载列表
 * 
 */
class ReloadReceiver extends BroadcastReceiver {
	final DownloadManagerFragment owner;

    ReloadReceiver(DownloadManagerFragment fragment) {
		owner = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Message msg = new Message();
		msg.what = 4;
		owner.handler.sendMessage(msg);
	}
}

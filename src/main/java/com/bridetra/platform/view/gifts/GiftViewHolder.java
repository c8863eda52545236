/*
 * Caches one gift row's child views, so GiftsAdapter looks them up once per inflated row and then
 * reuses them through the row's tag.
 */
package com.bridetra.platform.view.gifts;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class GiftViewHolder {
	// 礼包项的“图标”
	ImageView icon;
	// 礼包项的“名称”
	TextView nameView;
	// 礼包项的“截止时间”
	TextView abortTimeView;
	// 礼包项的“剩余数量”
	TextView leftCountView;
	// 礼包项的“内容文本”
	TextView contentView;
	// 礼包项的“打开”按钮
	Button openButton;
	// 礼包项的“最新标记”
	FrameLayout newSignView;
	/**
	 * Tap target that toggles the row's expanded state.
	 */
	RelativeLayout contentLayout;
	// 礼包项内容的展开收缩“箭头”效果
	ImageView arrowView;
	// 若未安装助手则显示的“安装”按钮
	Button installButton;
}

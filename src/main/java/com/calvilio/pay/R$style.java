package com.calvilio.pay;

/**
 * Style resource IDs in the standard Android layout: 0x7f is the app package, 0x09 the style type,
 * and the low 16 bits the entry index. The values must match the compiled resource table, so
 * editing one by hand breaks theme lookups.
 */
public final class R$style {
	public static final int AppBaseTheme = 0x7f090000;
	public static final int AppTheme = 0x7f090004;
	public static final int CustomDialog = 0x7f09007f;
	public static final int CustomProgressDialog = 0x7f090080;
	/**
	 * Declaration order is not ID order: this entry is 0x...0001 while AppTheme above is
	 * 0x...0004. Gaps such as 0x...0002 and 0x...0003 are other styles not listed here. Lookups go
	 * by value only.
	 */
	public static final int Omp_Theme_Transparent = 0x7f090001;
	public static final int Omp_Theme_Dialog = 0x7f090098;
	public static final int EbpayActivityAnim = 0x7f090082;
	public static final int EbpayActivityAnim2 = 0x7f090083;
	public static final int EbpayPromptDialog = 0x7f090084;
	public static final int EbpayThemeActivit = 0x7f090085;
	public static final int EbpayThemeActivitTranslucent = 0x7f090086;
	public static final int EbpayThemeActivityBase = 0x7f090087;
	public static final int EbpayThemeActivityWelcome = 0x7f090088;
	public static final int EditCommonStyle = 0x7f090089;
	public static final int NavPage = 0x7f090096;
	public static final int Omp_Widget_ProgressBar_CircularProgressBar = 0x7f090099;
	public static final int Omp_Widget_ProgressBar_Holo_CircularProgressBar = 0x7f09009a;
	public static final int OmpWidget = 0x7f09009b;
	/**
	 * From here on the entries follow ID order, each one higher than the last, with gaps where a
	 * style has no constant in this class.
	 */
	public static final int bd_wallet_custom_dialog_theme = 0x7f090144;
	public static final int bd_wallet_plugin_update_progressbar = 0x7f090145;
	public static final int bd_wallet_safekeyboard_popwindown_anim = 0x7f090146;
	public static final int bdp_SapiTheme = 0x7f090147;
	public static final int bdp_dialog_style = 0x7f090148;
	public static final int bdp_dialog_style_fullscreen = 0x7f090149;
	public static final int bdp_dialog_style_fullscreen_no_dim = 0x7f09014a;
	public static final int bdp_loading_dialog_style = 0x7f09014b;
	public static final int bdp_pay_result_dialog_style = 0x7f09014c;
	public static final int bdp_paycenter_payment_button_style = 0x7f09014d;
	public static final int bdp_paycenter_payment_scrollview_style = 0x7f09014e;
	public static final int bdp_style_transparent = 0x7f09014f;
	public static final int dk_ad_dialog_style = 0x7f090155;
	public static final int dk_button_style = 0x7f090156;
	public static final int dk_content_list = 0x7f090157;
	public static final int dk_content_list_item_imageview_style = 0x7f090158;
	public static final int dk_content_list_item_linear_layout_style = 0x7f090159;
	public static final int dk_content_list_item_progressbar_style = 0x7f09015a;
	public static final int dk_content_list_item_style_for_card = 0x7f09015b;
	public static final int dk_content_list_item_style_for_show = 0x7f09015c;
	public static final int dk_content_list_item_text_style = 0x7f09015d;
	public static final int dk_content_list_item_title_style = 0x7f09015e;
	public static final int dk_content_loading_progress_blue_style = 0x7f09015f;
	public static final int dk_customtabpageindicator = 0x7f090160;
	public static final int dk_customtabpageindicator_text = 0x7f090161;
	public static final int dk_dialog_style = 0x7f090162;
	public static final int dk_dialog_style_actionnotice = 0x7f090163;
	public static final int dk_dialog_style_base = 0x7f090164;
	public static final int dk_dialog_style_new = 0x7f090165;
	public static final int dk_dialog_style_notice = 0x7f090166;
	public static final int dk_dialog_style_zoom = 0x7f090167;
	public static final int dk_floatbigbubble = 0x7f090168;
	public static final int dk_fullscreen_dialog = 0x7f090169;
	public static final int dk_list_sep_layout_style = 0x7f09016a;
	public static final int dk_list_sep_layout_style_for_manager = 0x7f09016b;
	public static final int dk_list_sep_text_style = 0x7f09016c;
	public static final int dk_list_sep_text_style_nogravity = 0x7f09016d;
	public static final int dk_manager_btn_layout_layout_style = 0x7f09016e;
	public static final int dk_segment_item_style = 0x7f09016f;
	public static final int dk_segment_layout_style = 0x7f090170;
	public static final int dk_style_user_center_recordlist = 0x7f090171;
	public static final int dk_style_user_center_recordlist_large = 0x7f090172;
	public static final int dk_style_user_edittext = 0x7f090173;
	public static final int dk_styledindicators = 0x7f090174;
	public static final int dk_textappearance_tabpageindicator = 0x7f090175;
	public static final int dk_theme_nobackground = 0x7f090176;
	public static final int dk_theme_nobackground_noanimation = 0x7f090177;
	public static final int dk_theme_pageindicatordefaults = 0x7f090178;
	public static final int dk_widget = 0x7f090179;
	public static final int dk_widget_iconpageindicator = 0x7f09017a;
	public static final int dk_widget_tabpageindicator = 0x7f09017b;
	public static final int omp_button_background_add_follow = 0x7f090184;
	public static final int omp_button_background_cancel_follow = 0x7f090185;
	public static final int omp_button_background_omlet_blue_rounded_corner = 0x7f090186;
	public static final int omp_button_divider = 0x7f090187;
	public static final int omp_image_add_follow = 0x7f090188;
	public static final int omp_main_overlay_top_bar_container = 0x7f090189;
	public static final int omp_text_add_follow = 0x7f09018a;
	public static final int omp_video_overlay_back_button = 0x7f09018b;
	public static final int omp_video_overlay_bottom_bar_container = 0x7f09018c;
	public static final int omp_video_overlay_content_container = 0x7f09018d;
	public static final int omp_video_overlay_edge_container = 0x7f09018e;
	public static final int omp_video_overlay_next_button = 0x7f09018f;
	public static final int omp_video_overlay_page_number = 0x7f090190;
	public static final int omp_video_overlay_top_bar_button = 0x7f090191;
	public static final int omp_video_overlay_top_bar_button_container = 0x7f090192;
	public static final int omp_video_overlay_top_bar_container = 0x7f090193;
	public static final int omp_video_overlay_top_bar_title = 0x7f090194;
	/**
	 * 0x...01a0 is skipped between these two constants, so wallet_title is not
	 * title_center_safe_icon plus one.
	 */
	public static final int title_center_safe_icon = 0x7f09019f;
	public static final int wallet_title = 0x7f0901a1;
	public static final int wallet_titlebar_bottom_seperator = 0x7f0901a2;
	public static final int wallet_titlebar_center_safe_tip = 0x7f0901a3;
	public static final int wallet_titlebar_center_text = 0x7f0901a4;
	public static final int wallet_titlebar_left_imgzone2 = 0x7f0901a5;
	public static final int wallet_titlebar_left_imgzone2_img = 0x7f0901a6;
	public static final int wallet_titlebar_left_imgzone2_notify = 0x7f0901a7;
	public static final int wallet_titlebar_right_imgzone2_notify = 0x7f0901a8;
}

package cn.elreza.ko.mobile.arenalibrary;

/**
 * This file is one section of a larger generated class that holds string resource ids.
 * This section declares a range of those ids and fills some of them in a static block.
 * The ids listed below belong to other sections but are assigned in this one:
 *   public static final int ko_tip_tittle_about
 *   public static final int ko_tip_uninstall
 *   public static final int ko_tip_uninstall_finish
 *   public static final int ko_tip_updata_buy_result
 *   public static final int ko_unsurport_file
 *   public static final int ko_url_is_null
 *   public static final int ko_user_sever_xieyi
 *   public static final int npc_name
 */
public final class R$string {
	/**
	 * Each field below is a static final int with a literal initializer, which makes it a
	 * compile-time constant. Classes compiled against this one copy the number itself, so a
	 * changed value reaches them only after they are recompiled too. Fields are listed by name,
	 * not by value, so the numbers jump around as you read down.
	 */
	public static final int app_exit_tips_five = 2131493160;
	public static final int app_exit_tips_four = 2131493161;
	public static final int app_exit_tips_one = 2131493162;
	public static final int app_exit_tips_three = 2131493163;
	public static final int app_exit_tips_two = 2131493164;
	/**
	 * app_name = 2131493090 is lower than the app_exit_tips values above it, even though it sorts
	 * after them by name. It also follows omp_zero_time = 2131493089 by exactly one.
	 */
	public static final int app_name = 2131493090;
	/**
	 * The ko_ values run from 2131494594 to 2131495517 with gaps. For example,
	 * ko_account_baidu_login = 2131494594 and ko_account_guest_login = 2131494598 are four apart,
	 * so neighbouring names here are not neighbouring numbers.
	 */
	public static final int ko_account_baidu_login = 2131494594;
	public static final int ko_account_guest_login = 2131494598;
	public static final int ko_active_rank_loading_tips = 2131494615;
	public static final int ko_active_rank_tips_failed = 2131494617;
	public static final int ko_app_name = 2131494625;
	public static final int ko_app_version_info_xiaoxiong = 2131494630;
	public static final int ko_app_version_info_xiaoxiong_debug = 2131494631;
	public static final int ko_cp_apk_test = 2131494780;
	public static final int ko_download_dialog_message = 2131494802;
	public static final int ko_download_error_eixt = 2131494803;
	public static final int ko_download_title_load = 2131494818;
	public static final int ko_download_title_show = 2131494819;
	public static final int ko_downloading = 2131494826;
	public static final int ko_emu_game_info_is_unavailable = 2131494831;
	public static final int ko_game_detail_battle_msg_1 = 2131494865;
	public static final int ko_game_detail_battle_msg_2 = 2131494866;
	public static final int ko_game_detail_battle_msg_3 = 2131494867;
	public static final int ko_game_detail_battle_msg_4 = 2131494868;
	public static final int ko_game_detail_levelmode_msg_1 = 2131494871;
	public static final int ko_game_download_fail = 2131494887;
	public static final int ko_game_download_finish = 2131494888;
	public static final int ko_game_download_name = 2131494890;
	public static final int ko_game_download_title1 = 2131494892;
	public static final int ko_game_download_title2 = 2131494893;
	public static final int ko_game_download_title3 = 2131494894;
	public static final int ko_game_install = 2131494900;
	public static final int ko_game_install_fail = 2131494901;
	public static final int ko_game_msg_is_error = 2131494906;
	public static final int ko_game_not_exist = 2131494907;
	public static final int ko_game_not_install = 2131494908;
	public static final int ko_game_not_support_system = 2131494909;
	public static final int ko_game_please_look_forward = 2131494914;
	public static final int ko_game_record_download_msg = 2131494926;
	public static final int ko_game_record_last_days = 2131494928;
	public static final int ko_game_record_loading_msg = 2131494929;
	public static final int ko_game_record_no_him_record_msg = 2131494930;
	public static final int ko_game_record_no_record_msg = 2131494931;
	public static final int ko_game_record_tip_fail = 2131494932;
	public static final int ko_game_waiting_tips = 2131494938;
	public static final int ko_get_url_failed = 2131494947;
	public static final int ko_go_home_second_left = 2131494950;
	public static final int ko_go_see = 2131494951;
	public static final int ko_go_to_see = 2131494952;
	public static final int ko_him_game = 2131494964;
	public static final int ko_home_activity_title_name = 2131494966;
	public static final int ko_home_activity_title_name2 = 2131494967;
	public static final int ko_home_exit_dialog_btn_download = 2131494970;
	public static final int ko_home_exit_dialog_btn_lottery = 2131494971;
	public static final int ko_home_exit_dialog_btn_upgrade = 2131494972;
	public static final int ko_home_exit_dialog_tips_download = 2131494973;
	public static final int ko_home_exit_dialog_tips_lottery = 2131494974;
	public static final int ko_home_exit_dialog_tips_upgrade = 2131494975;
	public static final int ko_home_game_state_waiting_tips = 2131494979;
	public static final int ko_i_know = 2131494995;
	public static final int ko_loading_failed_retry = 2131495038;
	public static final int ko_loading_failed_retry_tips = 2131495039;
	public static final int ko_mall_product = 2131495053;
	public static final int ko_my_account_him_record = 2131495099;
	public static final int ko_my_account_my_record = 2131495113;
	public static final int ko_my_game = 2131495122;
	public static final int ko_network_connect_fail = 2131495128;
	public static final int ko_network_not_available = 2131495138;
	public static final int ko_network_req_failed = 2131495140;
	public static final int ko_no_notice_tips = 2131495159;
	public static final int ko_prompt = 2131495224;
	public static final int ko_quit = 2131495227;
	public static final int ko_quit_and_build_shortcut = 2131495230;
	public static final int ko_quit_and_update = 2131495231;
	public static final int ko_ranking_list = 2131495286;
	public static final int ko_res_data_load_fail = 2131495302;
	public static final int ko_setting = 2131495334;
	public static final int ko_setting_network = 2131495354;
	public static final int ko_setting_tips_market = 2131495357;
	public static final int ko_setting_tips_notice = 2131495358;
	public static final int ko_setting_tips_notice_detail = 2131495359;
	public static final int ko_setting_update_checking_fail = 2131495364;
	public static final int ko_setting_update_is_latest = 2131495373;
	public static final int ko_sign_show_reward = 2131495380;
	public static final int ko_sign_today = 2131495381;
	public static final int ko_tip_buy_rade_fail = 2131495427;
	public static final int ko_tip_buy_rade_sucess = 2131495428;
	public static final int ko_tip_buy_wait = 2131495429;
	public static final int ko_tip_buy_wait_trade = 2131495430;
	public static final int ko_tip_buy_wait_two = 2131495431;
	public static final int ko_tip_feedback_fail = 2131495436;
	public static final int ko_tip_feedback_succes = 2131495437;
	public static final int ko_tip_mall_add_order_fail = 2131495462;
	public static final int ko_tip_mall_bug_fail = 2131495463;
	public static final int ko_tip_no_email_client = 2131495468;
	public static final int ko_tip_no_net = 2131495470;
	public static final int ko_tip_please_input_feedback = 2131495475;
	public static final int ko_tip_shortcut_sucess = 2131495478;
	public static final int ko_tip_show_bind_baidu = 2131495483;
	public static final int ko_tip_show_dialog_cancel = 2131495488;
	public static final int ko_tip_show_dialog_change_account_msg = 2131495489;
	public static final int ko_tip_show_dialog_sure = 2131495491;
	public static final int ko_tip_show_dialog_sure_exitbaidu_msg = 2131495492;
	public static final int ko_tip_show_gusetaccount_baidu = 2131495498;
	public static final int ko_tip_show_loadres_zero = 2131495504;
	public static final int ko_tip_show_sign_data_fail = 2131495506;
	public static final int ko_tip_sure_uninstall = 2131495514;
	public static final int ko_tip_title_name_feedback = 2131495517;
	/**
	 * The forty omp_ fields from 2131493050 to 2131493089 are consecutive, one number per name,
	 * and their value order matches their name order. This is the only long block in this section
	 * where stepping by one moves to the next listed field.
	 */
	public static final int omp_upload_warning_msg_no_wifi_data = 2131493050;
	public static final int omp_upload_warning_option_continue = 2131493051;
	public static final int omp_upload_warning_option_wifi_settings = 2131493052;
	public static final int omp_upload_warning_title_video = 2131493053;
	public static final int omp_uploads_label = 2131493054;
	public static final int omp_user_name = 2131493055;
	public static final int omp_videoDetailsFragment_error_loading_video = 2131493056;
	public static final int omp_videoDownloader_downloading_video = 2131493057;
	public static final int omp_videoDownloader_please_wait = 2131493058;
	public static final int omp_videoDownloader_problem_downloading_video = 2131493059;
	public static final int omp_videoDownloader_saved_successfully = 2131493060;
	public static final int omp_videoEditFragment_end_time_must_be_larger_than_start_time = 2131493061;
	public static final int omp_videoEditFragment_fail_to_trim = 2131493062;
	public static final int omp_videoEditFragment_finished_trimming = 2131493063;
	public static final int omp_videoEditFragment_please_wait = 2131493064;
	public static final int omp_videoEditFragment_processing = 2131493065;
	public static final int omp_videoEditorActivity_close = 2131493066;
	public static final int omp_videoPreviewFragment_dialog_video_upload_limit_message = 2131493067;
	public static final int omp_videoPreviewFragment_dialog_video_upload_limit_positive = 2131493068;
	public static final int omp_videoPreviewFragment_dialog_video_upload_limit_title = 2131493069;
	public static final int omp_videoPreviewFragment_feature_requires_api_18_plus = 2131493070;
	public static final int omp_videoPreviewFragment_out_of_space = 2131493071;
	public static final int omp_video_clip = 2131493072;
	public static final int omp_video_details_cannot_open_video = 2131493073;
	public static final int omp_video_details_download = 2131493074;
	public static final int omp_video_length_too_long_dialog_description = 2131493075;
	public static final int omp_video_length_too_short_dialog_description = 2131493076;
	public static final int omp_video_length_too_short_dialog_title = 2131493077;
	public static final int omp_video_preview_toast_save_failed = 2131493078;
	public static final int omp_video_preview_toast_save_succeeded = 2131493079;
	public static final int omp_videosByTagFragment_videos_tagged = 2131493080;
	public static final int omp_views = 2131493081;
	public static final int omp_watchVideoActivity_error_loading_video = 2131493082;
	public static final int omp_watchVideoActivity_invalid_video = 2131493083;
	public static final int omp_watchVideoActivity_loading_video = 2131493084;
	public static final int omp_watchVideoActivity_please_wait = 2131493085;
	public static final int omp_you_are_already_following = 2131493086;
	public static final int omp_your_id = 2131493087;
	public static final int omp_zero = 2131493088;
	public static final int omp_zero_time = 2131493089;
	/**
	 * From here to yesterday the values are mostly consecutive, 2131495646 upward, one per name in
	 * alphabetical order. pay_result_tip and the ptr_ and pull_to_refresh_ fields are the
	 * exception, at 2131493130 to 2131493140.
	 */
	public static final int open_scancode_btn_tips = 2131495646;
	public static final int operater_china_mobile = 2131495647;
	public static final int operater_china_tele = 2131495648;
	public static final int operater_china_unim = 2131495649;
	public static final int operater_china_unknow = 2131495650;
	public static final int pay_code_tips = 2131495651;
	/**
	 * pay_result_tip = 2131493130 through pull_to_refresh_release_label = 2131493140 form an
	 * eleven-value consecutive run. It sits far below pay_code_tips = 2131495651 on the line
	 * above, even though the names sort next to each other.
	 */
	public static final int pay_result_tip = 2131493130;
	public static final int ptr_last_updated = 2131493131;
	public static final int ptr_pull_to_refresh = 2131493132;
	public static final int ptr_refreshing = 2131493133;
	public static final int ptr_release_to_refresh = 2131493134;
	public static final int pull_to_refresh_from_bottom_pull_label = 2131493135;
	public static final int pull_to_refresh_from_bottom_refreshing_label = 2131493136;
	public static final int pull_to_refresh_from_bottom_release_label = 2131493137;
	public static final int pull_to_refresh_pull_label = 2131493138;
	public static final int pull_to_refresh_refreshing_label = 2131493139;
	public static final int pull_to_refresh_release_label = 2131493140;
	public static final int querry = 2131495652;
	public static final int querry_more_game = 2131495653;
	public static final int qurry_all_game = 2131495654;
	public static final int refreshlistview_arrow = 2131495655;
	public static final int refreshlistview_no_update = 2131495656;
	public static final int refreshlistview_pulldown = 2131495657;
	public static final int refreshlistview_release = 2131495658;
	public static final int refreshlistview_updating = 2131495659;
	public static final int room = 2131495660;
	public static final int scan_code_add_bank_card = 2131495661;
	public static final int scan_code_back = 2131495662;
	public static final int scan_code_change_bank_card = 2131495663;
	public static final int scan_code_fresh_tips = 2131495664;
	public static final int scan_code_pay_price = 2131495665;
	public static final int scan_code_pay_type = 2131495666;
	public static final int scan_code_protocol = 2131495667;
	public static final int scan_code_user_help = 2131495668;
	public static final int scan_code_user_rule = 2131495669;
	public static final int show_code_help_tips = 2131495670;
	public static final int status_bar_notification_info_overflow = 2131495671;
	public static final int sys_msg_name = 2131495672;
	public static final int task = 2131495673;
	public static final int task_get_reward_after_bind_baidu = 2131495674;
	public static final int task_get_reward_content_after_bind_baidu = 2131495675;
	public static final int task_get_reward_name_after_bind_baidu = 2131495676;
	public static final int threefighter = 2131495677;
	public static final int title_activity_apk_upgrade = 2131495678;
	public static final int title_activity_my = 2131495679;
	public static final int today = 2131495680;
	public static final int trade_fail_tips = 2131495681;
	public static final int user_center = 2131495682;
	public static final int virtualHanlder = 2131495683;
	public static final int walet_base_card_num_prefix = 2131495684;
	public static final int walet_base_sms_input_tip = 2131495685;
	public static final int wallet_baizhuanfen = 2131495686;
	public static final int wallet_baizhuanfen_help_ti1 = 2131495687;
	public static final int wallet_baizhuanfen_help_ti1_content = 2131495688;
	public static final int wallet_baizhuanfen_help_ti2 = 2131495689;
	public static final int wallet_baizhuanfen_help_ti2_content = 2131495690;
	public static final int wallet_baizhuanfen_help_ti3 = 2131495691;
	public static final int wallet_baizhuanfen_help_ti3_content = 2131495692;
	public static final int wallet_baizhuanfen_in_format = 2131495693;
	public static final int wallet_baizhuanfen_new_look_tip = 2131495694;
	public static final int wallet_baizhuanfen_new_no_tip = 2131495695;
	public static final int wallet_baizhuanfen_out_format = 2131495696;
	public static final int wallet_baizhuanfen_tip = 2131495697;
	public static final int wallet_balance_history = 2131495698;
	public static final int wallet_balance_titile = 2131495699;
	public static final int wallet_base_bind_success = 2131495700;
	public static final int wallet_base_charge = 2131495701;
	public static final int wallet_base_confirm_pay = 2131495702;
	public static final int wallet_base_discountamount = 2131495703;
	public static final int wallet_base_help_phone_no = 2131495704;
	public static final int wallet_base_help_phone_no_dial = 2131495705;
	public static final int wallet_base_loading = 2131495706;
	public static final int wallet_base_login_fail = 2131495707;
	public static final int wallet_base_low_sdkversion_tip = 2131495708;
	public static final int wallet_base_mode_credit = 2131495709;
	public static final int wallet_base_mode_debit = 2131495710;
	public static final int wallet_base_more_discount = 2131495711;
	public static final int wallet_base_next_step = 2131495712;
	public static final int wallet_base_originalprie = 2131495713;
	public static final int wallet_base_payresult_goto_next = 2131495714;
	public static final int wallet_base_please_login = 2131495715;
	public static final int wallet_base_safekeyboard_title = 2131495716;
	public static final int wallet_base_security_pp_top_banner = 2131495717;
	public static final int wallet_base_set_pwd_tips = 2131495718;
	public static final int wallet_base_title_cashback_money = 2131495719;
	public static final int wallet_base_traffic = 2131495720;
	public static final int wallet_base_traffic_intro = 2131495721;
	public static final int wallet_base_unbind_tip = 2131495722;
	public static final int wallet_base_wrong_number = 2131495723;
	public static final int wallet_card_num = 2131495724;
	public static final int wallet_cashback = 2131495725;
	public static final int wallet_cashback_desc = 2131495726;
	public static final int wallet_cashback_no_tip = 2131495727;
	public static final int wallet_conversion = 2131495728;
	public static final int wallet_curr_baizhuanfen = 2131495729;
	public static final int wallet_dian = 2131495730;
	public static final int wallet_get_score_fail = 2131495731;
	public static final int wallet_home_bi = 2131495732;
	public static final int wallet_home_bindcard = 2131495733;
	public static final int wallet_home_coupon_canuse = 2131495734;
	public static final int wallet_home_feedback = 2131495735;
	public static final int wallet_home_login_cashback_default = 2131495736;
	public static final int wallet_home_login_text = 2131495737;
	public static final int wallet_home_none = 2131495738;
	public static final int wallet_home_receiveble = 2131495739;
	public static final int wallet_home_safe_pay = 2131495740;
	public static final int wallet_home_shading_tip_days = 2131495741;
	public static final int wallet_home_shading_tip_default = 2131495742;
	public static final int wallet_home_title_safe_tip = 2131495743;
	public static final int wallet_home_user_level = 2131495744;
	public static final int wallet_home_user_name = 2131495745;
	public static final int wallet_home_user_title = 2131495746;
	public static final int wallet_lightapp_close = 2131495747;
	public static final int wallet_lightapp_refresh = 2131495748;
	public static final int wallet_lightapp_share = 2131495749;
	public static final int wallet_plugin_downloading = 2131495750;
	public static final int wallet_plugin_network_style_tips = 2131495751;
	public static final int wallet_plugin_update_content_tips = 2131495752;
	public static final int wallet_plugin_update_tips = 2131495753;
	public static final int wallet_plugin_updateing_tips = 2131495754;
	public static final int wallet_recommend_services = 2131495755;
	public static final int wallet_score_dian = 2131495756;
	public static final int welcome_back = 2131495757;
	public static final int west = 2131495758;
	/**
	 * years_ago = 2131495760 is two above west = 2131495758, so this is one of the few steps in
	 * the tail run that is not one.
	 */
	public static final int years_ago = 2131495760;
	public static final int yesterday = 2131495761;

	// Ids declared in other sections of this class
	static {
		// These eight fields are blank finals, so the compiler requires each to be assigned
		// exactly once, and this block is where that happens. Dropping a line leaves that final
		// unassigned, and a second assignment also fails to compile. Because they are not constant
		// expressions, callers read them at run time instead of copying the number in. They also
		// cannot appear as switch case labels, unlike the fields declared with an initializer
		// above.
		ko_tip_tittle_about = 2131495518;
		ko_tip_uninstall = 2131495523;
		ko_tip_uninstall_finish = 2131495524;
		ko_tip_updata_buy_result = 2131495527;
		ko_unsurport_file = 2131495543;
		ko_url_is_null = 2131495551;
		ko_user_sever_xieyi = 2131495554;
		// npc_name = 2131495633 sits below open_scancode_btn_tips = 2131495646, the lowest value
		// in the alphabetical run that starts there.
		npc_name = 2131495633;
	}
}

package cn.elreza.ko.core;

/**
 * Holds the int ids of string resources, one public static final field per entry. Callers pass
 * these ids to Android's Context.getString or Resources.getString, or to views that take a
 * resource id. An id is only a key into the resource table packaged with the app. If a value here
 * does not match that table, the lookup throws Resources.NotFoundException or returns a different
 * string.
 */
public final class R$string {
    /**
     * Every field is a compile-time constant, so javac copies the number into each class that
     * reads it. Changing a value here has no effect on classes compiled earlier until they are
     * rebuilt against this file.
     */
    public static final int app_name = 2131493090;
    /**
     * The ids are not ordered by field name and do not form one run, so no code should compare
     * them or derive one id from another by arithmetic. The ko_ fields use 2131494589 to
     * 2131495562, while app_name above uses 2131493090 and the omp_ fields start back at
     * 2131492918.
     */
    public static final int ko_3g_download_change_wifi_download_flag = 2131494589;
    public static final int ko_3g_download_diaolog_title = 2131494590;
    public static final int ko_account_baidu_login = 2131494594;
    public static final int ko_account_guest_login = 2131494598;
    public static final int ko_account_re_login_tip = 2131494603;
    public static final int ko_app_not_exist = 2131494626;
    /**
     * Field names are referenced exactly as spelled, so every reader must use this exact spelling.
     * A name here and the resource entry it keys on are matched by name.
     */
    public static final int ko_app_not_onling = 2131494627;
    public static final int ko_baidu_re_login_tip = 2131494641;
    public static final int ko_cancel = 2131494748;
    public static final int ko_canceldownload = 2131494755;
    public static final int ko_confirm = 2131494769;
    public static final int ko_continue = 2131494774;
    public static final int ko_continue_download = 2131494775;
    public static final int ko_download_title_show = 2131494819;
    public static final int ko_game_not_support_system = 2131494909;
    public static final int ko_game_record_user_id = 2131494933;
    public static final int ko_game_starting_tips = 2131494935;
    public static final int ko_gamepad_connected = 2131494940;
    public static final int ko_gamepad_quited = 2131494943;
    public static final int ko_home_start_game = 2131494984;
    public static final int ko_install = 2131495001;
    public static final int ko_modif_download_path = 2131495080;
    public static final int ko_network_connect_fail = 2131495128;
    /**
     * Spelled as shown; callers must use this exact field name.
     */
    public static final int ko_no_memery = 2131495153;
    public static final int ko_pause_download = 2131495196;
    public static final int ko_prompt = 2131495224;
    public static final int ko_race_account_conflict = 2131495241;
    public static final int ko_race_broadcast_desc_2 = 2131495243;
    public static final int ko_race_broadcast_desc_3 = 2131495244;
    public static final int ko_retry_login = 2131495305;
    public static final int ko_search2 = 2131495315;
    public static final int ko_search_emu_game_tips = 2131495317;
    public static final int ko_setting_update_checking_fail = 2131495364;
    public static final int ko_setting_update_downloading_fail = 2131495369;
    public static final int ko_tip_banding_baidu_fail = 2131495421;
    public static final int ko_tip_login_baidu_fail = 2131495457;
    public static final int ko_tip_login_baidu_sucess = 2131495458;
    public static final int ko_tip_login_guess_fail = 2131495460;
    public static final int ko_tip_login_guess_sucess = 2131495461;
    public static final int ko_tip_no_net = 2131495470;
    public static final int ko_tip_not_install_shouzhu = 2131495474;
    public static final int ko_tip_show_baidu_account_changed_dialog_msg = 2131495480;
    public static final int ko_tip_show_dialog_cancel = 2131495488;
    public static final int ko_tip_zhushou_login_fail = 2131495529;
    public static final int ko_tip_zhushou_shouquan_fail = 2131495530;
    public static final int ko_toast_space_not_enough = 2131495532;
    public static final int ko_update = 2131495545;
    public static final int ko_upgrade_time = 2131495549;
    public static final int ko_upgrade_version_size_info = 2131495550;
    public static final int ko_wait_downloading = 2131495562;
    /**
     * The omp_ ids mostly run one apart, from 2131492918 up to 2131493089, but one entry breaks
     * the run.
     */
    public static final int omp_notificationItemAdapter_people = 2131492918;
    public static final int omp_notifications = 2131492919;
    public static final int omp_omMediaController_share_dialog_copy = 2131492920;
    public static final int omp_omMediaController_share_dialog_start_time = 2131492921;
    public static final int omp_omMediaController_share_dialog_title = 2131492922;
    public static final int omp_omletGameSDK_recording_not_supported = 2131492923;
    public static final int omp_open_18183 = 2131492924;
    public static final int omp_open_18183_screenshot = 2131492925;
    public static final int omp_overlayBarService_out_of_space = 2131492926;
    /**
     * This id is 2131495645, while its neighbours are 2131492926 and 2131492927. Code that assumes
     * the omp_ ids are contiguous, such as a loop from the first to the last, would skip it.
     */
    public static final int omp_overlayBarService_recording_failed = 2131495645;
    /**
     * This entry resumes the run at 2131492927, directly after 2131492926, which is the value of
     * omp_overlayBarService_out_of_space two lines up.
     */
    public static final int omp_overlayBarService_recording_started = 2131492927;
    public static final int omp_overlayBarService_screenshot_taken = 2131492928;
    public static final int omp_please_try_upload_again = 2131492929;
    public static final int omp_please_try_upload_again_network_timeout = 2131492930;
    public static final int omp_please_wait = 2131492931;
    public static final int omp_popular = 2131492932;
    public static final int omp_powered_by_omlet = 2131492933;
    public static final int omp_preview = 2131492934;
    public static final int omp_profile = 2131492935;
    public static final int omp_profileFragment_enter_profile_name = 2131492936;
    public static final int omp_profileFragment_following_no_one_yet = 2131492937;
    public static final int omp_profileFragment_hint_profile_name = 2131492938;
    public static final int omp_profileFragment_me = 2131492939;
    public static final int omp_profileFragment_no_followers_yet = 2131492940;
    public static final int omp_profileFragment_no_videos_yet = 2131492941;
    public static final int omp_profileFragment_profile = 2131492942;
    public static final int omp_profile_tab_followers = 2131492943;
    public static final int omp_profile_tab_following = 2131492944;
    public static final int omp_prompt_delete_post_msg = 2131492945;
    public static final int omp_prompt_report_post_msg = 2131492946;
    public static final int omp_prompt_report_post_title = 2131492947;
    public static final int omp_register_failed = 2131492948;
    public static final int omp_report = 2131492949;
    public static final int omp_reportReason_copyright_infringement = 2131492950;
    public static final int omp_reportReason_indecent_content = 2131492951;
    public static final int omp_reportReason_other = 2131492952;
    public static final int omp_reportReason_spam = 2131492953;
    public static final int omp_retry = 2131492954;
    public static final int omp_save = 2131492955;
    public static final int omp_save_to_device = 2131492956;
    public static final int omp_saving_to_device_message = 2131492957;
    public static final int omp_saving_to_device_title = 2131492958;
    public static final int omp_screenshot_could_not_be_found = 2131492959;
    public static final int omp_screenshot_details_following = 2131492960;
    public static final int omp_search_id = 2131492961;
    public static final int omp_search_id_of_players_hint = 2131492962;
    public static final int omp_send_email_to_omlet = 2131492963;
    public static final int omp_settingsFragment_placeholder = 2131492964;
    public static final int omp_share = 2131492965;
    public static final int omp_shareToPeopleFragment_follower = 2131492966;
    public static final int omp_shareToPeopleFragment_following = 2131492967;
    public static final int omp_share_link = 2131492968;
    public static final int omp_share_to_baidu = 2131492969;
    public static final int omp_share_to_friends = 2131492970;
    public static final int omp_share_to_people_instruction = 2131492971;
    public static final int omp_share_with_other_people = 2131492972;
    public static final int omp_share_with_people = 2131492973;
    public static final int omp_someone_elses_personal_page = 2131492974;
    public static final int omp_stub_end_time = 2131492975;
    public static final int omp_stub_follower_count = 2131492976;
    public static final int omp_stub_following_count = 2131492977;
    public static final int omp_stub_game_name = 2131492978;
    public static final int omp_stub_like_count = 2131492979;
    public static final int omp_stub_share_link = 2131492980;
    public static final int omp_stub_time_label = 2131492981;
    public static final int omp_stub_title = 2131492982;
    public static final int omp_stub_upload_count = 2131492983;
    public static final int omp_stub_user_id = 2131492984;
    public static final int omp_stub_user_id_or_game_name = 2131492985;
    public static final int omp_stub_user_name_or_game_name = 2131492986;
    public static final int omp_stub_view_count = 2131492987;
    public static final int omp_stub_yesterday_afternoon_time = 2131492988;
    public static final int omp_tagItemAdapter_filter = 2131492989;
    public static final int omp_tag_fun = 2131492990;
    public static final int omp_tag_help = 2131492991;
    public static final int omp_tag_newcomer = 2131492992;
    public static final int omp_tag_superplay = 2131492993;
    public static final int omp_tag_tips = 2131492994;
    public static final int omp_title_back = 2131492995;
    public static final int omp_title_next = 2131492996;
    public static final int omp_title_screenshot_upload = 2131492997;
    public static final int omp_title_video_upload = 2131492998;
    public static final int omp_toast_save_failed = 2131492999;
    public static final int omp_toast_save_succeeded = 2131493000;
    public static final int omp_tool_selection_instruction = 2131493001;
    public static final int omp_tutorial_click_here_to_change_name = 2131493002;
    public static final int omp_tutorial_click_here_to_change_picture = 2131493003;
    public static final int omp_tutorial_disable_tutorial = 2131493004;
    public static final int omp_tutorial_dismiss_button = 2131493005;
    public static final int omp_tutorial_overlay_bar_got_it = 2131493006;
    public static final int omp_tutorial_overlay_bar_ok = 2131493007;
    public static final int omp_tutorial_overlay_bar_selection_instruction1 = 2131493008;
    public static final int omp_tutorial_overlay_bar_selection_instruction2 = 2131493009;
    public static final int omp_tutorial_record_button = 2131493010;
    public static final int omp_tutorial_screenshot_button = 2131493011;
    public static final int omp_tutorial_set_profile_information = 2131493012;
    public static final int omp_undo_all = 2131493013;
    public static final int omp_unupload_video_deleted = 2131493014;
    public static final int omp_unupload_video_dialog_action_delete = 2131493015;
    public static final int omp_unupload_video_dialog_action_edit = 2131493016;
    public static final int omp_unupload_video_dialog_action_open = 2131493017;
    public static final int omp_unupload_video_dialog_message = 2131493018;
    public static final int omp_unupload_video_dialog_title = 2131493019;
    public static final int omp_updateCompleteActivity_copied_text = 2131493020;
    public static final int omp_updateCompleteActivity_copy_link = 2131493021;
    public static final int omp_updateCompleteActivity_copy_share_link = 2131493022;
    public static final int omp_updateCompleteActivity_share_link_to_baidu = 2131493023;
    public static final int omp_upload = 2131493024;
    public static final int omp_upload_agree_register = 2131493025;
    public static final int omp_upload_cancelled = 2131493026;
    public static final int omp_upload_click_login_html = 2131493027;
    public static final int omp_upload_complete = 2131493028;
    public static final int omp_upload_desc = 2131493029;
    public static final int omp_upload_fail_to_post_18183 = 2131493030;
    public static final int omp_upload_failed = 2131493031;
    public static final int omp_upload_failed_wrong_system_time = 2131493032;
    public static final int omp_upload_logout_auth_error = 2131493033;
    public static final int omp_upload_media_no_dk_id = 2131493034;
    public static final int omp_upload_msg = 2131493035;
    public static final int omp_upload_successful_screenshot = 2131493036;
    public static final int omp_upload_successful_video = 2131493037;
    public static final int omp_upload_video_edit_name_description = 2131493038;
    public static final int omp_upload_video_edit_name_hint = 2131493039;
    public static final int omp_upload_video_edit_name_registered_description = 2131493040;
    public static final int omp_upload_video_edit_text_description_hint = 2131493041;
    public static final int omp_upload_video_edit_text_title_hint = 2131493042;
    public static final int omp_upload_video_name_error_access_error = 2131493043;
    public static final int omp_upload_video_name_error_empty = 2131493044;
    public static final int omp_upload_video_name_error_existed = 2131493045;
    public static final int omp_upload_video_name_error_invalid = 2131493046;
    public static final int omp_upload_video_name_label = 2131493047;
    public static final int omp_upload_video_upload_button_text = 2131493048;
    public static final int omp_upload_warning_msg_no_network_connection = 2131493049;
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
    /**
     * The name only says zero; the int is an id like any other (2131493088), not the number 0. A
     * caller must resolve it through the resource table to get the text.
     */
    public static final int omp_zero = 2131493088;
    public static final int omp_zero_time = 2131493089;
    /**
     * The ids jump here from 2131493089 to 2131495646. This run continues at 2131495647,
     * 2131495648 and so on, and sits directly after the 2131495645 used by
     * omp_overlayBarService_recording_failed.
     */
    public static final int open_scancode_btn_tips = 2131495646;
    public static final int operater_china_mobile = 2131495647;
    public static final int operater_china_tele = 2131495648;
    public static final int operater_china_unim = 2131495649;
    public static final int operater_china_unknow = 2131495650;
    public static final int pay_code_tips = 2131495651;
    /**
     * The run breaks again: pay_result_tip is 2131493130, which is lower than the 2131495651 just
     * above it. It starts a short run that ends at 2131493140 with pull_to_refresh_release_label.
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
    /**
     * The ids go back to the higher run here, at 2131495652, one past pay_code_tips at 2131495651.
     */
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
     * There is a gap before this entry. west is 2131495758 and years_ago is 2131495760, so no
     * field in this class holds 2131495759. A loop over a numeric range of ids could hit a value
     * that no field here names.
     */
    public static final int years_ago = 2131495760;
    public static final int yesterday = 2131495761;
}

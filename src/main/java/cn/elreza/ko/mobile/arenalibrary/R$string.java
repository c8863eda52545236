package cn.elreza.ko.mobile.arenalibrary;

/**
 * Holds the integer IDs of the library's string resources, one constant per resource name, for use
 * wherever a string resource ID is expected. Each initialized field is a compile-time constant, so
 * classes that read it copy the number into their own bytecode. If these values change, dependent
 * classes must be rebuilt or they keep the old IDs.
 */
public final class R$string {
    /**
     * The IDs follow the alphabetical order of the names and go up by one per entry. For example,
     * ko_tip_coin_bankruptcy_protection is 2131495432 and the next name, ko_tip_coin_not_enough,
     * is 2131495433. The order of the fields in this file has no effect. Only the value identifies
     * a resource.
     */
    public static final int ko_tip_coin_bankruptcy_protection = 2131495432;
    public static final int ko_tip_coin_not_enough = 2131495433;
    public static final int ko_tip_data_empty = 2131495434;
    public static final int ko_tip_diamond = 2131495435;
    public static final int ko_tip_feedback_fail;
    public static final int ko_tip_feedback_succes;
    public static final int ko_tip_game_is_uninstall = 2131495438;
    public static final int ko_tip_game_manager_lose_count = 2131495439;
    public static final int ko_tip_game_manager_win_count = 2131495440;
    public static final int ko_tip_gamecenter_shopis_null = 2131495441;
    public static final int ko_tip_gethall_fail = 2131495442;
    public static final int ko_tip_getlobby_fail = 2131495443;
    public static final int ko_tip_gitbag_name_default = 2131495444;
    public static final int ko_tip_gitbag_name_quanhuan = 2131495445;
    public static final int ko_tip_gitbag_name_sanguo = 2131495446;
    public static final int ko_tip_gitbag_name_super_puzzle_fighters = 2131495447;
    public static final int ko_tip_gitbag_name_xiyou = 2131495448;
    public static final int ko_tip_goto_battle = 2131495449;
    public static final int ko_tip_goto_mall = 2131495450;
    public static final int ko_tip_goto_singlegame = 2131495451;
    public static final int ko_tip_hall_getcoin_fail = 2131495452;
    public static final int ko_tip_has_morecoin_inhall = 2131495453;
    public static final int ko_tip_in_hall_fail = 2131495454;
    public static final int ko_tip_is_save_virtual = 2131495455;
    public static final int ko_tip_is_save_virtual_sucess = 2131495456;
    public static final int ko_tip_login_baidu_fail = 2131495457;
    public static final int ko_tip_login_baidu_sucess = 2131495458;
    public static final int ko_tip_login_fain_no_intall_shouzhu = 2131495459;
    public static final int ko_tip_login_guess_fail = 2131495460;
    public static final int ko_tip_login_guess_sucess = 2131495461;
    public static final int ko_tip_mall_add_order_fail;
    public static final int ko_tip_mall_bug_fail;
    public static final int ko_tip_mall_bug_sucess = 2131495464;
    public static final int ko_tip_mall_buy_diamond_num = 2131495465;
    public static final int ko_tip_mall_hava_diamond = 2131495466;
    public static final int ko_tip_mygame_nogames = 2131495467;
    public static final int ko_tip_no_email_client;
    public static final int ko_tip_no_hava_webutil = 2131495469;
    public static final int ko_tip_no_net;
    public static final int ko_tip_no_open_pleasewait = 2131495471;
    public static final int ko_tip_no_save_virtual = 2131495472;
    public static final int ko_tip_no_web_client = 2131495473;
    public static final int ko_tip_not_install_shouzhu = 2131495474;
    public static final int ko_tip_please_input_feedback;
    public static final int ko_tip_returnyouke_login = 2131495476;
    public static final int ko_tip_save_virtual = 2131495477;
    public static final int ko_tip_shortcut_sucess;
    public static final int ko_tip_show_account_not_login = 2131495479;
    public static final int ko_tip_show_baidu_account_changed_dialog_msg = 2131495480;
    public static final int ko_tip_show_baidu_account_dialog_cance = 2131495481;
    public static final int ko_tip_show_baidu_account_dialog_sure = 2131495482;
    public static final int ko_tip_show_bind_baidu;
    public static final int ko_tip_show_buy_fail = 2131495484;
    public static final int ko_tip_show_buy_fail_result = 2131495485;
    public static final int ko_tip_show_buy_sucess = 2131495486;
    public static final int ko_tip_show_count_buy_diamond = 2131495487;
    public static final int ko_tip_show_dialog_cancel;
    public static final int ko_tip_show_dialog_change_account_msg;
    public static final int ko_tip_show_dialog_exitbaidu_msg = 2131495490;
    public static final int ko_tip_show_dialog_sure;
    public static final int ko_tip_show_dialog_sure_exitbaidu_msg;
    public static final int ko_tip_show_enter_lobby_fail = 2131495493;
    public static final int ko_tip_show_error_exit_lobby = 2131495494;
    public static final int ko_tip_show_exit_baidu_sucess = 2131495495;
    public static final int ko_tip_show_free_field = 2131495496;
    public static final int ko_tip_show_goto_singlegame = 2131495497;
    public static final int ko_tip_show_gusetaccount_baidu;
    public static final int ko_tip_show_isdownbelow_cance = 2131495499;
    public static final int ko_tip_show_isdownbelow_msg = 2131495500;
    public static final int ko_tip_show_isdownbelow_sure = 2131495501;
    public static final int ko_tip_show_loadres_ing = 2131495502;
    public static final int ko_tip_show_loadres_over = 2131495503;
    public static final int ko_tip_show_loadres_zero;
    public static final int ko_tip_show_login_lobby_timeout = 2131495505;
    public static final int ko_tip_show_sign_data_fail;
    public static final int ko_tip_show_titlename_mall = 2131495507;
    public static final int ko_tip_show_uninstall = 2131495508;
    public static final int ko_tip_show_user_notlogin = 2131495509;
    public static final int ko_tip_show_win_other = 2131495510;
    public static final int ko_tip_sure_buy = 2131495511;
    public static final int ko_tip_sure_cancel = 2131495512;
    public static final int ko_tip_sure_delete = 2131495513;
    public static final int ko_tip_sure_uninstall;
    public static final int ko_tip_sure_use = 2131495515;
    public static final int ko_tip_title_name_apk_game = 2131495516;
    public static final int ko_tip_title_name_feedback;
    public static final int ko_tip_tittle_about;
    public static final int ko_tip_tittle_name_suiji = 2131495519;
    /**
     * At 2131495520, this is the highest value in the class. Every other ID shown lies between
     * 2131495167 and this one.
     */
    public static final int ko_tip_to_buy = 2131495520;
    /**
     * This run starts lower than the ko_tip_ entries above it, at 2131495167, and climbs from
     * here. The source is therefore not sorted by value, so look up an ID by its name and never by
     * its position in the file.
     */
    public static final int ko_novice_teaching = 2131495167;
    /**
     * The _l and _r names come in pairs with adjacent IDs, so each left entry is one below its
     * right partner, for example 2131495168 and 2131495169. Each is still a separate resource and
     * must be referenced by its own name.
     */
    public static final int ko_novice_teaching_attack_skill_first_l = 2131495168;
    public static final int ko_novice_teaching_attack_skill_first_r = 2131495169;
    public static final int ko_novice_teaching_attack_skill_second_l = 2131495170;
    public static final int ko_novice_teaching_attack_skill_second_r = 2131495171;
    public static final int ko_novice_teaching_back_off_l = 2131495172;
    public static final int ko_novice_teaching_back_off_r = 2131495173;
    public static final int ko_novice_teaching_defense_l = 2131495174;
    public static final int ko_novice_teaching_defense_r = 2131495175;
    public static final int ko_novice_teaching_dodge = 2131495176;
    public static final int ko_novice_teaching_go_forward_l = 2131495177;
    public static final int ko_novice_teaching_go_forward_r = 2131495178;
    public static final int ko_novice_teaching_heavy_legs = 2131495179;
    public static final int ko_novice_teaching_jump = 2131495180;
    public static final int ko_novice_teaching_ko_opponent_tip = 2131495181;
    public static final int ko_novice_teaching_light_leg = 2131495182;
    public static final int ko_novice_teaching_light_punch = 2131495183;
    public static final int ko_novice_teaching_punch = 2131495184;
    public static final int ko_novice_teaching_squat = 2131495185;
    public static final int ko_novice_teaching_start_tip = 2131495186;
    public static final int ko_novice_teaching_super_hit = 2131495187;
    public static final int ko_office = 2131495188;
    public static final int ko_office_tips = 2131495189;
    public static final int ko_online_players_number = 2131495190;
    public static final int ko_online_time = 2131495191;
    public static final int ko_open_time_in_daily = 2131495192;
    public static final int ko_out_of_connection_with_server = 2131495193;
    public static final int ko_pass = 2131495194;
    public static final int ko_pause = 2131495195;
    public static final int ko_pause_download = 2131495196;
    public static final int ko_platform = 2131495197;
    public static final int ko_platform_apps = 2131495198;
    public static final int ko_player = 2131495199;
    public static final int ko_player_leave = 2131495200;
    public static final int ko_players_count_join_limit = 2131495201;
    public static final int ko_playing_for_while = 2131495202;
    public static final int ko_please_download_connect_TV_GAMEPAD = 2131495203;
    public static final int ko_please_use_usb_bluetooth_game_pad = 2131495204;
    public static final int ko_please_use_virtual_game_pad = 2131495205;
    public static final int ko_pls_change_mode_of_game_pad = 2131495206;
    public static final int ko_power_model = 2131495207;
    public static final int ko_power_model_sumary = 2131495208;
    public static final int ko_praise = 2131495209;
    public static final int ko_praised = 2131495210;
    public static final int ko_present_tips = 2131495211;
    public static final int ko_present_tips_content = 2131495212;
    public static final int ko_press_any_key_back_previous = 2131495213;
    public static final int ko_press_any_key_to_enter = 2131495214;
    public static final int ko_press_key = 2131495215;
    public static final int ko_press_quit = 2131495216;
    public static final int ko_press_start_r1_or_select_to_fullscreen = 2131495217;
    public static final int ko_press_to_mapping_key = 2131495218;
    public static final int ko_press_up_delete_gamepad_item = 2131495219;
    public static final int ko_product_name_coin = 2131495220;
    public static final int ko_product_name_coppor = 2131495221;
    public static final int ko_product_name_diamond = 2131495222;
    public static final int ko_products_not_engouch = 2131495223;
    public static final int ko_prompt;
    public static final int ko_quick_response_code = 2131495225;
    public static final int ko_quick_start = 2131495226;
    public static final int ko_quit;
    public static final int ko_quit_account_content = 2131495228;
    public static final int ko_quit_account_title = 2131495229;
    public static final int ko_quit_and_build_shortcut;
    public static final int ko_quit_and_update;
    public static final int ko_quit_app = 2131495232;
    public static final int ko_quit_do_download = 2131495233;
    public static final int ko_quit_game = 2131495234;
    public static final int ko_quit_game_title = 2131495235;
    public static final int ko_quit_novice_teaching = 2131495236;
    public static final int ko_quit_prompt = 2131495237;
    public static final int ko_quit_prompt_hasdownload = 2131495238;
    public static final int ko_r1 = 2131495239;
    public static final int ko_r2 = 2131495240;
    public static final int ko_race_account_conflict = 2131495241;
    /**
     * The three broadcast descriptions take the consecutive IDs 2131495242, 2131495243 and
     * 2131495244. Adding or removing a resource earlier in the alphabet shifts all of them at
     * once. Computing one from another by adding an offset only holds for this exact set of
     * values.
     */
    public static final int ko_race_broadcast_desc_1 = 2131495242;
    public static final int ko_race_broadcast_desc_2 = 2131495243;
    public static final int ko_race_broadcast_desc_3 = 2131495244;
    public static final int ko_race_champion = 2131495245;
    public static final int ko_race_coin_not_enough = 2131495246;
    public static final int ko_race_download_error_retry = 2131495247;
    public static final int ko_race_download_progress_desc = 2131495248;
    public static final int ko_race_exit_dialog_cancel = 2131495249;
    public static final int ko_race_exit_dialog_confirm = 2131495250;
    public static final int ko_race_exit_dialog_tips = 2131495251;
    public static final int ko_race_guide = 2131495252;
    public static final int ko_race_home_online_player_desc = 2131495253;
    public static final int ko_race_ingame_join_failed = 2131495254;
    public static final int ko_race_no_network_tips_str = 2131495255;
    public static final int ko_race_not_started = 2131495256;
    public static final int ko_race_obtain = 2131495257;
    public static final int ko_race_play_time = 2131495258;
    /**
     * Each record statistic has a matching _default entry whose ID is one higher, for example
     * 2131495259 and 2131495260. Keep referencing the pair by name, because the one-apart spacing
     * comes only from the alphabetical numbering.
     */
    public static final int ko_race_record_fail_people_num = 2131495259;
    public static final int ko_race_record_fail_people_num_default = 2131495260;
    public static final int ko_race_record_highest_score = 2131495261;
    public static final int ko_race_record_highest_score_default = 2131495262;
    public static final int ko_race_record_hit_enemies_num = 2131495263;
    public static final int ko_race_record_hit_enemies_num_default = 2131495264;
    public static final int ko_race_record_list_loader_more = 2131495265;
    public static final int ko_race_record_max_comb = 2131495266;
    public static final int ko_race_record_max_comb_default = 2131495267;
    public static final int ko_race_record_sum_champion_num = 2131495268;
    public static final int ko_race_record_sum_champion_num_default = 2131495269;
    public static final int ko_race_record_sum_race_num = 2131495270;
    public static final int ko_race_record_sum_race_num_default = 2131495271;
    public static final int ko_race_recover_time_out = 2131495272;
    public static final int ko_race_sdk_init_failed_tips = 2131495273;
    public static final int ko_race_sign_out_ing = 2131495274;
    public static final int ko_race_sign_up_cost = 2131495275;
    public static final int ko_race_sign_up_cost_not_enough = 2131495276;
    public static final int ko_race_sign_up_count = 2131495277;
    public static final int ko_race_sign_up_guide_test = 2131495278;
    public static final int ko_race_sign_up_ing = 2131495279;
    public static final int ko_race_sign_up_success = 2131495280;
    public static final int ko_race_sign_up_timeout_tips = 2131495281;
    public static final int ko_race_sign_up_waitting_player_desc = 2131495282;
    public static final int ko_race_sing_up_failed = 2131495283;
    public static final int ko_race_sing_up_failed_please_retry = 2131495284;
    public static final int ko_race_stage_desc = 2131495285;
    /**
     * The entries from here to the end of the ko_race_ and ko_setting_ runs keep the same
     * one-per-name spacing. The names that carry a value move up by one at each step, from
     * 2131495287 onward.
     */
    public static final int ko_ranking_list;
    public static final int ko_read_archive = 2131495287;
    public static final int ko_ready_game = 2131495288;
    public static final int ko_recommend = 2131495289;
    public static final int ko_recommend_game_pad = 2131495290;
    public static final int ko_recommend_text = 2131495291;
    public static final int ko_reconnect_failed_back_to_hall = 2131495292;
    public static final int ko_reconnect_game_lobby_failed = 2131495293;
    public static final int ko_reconnect_game_lobby_failed_in_game = 2131495294;
    public static final int ko_record_achievement = 2131495295;
    public static final int ko_refresh_pull = 2131495296;
    public static final int ko_refresh_rate = 2131495297;
    public static final int ko_refresh_rate_summary = 2131495298;
    public static final int ko_replay = 2131495299;
    public static final int ko_request_game_info_failed = 2131495300;
    public static final int ko_required_libs_are_missed = 2131495301;
    public static final int ko_res_data_load_fail;
    public static final int ko_restore_default_key = 2131495303;
    public static final int ko_result_field_text = 2131495304;
    public static final int ko_retry_login = 2131495305;
    public static final int ko_rom_not_exist = 2131495306;
    public static final int ko_rom_not_supported = 2131495307;
    public static final int ko_save_archive = 2131495308;
    /**
     * ko_slot_empty and ko_slot_nth sit next to each other at 2131495384 and 2131495385. The
     * number alone does not say which one applies to an occupied slot, so choose between them by
     * name.
     */
    public static final int ko_save_slot = 2131495309;
    public static final int ko_save_state_title = 2131495310;
    public static final int ko_save_success = 2131495311;
    public static final int ko_scaling_mode = 2131495312;
    public static final int ko_sdk_cur_point = 2131495313;
    public static final int ko_search = 2131495314;
    public static final int ko_search2 = 2131495315;
    public static final int ko_search_emu_game_btn_text = 2131495316;
    public static final int ko_search_emu_game_tips = 2131495317;
    public static final int ko_search_game_input_type = 2131495318;
    public static final int ko_search_hint = 2131495319;
    public static final int ko_search_result = 2131495320;
    public static final int ko_searching_room = 2131495321;
    public static final int ko_searching_room_failed = 2131495322;
    public static final int ko_searching_room_failed_in_room = 2131495323;
    public static final int ko_searching_room_failed_start_new_game = 2131495324;
    public static final int ko_searching_room_timeout = 2131495325;
    public static final int ko_second = 2131495326;
    public static final int ko_select = 2131495327;
    public static final int ko_select_avatar = 2131495328;
    public static final int ko_sences_list_failed_to_attained = 2131495329;
    public static final int ko_serachgame = 2131495330;
    public static final int ko_server_busy = 2131495331;
    public static final int ko_set_default_location = 2131495332;
    public static final int ko_set_default_location_succeed = 2131495333;
    public static final int ko_setting;
    public static final int ko_setting_about_us = 2131495335;
    public static final int ko_setting_about_us_business_coop = 2131495336;
    public static final int ko_setting_about_us_official_website = 2131495337;
    public static final int ko_setting_about_us_qq_group = 2131495338;
    public static final int ko_setting_about_us_tag = 2131495339;
    public static final int ko_setting_about_us_title = 2131495340;
    public static final int ko_setting_about_us_version = 2131495341;
    public static final int ko_setting_about_us_weixin = 2131495342;
    public static final int ko_setting_check_update = 2131495343;
    public static final int ko_setting_confirm = 2131495344;
    public static final int ko_setting_copyright = 2131495345;
    public static final int ko_setting_copyright_content = 2131495346;
    public static final int ko_setting_feedback = 2131495347;
    public static final int ko_setting_feedback_other = 2131495348;
    public static final int ko_setting_feedback_other_hint = 2131495349;
    public static final int ko_setting_feedback_other_qrcode_hint = 2131495350;
    public static final int ko_setting_feedback_other_submint = 2131495351;
    public static final int ko_setting_feedback_thanks = 2131495352;
    public static final int ko_setting_feedback_warning = 2131495353;
    public static final int ko_setting_network;
    public static final int ko_setting_tips_download_onlywifi = 2131495355;
    public static final int ko_setting_tips_help = 2131495356;
    public static final int ko_setting_tips_market;
    public static final int ko_setting_tips_notice;
    public static final int ko_setting_tips_notice_detail;
    public static final int ko_setting_tips_setting = 2131495360;
    public static final int ko_setting_tips_virtualhandler = 2131495361;
    public static final int ko_setting_update_cancel = 2131495362;
    public static final int ko_setting_update_checking = 2131495363;
    public static final int ko_setting_update_checking_fail;
    public static final int ko_setting_update_confirm = 2131495365;
    public static final int ko_setting_update_download_cancel = 2131495366;
    public static final int ko_setting_update_download_cancel_tips = 2131495367;
    public static final int ko_setting_update_downloading = 2131495368;
    public static final int ko_setting_update_downloading_fail = 2131495369;
    public static final int ko_setting_update_downloading_hint = 2131495370;
    public static final int ko_setting_update_install = 2131495371;
    public static final int ko_setting_update_install_soon = 2131495372;
    public static final int ko_setting_update_is_latest;
    public static final int ko_setting_update_new_version = 2131495374;
    public static final int ko_settings_title = 2131495375;
    public static final int ko_sex_man = 2131495376;
    public static final int ko_sex_women = 2131495377;
    public static final int ko_shortcut_name = 2131495378;
    public static final int ko_sign_error_eixt = 2131495379;
    public static final int ko_sign_show_reward;
    public static final int ko_sign_today;
    public static final int ko_single_game = 2131495382;
    public static final int ko_single_game_mode_tips = 2131495383;
    public static final int ko_slot_empty = 2131495384;
    public static final int ko_slot_nth = 2131495385;
    public static final int ko_smoothing_model = 2131495386;
    public static final int ko_smoothing_model_sumary = 2131495387;
    public static final int ko_sound_thread = 2131495388;
    public static final int ko_sound_thread_sumary = 2131495389;
    public static final int ko_sound_volume = 2131495390;
    public static final int ko_space_not_enough = 2131495391;
    public static final int ko_special = 2131495392;
    public static final int ko_special_list = 2131495393;
    public static final int ko_start = 2131495394;
    public static final int ko_start_battle = 2131495395;
    public static final int ko_startapp = 2131495396;
    public static final int ko_startdownloadall = 2131495397;
    public static final int ko_startgame = 2131495398;
    public static final int ko_startinstall = 2131495399;
    public static final int ko_storage_head = 2131495400;
    public static final int ko_storage_item_footer_title = 2131495401;
    public static final int ko_storage_space = 2131495402;
    public static final int ko_supported_gamepads_title = 2131495403;
    public static final int ko_sure_delete = 2131495404;
    public static final int ko_switch_account = 2131495405;
    public static final int ko_switch_to_lanscape_mode = 2131495406;
    public static final int ko_task_add_succ = 2131495407;
    public static final int ko_task_status_add_fail = 2131495408;
    public static final int ko_task_status_add_success = 2131495409;
    public static final int ko_task_status_deleted = 2131495410;
    public static final int ko_task_status_download_erro = 2131495411;
    public static final int ko_task_status_failed = 2131495412;
    public static final int ko_task_status_paused = 2131495413;
    public static final int ko_task_status_ready = 2131495414;
    public static final int ko_task_status_resume_fail = 2131495415;
    public static final int ko_task_status_running = 2131495416;
    public static final int ko_task_status_success = 2131495417;
    public static final int ko_task_status_waiting = 2131495418;
    public static final int ko_thw = 2131495419;
    /**
     * The ko_tip_ names continue here, starting at 2131495420, and run on into the ko_tip_coin_
     * entries at the top of the class, which begin at 2131495432. Both parts belong to one
     * alphabetical sequence even though they sit at opposite ends of the file.
     */
    public static final int ko_tip_allkeytoactive = 2131495420;
    public static final int ko_tip_banding_baidu_fail = 2131495421;
    public static final int ko_tip_battle_return_to_down = 2131495422;
    public static final int ko_tip_battle_show_jushu = 2131495423;
    public static final int ko_tip_battle_show_tongguanshu = 2131495424;
    public static final int ko_tip_battle_show_wait_other = 2131495425;
    public static final int ko_tip_binded_baidu_account = 2131495426;
    public static final int ko_tip_buy_rade_fail;
    public static final int ko_tip_buy_rade_sucess;
    public static final int ko_tip_buy_wait;
    public static final int ko_tip_buy_wait_trade;
    public static final int ko_tip_buy_wait_two;
}

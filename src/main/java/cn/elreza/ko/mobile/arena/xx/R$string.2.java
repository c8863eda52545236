package cn.elreza.ko.mobile.arena.xx;

/**
 * Each field is an int handle for one string resource, passed to Android calls such as getString
 * or setText instead of the text itself. The fields are static final compile-time constants, so
 * javac copies the values into every class that reads them. If a value here changes, classes
 * compiled against the old value keep the old number until they are rebuilt. Every value in the
 * class is distinct. That is why they can serve as case labels in a single switch without a
 * duplicate-label error. It is also why no two names resolve to the same text.
 */
public final class R$string {
    /**
     * Values follow the Android 0xPPTTEEEE resource-id layout. 0x7f in the top byte marks the
     * application package. 0x0c is the type byte, shared by every field in this class. The low 16
     * bits are the entry index. Here the entry is 0x0981 = 2433, and the whole value is 0x7f0c0981
     * = 2131495297. It stays positive as a Java int because the top byte 0x7f is below 0x80. Code
     * that checks for a valid id by testing > 0 therefore holds for every field here.
     */
    public static final int ko_refresh_rate=0x7f0c0981;
    public static final int ko_refresh_rate_summary=0x7f0c0982;
    public static final int ko_replay=0x7f0c0983;
    public static final int ko_request_game_info_failed=0x7f0c0984;
    public static final int ko_required_libs_are_missed=0x7f0c0985;
    public static final int ko_res_data_load_fail=0x7f0c0986;
    public static final int ko_restore_default_key=0x7f0c0987;
    public static final int ko_result_field_text=0x7f0c0988;
    public static final int ko_retry_login=0x7f0c0989;
    public static final int ko_rom_not_exist=0x7f0c098a;
    public static final int ko_rom_not_supported=0x7f0c098b;
    public static final int ko_save_archive=0x7f0c098c;
    public static final int ko_save_slot=0x7f0c098d;
    public static final int ko_save_state_title=0x7f0c098e;
    public static final int ko_save_success=0x7f0c098f;
    public static final int ko_scaling_mode=0x7f0c0990;
    public static final int ko_sdk_cur_point=0x7f0c0991;
    public static final int ko_search=0x7f0c0992;
    /**
     * Names ascend in ASCII order within the 0x0981 run. '2' (0x32) sorts before '_' (0x5F), so
     * ko_search2 takes 0x0993, ahead of ko_search_emu_game_btn_text at 0x0994. A new name placed
     * by plain alphabetical reading could land on the wrong side of this pair.
     */
    public static final int ko_search2=0x7f0c0993;
    public static final int ko_search_emu_game_btn_text=0x7f0c0994;
    public static final int ko_search_emu_game_tips=0x7f0c0995;
    public static final int ko_search_game_input_type=0x7f0c0996;
    public static final int ko_search_hint=0x7f0c0997;
    public static final int ko_search_result=0x7f0c0998;
    public static final int ko_searching_room=0x7f0c0999;
    public static final int ko_searching_room_failed=0x7f0c099a;
    public static final int ko_searching_room_failed_in_room=0x7f0c099b;
    public static final int ko_searching_room_failed_start_new_game=0x7f0c099c;
    public static final int ko_searching_room_timeout=0x7f0c099d;
    public static final int ko_second=0x7f0c099e;
    public static final int ko_select=0x7f0c099f;
    public static final int ko_select_avatar=0x7f0c09a0;
    public static final int ko_sences_list_failed_to_attained=0x7f0c09a1;
    public static final int ko_serachgame=0x7f0c09a2;
    public static final int ko_server_busy=0x7f0c09a3;
    public static final int ko_set_default_location=0x7f0c09a4;
    public static final int ko_set_default_location_succeed=0x7f0c09a5;
    public static final int ko_setting=0x7f0c09a6;
    public static final int ko_setting_about_us=0x7f0c09a7;
    public static final int ko_setting_about_us_business_coop=0x7f0c09a8;
    public static final int ko_setting_about_us_official_website=0x7f0c09a9;
    public static final int ko_setting_about_us_qq_group=0x7f0c09aa;
    public static final int ko_setting_about_us_tag=0x7f0c09ab;
    public static final int ko_setting_about_us_title=0x7f0c09ac;
    public static final int ko_setting_about_us_version=0x7f0c09ad;
    public static final int ko_setting_about_us_weixin=0x7f0c09ae;
    public static final int ko_setting_check_update=0x7f0c09af;
    public static final int ko_setting_confirm=0x7f0c09b0;
    public static final int ko_setting_copyright=0x7f0c09b1;
    public static final int ko_setting_copyright_content=0x7f0c09b2;
    public static final int ko_setting_feedback=0x7f0c09b3;
    public static final int ko_setting_feedback_other=0x7f0c09b4;
    public static final int ko_setting_feedback_other_hint=0x7f0c09b5;
    public static final int ko_setting_feedback_other_qrcode_hint=0x7f0c09b6;
    public static final int ko_setting_feedback_other_submint=0x7f0c09b7;
    public static final int ko_setting_feedback_thanks=0x7f0c09b8;
    public static final int ko_setting_feedback_warning=0x7f0c09b9;
    public static final int ko_setting_network=0x7f0c09ba;
    public static final int ko_setting_tips_download_onlywifi=0x7f0c09bb;
    public static final int ko_setting_tips_help=0x7f0c09bc;
    public static final int ko_setting_tips_market=0x7f0c09bd;
    public static final int ko_setting_tips_notice=0x7f0c09be;
    public static final int ko_setting_tips_notice_detail=0x7f0c09bf;
    public static final int ko_setting_tips_setting=0x7f0c09c0;
    public static final int ko_setting_tips_virtualhandler=0x7f0c09c1;
    public static final int ko_setting_update_cancel=0x7f0c09c2;
    public static final int ko_setting_update_checking=0x7f0c09c3;
    public static final int ko_setting_update_checking_fail=0x7f0c09c4;
    public static final int ko_setting_update_confirm=0x7f0c09c5;
    public static final int ko_setting_update_download_cancel=0x7f0c09c6;
    public static final int ko_setting_update_download_cancel_tips=0x7f0c09c7;
    public static final int ko_setting_update_downloading=0x7f0c09c8;
    public static final int ko_setting_update_downloading_fail=0x7f0c09c9;
    public static final int ko_setting_update_downloading_hint=0x7f0c09ca;
    public static final int ko_setting_update_install=0x7f0c09cb;
    public static final int ko_setting_update_install_soon=0x7f0c09cc;
    public static final int ko_setting_update_is_latest=0x7f0c09cd;
    public static final int ko_setting_update_new_version=0x7f0c09ce;
    public static final int ko_settings_title=0x7f0c09cf;
    public static final int ko_sex_man=0x7f0c09d0;
    public static final int ko_sex_women=0x7f0c09d1;
    public static final int ko_shortcut_name=0x7f0c09d2;
    public static final int ko_sign_error_eixt=0x7f0c09d3;
    public static final int ko_sign_show_reward=0x7f0c09d4;
    public static final int ko_sign_today=0x7f0c09d5;
    public static final int ko_single_game=0x7f0c09d6;
    public static final int ko_single_game_mode_tips=0x7f0c09d7;
    public static final int ko_slot_empty=0x7f0c09d8;
    public static final int ko_slot_nth=0x7f0c09d9;
    public static final int ko_smoothing_model=0x7f0c09da;
    public static final int ko_smoothing_model_sumary=0x7f0c09db;
    public static final int ko_sound_thread=0x7f0c09dc;
    public static final int ko_sound_thread_sumary=0x7f0c09dd;
    public static final int ko_sound_volume=0x7f0c09de;
    public static final int ko_space_not_enough=0x7f0c09df;
    public static final int ko_special=0x7f0c09e0;
    public static final int ko_special_list=0x7f0c09e1;
    public static final int ko_start=0x7f0c09e2;
    public static final int ko_start_battle=0x7f0c09e3;
    public static final int ko_startapp=0x7f0c09e4;
    public static final int ko_startdownloadall=0x7f0c09e5;
    public static final int ko_startgame=0x7f0c09e6;
    public static final int ko_startinstall=0x7f0c09e7;
    public static final int ko_storage_head=0x7f0c09e8;
    public static final int ko_storage_item_footer_title=0x7f0c09e9;
    public static final int ko_storage_space=0x7f0c09ea;
    public static final int ko_supported_gamepads_title=0x7f0c09eb;
    public static final int ko_sure_delete=0x7f0c09ec;
    public static final int ko_switch_account=0x7f0c09ed;
    public static final int ko_switch_to_lanscape_mode=0x7f0c09ee;
    public static final int ko_task_add_succ=0x7f0c09ef;
    public static final int ko_task_status_add_fail=0x7f0c09f0;
    public static final int ko_task_status_add_success=0x7f0c09f1;
    public static final int ko_task_status_deleted=0x7f0c09f2;
    public static final int ko_task_status_download_erro=0x7f0c09f3;
    public static final int ko_task_status_failed=0x7f0c09f4;
    public static final int ko_task_status_paused=0x7f0c09f5;
    public static final int ko_task_status_ready=0x7f0c09f6;
    public static final int ko_task_status_resume_fail=0x7f0c09f7;
    public static final int ko_task_status_running=0x7f0c09f8;
    public static final int ko_task_status_success=0x7f0c09f9;
    public static final int ko_task_status_waiting=0x7f0c09fa;
    public static final int ko_thw=0x7f0c09fb;
    public static final int ko_tip_allkeytoactive=0x7f0c09fc;
    public static final int ko_tip_banding_baidu_fail=0x7f0c09fd;
    public static final int ko_tip_battle_return_to_down=0x7f0c09fe;
    /**
     * The entry index carries from 0x09ff to 0x0a00 with no gap. Neighbouring ids here differ by
     * exactly 1 even where the third hex digit rolls over.
     */
    public static final int ko_tip_battle_show_jushu=0x7f0c09ff;
    public static final int ko_tip_battle_show_tongguanshu=0x7f0c0a00;
    public static final int ko_tip_battle_show_wait_other=0x7f0c0a01;
    public static final int ko_tip_binded_baidu_account=0x7f0c0a02;
    public static final int ko_tip_buy_rade_fail=0x7f0c0a03;
    public static final int ko_tip_buy_rade_sucess=0x7f0c0a04;
    public static final int ko_tip_buy_wait=0x7f0c0a05;
    public static final int ko_tip_buy_wait_trade=0x7f0c0a06;
    public static final int ko_tip_buy_wait_two=0x7f0c0a07;
    public static final int ko_tip_coin_bankruptcy_protection=0x7f0c0a08;
    public static final int ko_tip_coin_not_enough=0x7f0c0a09;
    public static final int ko_tip_data_empty=0x7f0c0a0a;
    public static final int ko_tip_diamond=0x7f0c0a0b;
    public static final int ko_tip_feedback_fail=0x7f0c0a0c;
    public static final int ko_tip_feedback_succes=0x7f0c0a0d;
    public static final int ko_tip_game_is_uninstall=0x7f0c0a0e;
    public static final int ko_tip_game_manager_lose_count=0x7f0c0a0f;
    public static final int ko_tip_game_manager_win_count=0x7f0c0a10;
    public static final int ko_tip_gamecenter_shopis_null=0x7f0c0a11;
    public static final int ko_tip_gethall_fail=0x7f0c0a12;
    public static final int ko_tip_getlobby_fail=0x7f0c0a13;
    public static final int ko_tip_gitbag_name_default=0x7f0c0a14;
    public static final int ko_tip_gitbag_name_quanhuan=0x7f0c0a15;
    public static final int ko_tip_gitbag_name_sanguo=0x7f0c0a16;
    public static final int ko_tip_gitbag_name_super_puzzle_fighters=0x7f0c0a17;
    public static final int ko_tip_gitbag_name_xiyou=0x7f0c0a18;
    public static final int ko_tip_goto_battle=0x7f0c0a19;
    public static final int ko_tip_goto_mall=0x7f0c0a1a;
    public static final int ko_tip_goto_singlegame=0x7f0c0a1b;
    public static final int ko_tip_hall_getcoin_fail=0x7f0c0a1c;
    public static final int ko_tip_has_morecoin_inhall=0x7f0c0a1d;
    public static final int ko_tip_in_hall_fail=0x7f0c0a1e;
    public static final int ko_tip_is_save_virtual=0x7f0c0a1f;
    public static final int ko_tip_is_save_virtual_sucess=0x7f0c0a20;
    public static final int ko_tip_login_baidu_fail=0x7f0c0a21;
    public static final int ko_tip_login_baidu_sucess=0x7f0c0a22;
    public static final int ko_tip_login_fain_no_intall_shouzhu=0x7f0c0a23;
    public static final int ko_tip_login_guess_fail=0x7f0c0a24;
    public static final int ko_tip_login_guess_sucess=0x7f0c0a25;
    public static final int ko_tip_mall_add_order_fail=0x7f0c0a26;
    public static final int ko_tip_mall_bug_fail=0x7f0c0a27;
    public static final int ko_tip_mall_bug_sucess=0x7f0c0a28;
    public static final int ko_tip_mall_buy_diamond_num=0x7f0c0a29;
    public static final int ko_tip_mall_hava_diamond=0x7f0c0a2a;
    public static final int ko_tip_mygame_nogames=0x7f0c0a2b;
    public static final int ko_tip_no_email_client=0x7f0c0a2c;
    public static final int ko_tip_no_hava_webutil=0x7f0c0a2d;
    public static final int ko_tip_no_net=0x7f0c0a2e;
    public static final int ko_tip_no_open_pleasewait=0x7f0c0a2f;
    public static final int ko_tip_no_save_virtual=0x7f0c0a30;
    public static final int ko_tip_no_web_client=0x7f0c0a31;
    public static final int ko_tip_not_install_shouzhu=0x7f0c0a32;
    public static final int ko_tip_please_input_feedback=0x7f0c0a33;
    public static final int ko_tip_returnyouke_login=0x7f0c0a34;
    public static final int ko_tip_save_virtual=0x7f0c0a35;
    public static final int ko_tip_shortcut_sucess=0x7f0c0a36;
    public static final int ko_tip_show_account_not_login=0x7f0c0a37;
    public static final int ko_tip_show_baidu_account_changed_dialog_msg=0x7f0c0a38;
    public static final int ko_tip_show_baidu_account_dialog_cance=0x7f0c0a39;
    public static final int ko_tip_show_baidu_account_dialog_sure=0x7f0c0a3a;
    public static final int ko_tip_show_bind_baidu=0x7f0c0a3b;
    public static final int ko_tip_show_buy_fail=0x7f0c0a3c;
    public static final int ko_tip_show_buy_fail_result=0x7f0c0a3d;
    public static final int ko_tip_show_buy_sucess=0x7f0c0a3e;
    public static final int ko_tip_show_count_buy_diamond=0x7f0c0a3f;
    public static final int ko_tip_show_dialog_cancel=0x7f0c0a40;
    public static final int ko_tip_show_dialog_change_account_msg=0x7f0c0a41;
    public static final int ko_tip_show_dialog_exitbaidu_msg=0x7f0c0a42;
    public static final int ko_tip_show_dialog_sure=0x7f0c0a43;
    public static final int ko_tip_show_dialog_sure_exitbaidu_msg=0x7f0c0a44;
    public static final int ko_tip_show_enter_lobby_fail=0x7f0c0a45;
    public static final int ko_tip_show_error_exit_lobby=0x7f0c0a46;
    public static final int ko_tip_show_exit_baidu_sucess=0x7f0c0a47;
    public static final int ko_tip_show_free_field=0x7f0c0a48;
    public static final int ko_tip_show_goto_singlegame=0x7f0c0a49;
    public static final int ko_tip_show_gusetaccount_baidu=0x7f0c0a4a;
    public static final int ko_tip_show_isdownbelow_cance=0x7f0c0a4b;
    public static final int ko_tip_show_isdownbelow_msg=0x7f0c0a4c;
    public static final int ko_tip_show_isdownbelow_sure=0x7f0c0a4d;
    public static final int ko_tip_show_loadres_ing=0x7f0c0a4e;
    public static final int ko_tip_show_loadres_over=0x7f0c0a4f;
    public static final int ko_tip_show_loadres_zero=0x7f0c0a50;
    public static final int ko_tip_show_login_lobby_timeout=0x7f0c0a51;
    public static final int ko_tip_show_sign_data_fail=0x7f0c0a52;
    public static final int ko_tip_show_titlename_mall=0x7f0c0a53;
    public static final int ko_tip_show_uninstall=0x7f0c0a54;
    public static final int ko_tip_show_user_notlogin=0x7f0c0a55;
    public static final int ko_tip_show_win_other=0x7f0c0a56;
    public static final int ko_tip_sure_buy=0x7f0c0a57;
    public static final int ko_tip_sure_cancel=0x7f0c0a58;
    public static final int ko_tip_sure_delete=0x7f0c0a59;
    public static final int ko_tip_sure_uninstall=0x7f0c0a5a;
    public static final int ko_tip_sure_use=0x7f0c0a5b;
    public static final int ko_tip_title_name_apk_game=0x7f0c0a5c;
    public static final int ko_tip_title_name_feedback=0x7f0c0a5d;
    public static final int ko_tip_tittle_about=0x7f0c0a5e;
    public static final int ko_tip_tittle_name_suiji=0x7f0c0a5f;
    public static final int ko_tip_to_buy=0x7f0c0a60;
    public static final int ko_tip_tongban_not_enough=0x7f0c0a61;
    public static final int ko_tip_trade_create_fail=0x7f0c0a62;
    public static final int ko_tip_uninstall=0x7f0c0a63;
    public static final int ko_tip_uninstall_finish=0x7f0c0a64;
    public static final int ko_tip_uninstall_sucess=0x7f0c0a65;
    public static final int ko_tip_unknow_gamepad_added=0x7f0c0a66;
    public static final int ko_tip_updata_buy_result=0x7f0c0a67;
    public static final int ko_tip_updata_diamond_fail=0x7f0c0a68;
    public static final int ko_tip_zhushou_login_fail=0x7f0c0a69;
    public static final int ko_tip_zhushou_shouquan_fail=0x7f0c0a6a;
    public static final int ko_title_bar_me=0x7f0c0a6b;
    public static final int ko_toast_space_not_enough=0x7f0c0a6c;
    public static final int ko_today_ranking=0x7f0c0a6d;
    public static final int ko_toolbar_gamepad=0x7f0c0a6e;
    public static final int ko_toolbar_search=0x7f0c0a6f;
    public static final int ko_toolbar_storage=0x7f0c0a70;
    public static final int ko_total_chanlle_history=0x7f0c0a71;
    public static final int ko_total_win_history=0x7f0c0a72;
    public static final int ko_tourist_account=0x7f0c0a73;
    public static final int ko_try_again=0x7f0c0a74;
    public static final int ko_uninstall_app=0x7f0c0a75;
    public static final int ko_uninstalling=0x7f0c0a76;
    public static final int ko_unsurport_file=0x7f0c0a77;
    public static final int ko_unzipping=0x7f0c0a78;
    public static final int ko_update=0x7f0c0a79;
    public static final int ko_update_content=0x7f0c0a7a;
    public static final int ko_upgrade=0x7f0c0a7b;
    public static final int ko_upgrade_info_erro=0x7f0c0a7c;
    public static final int ko_upgrade_time=0x7f0c0a7d;
    public static final int ko_upgrade_version_size_info=0x7f0c0a7e;
    public static final int ko_url_is_null=0x7f0c0a7f;
    public static final int ko_user_manager_get_user_info_failed=0x7f0c0a80;
    public static final int ko_user_manager_login_failed=0x7f0c0a81;
    public static final int ko_user_sever_xieyi=0x7f0c0a82;
    public static final int ko_v_game_pad_not_support=0x7f0c0a83;
    public static final int ko_verify_sign_fail=0x7f0c0a84;
    public static final int ko_video_rendering_mode=0x7f0c0a85;
    public static final int ko_video_settings=0x7f0c0a86;
    public static final int ko_virtual_game_pad_can_not_remove=0x7f0c0a87;
    public static final int ko_vs=0x7f0c0a88;
    public static final int ko_wait=0x7f0c0a89;
    public static final int ko_wait_downloading=0x7f0c0a8a;
    public static final int ko_wait_install=0x7f0c0a8b;
    public static final int ko_waiting=0x7f0c0a8c;
    public static final int ko_wechat_account=0x7f0c0a8d;
    public static final int ko_weixin_account=0x7f0c0a8e;
    public static final int ko_weixin_bind_failed=0x7f0c0a8f;
    public static final int ko_weixin_bind_login_activity_hint_bind=0x7f0c0a90;
    public static final int ko_weixin_bind_login_activity_title_bind=0x7f0c0a91;
    public static final int ko_weixin_bind_login_activity_title_login=0x7f0c0a92;
    public static final int ko_weixin_bind_login_activity_tv_content_line1=0x7f0c0a93;
    public static final int ko_weixin_bind_login_activity_tv_content_line2=0x7f0c0a94;
    public static final int ko_weixin_bind_login_activity_tv_content_line3=0x7f0c0a95;
    public static final int ko_weixin_bind_login_activity_tv_content_text=0x7f0c0a96;
    public static final int ko_weixin_bind_login_activity_tv_title=0x7f0c0a97;
    public static final int ko_weixin_bind_success=0x7f0c0a98;
    public static final int ko_weixin_bind_success_content=0x7f0c0a99;
    public static final int ko_weixin_bind_tip=0x7f0c0a9a;
    public static final int ko_weixin_bing=0x7f0c0a9b;
    public static final int ko_weixin_cancel=0x7f0c0a9c;
    public static final int ko_weixin_has_bind=0x7f0c0a9d;
    public static final int ko_weixin_is_login=0x7f0c0a9e;
    public static final int ko_weixin_login=0x7f0c0a9f;
    public static final int ko_weixin_login_exit_tip=0x7f0c0aa0;
    public static final int ko_weixin_login_failed=0x7f0c0aa1;
    public static final int ko_weixin_login_success=0x7f0c0aa2;
    public static final int ko_weixin_login_success_button=0x7f0c0aa3;
    public static final int ko_weixin_re_login_tip=0x7f0c0aa4;
    public static final int ko_win=0x7f0c0aa5;
    public static final int ko_windows_model=0x7f0c0aa6;
    public static final int ko_windows_model_sumary=0x7f0c0aa7;
    public static final int ko_wins_rate=0x7f0c0aa8;
    public static final int ko_wins_rate_battle=0x7f0c0aa9;
    public static final int ko_wins_score=0x7f0c0aaa;
    public static final int ko_wins_total_rate=0x7f0c0aab;
    public static final int ko_wins_total_score=0x7f0c0aac;
    public static final int ko_wired_network=0x7f0c0aad;
    public static final int ko_wnp_emu_err=0x7f0c0aae;
    public static final int ko_wnp_nat_join_err=0x7f0c0aaf;
    public static final int ko_wnp_net_delay_10sec=0x7f0c0ab0;
    public static final int ko_wnp_net_delay_3sec=0x7f0c0ab1;
    public static final int ko_wnp_net_resume=0x7f0c0ab2;
    public static final int ko_wnp_net_stat_bad=0x7f0c0ab3;
    public static final int ko_worse_network=0x7f0c0ab4;
    public static final int ko_you=0x7f0c0ab5;
    public static final int ko_zip_fail_exception_caught=0x7f0c0ab6;
    public static final int ko_zip_fail_file_can_not_read=0x7f0c0ab7;
    public static final int ko_zip_fail_out_of_space=0x7f0c0ab8;
    public static final int ko_zoom_model=0x7f0c0ab9;
    /**
     * The ko_ prefix ends at 0x0ab9, and this field continues the same run at 0x0aba. The run does
     * not restart per prefix, so the entry index says nothing about which name group a field
     * belongs to.
     */
    public static final int league=0x7f0c0aba;
    public static final int library_circularprogressbutton_author=0x7f0c0abb;
    public static final int library_circularprogressbutton_authorWebsite=0x7f0c0abc;
    public static final int library_circularprogressbutton_isOpenSource=0x7f0c0abd;
    public static final int library_circularprogressbutton_libraryDescription=0x7f0c0abe;
    public static final int library_circularprogressbutton_libraryName=0x7f0c0abf;
    public static final int library_circularprogressbutton_libraryVersion=0x7f0c0ac0;
    public static final int library_circularprogressbutton_libraryWebsite=0x7f0c0ac1;
    public static final int library_circularprogressbutton_licenseId=0x7f0c0ac2;
    public static final int library_circularprogressbutton_repositoryLink=0x7f0c0ac3;
    /**
     * Fields from 0x0981 through 0x0ac9 form one unbroken run. That is 0x0ac9 - 0x0981 + 1 = 329
     * fields in name order, ending with mark on the line below 0x0ac8.
     */
    public static final int main_duty=0x7f0c0ac4;
    public static final int main_home=0x7f0c0ac5;
    public static final int main_manage_shop=0x7f0c0ac6;
    public static final int main_mine=0x7f0c0ac7;
    public static final int main_task=0x7f0c0ac8;
    public static final int mark=0x7f0c0ac9;
    /**
     * From here the ids drop back to a low range starting at 0x00e3, even though the names keep
     * ascending. Id order and name order agree only within each run. Code must not assume a larger
     * id means a later name, or the reverse. It must not assume a smaller id means an earlier
     * field in this class either.
     */
    public static final int calvilio_pay_amount_diamond=0x7f0c00e3;
    public static final int calvilio_pay_amount_hint_charge=0x7f0c00e4;
    public static final int calvilio_pay_amount_hint_need_charge=0x7f0c00e5;
    public static final int calvilio_pay_amount_hint_use_diamond=0x7f0c00e6;
    public static final int calvilio_pay_amount_yuan=0x7f0c00e7;
    public static final int calvilio_pay_cancel=0x7f0c00e8;
    public static final int calvilio_pay_choose_pay_type=0x7f0c00e9;
    public static final int calvilio_pay_confirm_order=0x7f0c00ea;
    public static final int calvilio_pay_default_subject=0x7f0c00eb;
    public static final int calvilio_pay_env_not_match=0x7f0c00ec;
    public static final int calvilio_pay_env_offical=0x7f0c00ed;
    public static final int calvilio_pay_env_test=0x7f0c00ee;
    public static final int calvilio_pay_fail=0x7f0c00ef;
    public static final int calvilio_pay_fail_exception_in_finish=0x7f0c00f0;
    public static final int calvilio_pay_fail_exception_in_weixin_confirm=0x7f0c00f1;
    public static final int calvilio_pay_fail_in_weixin=0x7f0c00f2;
    public static final int calvilio_pay_my_diamond=0x7f0c00f3;
    public static final int calvilio_pay_order_content_invalid=0x7f0c00f4;
    public static final int calvilio_pay_order_empty=0x7f0c00f5;
    public static final int calvilio_pay_price_diamond=0x7f0c00f6;
    public static final int calvilio_pay_price_hint=0x7f0c00f7;
    public static final int calvilio_pay_price_yuan=0x7f0c00f8;
    public static final int calvilio_pay_submit_order=0x7f0c00f9;
    public static final int calvilio_pay_success=0x7f0c00fa;
    public static final int calvilio_pay_success_with_ko_diamond=0x7f0c00fb;
    public static final int calvilio_pay_sure=0x7f0c00fc;
    public static final int calvilio_pay_type_alipay=0x7f0c00fd;
    public static final int calvilio_pay_type_alipay_hint=0x7f0c00fe;
    /**
     * This one field sits at 0x0aca, directly after mark at 0x0ac9 in the upper run. It does not
     * sit in the 0x00e3 to 0x0106 range used by its neighbours. Moving it next to its neighbours
     * by value would collide with 0x00ff, which the field below already holds.
     */
    public static final int calvilio_pay_type_baidu=0x7f0c0aca;
    /**
     * The low range resumes at 0x00ff, directly after 0x00fe two lines up. The field above does
     * not consume a slot in this range.
     */
    public static final int calvilio_pay_type_baidu_assist=0x7f0c00ff;
    public static final int calvilio_pay_type_baidu_assist_hint=0x7f0c0100;
    public static final int calvilio_pay_type_baidu_net_game=0x7f0c0101;
    public static final int calvilio_pay_type_baidu_net_game_hint=0x7f0c0102;
    public static final int calvilio_pay_type_default=0x7f0c0103;
    public static final int calvilio_pay_type_not_support=0x7f0c0104;
    public static final int calvilio_pay_type_tianyi=0x7f0c0105;
    /**
     * The low range runs 0x00e3 to 0x0106 with no gaps, so 0x0106 - 0x00e3 + 1 = 36 entries. That
     * matches the 36 fields in this block other than the one at 0x0aca. Within this type, the next
     * free index in this range would be 0x0107.
     */
    public static final int calvilio_pay_type_tianyi_hint=0x7f0c0106;
}

package cn.elreza.ko.mobile.arena.xx;

/**
 * Holds one int id per layout resource; the class is final and has only static constants. Each id
 * packs three fields: the top byte 0x7f is the package, the next byte 0x03 is the resource type
 * shared by every entry here, and the low 16 bits are the entry index. These are compile-time
 * constants, so Java copies their values into every class that reads them. Renumbering an entry
 * without recompiling those readers leaves them using the old id.
 */
public final class R$layout {
    /**
     * Entry indices start at 0 with 0x7f030000 and rise by exactly one per field. Names are in
     * ascending character order, so each id is fixed by its name's rank. Adding or removing a name
     * shifts the id of every later name by one, and no two fields share a value.
     */
    public static final int abc_alert_dialog_material = 0x7f030000;
    public static final int abc_select_dialog_material = 0x7f030001;
    public static final int active_rank_list_item = 0x7f030002;
    public static final int activity_active_rank_list = 0x7f030003;
    public static final int activity_all_game = 0x7f030004;
    public static final int activity_apk_upgrade = 0x7f030005;
    public static final int activity_baidu_launch = 0x7f030006;
    public static final int activity_bindbaidu_tips = 0x7f030007;
    public static final int activity_download_game = 0x7f030008;
    public static final int activity_game_detail = 0x7f030009;
    public static final int activity_game_guide_dialog = 0x7f03000a;
    public static final int activity_game_record = 0x7f03000b;
    public static final int activity_guide = 0x7f03000c;
    /**
     * A shorter name sorts before any longer name that starts with it, so activity_home
     * (0x7f03000d, entry 13) comes right before activity_home2 (0x7f03000e, entry 14). Both are
     * separate layouts with their own ids.
     */
    public static final int activity_home = 0x7f03000d;
    public static final int activity_home2 = 0x7f03000e;
    public static final int activity_lack_of_gold_coin_tips = 0x7f03000f;
    public static final int activity_launch = 0x7f030010;
    public static final int activity_mall = 0x7f030011;
    public static final int activity_setting = 0x7f030012;
    public static final int activity_setting_about = 0x7f030013;
    public static final int activity_setting_feedback = 0x7f030014;
    public static final int activity_show_apks = 0x7f030015;
    public static final int activity_sign_tip = 0x7f030016;
    public static final int apk_list_item = 0x7f030017;
    /**
     * Ordering is by plain characters, not by meaning, so spellings count as they stand. At the
     * first differing character 'i' sorts before 't', which puts bd_wallet_activity_pp and
     * bd_wallet_activity_securitycenter before bd_wallet_activtiy_pwdfree.
     */
    public static final int bd_wallet_activity_pp = 0x7f030018;
    public static final int bd_wallet_activity_securitycenter = 0x7f030019;
    public static final int bd_wallet_activtiy_pwdfree = 0x7f03001a;
    public static final int bd_wallet_empty_layout = 0x7f03001b;
    public static final int bd_wallet_logo_layout = 0x7f03001c;
    public static final int bd_wallet_pwd_manager = 0x7f03001d;
    public static final int bd_wallet_sign_bank_info = 0x7f03001e;
    public static final int bd_wallet_sign_channel_list = 0x7f03001f;
    public static final int bd_wallet_sign_channel_page = 0x7f030020;
    public static final int bd_wallet_sign_channel_space = 0x7f030021;
    public static final int bdp_adapter_account_email_item = 0x7f030022;
    public static final int bdp_adapter_account_history_list_item = 0x7f030023;
    public static final int bdp_adapter_pay_baidu_bean_detail = 0x7f030024;
    public static final int bdp_adapter_pay_order_detail = 0x7f030025;
    public static final int bdp_adapter_task_list_item_land = 0x7f030026;
    public static final int bdp_adapter_task_list_item_port = 0x7f030027;
    public static final int bdp_amazing_loading_view = 0x7f030028;
    public static final int bdp_blank = 0x7f030029;
    /**
     * Digits sort before letters, so the name ending in _91 (entry 0x2a = 42) comes before the two
     * names that share its prefix and end in letters.
     */
    public static final int bdp_controller_account_login_91 = 0x7f03002a;
    public static final int bdp_controller_account_login_baidu = 0x7f03002b;
    public static final int bdp_controller_account_login_dk = 0x7f03002c;
    public static final int bdp_dialog_confirm = 0x7f03002d;
    public static final int bdp_dialog_loading = 0x7f03002e;
    public static final int bdp_dialog_pay_result_notify = 0x7f03002f;
    public static final int bdp_dialog_suggestion_username = 0x7f030030;
    public static final int bdp_net_error = 0x7f030031;
    public static final int bdp_paycenter_blank = 0x7f030032;
    public static final int bdp_paycenter_bottom = 0x7f030033;
    public static final int bdp_paycenter_common_progress = 0x7f030034;
    public static final int bdp_paycenter_custom_progress = 0x7f030035;
    public static final int bdp_paycenter_item_game_amount = 0x7f030036;
    public static final int bdp_paycenter_item_game_card = 0x7f030037;
    /**
     * A name and its longer variant stay adjacent, as with accountinfo_fix (0x38) and
     * accountinfo_fix_landscape (0x39). The nofix pair follows because 'f' sorts before 'n'.
     */
    public static final int bdp_paycenter_layout_accountinfo_fix = 0x7f030038;
    public static final int bdp_paycenter_layout_accountinfo_fix_landscape = 0x7f030039;
    public static final int bdp_paycenter_layout_accountinfo_nofix = 0x7f03003a;
    public static final int bdp_paycenter_layout_accountinfo_nofix_landscape = 0x7f03003b;
    public static final int bdp_paycenter_layout_activity_notices = 0x7f03003c;
    public static final int bdp_paycenter_layout_channel = 0x7f03003d;
    public static final int bdp_paycenter_layout_dialog_balance_can_pay = 0x7f03003e;
    public static final int bdp_paycenter_layout_dialog_bank_card_manage = 0x7f03003f;
    public static final int bdp_paycenter_layout_dialog_bank_card_support = 0x7f030040;
    public static final int bdp_paycenter_layout_dialog_bank_card_verify_phoneno = 0x7f030041;
    public static final int bdp_paycenter_layout_dialog_close = 0x7f030042;
    public static final int bdp_paycenter_layout_dialog_extend = 0x7f030043;
    public static final int bdp_paycenter_layout_dialog_verify_paypwd = 0x7f030044;
    public static final int bdp_paycenter_layout_goodsinfo = 0x7f030045;
    public static final int bdp_paycenter_layout_goodsinfo_landscape = 0x7f030046;
    public static final int bdp_paycenter_layout_paymode_cashcard = 0x7f030047;
    /**
     * Portrait and _land or _landscape forms are separate constants with separate ids. Nothing in
     * this class picks between them, so the caller must pass the id that matches the orientation
     * it wants.
     */
    public static final int bdp_paycenter_layout_paymode_cashcard_land = 0x7f030048;
    public static final int bdp_paycenter_layout_paymode_credit = 0x7f030049;
    public static final int bdp_paycenter_layout_paymode_credit_bind = 0x7f03004a;
    public static final int bdp_paycenter_layout_paymode_credit_land = 0x7f03004b;
    public static final int bdp_paycenter_layout_paymode_czcard = 0x7f03004c;
    public static final int bdp_paycenter_layout_paymode_czcard_land = 0x7f03004d;
    public static final int bdp_paycenter_layout_paymode_game_card = 0x7f03004e;
    public static final int bdp_paycenter_layout_paymode_game_card_land = 0x7f03004f;
    public static final int bdp_paycenter_layout_paymode_name_other = 0x7f030050;
    public static final int bdp_paycenter_layout_paymode_name_other_land = 0x7f030051;
    public static final int bdp_paycenter_layout_paymode_paypwd_tips = 0x7f030052;
    public static final int bdp_paycenter_layout_webpay = 0x7f030053;
    public static final int bdp_paycenter_loading_view = 0x7f030054;
    public static final int bdp_paycenter_main_frame = 0x7f030055;
    public static final int bdp_paycenter_pay_body = 0x7f030056;
    public static final int bdp_paycenter_pay_body_bean_fix = 0x7f030057;
    public static final int bdp_paycenter_pay_body_bean_nofix = 0x7f030058;
    public static final int bdp_paycenter_pay_body_credit_landscape = 0x7f030059;
    public static final int bdp_paycenter_pay_body_game_card = 0x7f03005a;
    public static final int bdp_paycenter_pay_body_game_card_landscape = 0x7f03005b;
    public static final int bdp_paycenter_pay_body_game_card_smallcard = 0x7f03005c;
    public static final int bdp_paycenter_pay_body_home = 0x7f03005d;
    public static final int bdp_paycenter_pay_body_home_land = 0x7f03005e;
    public static final int bdp_paycenter_pay_body_landscape = 0x7f03005f;
    public static final int bdp_paycenter_pay_result_notify_account = 0x7f030060;
    public static final int bdp_paycenter_pay_result_notify_tip = 0x7f030061;
    public static final int bdp_paycenter_paycontent_card_cashcard_bind = 0x7f030062;
    public static final int bdp_paycenter_paycontent_card_cashcard_bind_land = 0x7f030063;
    public static final int bdp_paycenter_paycontent_card_chongzhi = 0x7f030064;
    public static final int bdp_paycenter_paycontent_card_credit_bind = 0x7f030065;
    public static final int bdp_paycenter_paycontent_card_credit_bind_land = 0x7f030066;
    public static final int bdp_paycenter_paycontent_card_game = 0x7f030067;
    public static final int bdp_paycenter_paycontent_card_other = 0x7f030068;
    public static final int bdp_paycenter_paycontent_cashcard_choose = 0x7f030069;
    public static final int bdp_paycenter_paycontent_credit_choose = 0x7f03006a;
    public static final int bdp_paycenter_paycontent_kucoin_fix = 0x7f03006b;
    public static final int bdp_paycenter_paycontent_kucoin_nofix = 0x7f03006c;
    public static final int bdp_paycenter_paycontent_set_verify_baidubean_pwd = 0x7f03006d;
    public static final int bdp_paycenter_paymode_item_card = 0x7f03006e;
    public static final int bdp_paycenter_paymode_layout_first = 0x7f03006f;
    public static final int bdp_paycenter_title = 0x7f030070;
    public static final int bdp_paycenter_title_land = 0x7f030071;
    public static final int bdp_paycenter_title_web = 0x7f030072;
    public static final int bdp_paycenter_view_bank_card_item = 0x7f030073;
    public static final int bdp_paycenter_view_bank_card_manage_item = 0x7f030074;
    public static final int bdp_paycenter_view_custom_pay = 0x7f030075;
    public static final int bdp_paycenter_view_enough_pay = 0x7f030076;
    public static final int bdp_paycenter_view_fix_account = 0x7f030077;
    public static final int bdp_paycenter_view_merge_pay = 0x7f030078;
    public static final int bdp_paycenter_view_voucher_item = 0x7f030079;
    public static final int bdp_paycenter_web_frame = 0x7f03007a;
    public static final int bdp_tips_dialog = 0x7f03007b;
    public static final int bdp_toast_account_welcome = 0x7f03007c;
    public static final int bdp_view_controller_account_bind_phone = 0x7f03007d;
    public static final int bdp_view_controller_account_bind_phone_check_mail = 0x7f03007e;
    public static final int bdp_view_controller_account_bind_phone_check_phone = 0x7f03007f;
    public static final int bdp_view_controller_account_login_91 = 0x7f030080;
    public static final int bdp_view_controller_account_login_auto = 0x7f030081;
    public static final int bdp_view_controller_account_login_baidu = 0x7f030082;
    public static final int bdp_view_controller_account_login_baidu_web = 0x7f030083;
    public static final int bdp_view_controller_account_login_dk = 0x7f030084;
    public static final int bdp_view_controller_account_modify_password = 0x7f030085;
    public static final int bdp_view_controller_account_not_baidu_bind = 0x7f030086;
    public static final int bdp_view_controller_account_register_baidu = 0x7f030087;
    public static final int bdp_view_controller_account_success_tip = 0x7f030088;
    public static final int bdp_view_controller_account_third_party_no_bind = 0x7f030089;
    public static final int bdp_view_controller_account_tip_baidu_login = 0x7f03008a;
    public static final int bdp_view_controller_account_tip_upgrade_done = 0x7f03008b;
    public static final int bdp_view_controller_account_visitor_bind = 0x7f03008c;
    public static final int bdp_view_controller_pay_baidu_bean_detail = 0x7f03008d;
    public static final int bdp_view_controller_pay_order_detail = 0x7f03008e;
    public static final int bdp_view_controller_task_detail_land = 0x7f03008f;
    public static final int bdp_view_controller_task_detail_port = 0x7f030090;
    public static final int bdp_view_controller_task_list = 0x7f030091;
    public static final int bdp_view_controller_task_prepare = 0x7f030092;
    public static final int bdp_view_controller_user_upgrade = 0x7f030093;
    public static final int bdp_web_frame = 0x7f030094;
    public static final int bdp_web_title = 0x7f030095;
    public static final int bdp_widget_expandable_text_layout = 0x7f030096;
    public static final int bg_button = 0x7f030097;
    public static final int black_titlebar = 0x7f030098;
    public static final int chat_item_type_left = 0x7f030099;
    public static final int chat_item_type_right = 0x7f03009a;
    public static final int dk_account_manager = 0x7f03009b;
    public static final int dk_account_manager_landscape = 0x7f03009c;
    public static final int dk_activity_landscape = 0x7f03009d;
    public static final int dk_activity_lv_item_landscape = 0x7f03009e;
    public static final int dk_activity_lv_item_portrait = 0x7f03009f;
    public static final int dk_activity_portrait = 0x7f0300a0;
    public static final int dk_ad_layout = 0x7f0300a1;
    public static final int dk_back_grid_list = 0x7f0300a2;
    public static final int dk_common_progress = 0x7f0300a3;
    public static final int dk_common_progress_small = 0x7f0300a4;
    public static final int dk_container = 0x7f0300a5;
    public static final int dk_custom_delete_confirm_dialog_layout = 0x7f0300a6;
    public static final int dk_custom_progress = 0x7f0300a7;
    public static final int dk_custom_progress_dialog_layout = 0x7f0300a8;
    public static final int dk_dialog_actionnotice_h5_land = 0x7f0300a9;
    public static final int dk_dialog_actionnotice_h5_port = 0x7f0300aa;
    public static final int dk_dialog_actionnotice_land = 0x7f0300ab;
    public static final int dk_dialog_actionnotice_port = 0x7f0300ac;
    public static final int dk_dialog_back = 0x7f0300ad;
    public static final int dk_dialog_back_default = 0x7f0300ae;
    public static final int dk_dialog_errornotice = 0x7f0300af;
    public static final int dk_dialog_errornotice_item = 0x7f0300b0;
    public static final int dk_dialog_errornotice_item_port = 0x7f0300b1;
    public static final int dk_dialog_errornotice_port = 0x7f0300b2;
    public static final int dk_dialog_float_big_bubble = 0x7f0300b3;
    public static final int dk_downloadmanager_activity = 0x7f0300b4;
    public static final int dk_draw_winner = 0x7f0300b5;
    public static final int dk_draw_winner_landscape = 0x7f0300b6;
    public static final int dk_floatview_custom_toast = 0x7f0300b7;
    public static final int dk_floatview_h5 = 0x7f0300b8;
    public static final int dk_floatview_landscape_h5 = 0x7f0300b9;
    public static final int dk_fragment_common_item_port = 0x7f0300ba;
    public static final int dk_fragment_common_item_title = 0x7f0300bb;
    public static final int dk_fragment_common_item_type = 0x7f0300bc;
    public static final int dk_fragment_common_landscape = 0x7f0300bd;
    public static final int dk_fragment_common_portrait = 0x7f0300be;
    public static final int dk_fragment_private_item_title = 0x7f0300bf;
    public static final int dk_fragment_private_landscape = 0x7f0300c0;
    public static final int dk_fragment_private_portrait = 0x7f0300c1;
    public static final int dk_fragment_submit_landscape = 0x7f0300c2;
    public static final int dk_fragment_submit_portrait = 0x7f0300c3;
    public static final int dk_gifts_landscape = 0x7f0300c4;
    public static final int dk_gifts_lv_header = 0x7f0300c5;
    public static final int dk_gifts_lv_item_landscape = 0x7f0300c6;
    public static final int dk_gifts_lv_item_portrait = 0x7f0300c7;
    public static final int dk_gifts_portrait = 0x7f0300c8;
    public static final int dk_introduce_lv_item_land = 0x7f0300c9;
    public static final int dk_introduce_lv_item_port = 0x7f0300ca;
    public static final int dk_layout_account_view = 0x7f0300cb;
    public static final int dk_layout_account_view_land = 0x7f0300cc;
    public static final int dk_layout_content_base_view = 0x7f0300cd;
    public static final int dk_layout_content_base_view_land = 0x7f0300ce;
    public static final int dk_layout_content_introduce_view = 0x7f0300cf;
    public static final int dk_layout_content_mytools_view = 0x7f0300d0;
    public static final int dk_layout_content_mytools_view_land = 0x7f0300d1;
    public static final int dk_layout_content_numberbox_view = 0x7f0300d2;
    public static final int dk_layout_content_numberbox_view_land = 0x7f0300d3;
    public static final int dk_layout_content_point_view = 0x7f0300d4;
    public static final int dk_layout_content_point_view_land = 0x7f0300d5;
    public static final int dk_layout_content_upgrade_view = 0x7f0300d6;
    public static final int dk_layout_mytooldetailview = 0x7f0300d7;
    public static final int dk_layout_mytooldetailview_land = 0x7f0300d8;
    public static final int dk_layout_toast_view = 0x7f0300d9;
    public static final int dk_manager_activity_download_fragment = 0x7f0300da;
    public static final int dk_manager_activity_download_list_header = 0x7f0300db;
    public static final int dk_manager_activity_download_list_item = 0x7f0300dc;
    public static final int dk_manager_segment_control = 0x7f0300dd;
    public static final int dk_message_content_portrait = 0x7f0300de;
    public static final int dk_message_landscape = 0x7f0300df;
    public static final int dk_message_lv_item_landscape = 0x7f0300e0;
    public static final int dk_message_lv_item_port = 0x7f0300e1;
    public static final int dk_message_portrait = 0x7f0300e2;
    public static final int dk_message_refresh_footer = 0x7f0300e3;
    public static final int dk_network_loading = 0x7f0300e4;
    public static final int dk_notification_layout = 0x7f0300e5;
    public static final int dk_notifier_for_incremental_updates = 0x7f0300e6;
    public static final int dk_numberbox_lv_item_land = 0x7f0300e7;
    public static final int dk_numberbox_lv_item_port = 0x7f0300e8;
    public static final int dk_pay_info_dialog = 0x7f0300e9;
    public static final int dk_pay_info_dialog_landscape = 0x7f0300ea;
    public static final int dk_payment_bottom = 0x7f0300eb;
    public static final int dk_payment_header = 0x7f0300ec;
    public static final int dk_payment_item_game_amount = 0x7f0300ed;
    public static final int dk_payment_item_game_card = 0x7f0300ee;
    public static final int dk_payment_layout_activity_hint = 0x7f0300ef;
    public static final int dk_payment_layout_debitcard = 0x7f0300f0;
    public static final int dk_payment_layout_dialog_landscape = 0x7f0300f1;
    public static final int dk_payment_layout_dialog_new_landscape = 0x7f0300f2;
    public static final int dk_payment_layout_dialog_new_portrait = 0x7f0300f3;
    public static final int dk_payment_layout_dialog_portrait = 0x7f0300f4;
    public static final int dk_point_land = 0x7f0300f5;
    public static final int dk_point_lv_item_land = 0x7f0300f6;
    public static final int dk_point_lv_item_port = 0x7f0300f7;
    public static final int dk_point_portrait = 0x7f0300f8;
    public static final int dk_red_notifier = 0x7f0300f9;
    public static final int dk_status_bar_ongoing_event_progress_bar = 0x7f0300fa;
    public static final int dk_suspension_window_view = 0x7f0300fb;
    public static final int dk_tool_lv_cashcard_land = 0x7f0300fc;
    public static final int dk_tool_lv_cashcard_port = 0x7f0300fd;
    public static final int dk_tool_lv_chargecard_land = 0x7f0300fe;
    /**
     * At this field the entry index reaches 0xff (255). The next field carries into the upper half
     * of the 16-bit entry index, 0x7f030100 = 256, while the type byte stays 0x03. The entry field
     * therefore has room for 65536 layouts before it would overflow into the type byte.
     */
    public static final int dk_tool_lv_chargecard_port = 0x7f0300ff;
    public static final int dk_tool_lv_prizecard_land = 0x7f030100;
    public static final int dk_tool_lv_prizecard_port = 0x7f030101;
    public static final int dk_user_bottom_logo = 0x7f030102;
    public static final int dk_user_bottom_logo_portrait = 0x7f030103;
    public static final int dk_user_customer_center = 0x7f030104;
    public static final int dk_user_login_header = 0x7f030105;
    public static final int dk_user_login_lan_header = 0x7f030106;
    public static final int dk_user_login_shadow = 0x7f030107;
    public static final int dk_user_prefecture_web = 0x7f030108;
    public static final int dk_user_shadow = 0x7f030109;
    public static final int download_layout_listview_item = 0x7f03010a;
    public static final int ebpay_activity_confirm_pay = 0x7f03010b;
    public static final int ebpay_activity_pay_result = 0x7f03010c;
    public static final int ebpay_activity_pay_result_extra = 0x7f03010d;
    public static final int ebpay_activity_welcome = 0x7f03010e;
    public static final int ebpay_layout_add_card_layout = 0x7f03010f;
    public static final int ebpay_layout_add_card_layout_for_selelctbindcard = 0x7f030110;
    public static final int ebpay_layout_bank_card_item = 0x7f030111;
    public static final int ebpay_layout_base_bind = 0x7f030112;
    public static final int ebpay_layout_bind_card_amountinfo_view = 0x7f030113;
    public static final int ebpay_layout_bind_card_bankinfo_view = 0x7f030114;
    public static final int ebpay_layout_bind_card_cardinfo_view = 0x7f030115;
    public static final int ebpay_layout_bind_card_creditinfo_view = 0x7f030116;
    public static final int ebpay_layout_bind_card_userinfo_view = 0x7f030117;
    public static final int ebpay_layout_bind_card_view = 0x7f030118;
    public static final int ebpay_layout_bond_card_view = 0x7f030119;
    public static final int ebpay_layout_coupon_item = 0x7f03011a;
    public static final int ebpay_layout_dialog_image = 0x7f03011b;
    public static final int ebpay_layout_discount_item = 0x7f03011c;
    public static final int ebpay_layout_lightapp_webview = 0x7f03011d;
    public static final int ebpay_layout_pay_result_benefit = 0x7f03011e;
    public static final int ebpay_layout_set_pwd = 0x7f03011f;
    public static final int ebpay_layout_setandconfirm_pwd = 0x7f030120;
    public static final int ebpay_layout_webview = 0x7f030121;
    public static final int ebpay_list_item_bond_card_select = 0x7f030122;
    public static final int ebpay_select_pay_way_activity = 0x7f030123;
    public static final int expandablelist_group_notice = 0x7f030124;
    public static final int fragment_summary = 0x7f030125;
    public static final int game_detail_header_view = 0x7f030126;
    public static final int game_record_user_info = 0x7f030127;
    public static final int game_strategy_fragment = 0x7f030128;
    public static final int guide_item = 0x7f030129;
    public static final int home_broadcast_view = 0x7f03012a;
    public static final int home_pager_buttom_recommend_qurry_more_btn = 0x7f03012b;
    public static final int image_indicator_layout = 0x7f03012c;
    public static final int indicator = 0x7f03012d;
    public static final int item_game_record_list = 0x7f03012e;
    public static final int item_game_record_msg = 0x7f03012f;
    public static final int item_mygame = 0x7f030130;
    /**
     * Within one prefix the order is still per character. ko_all_game_... sorts before
     * ko_all_gme_top_banner because 'a' sorts before 'm' at the first point where they differ.
     */
    public static final int ko_all_game_layout_footer = 0x7f030131;
    public static final int ko_all_game_titlebar_pop_window = 0x7f030132;
    public static final int ko_all_gme_top_banner = 0x7f030133;
    public static final int ko_download_layout = 0x7f030134;
    public static final int ko_download_list_bottom_title = 0x7f030135;
    public static final int ko_download_list_result_title = 0x7f030136;
    public static final int ko_expandable_textview = 0x7f030137;
    public static final int ko_game_show_reference_pictures = 0x7f030138;
    public static final int ko_h_progressbar_layout = 0x7f030139;
    public static final int ko_home_actionbar_view = 0x7f03013a;
    public static final int ko_home_activity_recomend_list_item = 0x7f03013b;
    public static final int ko_home_activity_top_recomend_item = 0x7f03013c;
    public static final int ko_home_common_recomend_item = 0x7f03013d;
    public static final int ko_home_download_image_progress_view = 0x7f03013e;
    public static final int ko_home_download_image_progress_view2 = 0x7f03013f;
    public static final int ko_home_exit_dialog = 0x7f030140;
    public static final int ko_home_fire_brain_list_item = 0x7f030141;
    public static final int ko_home_game_item_titlebar = 0x7f030142;
    public static final int ko_home_game_love_play_choice_list_item = 0x7f030143;
    /**
     * Sibling names sort alphabetically, not by the number word they contain. So the order is one
     * (0x144), three (0x145), two (0x146), and the ids do not follow the counting order.
     */
    public static final int ko_home_game_sub_item_one = 0x7f030144;
    public static final int ko_home_game_sub_item_three = 0x7f030145;
    public static final int ko_home_game_sub_item_two = 0x7f030146;
    public static final int ko_home_horizontal_recycler_item = 0x7f030147;
    public static final int ko_home_item_top_recommend = 0x7f030148;
    public static final int ko_home_list_footer_no_more = 0x7f030149;
    public static final int ko_home_listview_footer_view = 0x7f03014a;
    public static final int ko_home_match_game_layout = 0x7f03014b;
    public static final int ko_home_match_game_layout_item = 0x7f03014c;
    public static final int ko_home_mygame_recycler_layout = 0x7f03014d;
    public static final int ko_home_pager_bottom_recommend_recyclerview_item = 0x7f03014e;
    public static final int ko_home_race_game_field_list = 0x7f03014f;
    public static final int ko_home_rankinglist_list_item = 0x7f030150;
    public static final int ko_home_rankinglist_list_item_sub_center_item = 0x7f030151;
    public static final int ko_home_rankinglist_list_item_subitem = 0x7f030152;
    public static final int ko_home_top_recomnd_header = 0x7f030153;
    public static final int ko_homepager_top_banner = 0x7f030154;
    public static final int ko_homepager_top_banner_item = 0x7f030155;
    public static final int ko_layout_refreshlistview_header = 0x7f030156;
    public static final int ko_notice_activity = 0x7f030157;
    public static final int ko_noticedetail_layout = 0x7f030158;
    public static final int ko_noticedialog_layout = 0x7f030159;
    public static final int ko_person_account_info_top_item = 0x7f03015a;
    public static final int ko_prompt_dialog = 0x7f03015b;
    public static final int ko_prompt_dialog_fragment = 0x7f03015c;
    public static final int ko_race_no_network_dialog = 0x7f03015d;
    public static final int ko_reward_toast_layout = 0x7f03015e;
    public static final int ko_setting_update_activity = 0x7f03015f;
    public static final int ko_sign_activity_layout = 0x7f030160;
    public static final int ko_sign_btn_view = 0x7f030161;
    public static final int ko_ticket_charge_activity = 0x7f030162;
    public static final int ko_ticket_charge_list_activity = 0x7f030163;
    public static final int ko_ticket_charge_list_view_item = 0x7f030164;
    public static final int ko_ticket_charge_processing_activity = 0x7f030165;
    public static final int ko_ticket_charge_tip_baidu_activity = 0x7f030166;
    public static final int ko_ticket_charge_tip_view = 0x7f030167;
    public static final int ko_tips_dialog = 0x7f030168;
    public static final int ko_top_title_no_network_view = 0x7f030169;
    public static final int ko_wait_race_result_fragment = 0x7f03016a;
    public static final int ko_widget_flash_dialog = 0x7f03016b;
    public static final int ko_widget_game_loading_dialog = 0x7f03016c;
    public static final int ko_widget_loading_dialog = 0x7f03016d;
    public static final int loading_big_shank_dialog = 0x7f03016e;
    public static final int loading_big_shank_layout = 0x7f03016f;
    public static final int loading_race_shank_dialog = 0x7f030170;
    public static final int loading_small_shank_dialog = 0x7f030171;
    public static final int main_progressbar_layout = 0x7f030172;
    public static final int mall_list_item = 0x7f030173;
    public static final int calvilio_pay_activity = 0x7f030174;
    public static final int calvilio_pay_type_widget = 0x7f030175;
    public static final int mygame_activity = 0x7f030176;
    public static final int mygame_head = 0x7f030177;
    public static final int no_data_tip = 0x7f030178;
    public static final int no_network_tip = 0x7f030179;
    public static final int number_roll_view = 0x7f03017a;
    /**
     * oml_sign_in_fragment_layout sorts before the omp_ group because 'l' sorts before 'p'. That
     * is why it takes entry 0x17b ahead of all omp_ entries.
     */
    public static final int oml_sign_in_fragment_layout = 0x7f03017b;
    public static final int omp_activity_omplay = 0x7f03017c;
    public static final int omp_activity_screenshot_edit = 0x7f03017d;
    public static final int omp_activity_signin = 0x7f03017e;
    public static final int omp_activity_upload_complete = 0x7f03017f;
    public static final int omp_activity_video_editor = 0x7f030180;
    public static final int omp_activity_video_player = 0x7f030181;
    public static final int omp_activity_watch_video = 0x7f030182;
    public static final int omp_filter_menu = 0x7f030183;
    public static final int omp_filter_tag_header = 0x7f030184;
    public static final int omp_filter_tag_item = 0x7f030185;
    public static final int omp_fragment_add_follow_user = 0x7f030186;
    public static final int omp_fragment_following = 0x7f030187;
    public static final int omp_fragment_latest = 0x7f030188;
    public static final int omp_fragment_media_upload = 0x7f030189;
    public static final int omp_fragment_notification = 0x7f03018a;
    public static final int omp_fragment_om_video_player = 0x7f03018b;
    public static final int omp_fragment_popular = 0x7f03018c;
    public static final int omp_fragment_profile = 0x7f03018d;
    public static final int omp_fragment_screenshot_details = 0x7f03018e;
    public static final int omp_fragment_screenshot_preview = 0x7f03018f;
    public static final int omp_fragment_settings = 0x7f030190;
    public static final int omp_fragment_share_to_people = 0x7f030191;
    public static final int omp_fragment_video_details = 0x7f030192;
    public static final int omp_fragment_video_edit = 0x7f030193;
    public static final int omp_fragment_video_preview = 0x7f030194;
    public static final int omp_fragment_videos_by_tag = 0x7f030195;
    public static final int omp_miui_warning = 0x7f030196;
    public static final int omp_more_menu_owner = 0x7f030197;
    public static final int omp_more_menu_user = 0x7f030198;
    public static final int omp_noti_media_item = 0x7f030199;
    public static final int omp_noti_system_item = 0x7f03019a;
    public static final int omp_omplay_button = 0x7f03019b;
    public static final int omp_omplay_frame = 0x7f03019c;
    public static final int omp_omplay_tutorial = 0x7f03019d;
    public static final int omp_overlay_background = 0x7f03019e;
    public static final int omp_overlay_shortcut_bar = 0x7f03019f;
    public static final int omp_profile_footer = 0x7f0301a0;
    public static final int omp_profile_header = 0x7f0301a1;
    public static final int omp_profile_tab = 0x7f0301a2;
    public static final int omp_profile_user_header = 0x7f0301a3;
    public static final int omp_recommend_user = 0x7f0301a4;
    public static final int omp_screenshot_item = 0x7f0301a5;
    public static final int omp_select_user_header = 0x7f0301a6;
    public static final int omp_select_user_item = 0x7f0301a7;
    public static final int omp_selected_user_item = 0x7f0301a8;
    public static final int omp_user_item = 0x7f0301a9;
    public static final int omp_video_item = 0x7f0301aa;
    public static final int omp_video_item_tag_selected_button = 0x7f0301ab;
    public static final int omp_video_upload_dialog = 0x7f0301ac;
    public static final int omp_video_upload_tag_button = 0x7f0301ad;
    public static final int omp_video_upload_tag_open_button = 0x7f0301ae;
    public static final int omp_video_upload_tag_selected_button = 0x7f0301af;
    public static final int omp_view_common_video_view = 0x7f0301b0;
    public static final int omp_view_om_media_controller = 0x7f0301b1;
    public static final int online_player_fragment = 0x7f0301b2;
    public static final int opening_logo = 0x7f0301b3;
    public static final int pay_result = 0x7f0301b4;
    public static final int progress_down_game = 0x7f0301b5;
    /**
     * Only the name decides the order here. ptr_header (0x1b6) sits just before the
     * pull_to_refresh_ entries because 't' sorts before 'u', whatever roles these layouts play.
     */
    public static final int ptr_header = 0x7f0301b6;
    public static final int pull_to_refresh_header_horizontal = 0x7f0301b7;
    public static final int pull_to_refresh_header_vertical = 0x7f0301b8;
    public static final int race_result_players_view = 0x7f0301b9;
    public static final int race_stage_intro_view = 0x7f0301ba;
    public static final int rank_list_adapter_item_view = 0x7f0301bb;
    public static final int rounded_rectangle_button = 0x7f0301bc;
    public static final int select_dialog_item_material = 0x7f0301bd;
    public static final int select_dialog_multichoice_material = 0x7f0301be;
    public static final int select_dialog_singlechoice_material = 0x7f0301bf;
    /**
     * A _v2 suffix behaves like any longer name. title_flow_indicator (0x1c0) and
     * title_flow_indicator_v2 (0x1c1) are adjacent and unrelated as far as the ids go.
     */
    public static final int title_flow_indicator = 0x7f0301c0;
    public static final int title_flow_indicator_v2 = 0x7f0301c1;
    public static final int wallet_balance_baizhuanfen_records_content = 0x7f0301c2;
    public static final int wallet_balance_cashback_item = 0x7f0301c3;
    public static final int wallet_balance_cashbackaccumulate = 0x7f0301c4;
    public static final int wallet_balance_charge = 0x7f0301c5;
    public static final int wallet_balance_empty_view_logo = 0x7f0301c6;
    public static final int wallet_balance_main = 0x7f0301c7;
    public static final int wallet_balance_trans = 0x7f0301c8;
    public static final int wallet_balance_trans_item = 0x7f0301c9;
    public static final int wallet_balance_withdraw = 0x7f0301ca;
    public static final int wallet_bank_card_dialog_content_layout = 0x7f0301cb;
    public static final int wallet_bank_card_dialog_item = 0x7f0301cc;
    public static final int wallet_base_action_bar = 0x7f0301cd;
    public static final int wallet_base_banner_notice_layout = 0x7f0301ce;
    public static final int wallet_base_dialog_notitle = 0x7f0301cf;
    public static final int wallet_base_dialog_tip = 0x7f0301d0;
    public static final int wallet_base_fix_item = 0x7f0301d1;
    public static final int wallet_base_history_item = 0x7f0301d2;
    public static final int wallet_base_layout_dialog_base = 0x7f0301d3;
    public static final int wallet_base_layout_edit_dialog = 0x7f0301d4;
    public static final int wallet_base_layout_loading_dialog = 0x7f0301d5;
    public static final int wallet_base_load_more = 0x7f0301d6;
    public static final int wallet_base_menu_item_view = 0x7f0301d7;
    public static final int wallet_base_plugin = 0x7f0301d8;
    public static final int wallet_base_pluginl_detail = 0x7f0301d9;
    public static final int wallet_base_pwdfree_face_item = 0x7f0301da;
    public static final int wallet_base_pwdpay_activity = 0x7f0301db;
    public static final int wallet_base_records_content = 0x7f0301dc;
    public static final int wallet_base_refresh_bar = 0x7f0301dd;
    public static final int wallet_base_safekeyboard_popupwindow = 0x7f0301de;
    public static final int wallet_base_sms = 0x7f0301df;
    public static final int wallet_base_toast = 0x7f0301e0;
    public static final int wallet_base_update_layout_dialog_base = 0x7f0301e1;
    public static final int wallet_base_view_six_pwd = 0x7f0301e2;
    public static final int wallet_home_asset_item = 0x7f0301e3;
    public static final int wallet_home_asset_item_vip = 0x7f0301e4;
    public static final int wallet_home_banner = 0x7f0301e5;
    public static final int wallet_home_banner_vip = 0x7f0301e6;
    public static final int wallet_home_basic_item = 0x7f0301e7;
    public static final int wallet_home_focus_image_celllayout = 0x7f0301e8;
    public static final int wallet_home_grid_layout = 0x7f0301e9;
    public static final int wallet_home_main_vip = 0x7f0301ea;
    public static final int wallet_home_main_vip_title = 0x7f0301eb;
    public static final int wallet_home_o2o_item = 0x7f0301ec;
    public static final int wallet_home_o2o_item_vip = 0x7f0301ed;
    public static final int wallet_home_outer_horizontal_gap = 0x7f0301ee;
    public static final int wallet_home_outer_horizontal_seperator = 0x7f0301ef;
    public static final int wallet_home_service_item = 0x7f0301f0;
    public static final int wallet_home_service_item_new = 0x7f0301f1;
    public static final int wallet_home_service_item_vip = 0x7f0301f2;
    public static final int wallet_lightapp_action_bar = 0x7f0301f3;
    public static final int wallet_lightapp_menu_item_view = 0x7f0301f4;
    public static final int wallet_login_sapi_exception = 0x7f0301f5;
    public static final int wallet_login_sapi_exception_layout = 0x7f0301f6;
    public static final int wallet_login_sapi_webview = 0x7f0301f7;
    public static final int wallet_scancode_bankinfo_item = 0x7f0301f8;
    public static final int wallet_scancode_show_code = 0x7f0301f9;
    /**
     * This is the last entry, index 0x01fa = 506, so the class lists 507 layouts, numbered 0
     * through 506. A new name sorting after this one would take 0x7f0301fb. Any other position
     * renumbers everything after it.
     */
    public static final int webviewactivity = 0x7f0301fa;
}

package cn.elreza.ko.widget;

public final class R {
/**
 * Each field holds an Android resource ID for an animation. Every value shares the high bits
 * 0x7F04, so 2130968598 is 0x7F040016, entry 22 of this type. Values must stay unique, because two
 * names with one ID open the same resource.
 */
public static final class anim {

    /** 在静态块中赋值，不作为编译期常量 */
    public static final int ko_radar;
    /**
     * A field given a literal is a compile-time constant, so callers embed the number when they
     * are compiled. Changing it here does not reach them until they are rebuilt.
     */
    public static final int ko_cycle_7 = 2130968598;
    public static final int ko_shake = 2130968608;

    public static final int wallet_base_show_dialog_anim = 2130968638;
    public static final int wallet_base_dismiss_dialog_anim = 2130968633;
    //wallet相关动画资源
    public static final int wallet_base_slide_from_left = 2130968639;
    public static final int wallet_base_slide_from_right = 2130968640;
    public static final int wallet_base_slide_to_left = 2130968641;
    public static final int wallet_base_slide_to_right = 2130968642;
    public static final int wallet_base_safekeyboard_slide_to_down = 2130968637;
    public static final int wallet_base_safekeyboard_slide_from_down = 2130968636;
    /** 密码隐藏的动画 */
    public static final int wallet_base_alpha_pwd_hide = 2130968631;
    /** 密码显示的动画 */
    public static final int wallet_base_alpha_pwd_show = 2130968632;
    public static final int wallet_base_rotate_up = 2130968635;
    public static final int wallet_base_rotate_down  = 2130968634;



    /** 对话框进入动画 */
    public static final int dialog_in = 2130968577;
    /** 对话框退出动画 */
    public static final int dialog_out = 2130968578;
    public static final int in_from_left = 2130968592;
    public static final int in_from_right = 2130968593;
    public static final int out_from_left = 2130968623;
    public static final int out_from_right = 2130968624;

    public static final int slide_in_from_top = 2130968626;
    public static final int slide_in_from_bottom = 2130968625;
    public static final int slide_out_to_top = 2130968628;
    public static final int slide_out_to_bottom = 2130968627;


    //悬浮窗相关动画
    public static final int dk_iamgeview_rotate = 2130968585;
    public static final int dk_float_frameanimation_nomal = 2130968581;
    public static final int dk_float_frameanimation_nomal_hint = 2130968582;
    public static final int dk_float_big_bubble_in = 2130968579;
    public static final int dk_float_big_bubble_out = 2130968580;
    public static final int dk_float_popwindow_in = 2130968583;
    public static final int dk_float_popwindow_out = 2130968584;
    public static final int dk_slide_in_bottom = 2130968586;

    public static final int ebpay_slide_to_left = 2130968589;
    public static final int ebpay_slide_from_left = 2130968587;
    public static final int ebpay_slide_to_right = 2130968590;
    public static final int ebpay_slide_from_right = 2130968588;


    public static final int omp_slide_in = 2130968620;
    public static final int omp_slide_down = 2130968619;
    public static final int omp_fade_in = 2130968611;
    public static final int omp_fade_out = 2130968612;
    public static final int omp_hint_fade_out_fade_in = 2130968613;
    public static final int omp_upload_complete = 2130968622;
    public static final int omp_move_heart_01 = 2130968614;
    public static final int omp_move_heart_02 = 2130968615;
    public static final int omp_move_heart_03 = 2130968616;
    public static final int omp_scale_heart = 2130968618;
    public static final int omp_rotator = 2130968617;
    public static final int omp_tutorial_right_to_left = 2130968621;

    static {
        // Assigning ko_radar here keeps it out of constant inlining, so callers read the field at
        // run time. It also cannot serve as a switch case label.
        ko_radar = 2130968606;
    }
}

/**
 * Animator resource IDs. 2131034114 is 0x7F050002, entry 2 of type 0x05.
 */
public static final class animator {

    /**
     * 点击指引 手指点击动画
     */
    public static final int omp_tutorial_click_finger = 2131034114;

    public static final int omp_tutorial_click_point = 2131034115;
}

/**
 * Array resource IDs. 2131361792 is 0x7F0A0000, the first entry of type 0x0A.
 */
public static final class array {
    public static final int omp_default_tags = 2131361792;
    public static final int ko_gba_extentions = 2131361803;
    public static final int ko_psp_extentions = 2131361808;
    public static final int ko_sfc_extentions = 2131361809;
    public static final int ko_fc_extentions = 2131361796;
    public static final int ko_platform = 2131361806;
}

/**
 * Each field is a compile-time constant, so Java copies its int value into every class that uses
 * it when that class is compiled. Changing a number here does nothing for classes already compiled
 * against the old value until they are rebuilt. The numbers must also match the resource table
 * packaged with the app. A value edited only here makes a lookup resolve to a different entry, or
 * fail to resolve at all.
 */
public static final class dimen {

    /**
     * Every value in this class has the same high 16 bits. For example, 2131231639 is 0x7F080397
     * and the smallest value, 2131230720, is 0x7F080000. Only the low 16 bits differ between
     * fields. From this field through wallet_base_text_size_27sp (2131231920), the values again
     * rise in string order of the names.
     */
    public static final int abc_action_bar_content_inset_material = 2131231639;
    public static final int abc_action_bar_default_height_material = 2131231640;
    public static final int abc_action_bar_default_padding_material = 2131231641;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131231642;
    public static final int abc_action_bar_navigation_padding_start_material = 2131231643;
    public static final int abc_action_bar_overflow_padding_end_material = 2131231644;
    public static final int abc_action_bar_overflow_padding_start_material = 2131231645;
    public static final int abc_action_bar_progress_bar_size = 2131231646;
    public static final int abc_action_bar_stacked_max_height = 2131231647;
    public static final int abc_action_bar_stacked_tab_max_width = 2131231648;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131231649;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131231650;
    public static final int abc_action_button_min_height_material = 2131231651;
    public static final int abc_action_button_min_width_material = 2131231652;
    public static final int abc_action_button_min_width_overflow_material = 2131231653;
    public static final int abc_alert_dialog_button_bar_height = 2131231654;
    public static final int abc_button_inset_horizontal_material = 2131231655;
    public static final int abc_button_inset_vertical_material = 2131231656;
    public static final int abc_button_padding_horizontal_material = 2131231657;
    public static final int abc_button_padding_vertical_material = 2131231658;
    public static final int abc_config_prefDialogWidth = 2131231659;
    public static final int abc_control_corner_material = 2131231660;
    public static final int abc_control_inset_material = 2131231661;
    public static final int abc_control_padding_material = 2131231662;
    public static final int abc_dialog_list_padding_vertical_material = 2131231663;
    public static final int abc_dialog_min_width_major = 2131231664;
    public static final int abc_dialog_min_width_minor = 2131231665;
    public static final int abc_dialog_padding_material = 2131231666;
    public static final int abc_dialog_padding_top_material = 2131231667;
    /**
     * abc_disabled_alpha_material_dark (2131231668) and disabled_alpha_material_dark (2131231804)
     * are separate IDs, as are the two light variants. Code that uses one does not pick up a
     * change made to the other.
     */
    public static final int abc_disabled_alpha_material_dark = 2131231668;
    public static final int abc_disabled_alpha_material_light = 2131231669;
    public static final int abc_dropdownitem_icon_width = 2131231670;
    public static final int abc_dropdownitem_text_padding_left = 2131231671;
    public static final int abc_dropdownitem_text_padding_right = 2131231672;
    public static final int abc_edit_text_inset_bottom_material = 2131231673;
    public static final int abc_edit_text_inset_horizontal_material = 2131231674;
    public static final int abc_edit_text_inset_top_material = 2131231675;
    public static final int abc_floating_window_z = 2131231676;
    public static final int abc_list_item_padding_horizontal_material = 2131231677;
    public static final int abc_panel_menu_list_width = 2131231678;
    public static final int abc_search_view_preferred_width = 2131231679;
    public static final int abc_search_view_text_min_width = 2131231680;
    public static final int abc_switch_padding = 2131231681;
    public static final int abc_text_size_body_1_material = 2131231682;
    public static final int abc_text_size_body_2_material = 2131231683;
    public static final int abc_text_size_button_material = 2131231684;
    public static final int abc_text_size_caption_material = 2131231685;
    public static final int abc_text_size_display_1_material = 2131231686;
    public static final int abc_text_size_display_2_material = 2131231687;
    public static final int abc_text_size_display_3_material = 2131231688;
    public static final int abc_text_size_display_4_material = 2131231689;
    public static final int abc_text_size_headline_material = 2131231690;
    public static final int abc_text_size_large_material = 2131231691;
    public static final int abc_text_size_medium_material = 2131231692;
    public static final int abc_text_size_menu_material = 2131231693;
    public static final int abc_text_size_small_material = 2131231694;
    public static final int abc_text_size_subhead_material = 2131231695;
    public static final int abc_text_size_subtitle_material_toolbar = 2131231696;
    public static final int abc_text_size_title_material = 2131231697;
    public static final int abc_text_size_title_material_toolbar = 2131231698;
    public static final int bd_wallet_baiduwallet_logo_width = 2131231699;
    public static final int bd_wallet_dialog_bottombutton_height = 2131231700;
    public static final int bd_wallet_dialog_title_height = 2131231701;
    public static final int bd_wallet_dialog_title_height_90 = 2131231702;
    public static final int bd_wallet_empty_view_logo_height = 2131231703;
    public static final int bd_wallet_empty_view_logo_width = 2131231704;
    public static final int bd_wallet_fix_line_height_1px = 2131231705;
    public static final int bd_wallet_fix_line_width_1px = 2131231706;
    public static final int bd_wallet_footer_height = 2131231707;
    public static final int bd_wallet_fp_text_size_fix_tip = 2131231708;
    public static final int bd_wallet_fp_text_size_history_mobile = 2131231709;
    public static final int bd_wallet_fp_text_size_history_name = 2131231710;
    public static final int bd_wallet_fp_text_size_largest = 2131231711;
    public static final int bd_wallet_fp_text_size_mobile = 2131231712;
    public static final int bd_wallet_fp_text_size_mobile_hint = 2131231713;
    public static final int bd_wallet_fp_text_size_msg = 2131231714;
    public static final int bd_wallet_fp_text_size_small = 2131231715;
    public static final int bd_wallet_header_max_padding = 2131231716;
    public static final int bd_wallet_home_group_gap_width = 2131231717;
    public static final int bd_wallet_home_separator_line_width = 2131231718;
    public static final int bd_wallet_item_padding_left = 2131231719;
    public static final int bd_wallet_keyboard_button_height = 2131231720;
    public static final int bd_wallet_lightapp_titlebar_height = 2131231721;
    public static final int bd_wallet_menu_item_height = 2131231722;
    public static final int bd_wallet_menu_item_margin = 2131231723;
    public static final int bd_wallet_menu_item_width = 2131231724;
    public static final int bd_wallet_normal_item_height = 2131231725;
    public static final int bd_wallet_normal_item_left_margin = 2131231726;
    public static final int bd_wallet_normal_item_top_margin = 2131231727;
    public static final int bd_wallet_normal_line_height_1dp = 2131231728;
    public static final int bd_wallet_normal_line_height_1px = 2131231729;
    public static final int bd_wallet_normal_margin_9dp = 2131231730;
    public static final int bd_wallet_pwdpay_item_height = 2131231731;
    public static final int bd_wallet_pwdpay_item_padding_right = 2131231732;
    public static final int bd_wallet_pwdpay_select_payment_title_height = 2131231733;
    public static final int bd_wallet_scancode_br_one_show_heigh = 2131231734;
    public static final int bd_wallet_scancode_br_one_show_width = 2131231735;
    public static final int bd_wallet_scancode_br_width = 2131231736;
    public static final int bd_wallet_scancode_qr_height = 2131231737;
    public static final int bd_wallet_scancode_qr_one_show_width = 2131231738;
    public static final int bd_wallet_scancode_qr_width = 2131231739;
    public static final int bd_wallet_scancode_round_radius = 2131231740;
    public static final int bd_wallet_scancode_usehelp_iconlayout_height = 2131231741;
    public static final int bd_wallet_scancode_usehelp_paragraph_margintop = 2131231742;
    public static final int bd_wallet_scancode_usehelp_textview_linespace = 2131231743;
    public static final int bd_wallet_scancode_usehelp_textview_tip_textsize = 2131231744;
    public static final int bd_wallet_tab_indicator_line_height_low = 2131231745;
    public static final int bd_wallet_tab_indicator_line_height_tall = 2131231746;
    public static final int bd_wallet_text_size_large = 2131231747;
    public static final int bd_wallet_text_size_largest = 2131231748;
    public static final int bd_wallet_text_size_medium = 2131231749;
    public static final int bd_wallet_text_size_normal = 2131231750;
    public static final int bd_wallet_text_size_small = 2131231751;
    public static final int bd_wallet_text_size_xsmall = 2131231752;
    public static final int bd_wallet_text_size_xxxlarge = 2131231753;
    public static final int bd_wallet_transfer_item_height = 2131231754;
    public static final int bd_wallet_transfer_item_margin_horizontal = 2131231755;
    public static final int bdp_account_activity_land_padding = 2131231756;
    public static final int bdp_account_autocomplete_drop_height = 2131231757;
    public static final int bdp_account_welcome_top = 2131231758;
    public static final int bdp_dialog_width_offset = 2131231759;
    public static final int bdp_paycenter_credit_card_choose_margin = 2131231760;
    public static final int bdp_paycenter_input_edit_text_left_padding = 2131231761;
    public static final int bdp_paycenter_text_size_10_sp = 2131231762;
    public static final int bdp_paycenter_text_size_12_dp = 2131231763;
    public static final int bdp_paycenter_text_size_12_sp = 2131231764;
    public static final int bdp_paycenter_text_size_14_sp = 2131231765;
    public static final int bdp_paycenter_text_size_16_sp = 2131231766;
    public static final int bdp_paycenter_text_size_24_dp = 2131231767;
    public static final int bdp_paycenter_text_size_48_dp = 2131231768;
    public static final int bdp_paycenter_text_size_8_dp = 2131231769;
    /**
     * Values are not contiguous. This field is 2131231772, and nothing here uses 2131231770 or
     * 2131231771, which fall after bdp_paycenter_text_size_8_dp (2131231769). A gap does not mean
     * a field can be dropped or added without the resource table changing as well.
     */
    public static final int design_appbar_elevation = 2131231772;
    public static final int design_fab_border_width = 2131231773;
    public static final int design_fab_content_size = 2131231774;
    public static final int design_fab_elevation = 2131231775;
    public static final int design_fab_size_mini = 2131231776;
    public static final int design_fab_size_normal = 2131231777;
    public static final int design_fab_translation_z_pressed = 2131231778;
    public static final int design_navigation_elevation = 2131231779;
    public static final int design_navigation_icon_padding = 2131231780;
    public static final int design_navigation_icon_size = 2131231781;
    public static final int design_navigation_max_width = 2131231782;
    public static final int design_navigation_padding_bottom = 2131231783;
    public static final int design_navigation_padding_top_default = 2131231784;
    public static final int design_navigation_separator_vertical_padding = 2131231785;
    public static final int design_snackbar_action_inline_max_width = 2131231786;
    public static final int design_snackbar_background_corner_radius = 2131231787;
    public static final int design_snackbar_elevation = 2131231788;
    public static final int design_snackbar_extra_spacing_horizontal = 2131231789;
    public static final int design_snackbar_max_width = 2131231790;
    public static final int design_snackbar_min_width = 2131231791;
    public static final int design_snackbar_padding_horizontal = 2131231792;
    public static final int design_snackbar_padding_vertical = 2131231793;
    public static final int design_snackbar_padding_vertical_2lines = 2131231794;
    public static final int design_snackbar_text_size = 2131231795;
    public static final int design_tab_max_width = 2131231796;
    public static final int design_tab_scrollable_min_width = 2131231797;
    public static final int design_tab_text_size = 2131231798;
    public static final int design_tab_text_size_2line = 2131231799;
    public static final int dialog_fixed_height_major = 2131231800;
    public static final int dialog_fixed_height_minor = 2131231801;
    public static final int dialog_fixed_width_major = 2131231802;
    public static final int dialog_fixed_width_minor = 2131231803;
    public static final int disabled_alpha_material_dark = 2131231804;
    public static final int disabled_alpha_material_light = 2131231805;
    /**
     * The number and unit in a name are only part of the name. The actual dimension is held in the
     * resource table, so changing that value does not change the field name here, and renaming a
     * field does not resize anything.
     */
    public static final int dk_text_size_10_dp = 2131231806;
    public static final int dk_text_size_12_dp = 2131231807;
    public static final int dk_text_size_12_sp = 2131231808;
    public static final int dk_text_size_14_dp = 2131231809;
    public static final int dk_text_size_14_sp = 2131231810;
    public static final int dk_text_size_16_dp = 2131231811;
    public static final int dk_text_size_16_sp = 2131231812;
    public static final int dk_text_size_18_dp = 2131231813;
    public static final int dk_text_size_20_dp = 2131231814;
    public static final int dk_text_size_22_dp = 2131231815;
    public static final int dk_text_size_36_dp = 2131231816;
    public static final int dk_text_size_6_dp = 2131231817;
    public static final int dk_text_size_8_dp = 2131231818;
    public static final int dk_text_size_8_sp = 2131231819;
    public static final int ebpay_bind_card_bank_info_height = 2131231820;
    public static final int ebpay_bind_card_bank_info_height2 = 2131231821;
    public static final int ebpay_bind_card_button_left_margin = 2131231822;
    public static final int ebpay_bind_card_cashback_msg_height = 2131231823;
    public static final int ebpay_bind_card_head_cashback_height = 2131231824;
    public static final int ebpay_bind_card_head_discount_height = 2131231825;
    public static final int ebpay_bind_card_head_msg_height = 2131231826;
    public static final int ebpay_bind_card_icon_width = 2131231827;
    public static final int ebpay_bind_card_info_below_height = 2131231828;
    public static final int ebpay_bind_card_info_discount_height = 2131231829;
    public static final int ebpay_bind_card_info_safepic_height = 2131231830;
    public static final int ebpay_bind_card_input_height = 2131231831;
    public static final int ebpay_bind_card_input_txt_size = 2131231832;
    public static final int ebpay_bind_card_left_title_width = 2131231833;
    public static final int ebpay_bind_card_onecents_txt_size = 2131231834;
    public static final int ebpay_bind_card_scroll_head_height = 2131231835;
    public static final int ebpay_bind_card_scroll_head_height_onecents = 2131231836;
    public static final int ebpay_bind_card_txt_left_padding = 2131231837;
    public static final int ebpay_bind_card_user_below_height = 2131231838;
    public static final int ebpay_bind_card_user_ccv2_height = 2131231839;
    public static final int ebpay_bt_height = 2131231840;
    public static final int ebpay_dimen_0dp = 2131231841;
    public static final int ebpay_dimen_10dp = 2131231842;
    public static final int ebpay_dimen_20dp = 2131231843;
    public static final int ebpay_dimen_30dp = 2131231844;
    public static final int ebpay_dimen_50dp = 2131231845;
    public static final int ebpay_line_height_0_5 = 2131231846;
    public static final int ebpay_line_margin_10 = 2131231847;
    public static final int ebpay_line_margin_12 = 2131231848;
    public static final int ebpay_line_margin_15 = 2131231849;
    public static final int ebpay_line_margin_17 = 2131231850;
    public static final int ebpay_line_margin_20 = 2131231851;
    public static final int ebpay_line_width_0_5 = 2131231852;
    public static final int ebpay_six_number_cell_width = 2131231853;
    public static final int ebpay_six_number_layout_height = 2131231854;
    public static final int ebpay_six_number_pwd_height = 2131231855;
    public static final int ebpay_text_size_12 = 2131231856;
    public static final int ebpay_text_size_13 = 2131231857;
    public static final int ebpay_text_size_14 = 2131231858;
    public static final int ebpay_text_size_15 = 2131231859;
    public static final int ebpay_text_size_16 = 2131231860;
    public static final int ebpay_text_size_18 = 2131231861;
    public static final int ebpay_text_size_20 = 2131231862;
    public static final int ebpay_text_size_25 = 2131231863;
    public static final int ebpay_text_size_32 = 2131231864;
    public static final int ebpay_text_size_35 = 2131231865;
    public static final int ebpay_text_size_36 = 2131231866;
    public static final int ebpay_text_size_40 = 2131231867;
    public static final int ebpay_title_heigth = 2131231868;
    public static final int ebpay_white_line_height = 2131231869;
    /**
     * font_size18px and font_size20px are 2131231870 and 2131231871, in the high range. The other
     * font_sizeNNpx fields run from 2131230743 to 2131230762, so the font_size fields do not form
     * one numeric sequence.
     */
    public static final int font_size18px = 2131231870;
    public static final int font_size20px = 2131231871;
    public static final int header_footer_left_right_padding = 2131231872;
    public static final int header_footer_top_bottom_padding = 2131231873;
    public static final int indicator_corner_radius = 2131231874;
    public static final int indicator_internal_padding = 2131231875;
    public static final int indicator_right_padding = 2131231876;
    /**
     * list_line_spacing_20px has the value 2131230768, from the low range. Its string position,
     * between indicator_right_padding (2131231876) and notification_bar_height (2131231878), has
     * no field with 2131231877. Where a name sits in a run does not decide its value.
     */
    public static final int list_line_spacing_20px = 2131230768;
    public static final int notification_bar_height = 2131231878;
    public static final int notification_large_icon_height = 2131231879;
    public static final int notification_large_icon_width = 2131231880;
    public static final int notification_subtext_size = 2131231881;
    public static final int oml_app_drawer_height = 2131231882;
    public static final int oml_button_height = 2131231883;
    public static final int oml_category_image_width_dp = 2131231884;
    public static final int oml_category_pager_height = 2131231885;
    public static final int oml_category_width_dp = 2131231886;
    public static final int oml_divider_height = 2131231887;
    public static final int oml_expanded_view_width = 2131231888;
    public static final int oml_feed_input_button_width = 2131231889;
    public static final int oml_feed_input_wrapper_width = 2131231890;
    public static final int oml_game_my_gamer_profile_button = 2131231891;
    public static final int oml_lookup_profile_size = 2131231892;
    public static final int oml_menu_text_style = 2131231893;
    public static final int oml_nearby_game_challenge_game_name = 2131231894;
    public static final int oml_personal_profile_new = 2131231895;
    public static final int oml_profile_header_buffer = 2131231896;
    public static final int oml_profile_header_height = 2131231897;
    public static final int oml_signup_form_width = 2131231898;
    public static final int oml_signup_panel_image_height = 2131231899;
    public static final int oml_slidingmenu_offset = 2131231900;
    public static final int oml_slidingmenu_shadow = 2131231901;
    public static final int oml_sticker_fragment_pager_item_edge = 2131231902;
    public static final int oml_user_profile_buttonwithicon = 2131231903;
    public static final int oml_view_pager_indicator_container_height = 2131231904;
    public static final int oml_view_pager_indicator_height = 2131231905;
    public static final int oml_view_pager_indicator_padding = 2131231906;
    /**
     * This field's value, 2131231638, continues the run that ends with ko_font_99px (2131231637).
     * It is one below abc_action_bar_content_inset_material. Its partner
     * omp_activity_vertical_margin is 2131231907, so the two margins are not adjacent even though
     * their names are.
     */
    public static final int omp_activity_horizontal_margin = 2131231638;
    public static final int omp_activity_vertical_margin = 2131231907;
    public static final int omp_button_default_radius = 2131231908;
    public static final int omp_gridview_space = 2131231909;
    public static final int omp_overlay_edge_margin = 2131231910;
    public static final int omp_overlay_margin = 2131231911;
    public static final int omp_video_overlay_bottom_bar_height = 2131231912;
    public static final int omp_video_overlay_top_bar_height = 2131231913;
    /**
     * stroke_width4px and stroke_width6px come from the high range (2131231914 and 2131231915).
     * stroke_width1px to stroke_width5px sit in the low range (2131230793 to 2131230796), so the
     * stroke_width fields do not form one numeric sequence.
     */
    public static final int stroke_width4px = 2131231914;
    public static final int stroke_width6px = 2131231915;
    public static final int wallet_base_42dp = 2131231916;
    public static final int wallet_base_8dp = 2131231917;
    public static final int wallet_base_cashdesk_progressview_height = 2131231918;
    public static final int wallet_base_item_height_49dp = 2131231919;
    public static final int wallet_base_text_size_27sp = 2131231920;
    /**
     * These three IDs come from the low range (2131230765 to 2131230767), not from the values
     * around them in this list. ko_widget_dimen_150px (2131230766) and ko_dimen_150px (2131230919)
     * are distinct IDs despite the similar names, so swapping one for the other selects a
     * different dimension.
     */
    public static final int ko_default_focus_frame_fade_edge_width = 2131230765;
    public static final int ko_widget_dimen_150px = 2131230766;
    public static final int ko_widget_dimen_240px = 2131230767;

    /**
     * This block starts at 2131230720, the smallest value in the class. It rises to
     * wallet_fp_face_padding_top (2131230741), and from fade_edge_30px (2131230742) a separate
     * rising run begins. Blank lines between groups carry no meaning for the values.
     */
    public static final int bd_wallet_contact_name_width = 2131230720;
    public static final int bd_wallet_safekeyboard_button_height = 2131230721;
    public static final int bd_wallet_safekeyboard_closebtn_marginright = 2131230722;
    public static final int bd_wallet_safekeyboard_grayline_width_0_5 = 2131230723;
    public static final int bd_wallet_safekeyboard_grayline_width_1 = 2131230724;
    public static final int bd_wallet_safekeyboard_keynum_textsize = 2131230725;
    public static final int bd_wallet_safekeyboard_logo_marginright = 2131230726;
    public static final int bd_wallet_safekeyboard_title_height = 2131230727;
    public static final int bd_wallet_safekeyboard_title_textsize = 2131230728;
    public static final int ebpay_dialog_img_height = 2131230729;
    public static final int ebpay_dialog_img_width = 2131230730;
    public static final int ebpay_dialog_width = 2131230731;
    public static final int ebpay_fast_max_width = 2131230732;
    public static final int ebpay_order_padding_bottom = 2131230733;
    public static final int ebpay_order_padding_top = 2131230734;
    public static final int ebpay_order_text_pitch = 2131230735;
    public static final int security_text_margin_top = 2131230736;
    public static final int security_text_padding_btm = 2131230737;
    public static final int wallet_base_sendsms_button_width = 2131230738;
    public static final int wallet_base_sendsms_edittext_marginleft = 2131230739;
    public static final int wallet_fp_button_padding_top = 2131230740;
    public static final int wallet_fp_face_padding_top = 2131230741;
    /**
     * fade_edge_30px (2131230742) is a different ID from ko_default_focus_frame_fade_edge_width
     * (2131230765) and from ko_dimen_f30px (2131231573), even though all three names relate to a
     * 30 size or a fade edge.
     */
    public static final int fade_edge_30px = 2131230742;
    /**
     * font_size108px (2131230743) and ko_font_108px (2131231577) are different IDs. A matching
     * size in the names does not make them interchangeable, and either one can change size without
     * the other.
     */
    public static final int font_size108px = 2131230743;
    public static final int font_size15px = 2131230744;
    public static final int font_size22px = 2131230745;
    public static final int font_size24px = 2131230746;
    public static final int font_size26px = 2131230747;
    public static final int font_size28px = 2131230748;
    public static final int font_size30px = 2131230749;
    public static final int font_size32px = 2131230750;
    public static final int font_size36px = 2131230751;
    public static final int font_size38px = 2131230752;
    public static final int font_size40px = 2131230753;
    public static final int font_size42px = 2131230754;
    public static final int font_size44px = 2131230755;
    public static final int font_size48px = 2131230756;
    public static final int font_size50px = 2131230757;
    public static final int font_size54px = 2131230758;
    public static final int font_size58px = 2131230759;
    public static final int font_size62px = 2131230760;
    public static final int font_size64px = 2131230761;
    public static final int font_size72px = 2131230762;
    public static final int grid_cell_spacing_44px = 2131230763;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230764;

    /**
     * Within the run from ko_dimen_0px (2131230799) to omp_activity_horizontal_margin
     * (2131231638), the values rise in the string order of the names, not in the order of the
     * number inside them. For example, ko_dimen_1995px is 2131230984, ko_dimen_1px is 2131230985
     * and ko_dimen_200px is 2131230986, because "1995px" sorts before "1px" ('9' comes before
     * 'p'). Always refer to an ID by its field name; an ID cannot be worked out from the size
     * written in the name.
     */
    public static final int ko_dimen_1px = 2131230985;
    public static final int ko_dimen_2px = 2131231072;
    public static final int ko_dimen_3px = 2131231152;
    public static final int ko_dimen_4px = 2131231224;
    public static final int ko_dimen_5px = 2131231297;
    public static final int ko_dimen_6px = 2131231367;
    public static final int ko_dimen_7px = 2131231436;
    public static final int ko_dimen_8px = 2131231501;
    public static final int ko_dimen_9px = 2131231571;
    /**
     * Under the same string-order rule, ko_dimen_10px (2131230829) falls between ko_dimen_1095px
     * (2131230828) and ko_dimen_1104px (2131230830). It is not next to ko_dimen_9px or
     * ko_dimen_12px.
     */
    public static final int ko_dimen_10px = 2131230829;
    public static final int ko_dimen_12px = 2131230881;
    public static final int ko_dimen_13px = 2131230901;
    public static final int ko_dimen_14px = 2131230916;
    public static final int ko_dimen_15px = 2131230934;
    public static final int ko_dimen_16px = 2131230947;
    public static final int ko_dimen_18px = 2131230972;
    public static final int ko_dimen_20px = 2131230995;
    public static final int ko_dimen_21px = 2131231003;
    public static final int ko_dimen_22px = 2131231013;
    public static final int ko_dimen_23px = 2131231023;
    public static final int ko_dimen_24px = 2131231034;
    public static final int ko_dimen_25px = 2131231041;
    public static final int ko_dimen_26px = 2131231050;
    public static final int ko_dimen_27px = 2131231059;
    public static final int ko_dimen_28px = 2131231066;
    public static final int ko_dimen_30px = 2131231081;
    public static final int ko_dimen_31px = 2131231088;
    public static final int ko_dimen_32px = 2131231095;
    public static final int ko_dimen_33px = 2131231103;
    public static final int ko_dimen_34px = 2131231110;
    public static final int ko_dimen_35px = 2131231118;
    public static final int ko_dimen_36px = 2131231126;
    public static final int ko_dimen_37px = 2131231134;
    public static final int ko_dimen_38px = 2131231142;
    public static final int ko_dimen_39px = 2131231151;
    public static final int ko_dimen_40px = 2131231159;
    public static final int ko_dimen_42px = 2131231174;
    public static final int ko_dimen_44px = 2131231187;
    public static final int ko_dimen_45px = 2131231196;
    public static final int ko_dimen_46px = 2131231202;
    public static final int ko_dimen_47px = 2131231209;
    public static final int ko_dimen_48px = 2131231216;
    public static final int ko_dimen_49px = 2131231223;
    public static final int ko_dimen_50px = 2131231232;
    public static final int ko_dimen_51px = 2131231241;
    public static final int ko_dimen_52px = 2131231248;
    public static final int ko_dimen_53px = 2131231255;
    public static final int ko_dimen_54px = 2131231262;
    public static final int ko_dimen_55px = 2131231268;
    public static final int ko_dimen_56px = 2131231275;
    public static final int ko_dimen_57px = 2131231283;
    public static final int ko_dimen_58px = 2131231290;
    public static final int ko_dimen_60px = 2131231304;
    public static final int ko_dimen_61px = 2131231311;
    public static final int ko_dimen_62px = 2131231317;
    public static final int ko_dimen_63px = 2131231325;
    public static final int ko_dimen_64px = 2131231332;
    public static final int ko_dimen_65px = 2131231339;
    public static final int ko_dimen_66px = 2131231345;
    public static final int ko_dimen_67px = 2131231352;
    public static final int ko_dimen_68px = 2131231359;
    public static final int ko_dimen_69px = 2131231366;
    public static final int ko_dimen_70px = 2131231374;
    public static final int ko_dimen_71px = 2131231381;
    public static final int ko_dimen_72px = 2131231389;
    public static final int ko_dimen_74px = 2131231400;
    public static final int ko_dimen_75px = 2131231407;
    public static final int ko_dimen_76px = 2131231415;
    public static final int ko_dimen_78px = 2131231428;
    public static final int ko_dimen_79px = 2131231435;
    public static final int ko_dimen_80px = 2131231443;
    public static final int ko_dimen_81px = 2131231450;
    public static final int ko_dimen_82px = 2131231456;
    public static final int ko_dimen_84px = 2131231468;
    public static final int ko_dimen_85px = 2131231475;
    public static final int ko_dimen_86px = 2131231482;
    public static final int ko_dimen_87px = 2131231489;
    public static final int ko_dimen_88px = 2131231495;
    public static final int ko_dimen_90px = 2131231509;
    public static final int ko_dimen_91px = 2131231516;
    public static final int ko_dimen_92px = 2131231523;
    public static final int ko_dimen_93px = 2131231530;
    public static final int ko_dimen_94px = 2131231537;
    public static final int ko_dimen_95px = 2131231543;
    public static final int ko_dimen_96px = 2131231549;
    public static final int ko_dimen_97px = 2131231555;
    public static final int ko_dimen_98px = 2131231562;
    public static final int ko_dimen_99px = 2131231570;
    /**
     * ko_dimen_100px is 2131230804, sitting between ko_dimen_1006px (2131230803) and
     * ko_dimen_1014px (2131230805). A neighbour in this list is not a neighbour in value.
     */
    public static final int ko_dimen_100px = 2131230804;
    public static final int ko_dimen_102px = 2131230810;
    public static final int ko_dimen_103px = 2131230811;
    public static final int ko_dimen_104px = 2131230815;
    public static final int ko_dimen_105px = 2131230818;
    public static final int ko_dimen_106px = 2131230822;
    public static final int ko_dimen_107px = 2131230824;
    public static final int ko_dimen_108px = 2131230827;
    public static final int ko_dimen_110px = 2131230832;
    public static final int ko_dimen_111px = 2131230833;
    public static final int ko_dimen_112px = 2131230836;
    public static final int ko_dimen_114px = 2131230841;
    public static final int ko_dimen_116px = 2131230847;
    public static final int ko_dimen_117px = 2131230850;
    public static final int ko_dimen_118px = 2131230852;
    public static final int ko_dimen_119px = 2131230855;
    public static final int ko_dimen_120px = 2131230857;
    public static final int ko_dimen_121px = 2131230860;
    public static final int ko_dimen_122px = 2131230862;
    public static final int ko_dimen_123px = 2131230863;
    public static final int ko_dimen_124px = 2131230866;
    public static final int ko_dimen_126px = 2131230870;
    public static final int ko_dimen_128px = 2131230876;
    public static final int ko_dimen_129px = 2131230880;
    public static final int ko_dimen_130px = 2131230883;
    public static final int ko_dimen_132px = 2131230888;
    public static final int ko_dimen_134px = 2131230893;
    public static final int ko_dimen_135px = 2131230897;
    public static final int ko_dimen_136px = 2131230898;
    public static final int ko_dimen_138px = 2131230900;
    public static final int ko_dimen_140px = 2131230902;
    public static final int ko_dimen_141px = 2131230903;
    public static final int ko_dimen_142px = 2131230904;
    public static final int ko_dimen_144px = 2131230906;
    public static final int ko_dimen_145px = 2131230907;
    public static final int ko_dimen_146px = 2131230910;
    public static final int ko_dimen_147px = 2131230912;
    public static final int ko_dimen_148px = 2131230914;
    public static final int ko_dimen_150px = 2131230919;
    public static final int ko_dimen_152px = 2131230921;
    public static final int ko_dimen_153px = 2131230922;
    public static final int ko_dimen_154px = 2131230923;
    public static final int ko_dimen_156px = 2131230926;
    public static final int ko_dimen_157px = 2131230927;
    public static final int ko_dimen_158px = 2131230932;
    public static final int ko_dimen_159px = 2131230933;
    public static final int ko_dimen_160px = 2131230936;
    public static final int ko_dimen_162px = 2131230938;
    public static final int ko_dimen_164px = 2131230941;
    public static final int ko_dimen_165px = 2131230942;
    public static final int ko_dimen_166px = 2131230943;
    public static final int ko_dimen_168px = 2131230945;
    public static final int ko_dimen_170px = 2131230948;
    public static final int ko_dimen_171px = 2131230950;
    public static final int ko_dimen_172px = 2131230951;
    public static final int ko_dimen_174px = 2131230954;
    public static final int ko_dimen_175px = 2131230956;
    public static final int ko_dimen_176px = 2131230958;
    public static final int ko_dimen_177px = 2131230959;
    public static final int ko_dimen_178px = 2131230960;
    public static final int ko_dimen_180px = 2131230962;
    public static final int ko_dimen_182px = 2131230964;
    public static final int ko_dimen_183px = 2131230965;
    public static final int ko_dimen_184px = 2131230966;
    public static final int ko_dimen_185px = 2131230967;
    public static final int ko_dimen_186px = 2131230969;
    public static final int ko_dimen_188px = 2131230970;
    public static final int ko_dimen_189px = 2131230971;
    public static final int ko_dimen_190px = 2131230973;
    public static final int ko_dimen_192px = 2131230976;
    public static final int ko_dimen_193px = 2131230978;
    public static final int ko_dimen_194px = 2131230980;
    public static final int ko_dimen_195px = 2131230981;
    public static final int ko_dimen_196px = 2131230982;
    public static final int ko_dimen_198px = 2131230983;
    public static final int ko_dimen_200px = 2131230986;
    public static final int ko_dimen_201px = 2131230988;
    public static final int ko_dimen_202px = 2131230989;
    public static final int ko_dimen_204px = 2131230991;
    public static final int ko_dimen_206px = 2131230992;
    public static final int ko_dimen_207px = 2131230993;
    public static final int ko_dimen_208px = 2131230994;
    public static final int ko_dimen_210px = 2131230996;
    public static final int ko_dimen_212px = 2131230997;
    public static final int ko_dimen_213px = 2131230998;
    public static final int ko_dimen_214px = 2131230999;
    public static final int ko_dimen_216px = 2131231000;
    public static final int ko_dimen_218px = 2131231001;
    public static final int ko_dimen_219px = 2131231002;
    public static final int ko_dimen_220px = 2131231004;
    public static final int ko_dimen_222px = 2131231006;
    public static final int ko_dimen_224px = 2131231007;
    public static final int ko_dimen_225px = 2131231008;
    public static final int ko_dimen_226px = 2131231009;
    public static final int ko_dimen_227px = 2131231010;
    public static final int ko_dimen_228px = 2131231012;
    public static final int ko_dimen_230px = 2131231014;
    public static final int ko_dimen_232px = 2131231015;
    public static final int ko_dimen_234px = 2131231016;
    public static final int ko_dimen_236px = 2131231017;
    public static final int ko_dimen_237px = 2131231021;
    public static final int ko_dimen_238px = 2131231022;
    public static final int ko_dimen_240px = 2131231024;
    public static final int ko_dimen_242px = 2131231025;
    public static final int ko_dimen_243px = 2131231026;
    public static final int ko_dimen_244px = 2131231027;
    public static final int ko_dimen_246px = 2131231030;
    public static final int ko_dimen_247px = 2131231031;
    public static final int ko_dimen_248px = 2131231032;
    public static final int ko_dimen_249px = 2131231033;
    public static final int ko_dimen_250px = 2131231035;
    public static final int ko_dimen_252px = 2131231036;
    public static final int ko_dimen_254px = 2131231037;
    public static final int ko_dimen_255px = 2131231038;
    public static final int ko_dimen_256px = 2131231039;
    public static final int ko_dimen_258px = 2131231040;
    public static final int ko_dimen_260px = 2131231042;
    public static final int ko_dimen_261px = 2131231043;
    public static final int ko_dimen_262px = 2131231044;
    public static final int ko_dimen_264px = 2131231045;
    public static final int ko_dimen_265px = 2131231046;
    public static final int ko_dimen_266px = 2131231047;
    public static final int ko_dimen_267px = 2131231048;
    public static final int ko_dimen_268px = 2131231049;
    public static final int ko_dimen_270px = 2131231051;
    public static final int ko_dimen_272px = 2131231052;
    public static final int ko_dimen_273px = 2131231053;
    public static final int ko_dimen_274px = 2131231054;
    public static final int ko_dimen_276px = 2131231055;
    public static final int ko_dimen_277px = 2131231056;
    public static final int ko_dimen_278px = 2131231057;
    public static final int ko_dimen_279px = 2131231058;
    public static final int ko_dimen_280px = 2131231060;
    public static final int ko_dimen_282px = 2131231061;
    public static final int ko_dimen_284px = 2131231062;
    public static final int ko_dimen_286px = 2131231063;
    public static final int ko_dimen_288px = 2131231065;
    public static final int ko_dimen_290px = 2131231067;
    public static final int ko_dimen_292px = 2131231068;
    public static final int ko_dimen_294px = 2131231069;
    public static final int ko_dimen_296px = 2131231070;
    public static final int ko_dimen_298px = 2131231071;
    public static final int ko_dimen_300px = 2131231073;
    public static final int ko_dimen_301px = 2131231074;
    public static final int ko_dimen_302px = 2131231075;
    public static final int ko_dimen_303px = 2131231076;
    public static final int ko_dimen_304px = 2131231077;
    public static final int ko_dimen_306px = 2131231078;
    public static final int ko_dimen_308px = 2131231079;
    public static final int ko_dimen_309px = 2131231080;
    public static final int ko_dimen_310px = 2131231082;
    public static final int ko_dimen_312px = 2131231083;
    public static final int ko_dimen_314px = 2131231084;
    public static final int ko_dimen_315px = 2131231085;
    public static final int ko_dimen_316px = 2131231086;
    public static final int ko_dimen_318px = 2131231087;
    public static final int ko_dimen_320px = 2131231089;
    public static final int ko_dimen_321px = 2131231090;
    public static final int ko_dimen_322px = 2131231091;
    public static final int ko_dimen_324px = 2131231092;
    public static final int ko_dimen_326px = 2131231093;
    public static final int ko_dimen_328px = 2131231094;
    public static final int ko_dimen_330px = 2131231096;
    public static final int ko_dimen_332px = 2131231097;
    public static final int ko_dimen_333px = 2131231098;
    public static final int ko_dimen_334px = 2131231099;
    public static final int ko_dimen_336px = 2131231100;
    public static final int ko_dimen_338px = 2131231101;
    public static final int ko_dimen_339px = 2131231102;
    public static final int ko_dimen_340px = 2131231104;
    public static final int ko_dimen_342px = 2131231105;
    public static final int ko_dimen_344px = 2131231106;
    public static final int ko_dimen_345px = 2131231107;
    public static final int ko_dimen_346px = 2131231108;
    public static final int ko_dimen_348px = 2131231109;
    public static final int ko_dimen_350px = 2131231111;
    public static final int ko_dimen_351px = 2131231112;
    public static final int ko_dimen_352px = 2131231113;
    public static final int ko_dimen_354px = 2131231114;
    public static final int ko_dimen_355px = 2131231115;
    public static final int ko_dimen_356px = 2131231116;
    public static final int ko_dimen_358px = 2131231117;
    public static final int ko_dimen_360px = 2131231119;
    public static final int ko_dimen_362px = 2131231120;
    public static final int ko_dimen_363px = 2131231121;
    public static final int ko_dimen_364px = 2131231122;
    public static final int ko_dimen_366px = 2131231123;
    public static final int ko_dimen_368px = 2131231124;
    public static final int ko_dimen_369px = 2131231125;
    public static final int ko_dimen_370px = 2131231127;
    public static final int ko_dimen_372px = 2131231128;
    public static final int ko_dimen_374px = 2131231129;
    public static final int ko_dimen_375px = 2131231130;
    public static final int ko_dimen_376px = 2131231131;
    public static final int ko_dimen_378px = 2131231132;
    public static final int ko_dimen_379px = 2131231133;
    public static final int ko_dimen_380px = 2131231135;
    public static final int ko_dimen_381px = 2131231136;
    public static final int ko_dimen_382px = 2131231137;
    public static final int ko_dimen_384px = 2131231138;
    public static final int ko_dimen_386px = 2131231139;
    public static final int ko_dimen_387px = 2131231140;
    public static final int ko_dimen_388px = 2131231141;
    public static final int ko_dimen_390px = 2131231143;
    public static final int ko_dimen_392px = 2131231144;
    public static final int ko_dimen_393px = 2131231145;
    public static final int ko_dimen_394px = 2131231146;
    public static final int ko_dimen_396px = 2131231147;
    public static final int ko_dimen_397px = 2131231148;
    public static final int ko_dimen_398px = 2131231149;
    public static final int ko_dimen_399px = 2131231150;
    public static final int ko_dimen_400px = 2131231153;
    public static final int ko_dimen_402px = 2131231154;
    public static final int ko_dimen_404px = 2131231155;
    public static final int ko_dimen_405px = 2131231156;
    public static final int ko_dimen_406px = 2131231157;
    public static final int ko_dimen_408px = 2131231158;
    public static final int ko_dimen_410px = 2131231160;
    public static final int ko_dimen_411px = 2131231161;
    public static final int ko_dimen_412px = 2131231162;
    public static final int ko_dimen_414px = 2131231163;
    public static final int ko_dimen_416px = 2131231164;
    public static final int ko_dimen_417px = 2131231165;
    public static final int ko_dimen_418px = 2131231166;
    public static final int ko_dimen_420px = 2131231167;
    public static final int ko_dimen_422px = 2131231168;
    public static final int ko_dimen_423px = 2131231169;
    public static final int ko_dimen_424px = 2131231170;
    public static final int ko_dimen_426px = 2131231171;
    public static final int ko_dimen_428px = 2131231172;
    public static final int ko_dimen_429px = 2131231173;
    public static final int ko_dimen_430px = 2131231175;
    public static final int ko_dimen_432px = 2131231176;
    public static final int ko_dimen_434px = 2131231177;
    public static final int ko_dimen_436px = 2131231178;
    public static final int ko_dimen_438px = 2131231179;
    public static final int ko_dimen_440px = 2131231180;
    public static final int ko_dimen_441px = 2131231181;
    public static final int ko_dimen_442px = 2131231182;
    public static final int ko_dimen_444px = 2131231183;
    public static final int ko_dimen_446px = 2131231184;
    public static final int ko_dimen_447px = 2131231185;
    public static final int ko_dimen_448px = 2131231186;
    public static final int ko_dimen_450px = 2131231188;
    public static final int ko_dimen_452px = 2131231189;
    public static final int ko_dimen_453px = 2131231190;
    public static final int ko_dimen_454px = 2131231191;
    public static final int ko_dimen_456px = 2131231192;
    public static final int ko_dimen_457px = 2131231193;
    public static final int ko_dimen_458px = 2131231194;
    public static final int ko_dimen_459px = 2131231195;
    public static final int ko_dimen_460px = 2131231197;
    public static final int ko_dimen_462px = 2131231198;
    public static final int ko_dimen_464px = 2131231199;
    public static final int ko_dimen_466px = 2131231200;
    public static final int ko_dimen_468px = 2131231201;
    public static final int ko_dimen_470px = 2131231203;
    public static final int ko_dimen_472px = 2131231204;
    public static final int ko_dimen_474px = 2131231205;
    public static final int ko_dimen_476px = 2131231206;
    public static final int ko_dimen_477px = 2131231207;
    public static final int ko_dimen_478px = 2131231208;
    public static final int ko_dimen_480px = 2131231210;
    public static final int ko_dimen_482px = 2131231211;
    public static final int ko_dimen_483px = 2131231212;
    public static final int ko_dimen_484px = 2131231213;
    public static final int ko_dimen_486px = 2131231214;
    public static final int ko_dimen_488px = 2131231215;
    public static final int ko_dimen_490px = 2131231217;
    public static final int ko_dimen_492px = 2131231218;
    public static final int ko_dimen_494px = 2131231219;
    public static final int ko_dimen_495px = 2131231220;
    public static final int ko_dimen_496px = 2131231221;
    public static final int ko_dimen_498px = 2131231222;
    public static final int ko_dimen_500px = 2131231225;
    public static final int ko_dimen_501px = 2131231226;
    public static final int ko_dimen_502px = 2131231227;
    public static final int ko_dimen_504px = 2131231228;
    public static final int ko_dimen_506px = 2131231229;
    public static final int ko_dimen_507px = 2131231230;
    public static final int ko_dimen_508px = 2131231231;
    public static final int ko_dimen_510px = 2131231233;
    public static final int ko_dimen_512px = 2131231234;
    public static final int ko_dimen_513px = 2131231235;
    public static final int ko_dimen_514px = 2131231236;
    public static final int ko_dimen_516px = 2131231237;
    public static final int ko_dimen_517px = 2131231238;
    public static final int ko_dimen_518px = 2131231239;
    public static final int ko_dimen_519px = 2131231240;
    public static final int ko_dimen_520px = 2131231242;
    public static final int ko_dimen_522px = 2131231243;
    public static final int ko_dimen_524px = 2131231244;
    public static final int ko_dimen_525px = 2131231245;
    public static final int ko_dimen_526px = 2131231246;
    public static final int ko_dimen_528px = 2131231247;
    public static final int ko_dimen_530px = 2131231249;
    public static final int ko_dimen_532px = 2131231250;
    public static final int ko_dimen_534px = 2131231251;
    public static final int ko_dimen_536px = 2131231252;
    public static final int ko_dimen_537px = 2131231253;
    public static final int ko_dimen_538px = 2131231254;
    public static final int ko_dimen_540px = 2131231256;
    public static final int ko_dimen_542px = 2131231257;
    public static final int ko_dimen_544px = 2131231258;
    public static final int ko_dimen_546px = 2131231259;
    public static final int ko_dimen_548px = 2131231260;
    public static final int ko_dimen_549px = 2131231261;
    public static final int ko_dimen_550px = 2131231263;
    public static final int ko_dimen_552px = 2131231264;
    public static final int ko_dimen_554px = 2131231265;
    public static final int ko_dimen_556px = 2131231266;
    public static final int ko_dimen_558px = 2131231267;
    public static final int ko_dimen_560px = 2131231269;
    public static final int ko_dimen_561px = 2131231270;
    public static final int ko_dimen_562px = 2131231271;
    public static final int ko_dimen_564px = 2131231272;
    public static final int ko_dimen_566px = 2131231273;
    public static final int ko_dimen_568px = 2131231274;
    public static final int ko_dimen_570px = 2131231276;
    public static final int ko_dimen_572px = 2131231277;
    public static final int ko_dimen_573px = 2131231278;
    public static final int ko_dimen_574px = 2131231279;
    public static final int ko_dimen_576px = 2131231280;
    public static final int ko_dimen_578px = 2131231281;
    public static final int ko_dimen_579px = 2131231282;
    public static final int ko_dimen_580px = 2131231284;
    public static final int ko_dimen_582px = 2131231285;
    public static final int ko_dimen_584px = 2131231286;
    public static final int ko_dimen_585px = 2131231287;
    public static final int ko_dimen_586px = 2131231288;
    public static final int ko_dimen_588px = 2131231289;
    public static final int ko_dimen_590px = 2131231291;
    public static final int ko_dimen_591px = 2131231292;
    public static final int ko_dimen_592px = 2131231293;
    public static final int ko_dimen_594px = 2131231294;
    public static final int ko_dimen_596px = 2131231295;
    public static final int ko_dimen_598px = 2131231296;

    public static final int ko_dimen_600px = 2131231298;
    public static final int ko_dimen_602px = 2131231299;
    public static final int ko_dimen_603px = 2131231300;
    public static final int ko_dimen_604px = 2131231301;
    public static final int ko_dimen_606px = 2131231302;
    public static final int ko_dimen_608px = 2131231303;
    public static final int ko_dimen_610px = 2131231305;
    public static final int ko_dimen_612px = 2131231306;
    public static final int ko_dimen_614px = 2131231307;
    public static final int ko_dimen_615px = 2131231308;
    public static final int ko_dimen_616px = 2131231309;
    public static final int ko_dimen_618px = 2131231310;
    public static final int ko_dimen_620px = 2131231312;
    public static final int ko_dimen_622px = 2131231313;
    public static final int ko_dimen_624px = 2131231314;
    public static final int ko_dimen_626px = 2131231315;
    public static final int ko_dimen_628px = 2131231316;
    public static final int ko_dimen_630px = 2131231318;
    public static final int ko_dimen_632px = 2131231319;
    public static final int ko_dimen_633px = 2131231320;
    public static final int ko_dimen_634px = 2131231321;
    public static final int ko_dimen_636px = 2131231322;
    public static final int ko_dimen_638px = 2131231323;
    public static final int ko_dimen_639px = 2131231324;
    public static final int ko_dimen_640px = 2131231326;
    public static final int ko_dimen_642px = 2131231327;
    public static final int ko_dimen_644px = 2131231328;
    public static final int ko_dimen_645px = 2131231329;
    public static final int ko_dimen_646px = 2131231330;
    public static final int ko_dimen_648px = 2131231331;
    public static final int ko_dimen_650px = 2131231333;
    public static final int ko_dimen_652px = 2131231334;
    public static final int ko_dimen_654px = 2131231335;
    public static final int ko_dimen_656px = 2131231336;
    public static final int ko_dimen_657px = 2131231337;
    public static final int ko_dimen_658px = 2131231338;
    public static final int ko_dimen_660px = 2131231340;
    public static final int ko_dimen_662px = 2131231341;
    public static final int ko_dimen_664px = 2131231342;
    public static final int ko_dimen_666px = 2131231343;
    public static final int ko_dimen_668px = 2131231344;
    public static final int ko_dimen_670px = 2131231346;
    public static final int ko_dimen_672px = 2131231347;
    public static final int ko_dimen_674px = 2131231348;
    public static final int ko_dimen_676px = 2131231349;
    public static final int ko_dimen_678px = 2131231350;
    public static final int ko_dimen_679px = 2131231351;
    public static final int ko_dimen_680px = 2131231353;
    public static final int ko_dimen_682px = 2131231354;
    public static final int ko_dimen_684px = 2131231355;
    public static final int ko_dimen_685px = 2131231356;
    public static final int ko_dimen_686px = 2131231357;
    public static final int ko_dimen_688px = 2131231358;
    public static final int ko_dimen_690px = 2131231360;
    public static final int ko_dimen_692px = 2131231361;
    public static final int ko_dimen_693px = 2131231362;
    public static final int ko_dimen_694px = 2131231363;
    public static final int ko_dimen_696px = 2131231364;
    public static final int ko_dimen_698px = 2131231365;
    public static final int ko_dimen_700px = 2131231368;
    public static final int ko_dimen_702px = 2131231369;
    public static final int ko_dimen_704px = 2131231370;
    public static final int ko_dimen_705px = 2131231371;
    public static final int ko_dimen_706px = 2131231372;
    public static final int ko_dimen_708px = 2131231373;
    public static final int ko_dimen_710px = 2131231375;
    public static final int ko_dimen_711px = 2131231376;
    public static final int ko_dimen_712px = 2131231377;
    public static final int ko_dimen_714px = 2131231378;
    public static final int ko_dimen_716px = 2131231379;
    public static final int ko_dimen_718px = 2131231380;
    public static final int ko_dimen_720px = 2131231382;
    public static final int ko_dimen_722px = 2131231383;
    public static final int ko_dimen_723px = 2131231384;
    public static final int ko_dimen_724px = 2131231385;
    public static final int ko_dimen_726px = 2131231386;
    /**
     * The order of declarations does not affect the values. ko_dimen_736px is written before
     * ko_dimen_728px, yet its value 2131231393 sits between ko_dimen_734px (2131231392) and
     * ko_dimen_738px (2131231394). Reordering these lines is harmless; renumbering them is not.
     */
    public static final int ko_dimen_736px = 2131231393;
    public static final int ko_dimen_728px = 2131231387;
    public static final int ko_dimen_729px = 2131231388;
    public static final int ko_dimen_730px = 2131231390;
    public static final int ko_dimen_732px = 2131231391;
    public static final int ko_dimen_734px = 2131231392;
    public static final int ko_dimen_738px = 2131231394;
    public static final int ko_dimen_740px = 2131231395;
    public static final int ko_dimen_742px = 2131231396;
    public static final int ko_dimen_744px = 2131231397;
    public static final int ko_dimen_746px = 2131231398;
    public static final int ko_dimen_748px = 2131231399;
    public static final int ko_dimen_750px = 2131231401;
    public static final int ko_dimen_752px = 2131231402;
    public static final int ko_dimen_754px = 2131231403;
    public static final int ko_dimen_756px = 2131231404;
    public static final int ko_dimen_758px = 2131231405;
    public static final int ko_dimen_759px = 2131231406;
    public static final int ko_dimen_760px = 2131231408;
    public static final int ko_dimen_762px = 2131231409;
    public static final int ko_dimen_764px = 2131231410;
    public static final int ko_dimen_765px = 2131231411;
    public static final int ko_dimen_766px = 2131231412;
    public static final int ko_dimen_767px = 2131231413;
    public static final int ko_dimen_768px = 2131231414;
    public static final int ko_dimen_770px = 2131231416;
    public static final int ko_dimen_772px = 2131231417;
    public static final int ko_dimen_774px = 2131231418;
    public static final int ko_dimen_776px = 2131231419;
    public static final int ko_dimen_777px = 2131231420;
    public static final int ko_dimen_778px = 2131231421;
    public static final int ko_dimen_780px = 2131231422;
    public static final int ko_dimen_782px = 2131231423;
    public static final int ko_dimen_784px = 2131231424;
    public static final int ko_dimen_786px = 2131231425;
    public static final int ko_dimen_788px = 2131231426;
    public static final int ko_dimen_789px = 2131231427;
    public static final int ko_dimen_790px = 2131231429;
    public static final int ko_dimen_792px = 2131231430;
    public static final int ko_dimen_794px = 2131231431;
    public static final int ko_dimen_795px = 2131231432;
    public static final int ko_dimen_796px = 2131231433;
    public static final int ko_dimen_798px = 2131231434;
    public static final int ko_dimen_800px = 2131231437;
    public static final int ko_dimen_802px = 2131231438;
    public static final int ko_dimen_804px = 2131231439;
    public static final int ko_dimen_806px = 2131231440;
    public static final int ko_dimen_807px = 2131231441;
    public static final int ko_dimen_808px = 2131231442;
    public static final int ko_dimen_810px = 2131231444;
    public static final int ko_dimen_812px = 2131231445;
    public static final int ko_dimen_814px = 2131231446;
    public static final int ko_dimen_816px = 2131231447;
    public static final int ko_dimen_818px = 2131231448;
    public static final int ko_dimen_819px = 2131231449;
    public static final int ko_dimen_820px = 2131231451;
    public static final int ko_dimen_822px = 2131231452;
    public static final int ko_dimen_824px = 2131231453;
    public static final int ko_dimen_826px = 2131231454;
    public static final int ko_dimen_828px = 2131231455;
    public static final int ko_dimen_830px = 2131231457;
    public static final int ko_dimen_832px = 2131231458;
    public static final int ko_dimen_834px = 2131231459;
    public static final int ko_dimen_836px = 2131231460;
    public static final int ko_dimen_837px = 2131231461;
    public static final int ko_dimen_838px = 2131231462;
    public static final int ko_dimen_840px = 2131231463;
    public static final int ko_dimen_842px = 2131231464;
    public static final int ko_dimen_844px = 2131231465;
    public static final int ko_dimen_846px = 2131231466;
    public static final int ko_dimen_848px = 2131231467;
    public static final int ko_dimen_850px = 2131231469;
    public static final int ko_dimen_852px = 2131231470;
    public static final int ko_dimen_854px = 2131231471;
    public static final int ko_dimen_855px = 2131231472;
    public static final int ko_dimen_856px = 2131231473;
    public static final int ko_dimen_858px = 2131231474;
    public static final int ko_dimen_860px = 2131231476;
    public static final int ko_dimen_861px = 2131231477;
    public static final int ko_dimen_862px = 2131231478;
    public static final int ko_dimen_864px = 2131231479;
    public static final int ko_dimen_866px = 2131231480;
    public static final int ko_dimen_868px = 2131231481;
    public static final int ko_dimen_870px = 2131231483;
    public static final int ko_dimen_872px = 2131231484;
    public static final int ko_dimen_873px = 2131231485;
    public static final int ko_dimen_874px = 2131231486;
    public static final int ko_dimen_876px = 2131231487;
    public static final int ko_dimen_878px = 2131231488;
    public static final int ko_dimen_880px = 2131231490;
    public static final int ko_dimen_882px = 2131231491;
    public static final int ko_dimen_884px = 2131231492;
    public static final int ko_dimen_886px = 2131231493;
    public static final int ko_dimen_888px = 2131231494;
    public static final int ko_dimen_890px = 2131231496;
    public static final int ko_dimen_892px = 2131231497;
    public static final int ko_dimen_894px = 2131231498;
    public static final int ko_dimen_896px = 2131231499;
    public static final int ko_dimen_898px = 2131231500;
    public static final int ko_dimen_900px = 2131231502;
    public static final int ko_dimen_902px = 2131231503;
    public static final int ko_dimen_903px = 2131231504;
    public static final int ko_dimen_904px = 2131231505;
    public static final int ko_dimen_906px = 2131231506;
    public static final int ko_dimen_908px = 2131231507;
    public static final int ko_dimen_909px = 2131231508;
    public static final int ko_dimen_910px = 2131231510;
    public static final int ko_dimen_912px = 2131231511;
    public static final int ko_dimen_914px = 2131231512;
    public static final int ko_dimen_915px = 2131231513;
    public static final int ko_dimen_916px = 2131231514;
    public static final int ko_dimen_918px = 2131231515;
    public static final int ko_dimen_920px = 2131231517;
    public static final int ko_dimen_921px = 2131231518;
    public static final int ko_dimen_922px = 2131231519;
    public static final int ko_dimen_924px = 2131231520;
    public static final int ko_dimen_926px = 2131231521;
    public static final int ko_dimen_928px = 2131231522;
    public static final int ko_dimen_930px = 2131231524;
    public static final int ko_dimen_932px = 2131231525;
    public static final int ko_dimen_934px = 2131231526;
    public static final int ko_dimen_936px = 2131231527;
    public static final int ko_dimen_938px = 2131231528;
    public static final int ko_dimen_939px = 2131231529;
    public static final int ko_dimen_940px = 2131231531;
    public static final int ko_dimen_942px = 2131231532;
    public static final int ko_dimen_944px = 2131231533;
    public static final int ko_dimen_945px = 2131231534;
    public static final int ko_dimen_946px = 2131231535;
    public static final int ko_dimen_948px = 2131231536;
    public static final int ko_dimen_950px = 2131231538;
    public static final int ko_dimen_952px = 2131231539;
    public static final int ko_dimen_954px = 2131231540;
    /**
     * As above, ko_dimen_960px is declared out of sequence. Its value 2131231544 follows
     * ko_dimen_95px (2131231543), because "95px" sorts before "960px" ('p' comes after '6').
     */
    public static final int ko_dimen_960px = 2131231544;
    public static final int ko_dimen_956px = 2131231541;
    public static final int ko_dimen_958px = 2131231542;
    public static final int ko_dimen_962px = 2131231545;
    public static final int ko_dimen_964px = 2131231546;
    public static final int ko_dimen_966px = 2131231547;
    public static final int ko_dimen_968px = 2131231548;
    public static final int ko_dimen_970px = 2131231550;
    public static final int ko_dimen_972px = 2131231551;
    public static final int ko_dimen_974px = 2131231552;
    public static final int ko_dimen_976px = 2131231553;
    public static final int ko_dimen_978px = 2131231554;
    public static final int ko_dimen_980px = 2131231556;
    public static final int ko_dimen_982px = 2131231557;
    public static final int ko_dimen_984px = 2131231558;
    public static final int ko_dimen_986px = 2131231559;
    public static final int ko_dimen_987px = 2131231560;
    public static final int ko_dimen_988px = 2131231561;
    public static final int ko_dimen_990px = 2131231563;
    public static final int ko_dimen_992px = 2131231564;
    public static final int ko_dimen_993px = 2131231565;
    public static final int ko_dimen_994px = 2131231566;
    public static final int ko_dimen_996px = 2131231567;
    public static final int ko_dimen_998px = 2131231568;
    public static final int ko_dimen_999px = 2131231569;
    /**
     * The four-digit names do not form a separate range. Their values are spread among the
     * three-digit ones, so the values from 2131230800 to 2131230983 are shared between both
     * groups.
     */
    public static final int ko_dimen_1002px = 2131230800;
    public static final int ko_dimen_1004px = 2131230801;
    public static final int ko_dimen_1005px = 2131230802;
    public static final int ko_dimen_1006px = 2131230803;
    public static final int ko_dimen_1014px = 2131230805;
    public static final int ko_dimen_1016px = 2131230806;
    public static final int ko_dimen_1020px = 2131230807;
    public static final int ko_dimen_1023px = 2131230808;
    public static final int ko_dimen_1029px = 2131230809;
    public static final int ko_dimen_1042px = 2131230812;
    public static final int ko_dimen_1046px = 2131230813;
    public static final int ko_dimen_1047px = 2131230814;
    public static final int ko_dimen_1050px = 2131230816;
    public static final int ko_dimen_1053px = 2131230817;
    public static final int ko_dimen_1060px = 2131230819;
    public static final int ko_dimen_1062px = 2131230820;
    public static final int ko_dimen_1065px = 2131230821;
    public static final int ko_dimen_1070px = 2131230823;
    public static final int ko_dimen_1080px = 2131230825;
    public static final int ko_dimen_1083px = 2131230826;
    public static final int ko_dimen_1095px = 2131230828;
    public static final int ko_dimen_1104px = 2131230830;
    public static final int ko_dimen_1107px = 2131230831;
    public static final int ko_dimen_1125px = 2131230834;
    public static final int ko_dimen_1128px = 2131230835;
    public static final int ko_dimen_1130px = 2131230837;
    public static final int ko_dimen_1138px = 2131230838;
    public static final int ko_dimen_1140px = 2131230839;
    public static final int ko_dimen_1142px = 2131230840;
    public static final int ko_dimen_1150px = 2131230842;
    public static final int ko_dimen_1160px = 2131230843;
    public static final int ko_dimen_1161px = 2131230844;
    public static final int ko_dimen_1162px = 2131230845;
    public static final int ko_dimen_1168px = 2131230846;
    public static final int ko_dimen_1170px = 2131230848;
    public static final int ko_dimen_1174px = 2131230849;
    public static final int ko_dimen_1188px = 2131230851;
    public static final int ko_dimen_1191px = 2131230853;
    public static final int ko_dimen_1194px = 2131230854;
    public static final int ko_dimen_1200px = 2131230856;
    public static final int ko_dimen_1210px = 2131230858;
    public static final int ko_dimen_1215px = 2131230859;
    public static final int ko_dimen_1227px = 2131230861;
    public static final int ko_dimen_1240px = 2131230864;
    public static final int ko_dimen_1242px = 2131230865;
    public static final int ko_dimen_1251px = 2131230867;
    public static final int ko_dimen_1254px = 2131230868;
    public static final int ko_dimen_1260px = 2131230869;
    public static final int ko_dimen_1272px = 2131230871;
    public static final int ko_dimen_1278px = 2131230872;
    public static final int ko_dimen_1280px = 2131230873;
    public static final int ko_dimen_1281px = 2131230874;
    public static final int ko_dimen_1284px = 2131230875;
    public static final int ko_dimen_1290px = 2131230877;
    public static final int ko_dimen_1293px = 2131230878;
    public static final int ko_dimen_1296px = 2131230879;
    public static final int ko_dimen_1308px = 2131230882;
    public static final int ko_dimen_1314px = 2131230884;
    public static final int ko_dimen_1320px = 2131230885;
    public static final int ko_dimen_1323px = 2131230886;
    public static final int ko_dimen_1329px = 2131230887;
    public static final int ko_dimen_1330px = 2131230889;
    public static final int ko_dimen_1335px = 2131230890;
    public static final int ko_dimen_1340px = 2131230891;
    public static final int ko_dimen_1341px = 2131230892;
    public static final int ko_dimen_1353px = 2131230894;
    public static final int ko_dimen_1354px = 2131230895;
    public static final int ko_dimen_1359px = 2131230896;
    public static final int ko_dimen_1386px = 2131230899;
    public static final int ko_dimen_1440px = 2131230905;
    public static final int ko_dimen_1464px = 2131230908;
    public static final int ko_dimen_1467px = 2131230909;
    public static final int ko_dimen_1476px = 2131230911;
    public static final int ko_dimen_1480px = 2131230913;
    public static final int ko_dimen_1494px = 2131230915;
    public static final int ko_dimen_1506px = 2131230917;
    public static final int ko_dimen_1509px = 2131230918;
    public static final int ko_dimen_1524px = 2131230920;
    public static final int ko_dimen_1563px = 2131230924;
    public static final int ko_dimen_1569px = 2131230925;
    public static final int ko_dimen_1580px = 2131230928;
    public static final int ko_dimen_1582px = 2131230929;
    public static final int ko_dimen_1584px = 2131230930;
    public static final int ko_dimen_1586px = 2131230931;
    public static final int ko_dimen_1605px = 2131230935;
    public static final int ko_dimen_1620px = 2131230937;
    public static final int ko_dimen_1634px = 2131230939;
    public static final int ko_dimen_1642px = 2131230940;
    public static final int ko_dimen_1687px = 2131230944;
    public static final int ko_dimen_1692px = 2131230946;
    public static final int ko_dimen_1713px = 2131230949;
    public static final int ko_dimen_1740px = 2131230952;
    public static final int ko_dimen_1743px = 2131230953;
    public static final int ko_dimen_1752px = 2131230955;
    public static final int ko_dimen_1761px = 2131230957;
    public static final int ko_dimen_1800px = 2131230961;
    public static final int ko_dimen_1815px = 2131230963;
    public static final int ko_dimen_1860px = 2131230968;
    public static final int ko_dimen_1920px = 2131230974;
    public static final int ko_dimen_1921px = 2131230975;
    public static final int ko_dimen_1939px = 2131230977;
    public static final int ko_dimen_1944px = 2131230979;
    public static final int ko_dimen_1995px = 2131230984;
    public static final int ko_dimen_2010px = 2131230987;
    public static final int ko_dimen_2031px = 2131230990;
    public static final int ko_dimen_2214px = 2131231005;
    public static final int ko_dimen_2286px = 2131231011;
    public static final int ko_dimen_2370px = 2131231018;
    public static final int ko_dimen_2373px = 2131231019;
    public static final int ko_dimen_2376px = 2131231020;
    public static final int ko_dimen_2451px = 2131231028;
    public static final int ko_dimen_2463px = 2131231029;
    public static final int ko_dimen_2880px = 2131231064;

    /**
     * ko_dimen_0px (2131230799) is the lowest ko_dimen value, one below ko_dimen_1002px
     * (2131230800), because "0px" sorts before every name starting with "1". Where it is declared
     * has no effect on its value.
     */
    public static final int ko_dimen_0px = 2131230799;

    /**
     * ko_font_28px is declared apart from the other ko_font fields. Its value 2131231593 still
     * sits in string order, between ko_font_26px (2131231592) and ko_font_2px (2131231594).
     */
    public static final int ko_font_28px = 2131231593;

    /**
     * The f-prefixed names follow the same string order: ko_dimen_f120px (2131231572) comes before
     * ko_dimen_f30px (2131231573). The group follows ko_dimen_9px (2131231571) directly, because
     * '9' sorts before 'f'.
     */
    public static final int ko_dimen_f30px = 2131231573;
    public static final int ko_dimen_f45px = 2131231574;
    public static final int ko_dimen_f90px = 2131231575;
    public static final int ko_dimen_f120px = 2131231572;
    /**
     * ko_font_0px (2131231576), ko_font_108px (2131231577) and ko_font_10px (2131231578) are
     * consecutive values. Sizes that are close together in the names, such as 10px and 12px, are
     * therefore not close together in ID.
     */
    public static final int ko_font_0px = 2131231576;
    public static final int ko_font_2px = 2131231594;
    public static final int ko_font_4px = 2131231609;
    public static final int ko_font_6px = 2131231623;
    public static final int ko_font_8px = 2131231633;
    public static final int ko_font_10px = 2131231578;
    public static final int ko_font_12px = 2131231581;
    public static final int ko_font_14px = 2131231584;
    public static final int ko_font_15px = 2131231585;
    public static final int ko_font_16px = 2131231587;
    public static final int ko_font_18px = 2131231588;
    public static final int ko_font_20px = 2131231589;
    public static final int ko_font_22px = 2131231590;
    public static final int ko_font_24px = 2131231591;
    public static final int ko_font_26px = 2131231592;
    public static final int ko_font_30px = 2131231595;
    public static final int ko_font_32px = 2131231596;
    public static final int ko_font_33px = 2131231597;
    public static final int ko_font_34px = 2131231598;
    public static final int ko_font_36px = 2131231599;
    public static final int ko_font_38px = 2131231600;
    public static final int ko_font_39px = 2131231601;
    public static final int ko_font_40px = 2131231602;
    public static final int ko_font_42px = 2131231603;
    public static final int ko_font_44px = 2131231604;
    public static final int ko_font_45px = 2131231605;
    public static final int ko_font_46px = 2131231606;
    public static final int ko_font_48px = 2131231607;
    public static final int ko_font_49px = 2131231608;
    public static final int ko_font_50px = 2131231610;
    public static final int ko_font_52px = 2131231611;
    public static final int ko_font_54px = 2131231612;
    public static final int ko_font_56px = 2131231613;
    public static final int ko_font_57px = 2131231614;
    public static final int ko_font_58px = 2131231615;
    public static final int ko_font_60px = 2131231616;
    public static final int ko_font_62px = 2131231617;
    public static final int ko_font_63px = 2131231618;
    public static final int ko_font_64px = 2131231619;
    public static final int ko_font_66px = 2131231620;
    public static final int ko_font_67px = 2131231621;
    public static final int ko_font_68px = 2131231622;
    public static final int ko_font_70px = 2131231624;
    public static final int ko_font_72px = 2131231625;
    public static final int ko_font_74px = 2131231626;
    public static final int ko_font_75px = 2131231627;
    public static final int ko_font_76px = 2131231628;
    public static final int ko_font_78px = 2131231629;
    public static final int ko_font_81px = 2131231630;
    public static final int ko_font_85px = 2131231631;
    public static final int ko_font_87px = 2131231632;
    public static final int ko_font_90px = 2131231634;
    public static final int ko_font_94px = 2131231635;
    public static final int ko_font_96px = 2131231636;
    public static final int ko_font_99px = 2131231637;
    public static final int ko_font_108px = 2131231577;
    public static final int ko_font_112px = 2131231579;
    public static final int ko_font_121px = 2131231580;
    public static final int ko_font_130px = 2131231582;
    public static final int ko_font_144px = 2131231583;
    public static final int ko_font_162px = 2131231586;

    /**
     * The IDs from margin_horizontal_10px (2131230769) to text_padding_6px (2131230798) are
     * consecutive and follow the low-range fields directly. ko_dimen_0px (2131230799) comes right
     * after this group.
     */
    public static final int margin_horizontal_10px = 2131230769;
    public static final int margin_horizontal_110px = 2131230770;
    public static final int margin_horizontal_16px = 2131230771;
    public static final int margin_horizontal_70px = 2131230772;
    public static final int margin_horizontal_82px = 2131230773;
    public static final int margin_vertical_10px = 2131230774;
    public static final int margin_vertical_110px = 2131230775;
    public static final int margin_vertical_40px = 2131230776;
    public static final int margin_vertical_50px = 2131230777;
    public static final int margin_vertical_82px = 2131230778;
    public static final int number_view_big_height_106px = 2131230779;
    public static final int number_view_big_height_120px = 2131230780;
    public static final int number_view_big_width_66px = 2131230781;
    public static final int number_view_big_width_76px = 2131230782;
    public static final int number_view_height_54px = 2131230783;
    public static final int number_view_red_height_22px = 2131230784;
    public static final int number_view_red_width_14px = 2131230785;
    public static final int number_view_width_30px = 2131230786;
    public static final int radius10px = 2131230787;
    public static final int radius15px = 2131230788;
    public static final int radius20px = 2131230789;
    public static final int radius3px = 2131230790;
    public static final int radius5px = 2131230791;
    public static final int radius8px = 2131230792;
    public static final int stroke_width1px = 2131230793;
    public static final int stroke_width2px = 2131230794;
    public static final int stroke_width3px = 2131230795;
    public static final int stroke_width5px = 2131230796;
    public static final int text_padding_18px = 2131230797;
    public static final int text_padding_6px = 2131230798;
}
    public static final class drawable {
        public static final int gamepad_hand_ball = 0x7f0203b4;
        public static final int gamepad_hand_ball_bg = 0x7f0203b5;
        public static final int gamepad_hand_ball_bg_b = 0x7f0203b6;
        public static final int gamepad_hand_ball_bg_l = 0x7f0203b7;
        public static final int gamepad_hand_ball_bg_lb = 0x7f0203b8;
        public static final int gamepad_hand_ball_bg_lt = 0x7f0203b9;
        public static final int gamepad_hand_ball_bg_r = 0x7f0203ba;
        public static final int gamepad_hand_ball_bg_rb = 0x7f0203bb;
        public static final int gamepad_hand_ball_bg_rt = 0x7f0203bc;
        public static final int gamepad_hand_ball_bg_t = 0x7f0203bd;
        public static final int ko_focus_down = 0x7f0203f4;
        public static final int ko_vs_ico_number_0 = 0x7f02042f;
        public static final int ko_vs_ico_number_1 = 0x7f020430;
        public static final int ko_vs_ico_number_2 = 0x7f020431;
        public static final int ko_vs_ico_number_3 = 0x7f020432;
        public static final int ko_vs_ico_number_4 = 0x7f020433;
        public static final int ko_vs_ico_number_5 = 0x7f020434;
        public static final int ko_vs_ico_number_6 = 0x7f020435;
        public static final int ko_vs_ico_number_7 = 0x7f020436;
        public static final int ko_vs_ico_number_8 = 0x7f020437;
        public static final int ko_vs_ico_number_9 = 0x7f020438;
        public static final int ko_vs_ico_number_big_0 = 0x7f020439;
        public static final int ko_vs_ico_number_big_1 = 0x7f02043a;
        public static final int ko_vs_ico_number_big_2 = 0x7f02043b;
        public static final int ko_vs_ico_number_big_3 = 0x7f02043c;
        public static final int ko_vs_ico_number_big_4 = 0x7f02043d;
        public static final int ko_vs_ico_number_big_5 = 0x7f02043e;
        public static final int ko_vs_ico_number_big_6 = 0x7f02043f;
        public static final int ko_vs_ico_number_big_7 = 0x7f020440;
        public static final int ko_vs_ico_number_big_8 = 0x7f020441;
        public static final int ko_vs_ico_number_big_9 = 0x7f020442;
        public static final int ko_vs_ico_number_big_dash = 0x7f020444;
        public static final int ko_vs_ico_number_big_white_0 = 0x7f020445;
        public static final int ko_vs_ico_number_big_white_1 = 0x7f020446;
        public static final int ko_vs_ico_number_big_white_2 = 0x7f020447;
        public static final int ko_vs_ico_number_big_white_3 = 0x7f020448;
        public static final int ko_vs_ico_number_big_white_4 = 0x7f020449;
        public static final int ko_vs_ico_number_big_white_5 = 0x7f02044a;
        public static final int ko_vs_ico_number_big_white_6 = 0x7f02044b;
        public static final int ko_vs_ico_number_big_white_7 = 0x7f02044c;
        public static final int ko_vs_ico_number_big_white_8 = 0x7f02044d;
        public static final int ko_vs_ico_number_big_white_9 = 0x7f02044e;
        public static final int ko_vs_ico_number_big_white_dash = 0x7f020450;
        public static final int ko_vs_ico_number_dash = 0x7f020451;
        public static final int ko_vs_ico_number_red_0 = 0x7f020452;
        public static final int ko_vs_ico_number_red_1 = 0x7f020453;
        public static final int ko_vs_ico_number_red_2 = 0x7f020454;
        public static final int ko_vs_ico_number_red_3 = 0x7f020455;
        public static final int ko_vs_ico_number_red_4 = 0x7f020456;
        public static final int ko_vs_ico_number_red_5 = 0x7f020457;
        public static final int ko_vs_ico_number_red_6 = 0x7f020458;
        public static final int ko_vs_ico_number_red_7 = 0x7f020459;
        public static final int ko_vs_ico_number_red_8 = 0x7f02045a;
        public static final int ko_vs_ico_number_red_9 = 0x7f02045b;
        public static final int ko_vs_ico_number_white_0 = 0x7f02045c;
        public static final int ko_vs_ico_number_white_1 = 0x7f02045d;
        public static final int ko_vs_ico_number_white_2 = 0x7f02045e;
        public static final int ko_vs_ico_number_white_3 = 0x7f02045f;
        public static final int ko_vs_ico_number_white_4 = 0x7f020460;
        public static final int ko_vs_ico_number_white_5 = 0x7f020461;
        public static final int ko_vs_ico_number_white_6 = 0x7f020462;
        public static final int ko_vs_ico_number_white_7 = 0x7f020463;
        public static final int ko_vs_ico_number_white_8 = 0x7f020464;
        public static final int ko_vs_ico_number_white_9 = 0x7f020465;
        public static final int ko_vs_ico_number_white_dash = 0x7f020466;
        public static final int loading_big_shank = 0x7f02046f;
        public static final int loading_race_shank = 0x7f02047b;
        public static final int loading_small_shank = 0x7f020485;
    }
    public static final class id {
        public static final int content_tips = 0x7f0f0670;
        public static final int h_progressbar_lyt_progress = 0x7f0f05a1;
        public static final int h_progressbar_lyt_second_progress = 0x7f0f05a0;
        public static final int loading_image = 0x7f0f066e;
    }
    public static final class layout {
        public static final int ko_h_progressbar_layout = 0x7f030139;
        public static final int loading_big_shank_dialog = 0x7f03016e;
        public static final int loading_race_shank_dialog = 0x7f030170;
        public static final int loading_small_shank_dialog = 0x7f030171;
    }
    public static final class style {
        public static final int CustomProgressDialog = 0x7f090080;
        public static final int RaceProgressDialog = 0x7f0901ab;
    }
    public static final class styleable {
        public static final int[] AutoZoom_View = {
            0x7f010226
        };
        public static final int AutoZoom_View_zoomscale = 0;
        public static final int[] JoystickView = {
            0x7f010227, 0x7f010228
        };
        public static final int JoystickView_backgroundSrc = 0;
        public static final int JoystickView_stickSrc = 1;
        public static final int[] JustifiedTextView = {
            0x7f010229, 0x7f01022a, 0x7f01022b, 0x7f01022c, 0x7f01022d
        };
        public static final int JustifiedTextView_backgroundColor = 0;
        public static final int JustifiedTextView_lineSpacingExtra = 1;
        public static final int JustifiedTextView_text = 2;
        public static final int JustifiedTextView_textColor = 3;
        public static final int JustifiedTextView_textSize = 4;
        public static final int[] KOButton = {
            0x7f01022b, 0x7f01022c, 0x7f01022d, 0x7f01022e, 0x7f01022f, 0x7f010230, 0x7f010231, 0x7f010232
        };
        public static final int KOButton_text = 0;
        public static final int KOButton_textColor = 1;
        public static final int KOButton_textSize = 2;
        public static final int KOButton_drawableBottom = 3;
        public static final int KOButton_drawableLeft = 4;
        public static final int KOButton_drawableRight = 5;
        public static final int KOButton_drawableTop = 6;
        public static final int KOButton_textStyle = 7;
        public static final int[] KoTextView = {
            0x7f01022f, 0x7f010233, 0x7f010234, 0x7f010235, 0x7f010236, 0x7f010237
        };
        public static final int KoTextView_drawableLeft = 0;
        public static final int KoTextView_koDrawableHeight = 1;
        public static final int KoTextView_koDrawableWidth = 2;
        public static final int KoTextView_koHasShadow = 3;
        public static final int KoTextView_koTextEndColor = 4;
        public static final int KoTextView_koTextStartColor = 5;
        public static final int[] MaskButton = {
            0x7f010238, 0x7f010239, 0x7f01023a, 0x7f01023b, 0x7f01023c, 0x7f01023d
        };
        public static final int MaskButton_borderRadius = 0;
        public static final int MaskButton_maskColor = 1;
        public static final int MaskButton_mask_paddingBottom = 2;
        public static final int MaskButton_mask_paddingLeft = 3;
        public static final int MaskButton_mask_paddingRight = 4;
        public static final int MaskButton_mask_paddingTop = 5;
        public static final int[] NumberView = {
            0x7f01023e, 0x7f01023f, 0x7f010240, 0x7f010241, 0x7f010242
        };
        public static final int NumberView_minLength = 0;
        public static final int NumberView_number = 1;
        public static final int NumberView_numberBackground = 2;
        public static final int NumberView_numberSpacing = 3;
        public static final int NumberView_style = 4;
    }
}

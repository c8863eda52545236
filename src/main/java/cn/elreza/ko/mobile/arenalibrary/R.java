package cn.elreza.ko.mobile.arenalibrary;

public final class R {
/**
 * This class holds only int resource ids for dimension values, one field per name, and no sizes
 * themselves. Every value lies in 2131230720..2131231920, which is 0x7F080000..0x7F0804B0 in hex,
 * so all fields share the high 16 bits 0x7F08 and differ only in the low 16 bits. Android resource
 * ids keep the package in the top byte, the type in the next byte and the entry in the low 16
 * bits, so every field here is an entry of one resource type. Subtracting 2131230720 gives the
 * entry index: bd_wallet_contact_name_width = 2131230720 is entry 0, and
 * wallet_base_text_size_27sp = 2131231920 is entry 1200 (0x4B0). The 1201 declared fields match
 * the 1201 possible indexes 0..1200, so a field added without widening the range would force a
 * duplicate. To get a size, pass an id to a Resources lookup such as getDimensionPixelSize. Never
 * use the id itself as a number of pixels. A number inside a name is part of the name, not the
 * field's value; for example, ko_dimen_104px holds 2131230815.
 */
public static final class dimen {
        /**
         * The abc_ group runs 2131231639..2131231698 with no gaps: 60 fields, each one higher than
         * the line before. Code in other classes that reads an initialized field here keeps the
         * value it saw when that class was built, so changing a value requires rebuilding every
         * class that uses it.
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
         * A dimen id does not say what unit or kind of value the resource holds. Read it with the
         * Resources getter that matches how the resource is defined.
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
        /**
         * The bd_wallet_ group does not form one run. contact_name_width and the safekeyboard_
         * fields take ids 2131230720..2131230728 near the bottom of the range, while the rest
         * continue the upper run from 2131231699. A field's place in this listing does not give
         * its id.
         */
        public static final int bd_wallet_baiduwallet_logo_width = 2131231699;
        /**
         * This is the lowest id in the class, entry 0 of the type, and it sits between two ids
         * over a thousand higher.
         */
        public static final int bd_wallet_contact_name_width = 2131230720;
        /**
         * After the lower-run field above, the upper run resumes here at 2131231700, one past
         * bd_wallet_baiduwallet_logo_width.
         */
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
        /**
         * The eight safekeyboard_ fields take the consecutive ids 2131230721..2131230728, directly
         * after bd_wallet_contact_name_width. They do not follow
         * bd_wallet_pwdpay_select_payment_title_height (2131231733).
         */
        public static final int bd_wallet_safekeyboard_button_height = 2131230721;
        public static final int bd_wallet_safekeyboard_closebtn_marginright = 2131230722;
        public static final int bd_wallet_safekeyboard_grayline_width_0_5 = 2131230723;
        public static final int bd_wallet_safekeyboard_grayline_width_1 = 2131230724;
        public static final int bd_wallet_safekeyboard_keynum_textsize = 2131230725;
        public static final int bd_wallet_safekeyboard_logo_marginright = 2131230726;
        public static final int bd_wallet_safekeyboard_title_height = 2131230727;
        public static final int bd_wallet_safekeyboard_title_textsize = 2131230728;
        /**
         * The upper run resumes at 2131231734 and continues without gaps through the bdp_ and
         * default_circle_ fields.
         */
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
        /**
         * The bdp_ fields take 2131231756..2131231769 in listed order. Names are sorted as text,
         * so bdp_paycenter_text_size_8_dp (2131231769) comes after the 48_dp entry.
         */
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
         * The default_, design_, dialog_ and disabled_ fields take consecutive ids
         * 2131231770..2131231805 in listed order.
         */
        public static final int default_circle_indicator_radius = 2131231770;
        public static final int default_circle_indicator_stroke_width = 2131231771;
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
         * The dk_text_size_ ids run 2131231806..2131231819 in text order of the names, not by the
         * number in the name. dk_text_size_6_dp is 2131231817, after dk_text_size_36_dp
         * (2131231816).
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
        /**
         * The ebpay_ fields mix both runs. Most continue upward from 2131231820, but
         * ebpay_dialog_img_height/width and ebpay_dialog_width take 2131230729..2131230731,
         * ebpay_fast_max_width takes 2131230732 and the three ebpay_order_ fields take
         * 2131230733..2131230735.
         */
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
        /**
         * These three ids follow the last safekeyboard_ id (2131230728) in the lower run, not
         * ebpay_dimen_ or ebpay_bt_height.
         */
        public static final int ebpay_dialog_img_height = 2131230729;
        public static final int ebpay_dialog_img_width = 2131230730;
        public static final int ebpay_dialog_width = 2131230731;
        /**
         * The upper run picks up again at 2131231841 after the lower-run ebpay_dialog_ ids above.
         */
        public static final int ebpay_dimen_0dp = 2131231841;
        public static final int ebpay_dimen_10dp = 2131231842;
        public static final int ebpay_dimen_20dp = 2131231843;
        public static final int ebpay_dimen_30dp = 2131231844;
        public static final int ebpay_dimen_50dp = 2131231845;
        /**
         * This id is 2131230732 in the lower run, while its listed neighbours are 2131231845 and
         * 2131231846.
         */
        public static final int ebpay_fast_max_width = 2131230732;
        public static final int ebpay_line_height_0_5 = 2131231846;
        public static final int ebpay_line_margin_10 = 2131231847;
        public static final int ebpay_line_margin_12 = 2131231848;
        public static final int ebpay_line_margin_15 = 2131231849;
        public static final int ebpay_line_margin_17 = 2131231850;
        public static final int ebpay_line_margin_20 = 2131231851;
        public static final int ebpay_line_width_0_5 = 2131231852;
        /**
         * The three ebpay_order_ ids (2131230733..2131230735) come just before
         * security_text_margin_top (2131230736), which is listed much further down.
         */
        public static final int ebpay_order_padding_bottom = 2131230733;
        public static final int ebpay_order_padding_top = 2131230734;
        public static final int ebpay_order_text_pitch = 2131230735;
        public static final int ebpay_six_number_cell_width = 2131231853;
        public static final int ebpay_six_number_layout_height = 2131231854;
        public static final int ebpay_six_number_pwd_height = 2131231855;
        /**
         * The ebpay_text_size_ ids are consecutive, 2131231856..2131231867. Here the numbers in
         * the names happen to sort the same as text because all of them have two digits.
         */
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
         * fade_edge_30px through grid_cell_spacing_44px take the lower-run ids
         * 2131230742..2131230763 in listed order. font_size18px and font_size20px are the only
         * exceptions.
         */
        public static final int fade_edge_30px = 2131230742;
        public static final int font_size108px = 2131230743;
        public static final int font_size15px = 2131230744;
        /**
         * These two ids, 2131231870 and 2131231871, belong to the upper run between
         * ebpay_white_line_height (2131231869) and header_footer_left_right_padding (2131231872).
         * Their lower-run neighbours font_size15px and font_size22px are 2131230744 and
         * 2131230745.
         */
        public static final int font_size18px = 2131231870;
        public static final int font_size20px = 2131231871;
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
        /**
         * The header_footer_ and indicator_ fields take 2131231872..2131231876, continuing the
         * upper run.
         */
        public static final int header_footer_left_right_padding = 2131231872;
        public static final int header_footer_top_bottom_padding = 2131231873;
        public static final int indicator_corner_radius = 2131231874;
        public static final int indicator_internal_padding = 2131231875;
        public static final int indicator_right_padding = 2131231876;
        /**
         * These two take 2131230764 and 2131230765, carrying on from grid_cell_spacing_44px in the
         * lower run.
         */
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230764;
        public static final int ko_default_focus_frame_fade_edge_width = 2131230765;
        /**
         * The ko_dimen_ run starts here at 2131230799, one past text_padding_6px, and goes to
         * 2131231575 (ko_dimen_f90px). Ids follow the text order of the names, not the number in
         * them. ko_dimen_1002px (2131230800) gets a lower id than ko_dimen_100px (2131230804), and
         * ko_dimen_1px (2131230985) comes after ko_dimen_1995px (2131230984). The number in a name
         * is not the field's value.
         */
        public static final int ko_dimen_0px = 2131230799;
        public static final int ko_dimen_1002px = 2131230800;
        public static final int ko_dimen_1004px = 2131230801;
        public static final int ko_dimen_1005px = 2131230802;
        public static final int ko_dimen_1006px = 2131230803;
        public static final int ko_dimen_100px = 2131230804;
        public static final int ko_dimen_1014px = 2131230805;
        public static final int ko_dimen_1016px = 2131230806;
        public static final int ko_dimen_1020px = 2131230807;
        public static final int ko_dimen_1023px = 2131230808;
        public static final int ko_dimen_1029px = 2131230809;
        public static final int ko_dimen_102px = 2131230810;
        public static final int ko_dimen_103px = 2131230811;
        /**
         * This field has no initializer, so it is a blank final that the static block below must
         * assign exactly once. Java rejects the class if the assignment is missing or repeated.
         * Because it is not a constant expression, it cannot be a switch case label or an
         * annotation value. Other classes read it at run time, after this class has been
         * initialized, instead of keeping a copy of the value. Its id, 2131230815, fills the gap
         * between ko_dimen_1047px (2131230814) and ko_dimen_1050px (2131230816).
         */
        public static final int ko_dimen_104px;
        /**
         * Ids pause at 2131230814 for the next two fields, then skip one value, which
         * ko_dimen_104px above takes from the static block.
         */
        public static final int ko_dimen_1042px = 2131230812;
        public static final int ko_dimen_1046px = 2131230813;
        public static final int ko_dimen_1047px = 2131230814;
        public static final int ko_dimen_1050px = 2131230816;
        public static final int ko_dimen_1053px = 2131230817;
        public static final int ko_dimen_105px = 2131230818;
        public static final int ko_dimen_1060px = 2131230819;
        public static final int ko_dimen_1062px = 2131230820;
        public static final int ko_dimen_1065px = 2131230821;
        public static final int ko_dimen_106px = 2131230822;
        public static final int ko_dimen_1070px = 2131230823;
        public static final int ko_dimen_107px = 2131230824;
        public static final int ko_dimen_1080px = 2131230825;
        public static final int ko_dimen_1083px = 2131230826;
        public static final int ko_dimen_108px = 2131230827;
        public static final int ko_dimen_1095px = 2131230828;
        public static final int ko_dimen_10px = 2131230829;
        public static final int ko_dimen_1104px = 2131230830;
        public static final int ko_dimen_1107px = 2131230831;
        public static final int ko_dimen_110px = 2131230832;
        public static final int ko_dimen_111px = 2131230833;
        public static final int ko_dimen_1125px = 2131230834;
        public static final int ko_dimen_1128px = 2131230835;
        public static final int ko_dimen_112px = 2131230836;
        public static final int ko_dimen_1130px = 2131230837;
        public static final int ko_dimen_1138px = 2131230838;
        public static final int ko_dimen_1140px = 2131230839;
        public static final int ko_dimen_1142px = 2131230840;
        public static final int ko_dimen_114px = 2131230841;
        public static final int ko_dimen_1150px = 2131230842;
        public static final int ko_dimen_1160px = 2131230843;
        public static final int ko_dimen_1161px = 2131230844;
        public static final int ko_dimen_1162px = 2131230845;
        public static final int ko_dimen_1168px = 2131230846;
        public static final int ko_dimen_116px = 2131230847;
        public static final int ko_dimen_1170px = 2131230848;
        public static final int ko_dimen_1174px = 2131230849;
        public static final int ko_dimen_117px = 2131230850;
        public static final int ko_dimen_1188px = 2131230851;
        public static final int ko_dimen_118px = 2131230852;
        public static final int ko_dimen_1191px = 2131230853;
        public static final int ko_dimen_1194px = 2131230854;
        public static final int ko_dimen_119px = 2131230855;
        public static final int ko_dimen_1200px = 2131230856;
        public static final int ko_dimen_120px = 2131230857;
        public static final int ko_dimen_1210px = 2131230858;
        public static final int ko_dimen_1215px = 2131230859;
        public static final int ko_dimen_121px = 2131230860;
        public static final int ko_dimen_1227px = 2131230861;
        public static final int ko_dimen_122px = 2131230862;
        public static final int ko_dimen_123px = 2131230863;
        public static final int ko_dimen_1240px = 2131230864;
        public static final int ko_dimen_1242px = 2131230865;
        public static final int ko_dimen_124px = 2131230866;
        public static final int ko_dimen_1251px = 2131230867;
        public static final int ko_dimen_1254px = 2131230868;
        public static final int ko_dimen_1260px = 2131230869;
        public static final int ko_dimen_126px = 2131230870;
        public static final int ko_dimen_1272px = 2131230871;
        public static final int ko_dimen_1278px = 2131230872;
        public static final int ko_dimen_1280px = 2131230873;
        public static final int ko_dimen_1281px = 2131230874;
        public static final int ko_dimen_1284px = 2131230875;
        public static final int ko_dimen_128px = 2131230876;
        public static final int ko_dimen_1290px = 2131230877;
        public static final int ko_dimen_1293px = 2131230878;
        public static final int ko_dimen_1296px = 2131230879;
        public static final int ko_dimen_129px = 2131230880;
        /**
         * This is a blank final set in the static block to 2131230881, between ko_dimen_129px
         * (2131230880) and ko_dimen_1308px (2131230882).
         */
        public static final int ko_dimen_12px;
        public static final int ko_dimen_1308px = 2131230882;
        public static final int ko_dimen_130px = 2131230883;
        public static final int ko_dimen_1314px = 2131230884;
        public static final int ko_dimen_1320px = 2131230885;
        public static final int ko_dimen_1323px = 2131230886;
        public static final int ko_dimen_1329px = 2131230887;
        public static final int ko_dimen_132px = 2131230888;
        public static final int ko_dimen_1330px = 2131230889;
        public static final int ko_dimen_1335px = 2131230890;
        public static final int ko_dimen_1340px = 2131230891;
        public static final int ko_dimen_1341px = 2131230892;
        public static final int ko_dimen_134px = 2131230893;
        public static final int ko_dimen_1353px = 2131230894;
        public static final int ko_dimen_1354px = 2131230895;
        public static final int ko_dimen_1359px = 2131230896;
        /**
         * This is a blank final set in the static block to 2131230897, between ko_dimen_1359px
         * (2131230896) and ko_dimen_136px (2131230898).
         */
        public static final int ko_dimen_135px;
        public static final int ko_dimen_136px = 2131230898;
        public static final int ko_dimen_1386px = 2131230899;
        public static final int ko_dimen_138px = 2131230900;
        /**
         * This is a blank final set in the static block to 2131230901, between ko_dimen_138px
         * (2131230900) and ko_dimen_140px (2131230902).
         */
        public static final int ko_dimen_13px;
        public static final int ko_dimen_140px = 2131230902;
        public static final int ko_dimen_141px = 2131230903;
        public static final int ko_dimen_142px = 2131230904;
        public static final int ko_dimen_1440px = 2131230905;
        public static final int ko_dimen_144px = 2131230906;
        public static final int ko_dimen_145px = 2131230907;
        public static final int ko_dimen_1464px = 2131230908;
        public static final int ko_dimen_1467px = 2131230909;
        public static final int ko_dimen_146px = 2131230910;
        public static final int ko_dimen_1476px = 2131230911;
        public static final int ko_dimen_147px = 2131230912;
        public static final int ko_dimen_1480px = 2131230913;
        public static final int ko_dimen_148px = 2131230914;
        public static final int ko_dimen_1494px = 2131230915;
        /**
         * This is a blank final set in the static block to 2131230916, between ko_dimen_1494px
         * (2131230915) and ko_dimen_1506px (2131230917).
         */
        public static final int ko_dimen_14px;
        public static final int ko_dimen_1506px = 2131230917;
        public static final int ko_dimen_1509px = 2131230918;
        public static final int ko_dimen_150px = 2131230919;
        public static final int ko_dimen_1524px = 2131230920;
        public static final int ko_dimen_152px = 2131230921;
        public static final int ko_dimen_153px = 2131230922;
        public static final int ko_dimen_154px = 2131230923;
        public static final int ko_dimen_1563px = 2131230924;
        public static final int ko_dimen_1569px = 2131230925;
        public static final int ko_dimen_156px = 2131230926;
        public static final int ko_dimen_157px = 2131230927;
        public static final int ko_dimen_1580px = 2131230928;
        public static final int ko_dimen_1582px = 2131230929;
        public static final int ko_dimen_1584px = 2131230930;
        public static final int ko_dimen_1586px = 2131230931;
        public static final int ko_dimen_158px = 2131230932;
        public static final int ko_dimen_159px = 2131230933;
        public static final int ko_dimen_15px = 2131230934;
        public static final int ko_dimen_1605px = 2131230935;
        public static final int ko_dimen_160px = 2131230936;
        public static final int ko_dimen_1620px = 2131230937;
        public static final int ko_dimen_162px = 2131230938;
        public static final int ko_dimen_1634px = 2131230939;
        public static final int ko_dimen_1642px = 2131230940;
        public static final int ko_dimen_164px = 2131230941;
        public static final int ko_dimen_165px = 2131230942;
        public static final int ko_dimen_166px = 2131230943;
        public static final int ko_dimen_1687px = 2131230944;
        public static final int ko_dimen_168px = 2131230945;
        public static final int ko_dimen_1692px = 2131230946;
        public static final int ko_dimen_16px = 2131230947;
        public static final int ko_dimen_170px = 2131230948;
        public static final int ko_dimen_1713px = 2131230949;
        public static final int ko_dimen_171px = 2131230950;
        public static final int ko_dimen_172px = 2131230951;
        public static final int ko_dimen_1740px = 2131230952;
        public static final int ko_dimen_1743px = 2131230953;
        public static final int ko_dimen_174px = 2131230954;
        public static final int ko_dimen_1752px = 2131230955;
        public static final int ko_dimen_175px = 2131230956;
        public static final int ko_dimen_1761px = 2131230957;
        public static final int ko_dimen_176px = 2131230958;
        public static final int ko_dimen_177px = 2131230959;
        public static final int ko_dimen_178px = 2131230960;
        public static final int ko_dimen_1800px = 2131230961;
        public static final int ko_dimen_180px = 2131230962;
        public static final int ko_dimen_1815px = 2131230963;
        public static final int ko_dimen_182px = 2131230964;
        public static final int ko_dimen_183px = 2131230965;
        public static final int ko_dimen_184px = 2131230966;
        public static final int ko_dimen_185px = 2131230967;
        public static final int ko_dimen_1860px = 2131230968;
        public static final int ko_dimen_186px = 2131230969;
        public static final int ko_dimen_188px = 2131230970;
        public static final int ko_dimen_189px = 2131230971;
        public static final int ko_dimen_18px = 2131230972;
        public static final int ko_dimen_190px = 2131230973;
        public static final int ko_dimen_1920px = 2131230974;
        public static final int ko_dimen_1921px = 2131230975;
        public static final int ko_dimen_192px = 2131230976;
        public static final int ko_dimen_1939px = 2131230977;
        public static final int ko_dimen_193px = 2131230978;
        public static final int ko_dimen_1944px = 2131230979;
        public static final int ko_dimen_194px = 2131230980;
        public static final int ko_dimen_195px = 2131230981;
        public static final int ko_dimen_196px = 2131230982;
        public static final int ko_dimen_198px = 2131230983;
        public static final int ko_dimen_1995px = 2131230984;
        /**
         * In text order "1px" sorts after "1995px", so ko_dimen_1px gets 2131230985, the next id
         * after ko_dimen_1995px.
         */
        public static final int ko_dimen_1px = 2131230985;
        public static final int ko_dimen_200px = 2131230986;
        public static final int ko_dimen_2010px = 2131230987;
        public static final int ko_dimen_201px = 2131230988;
        public static final int ko_dimen_202px = 2131230989;
        public static final int ko_dimen_2031px = 2131230990;
        public static final int ko_dimen_204px = 2131230991;
        public static final int ko_dimen_206px = 2131230992;
        public static final int ko_dimen_207px = 2131230993;
        public static final int ko_dimen_208px = 2131230994;
        public static final int ko_dimen_20px = 2131230995;
        public static final int ko_dimen_210px = 2131230996;
        public static final int ko_dimen_212px = 2131230997;
        public static final int ko_dimen_213px = 2131230998;
        public static final int ko_dimen_214px = 2131230999;
        public static final int ko_dimen_216px = 2131231000;
        public static final int ko_dimen_218px = 2131231001;
        public static final int ko_dimen_219px = 2131231002;
        public static final int ko_dimen_21px = 2131231003;
        public static final int ko_dimen_220px = 2131231004;
        public static final int ko_dimen_2214px = 2131231005;
        public static final int ko_dimen_222px = 2131231006;
        public static final int ko_dimen_224px = 2131231007;
        public static final int ko_dimen_225px = 2131231008;
        public static final int ko_dimen_226px = 2131231009;
        public static final int ko_dimen_227px = 2131231010;
        public static final int ko_dimen_2286px = 2131231011;
        public static final int ko_dimen_228px = 2131231012;
        public static final int ko_dimen_22px = 2131231013;
        public static final int ko_dimen_230px = 2131231014;
        public static final int ko_dimen_232px = 2131231015;
        public static final int ko_dimen_234px = 2131231016;
        public static final int ko_dimen_236px = 2131231017;
        public static final int ko_dimen_2370px = 2131231018;
        public static final int ko_dimen_2373px = 2131231019;
        public static final int ko_dimen_2376px = 2131231020;
        public static final int ko_dimen_237px = 2131231021;
        public static final int ko_dimen_238px = 2131231022;
        public static final int ko_dimen_23px = 2131231023;
        /**
         * This is a blank final set in the static block to 2131231024, between ko_dimen_23px
         * (2131231023) and ko_dimen_242px (2131231025).
         */
        public static final int ko_dimen_240px;
        public static final int ko_dimen_242px = 2131231025;
        public static final int ko_dimen_243px = 2131231026;
        public static final int ko_dimen_244px = 2131231027;
        public static final int ko_dimen_2451px = 2131231028;
        public static final int ko_dimen_2463px = 2131231029;
        public static final int ko_dimen_246px = 2131231030;
        public static final int ko_dimen_247px = 2131231031;
        public static final int ko_dimen_248px = 2131231032;
        public static final int ko_dimen_249px = 2131231033;
        public static final int ko_dimen_24px = 2131231034;
        public static final int ko_dimen_250px = 2131231035;
        public static final int ko_dimen_252px = 2131231036;
        public static final int ko_dimen_254px = 2131231037;
        public static final int ko_dimen_255px = 2131231038;
        public static final int ko_dimen_256px = 2131231039;
        public static final int ko_dimen_258px = 2131231040;
        public static final int ko_dimen_25px = 2131231041;
        public static final int ko_dimen_260px = 2131231042;
        public static final int ko_dimen_261px = 2131231043;
        public static final int ko_dimen_262px = 2131231044;
        public static final int ko_dimen_264px = 2131231045;
        public static final int ko_dimen_265px = 2131231046;
        public static final int ko_dimen_266px = 2131231047;
        public static final int ko_dimen_267px = 2131231048;
        public static final int ko_dimen_268px = 2131231049;
        public static final int ko_dimen_26px = 2131231050;
        public static final int ko_dimen_270px = 2131231051;
        public static final int ko_dimen_272px = 2131231052;
        public static final int ko_dimen_273px = 2131231053;
        public static final int ko_dimen_274px = 2131231054;
        public static final int ko_dimen_276px = 2131231055;
        public static final int ko_dimen_277px = 2131231056;
        public static final int ko_dimen_278px = 2131231057;
        public static final int ko_dimen_279px = 2131231058;
        public static final int ko_dimen_27px = 2131231059;
        public static final int ko_dimen_280px = 2131231060;
        public static final int ko_dimen_282px = 2131231061;
        public static final int ko_dimen_284px = 2131231062;
        public static final int ko_dimen_286px = 2131231063;
        public static final int ko_dimen_2880px = 2131231064;
        public static final int ko_dimen_288px = 2131231065;
        public static final int ko_dimen_28px = 2131231066;
        public static final int ko_dimen_290px = 2131231067;
        public static final int ko_dimen_292px = 2131231068;
        public static final int ko_dimen_294px = 2131231069;
        public static final int ko_dimen_296px = 2131231070;
        public static final int ko_dimen_298px = 2131231071;
        /**
         * This is a blank final set in the static block to 2131231072, between ko_dimen_298px
         * (2131231071) and ko_dimen_300px (2131231073).
         */
        public static final int ko_dimen_2px;
        public static final int ko_dimen_300px = 2131231073;
        public static final int ko_dimen_301px = 2131231074;
        public static final int ko_dimen_302px = 2131231075;
        public static final int ko_dimen_303px = 2131231076;
        public static final int ko_dimen_304px = 2131231077;
        public static final int ko_dimen_306px = 2131231078;
        public static final int ko_dimen_308px = 2131231079;
        public static final int ko_dimen_309px = 2131231080;
        public static final int ko_dimen_30px = 2131231081;
        public static final int ko_dimen_310px = 2131231082;
        public static final int ko_dimen_312px = 2131231083;
        public static final int ko_dimen_314px = 2131231084;
        public static final int ko_dimen_315px = 2131231085;
        public static final int ko_dimen_316px = 2131231086;
        public static final int ko_dimen_318px = 2131231087;
        public static final int ko_dimen_31px = 2131231088;
        public static final int ko_dimen_320px = 2131231089;
        public static final int ko_dimen_321px = 2131231090;
        public static final int ko_dimen_322px = 2131231091;
        public static final int ko_dimen_324px = 2131231092;
        public static final int ko_dimen_326px = 2131231093;
        public static final int ko_dimen_328px = 2131231094;
        public static final int ko_dimen_32px = 2131231095;
        public static final int ko_dimen_330px = 2131231096;
        public static final int ko_dimen_332px = 2131231097;
        public static final int ko_dimen_333px = 2131231098;
        public static final int ko_dimen_334px = 2131231099;
        /**
         * This is a blank final set in the static block to 2131231100, between ko_dimen_334px
         * (2131231099) and ko_dimen_338px (2131231101).
         */
        public static final int ko_dimen_336px;
        public static final int ko_dimen_338px = 2131231101;
        public static final int ko_dimen_339px = 2131231102;
        public static final int ko_dimen_33px = 2131231103;
        public static final int ko_dimen_340px = 2131231104;
        public static final int ko_dimen_342px = 2131231105;
        public static final int ko_dimen_344px = 2131231106;
        public static final int ko_dimen_345px = 2131231107;
        public static final int ko_dimen_346px = 2131231108;
        public static final int ko_dimen_348px = 2131231109;
        /**
         * This is a blank final set in the static block to 2131231110, between ko_dimen_348px
         * (2131231109) and ko_dimen_350px (2131231111).
         */
        public static final int ko_dimen_34px;
        public static final int ko_dimen_350px = 2131231111;
        public static final int ko_dimen_351px = 2131231112;
        public static final int ko_dimen_352px = 2131231113;
        public static final int ko_dimen_354px = 2131231114;
        public static final int ko_dimen_355px = 2131231115;
        public static final int ko_dimen_356px = 2131231116;
        public static final int ko_dimen_358px = 2131231117;
        public static final int ko_dimen_35px = 2131231118;
        public static final int ko_dimen_360px = 2131231119;
        public static final int ko_dimen_362px = 2131231120;
        public static final int ko_dimen_363px = 2131231121;
        public static final int ko_dimen_364px = 2131231122;
        public static final int ko_dimen_366px = 2131231123;
        public static final int ko_dimen_368px = 2131231124;
        public static final int ko_dimen_369px = 2131231125;
        public static final int ko_dimen_36px = 2131231126;
        public static final int ko_dimen_370px = 2131231127;
        public static final int ko_dimen_372px = 2131231128;
        public static final int ko_dimen_374px = 2131231129;
        public static final int ko_dimen_375px = 2131231130;
        public static final int ko_dimen_376px = 2131231131;
        public static final int ko_dimen_378px = 2131231132;
        public static final int ko_dimen_379px = 2131231133;
        public static final int ko_dimen_37px = 2131231134;
        public static final int ko_dimen_380px = 2131231135;
        public static final int ko_dimen_381px = 2131231136;
        public static final int ko_dimen_382px = 2131231137;
        public static final int ko_dimen_384px = 2131231138;
        public static final int ko_dimen_386px = 2131231139;
        public static final int ko_dimen_387px = 2131231140;
        public static final int ko_dimen_388px = 2131231141;
        public static final int ko_dimen_38px = 2131231142;
        public static final int ko_dimen_390px = 2131231143;
        public static final int ko_dimen_392px = 2131231144;
        public static final int ko_dimen_393px = 2131231145;
        public static final int ko_dimen_394px = 2131231146;
        public static final int ko_dimen_396px = 2131231147;
        public static final int ko_dimen_397px = 2131231148;
        public static final int ko_dimen_398px = 2131231149;
        public static final int ko_dimen_399px = 2131231150;
        public static final int ko_dimen_39px = 2131231151;
        /**
         * In text order "3px" sorts after every "39…" name, so ko_dimen_3px gets 2131231152, right
         * after ko_dimen_39px (2131231151).
         */
        public static final int ko_dimen_3px = 2131231152;
        public static final int ko_dimen_400px = 2131231153;
        public static final int ko_dimen_402px = 2131231154;
        public static final int ko_dimen_404px = 2131231155;
        public static final int ko_dimen_405px = 2131231156;
        public static final int ko_dimen_406px = 2131231157;
        public static final int ko_dimen_408px = 2131231158;
        public static final int ko_dimen_40px = 2131231159;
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
        public static final int ko_dimen_42px = 2131231174;
        public static final int ko_dimen_430px = 2131231175;
        public static final int ko_dimen_432px = 2131231176;
        public static final int ko_dimen_434px = 2131231177;
        /**
         * This is a blank final set in the static block to 2131231178, between ko_dimen_434px
         * (2131231177) and ko_dimen_438px (2131231179).
         */
        public static final int ko_dimen_436px;
        public static final int ko_dimen_438px = 2131231179;
        public static final int ko_dimen_440px = 2131231180;
        public static final int ko_dimen_441px = 2131231181;
        public static final int ko_dimen_442px = 2131231182;
        public static final int ko_dimen_444px = 2131231183;
        public static final int ko_dimen_446px = 2131231184;
        public static final int ko_dimen_447px = 2131231185;
        public static final int ko_dimen_448px = 2131231186;
        public static final int ko_dimen_44px = 2131231187;
        public static final int ko_dimen_450px = 2131231188;
        public static final int ko_dimen_452px = 2131231189;
        public static final int ko_dimen_453px = 2131231190;
        public static final int ko_dimen_454px = 2131231191;
        public static final int ko_dimen_456px = 2131231192;
        public static final int ko_dimen_457px = 2131231193;
        public static final int ko_dimen_458px = 2131231194;
        public static final int ko_dimen_459px = 2131231195;
        public static final int ko_dimen_45px = 2131231196;
        public static final int ko_dimen_460px = 2131231197;
        public static final int ko_dimen_462px = 2131231198;
        public static final int ko_dimen_464px = 2131231199;
        public static final int ko_dimen_466px = 2131231200;
        public static final int ko_dimen_468px = 2131231201;
        public static final int ko_dimen_46px = 2131231202;
        public static final int ko_dimen_470px = 2131231203;
        public static final int ko_dimen_472px = 2131231204;
        public static final int ko_dimen_474px = 2131231205;
        public static final int ko_dimen_476px = 2131231206;
        public static final int ko_dimen_477px = 2131231207;
        public static final int ko_dimen_478px = 2131231208;
        public static final int ko_dimen_47px = 2131231209;
        public static final int ko_dimen_480px = 2131231210;
        public static final int ko_dimen_482px = 2131231211;
        public static final int ko_dimen_483px = 2131231212;
        public static final int ko_dimen_484px = 2131231213;
        public static final int ko_dimen_486px = 2131231214;
        public static final int ko_dimen_488px = 2131231215;
        public static final int ko_dimen_48px = 2131231216;
        public static final int ko_dimen_490px = 2131231217;
        public static final int ko_dimen_492px = 2131231218;
        public static final int ko_dimen_494px = 2131231219;
        public static final int ko_dimen_495px = 2131231220;
        public static final int ko_dimen_496px = 2131231221;
        public static final int ko_dimen_498px = 2131231222;
        public static final int ko_dimen_49px = 2131231223;
        public static final int ko_dimen_4px = 2131231224;
        public static final int ko_dimen_500px = 2131231225;
        public static final int ko_dimen_501px = 2131231226;
        public static final int ko_dimen_502px = 2131231227;
        public static final int ko_dimen_504px = 2131231228;
        public static final int ko_dimen_506px = 2131231229;
        public static final int ko_dimen_507px = 2131231230;
        public static final int ko_dimen_508px = 2131231231;
        public static final int ko_dimen_50px = 2131231232;
        public static final int ko_dimen_510px = 2131231233;
        public static final int ko_dimen_512px = 2131231234;
        public static final int ko_dimen_513px = 2131231235;
        public static final int ko_dimen_514px = 2131231236;
        public static final int ko_dimen_516px = 2131231237;
        public static final int ko_dimen_517px = 2131231238;
        public static final int ko_dimen_518px = 2131231239;
        public static final int ko_dimen_519px = 2131231240;
        public static final int ko_dimen_51px = 2131231241;
        public static final int ko_dimen_520px = 2131231242;
        public static final int ko_dimen_522px = 2131231243;
        public static final int ko_dimen_524px = 2131231244;
        public static final int ko_dimen_525px = 2131231245;
        public static final int ko_dimen_526px = 2131231246;
        public static final int ko_dimen_528px = 2131231247;
        public static final int ko_dimen_52px = 2131231248;
        public static final int ko_dimen_530px = 2131231249;
        public static final int ko_dimen_532px = 2131231250;
        public static final int ko_dimen_534px = 2131231251;
        public static final int ko_dimen_536px = 2131231252;
        public static final int ko_dimen_537px = 2131231253;
        public static final int ko_dimen_538px = 2131231254;
        public static final int ko_dimen_53px = 2131231255;
        public static final int ko_dimen_540px = 2131231256;
        public static final int ko_dimen_542px = 2131231257;
        public static final int ko_dimen_544px = 2131231258;
        public static final int ko_dimen_546px = 2131231259;
        public static final int ko_dimen_548px = 2131231260;
        public static final int ko_dimen_549px = 2131231261;
        public static final int ko_dimen_54px = 2131231262;
        public static final int ko_dimen_550px = 2131231263;
        public static final int ko_dimen_552px = 2131231264;
        public static final int ko_dimen_554px = 2131231265;
        public static final int ko_dimen_556px = 2131231266;
        public static final int ko_dimen_558px = 2131231267;
        public static final int ko_dimen_55px = 2131231268;
        public static final int ko_dimen_560px = 2131231269;
        public static final int ko_dimen_561px = 2131231270;
        public static final int ko_dimen_562px = 2131231271;
        public static final int ko_dimen_564px = 2131231272;
        public static final int ko_dimen_566px = 2131231273;
        public static final int ko_dimen_568px = 2131231274;
        public static final int ko_dimen_56px = 2131231275;
        /**
         * This is a blank final set in the static block to 2131231276, between ko_dimen_56px
         * (2131231275) and ko_dimen_572px (2131231277).
         */
        public static final int ko_dimen_570px;
        public static final int ko_dimen_572px = 2131231277;
        public static final int ko_dimen_573px = 2131231278;
        public static final int ko_dimen_574px = 2131231279;
        public static final int ko_dimen_576px = 2131231280;
        public static final int ko_dimen_578px = 2131231281;
        public static final int ko_dimen_579px = 2131231282;
        public static final int ko_dimen_57px = 2131231283;
        public static final int ko_dimen_580px = 2131231284;
        public static final int ko_dimen_582px = 2131231285;
        public static final int ko_dimen_584px = 2131231286;
        public static final int ko_dimen_585px = 2131231287;
        public static final int ko_dimen_586px = 2131231288;
        public static final int ko_dimen_588px = 2131231289;
        public static final int ko_dimen_58px = 2131231290;
        public static final int ko_dimen_590px = 2131231291;
        public static final int ko_dimen_591px = 2131231292;
        public static final int ko_dimen_592px = 2131231293;
        public static final int ko_dimen_594px = 2131231294;
        public static final int ko_dimen_596px = 2131231295;
        public static final int ko_dimen_598px = 2131231296;
        public static final int ko_dimen_5px = 2131231297;
        public static final int ko_dimen_600px = 2131231298;
        public static final int ko_dimen_602px = 2131231299;
        public static final int ko_dimen_603px = 2131231300;
        public static final int ko_dimen_604px = 2131231301;
        public static final int ko_dimen_606px = 2131231302;
        public static final int ko_dimen_608px = 2131231303;
        public static final int ko_dimen_60px = 2131231304;
        /**
         * This is a blank final set in the static block to 2131231305, between ko_dimen_60px
         * (2131231304) and ko_dimen_612px (2131231306).
         */
        public static final int ko_dimen_610px;
        public static final int ko_dimen_612px = 2131231306;
        public static final int ko_dimen_614px = 2131231307;
        public static final int ko_dimen_615px = 2131231308;
        public static final int ko_dimen_616px = 2131231309;
        public static final int ko_dimen_618px = 2131231310;
        public static final int ko_dimen_61px = 2131231311;
        public static final int ko_dimen_620px = 2131231312;
        public static final int ko_dimen_622px = 2131231313;
        public static final int ko_dimen_624px = 2131231314;
        public static final int ko_dimen_626px = 2131231315;
        public static final int ko_dimen_628px = 2131231316;
        public static final int ko_dimen_62px = 2131231317;
        public static final int ko_dimen_630px = 2131231318;
        public static final int ko_dimen_632px = 2131231319;
        public static final int ko_dimen_633px = 2131231320;
        public static final int ko_dimen_634px = 2131231321;
        public static final int ko_dimen_636px = 2131231322;
        public static final int ko_dimen_638px = 2131231323;
        public static final int ko_dimen_639px = 2131231324;
        public static final int ko_dimen_63px = 2131231325;
        public static final int ko_dimen_640px = 2131231326;
        public static final int ko_dimen_642px = 2131231327;
        public static final int ko_dimen_644px = 2131231328;
        public static final int ko_dimen_645px = 2131231329;
        public static final int ko_dimen_646px = 2131231330;
        public static final int ko_dimen_648px = 2131231331;
        public static final int ko_dimen_64px = 2131231332;
        public static final int ko_dimen_650px = 2131231333;
        public static final int ko_dimen_652px = 2131231334;
        public static final int ko_dimen_654px = 2131231335;
        public static final int ko_dimen_656px = 2131231336;
        public static final int ko_dimen_657px = 2131231337;
        public static final int ko_dimen_658px = 2131231338;
        public static final int ko_dimen_65px = 2131231339;
        public static final int ko_dimen_660px = 2131231340;
        public static final int ko_dimen_662px = 2131231341;
        public static final int ko_dimen_664px = 2131231342;
        public static final int ko_dimen_666px = 2131231343;
        public static final int ko_dimen_668px = 2131231344;
        public static final int ko_dimen_66px = 2131231345;
        public static final int ko_dimen_670px = 2131231346;
        public static final int ko_dimen_672px = 2131231347;
        public static final int ko_dimen_674px = 2131231348;
        public static final int ko_dimen_676px = 2131231349;
        public static final int ko_dimen_678px = 2131231350;
        public static final int ko_dimen_679px = 2131231351;
        public static final int ko_dimen_67px = 2131231352;
        public static final int ko_dimen_680px = 2131231353;
        public static final int ko_dimen_682px = 2131231354;
        public static final int ko_dimen_684px = 2131231355;
        public static final int ko_dimen_685px = 2131231356;
        public static final int ko_dimen_686px = 2131231357;
        public static final int ko_dimen_688px = 2131231358;
        public static final int ko_dimen_68px = 2131231359;
        public static final int ko_dimen_690px = 2131231360;
        public static final int ko_dimen_692px = 2131231361;
        public static final int ko_dimen_693px = 2131231362;
        public static final int ko_dimen_694px = 2131231363;
        public static final int ko_dimen_696px = 2131231364;
        public static final int ko_dimen_698px = 2131231365;
        public static final int ko_dimen_69px = 2131231366;
        public static final int ko_dimen_6px = 2131231367;
        public static final int ko_dimen_700px = 2131231368;
        public static final int ko_dimen_702px = 2131231369;
        public static final int ko_dimen_704px = 2131231370;
        public static final int ko_dimen_705px = 2131231371;
        public static final int ko_dimen_706px = 2131231372;
        public static final int ko_dimen_708px = 2131231373;
        public static final int ko_dimen_70px = 2131231374;
        public static final int ko_dimen_710px = 2131231375;
        public static final int ko_dimen_711px = 2131231376;
        public static final int ko_dimen_712px = 2131231377;
        public static final int ko_dimen_714px = 2131231378;
        public static final int ko_dimen_716px = 2131231379;
        public static final int ko_dimen_718px = 2131231380;
        public static final int ko_dimen_71px = 2131231381;
        public static final int ko_dimen_720px = 2131231382;
        public static final int ko_dimen_722px = 2131231383;
        public static final int ko_dimen_723px = 2131231384;
        public static final int ko_dimen_724px = 2131231385;
        public static final int ko_dimen_726px = 2131231386;
        public static final int ko_dimen_728px = 2131231387;
        public static final int ko_dimen_729px = 2131231388;
        public static final int ko_dimen_72px = 2131231389;
        public static final int ko_dimen_730px = 2131231390;
        public static final int ko_dimen_732px = 2131231391;
        public static final int ko_dimen_734px = 2131231392;
        public static final int ko_dimen_736px = 2131231393;
        public static final int ko_dimen_738px = 2131231394;
        public static final int ko_dimen_740px = 2131231395;
        public static final int ko_dimen_742px = 2131231396;
        public static final int ko_dimen_744px = 2131231397;
        public static final int ko_dimen_746px = 2131231398;
        public static final int ko_dimen_748px = 2131231399;
        public static final int ko_dimen_74px = 2131231400;
        public static final int ko_dimen_750px = 2131231401;
        public static final int ko_dimen_752px = 2131231402;
        public static final int ko_dimen_754px = 2131231403;
        public static final int ko_dimen_756px = 2131231404;
        public static final int ko_dimen_758px = 2131231405;
        public static final int ko_dimen_759px = 2131231406;
        public static final int ko_dimen_75px = 2131231407;
        public static final int ko_dimen_760px = 2131231408;
        public static final int ko_dimen_762px = 2131231409;
        public static final int ko_dimen_764px = 2131231410;
        public static final int ko_dimen_765px = 2131231411;
        public static final int ko_dimen_766px = 2131231412;
        public static final int ko_dimen_767px = 2131231413;
        public static final int ko_dimen_768px = 2131231414;
        public static final int ko_dimen_76px = 2131231415;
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
        public static final int ko_dimen_78px = 2131231428;
        public static final int ko_dimen_790px = 2131231429;
        public static final int ko_dimen_792px = 2131231430;
        public static final int ko_dimen_794px = 2131231431;
        public static final int ko_dimen_795px = 2131231432;
        public static final int ko_dimen_796px = 2131231433;
        public static final int ko_dimen_798px = 2131231434;
        public static final int ko_dimen_79px = 2131231435;
        public static final int ko_dimen_7px = 2131231436;
        public static final int ko_dimen_800px = 2131231437;
        public static final int ko_dimen_802px = 2131231438;
        public static final int ko_dimen_804px = 2131231439;
        public static final int ko_dimen_806px = 2131231440;
        public static final int ko_dimen_807px = 2131231441;
        public static final int ko_dimen_808px = 2131231442;
        public static final int ko_dimen_80px = 2131231443;
        public static final int ko_dimen_810px = 2131231444;
        public static final int ko_dimen_812px = 2131231445;
        public static final int ko_dimen_814px = 2131231446;
        public static final int ko_dimen_816px = 2131231447;
        public static final int ko_dimen_818px = 2131231448;
        public static final int ko_dimen_819px = 2131231449;
        public static final int ko_dimen_81px = 2131231450;
        public static final int ko_dimen_820px = 2131231451;
        public static final int ko_dimen_822px = 2131231452;
        public static final int ko_dimen_824px = 2131231453;
        public static final int ko_dimen_826px = 2131231454;
        public static final int ko_dimen_828px = 2131231455;
        public static final int ko_dimen_82px = 2131231456;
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
        public static final int ko_dimen_84px = 2131231468;
        public static final int ko_dimen_850px = 2131231469;
        public static final int ko_dimen_852px = 2131231470;
        public static final int ko_dimen_854px = 2131231471;
        public static final int ko_dimen_855px = 2131231472;
        public static final int ko_dimen_856px = 2131231473;
        public static final int ko_dimen_858px = 2131231474;
        public static final int ko_dimen_85px = 2131231475;
        public static final int ko_dimen_860px = 2131231476;
        public static final int ko_dimen_861px = 2131231477;
        public static final int ko_dimen_862px = 2131231478;
        public static final int ko_dimen_864px = 2131231479;
        public static final int ko_dimen_866px = 2131231480;
        public static final int ko_dimen_868px = 2131231481;
        public static final int ko_dimen_86px = 2131231482;
        public static final int ko_dimen_870px = 2131231483;
        public static final int ko_dimen_872px = 2131231484;
        public static final int ko_dimen_873px = 2131231485;
        public static final int ko_dimen_874px = 2131231486;
        public static final int ko_dimen_876px = 2131231487;
        public static final int ko_dimen_878px = 2131231488;
        public static final int ko_dimen_87px = 2131231489;
        public static final int ko_dimen_880px = 2131231490;
        public static final int ko_dimen_882px = 2131231491;
        public static final int ko_dimen_884px = 2131231492;
        public static final int ko_dimen_886px = 2131231493;
        public static final int ko_dimen_888px = 2131231494;
        public static final int ko_dimen_88px = 2131231495;
        public static final int ko_dimen_890px = 2131231496;
        public static final int ko_dimen_892px = 2131231497;
        public static final int ko_dimen_894px = 2131231498;
        public static final int ko_dimen_896px = 2131231499;
        public static final int ko_dimen_898px = 2131231500;
        public static final int ko_dimen_8px = 2131231501;
        public static final int ko_dimen_900px = 2131231502;
        public static final int ko_dimen_902px = 2131231503;
        public static final int ko_dimen_903px = 2131231504;
        public static final int ko_dimen_904px = 2131231505;
        public static final int ko_dimen_906px = 2131231506;
        public static final int ko_dimen_908px = 2131231507;
        public static final int ko_dimen_909px = 2131231508;
        public static final int ko_dimen_90px = 2131231509;
        public static final int ko_dimen_910px = 2131231510;
        public static final int ko_dimen_912px = 2131231511;
        public static final int ko_dimen_914px = 2131231512;
        public static final int ko_dimen_915px = 2131231513;
        public static final int ko_dimen_916px = 2131231514;
        public static final int ko_dimen_918px = 2131231515;
        public static final int ko_dimen_91px = 2131231516;
        public static final int ko_dimen_920px = 2131231517;
        public static final int ko_dimen_921px = 2131231518;
        public static final int ko_dimen_922px = 2131231519;
        public static final int ko_dimen_924px = 2131231520;
        public static final int ko_dimen_926px = 2131231521;
        public static final int ko_dimen_928px = 2131231522;
        public static final int ko_dimen_92px = 2131231523;
        public static final int ko_dimen_930px = 2131231524;
        public static final int ko_dimen_932px = 2131231525;
        public static final int ko_dimen_934px = 2131231526;
        public static final int ko_dimen_936px = 2131231527;
        /**
         * This is a blank final set in the static block to 2131231528, between ko_dimen_936px
         * (2131231527) and ko_dimen_939px (2131231529).
         */
        public static final int ko_dimen_938px;
        public static final int ko_dimen_939px = 2131231529;
        public static final int ko_dimen_93px = 2131231530;
        public static final int ko_dimen_940px = 2131231531;
        public static final int ko_dimen_942px = 2131231532;
        public static final int ko_dimen_944px = 2131231533;
        public static final int ko_dimen_945px = 2131231534;
        public static final int ko_dimen_946px = 2131231535;
        public static final int ko_dimen_948px = 2131231536;
        public static final int ko_dimen_94px = 2131231537;
        public static final int ko_dimen_950px = 2131231538;
        public static final int ko_dimen_952px = 2131231539;
        public static final int ko_dimen_954px = 2131231540;
        public static final int ko_dimen_956px = 2131231541;
        public static final int ko_dimen_958px = 2131231542;
        public static final int ko_dimen_95px = 2131231543;
        public static final int ko_dimen_960px = 2131231544;
        public static final int ko_dimen_962px = 2131231545;
        public static final int ko_dimen_964px = 2131231546;
        public static final int ko_dimen_966px = 2131231547;
        public static final int ko_dimen_968px = 2131231548;
        public static final int ko_dimen_96px = 2131231549;
        public static final int ko_dimen_970px = 2131231550;
        public static final int ko_dimen_972px = 2131231551;
        public static final int ko_dimen_974px = 2131231552;
        public static final int ko_dimen_976px = 2131231553;
        public static final int ko_dimen_978px = 2131231554;
        public static final int ko_dimen_97px = 2131231555;
        public static final int ko_dimen_980px = 2131231556;
        public static final int ko_dimen_982px = 2131231557;
        public static final int ko_dimen_984px = 2131231558;
        public static final int ko_dimen_986px = 2131231559;
        public static final int ko_dimen_987px = 2131231560;
        public static final int ko_dimen_988px = 2131231561;
        public static final int ko_dimen_98px = 2131231562;
        public static final int ko_dimen_990px = 2131231563;
        public static final int ko_dimen_992px = 2131231564;
        public static final int ko_dimen_993px = 2131231565;
        public static final int ko_dimen_994px = 2131231566;
        public static final int ko_dimen_996px = 2131231567;
        public static final int ko_dimen_998px = 2131231568;
        public static final int ko_dimen_999px = 2131231569;
        public static final int ko_dimen_99px = 2131231570;
        /**
         * ko_dimen_9px (2131231571) is the last plain ko_dimen_ entry. The ko_dimen_f names sort
         * after every digit, so they follow.
         */
        public static final int ko_dimen_9px = 2131231571;
        /**
         * ko_dimen_f120px, f30px, f45px and f90px take 2131231572..2131231575. ko_dimen_f66px sits
         * between f45px and f90px in the listing but takes an upper-run id.
         */
        public static final int ko_dimen_f120px = 2131231572;
        public static final int ko_dimen_f30px = 2131231573;
        public static final int ko_dimen_f45px = 2131231574;
        /**
         * Its id, 2131231877, follows indicator_right_padding (2131231876) and comes before
         * notification_bar_height (2131231878). It is not next to the other ko_dimen_f ids.
         */
        public static final int ko_dimen_f66px = 2131231877;
        /**
         * This id, 2131231575, comes straight after ko_dimen_f45px (2131231574) and skips over
         * ko_dimen_f66px.
         */
        public static final int ko_dimen_f90px = 2131231575;
        /**
         * The ko_font_ fields take 2131231576..2131231637 in text order of their names.
         * ko_font_2px (2131231594) follows ko_font_28px, and ko_font_4px (2131231609) follows
         * ko_font_49px.
         */
        public static final int ko_font_0px = 2131231576;
        public static final int ko_font_108px = 2131231577;
        public static final int ko_font_10px = 2131231578;
        public static final int ko_font_112px = 2131231579;
        public static final int ko_font_121px = 2131231580;
        public static final int ko_font_12px = 2131231581;
        public static final int ko_font_130px = 2131231582;
        public static final int ko_font_144px = 2131231583;
        public static final int ko_font_14px = 2131231584;
        public static final int ko_font_15px = 2131231585;
        public static final int ko_font_162px = 2131231586;
        public static final int ko_font_16px = 2131231587;
        public static final int ko_font_18px = 2131231588;
        public static final int ko_font_20px = 2131231589;
        public static final int ko_font_22px = 2131231590;
        public static final int ko_font_24px = 2131231591;
        public static final int ko_font_26px = 2131231592;
        public static final int ko_font_28px = 2131231593;
        public static final int ko_font_2px = 2131231594;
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
        public static final int ko_font_4px = 2131231609;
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
        public static final int ko_font_6px = 2131231623;
        public static final int ko_font_70px = 2131231624;
        public static final int ko_font_72px = 2131231625;
        public static final int ko_font_74px = 2131231626;
        public static final int ko_font_75px = 2131231627;
        public static final int ko_font_76px = 2131231628;
        public static final int ko_font_78px = 2131231629;
        public static final int ko_font_81px = 2131231630;
        public static final int ko_font_85px = 2131231631;
        public static final int ko_font_87px = 2131231632;
        public static final int ko_font_8px = 2131231633;
        public static final int ko_font_90px = 2131231634;
        public static final int ko_font_94px = 2131231635;
        public static final int ko_font_96px = 2131231636;
        public static final int ko_font_99px = 2131231637;
        /**
         * ko_widget_dimen_150px and 240px take 2131230766 and 2131230767, directly after
         * ko_default_focus_frame_fade_edge_width in the lower run.
         */
        public static final int ko_widget_dimen_150px = 2131230766;
        public static final int ko_widget_dimen_240px = 2131230767;
        /**
         * list_line_spacing_20px and the margin_horizontal_ and margin_vertical_ fields take the
         * lower-run ids 2131230768..2131230778, except omp_activity_horizontal_margin.
         */
        public static final int list_line_spacing_20px = 2131230768;
        public static final int margin_horizontal_10px = 2131230769;
        public static final int margin_horizontal_110px = 2131230770;
        /**
         * Its id, 2131231638, is the one just below abc_action_bar_content_inset_material
         * (2131231639). The margin fields around it in the listing have ids near 2131230770, and
         * margin_horizontal_16px continues at 2131230771 straight after margin_horizontal_110px.
         */
        public static final int omp_activity_horizontal_margin = 2131231638;
        /**
         * This id continues the margin_ sequence at 2131230771, one past margin_horizontal_110px.
         * It does not follow the field listed just above.
         */
        public static final int margin_horizontal_16px = 2131230771;
        public static final int margin_horizontal_70px = 2131230772;
        public static final int margin_horizontal_82px = 2131230773;
        public static final int margin_vertical_10px = 2131230774;
        public static final int margin_vertical_110px = 2131230775;
        public static final int margin_vertical_40px = 2131230776;
        public static final int margin_vertical_50px = 2131230777;
        public static final int margin_vertical_82px = 2131230778;
        /**
         * The notification_ fields take 2131231878..2131231881 in the upper run.
         */
        public static final int notification_bar_height = 2131231878;
        public static final int notification_large_icon_height = 2131231879;
        public static final int notification_large_icon_width = 2131231880;
        public static final int notification_subtext_size = 2131231881;
        /**
         * The number_view_ fields take the lower-run ids 2131230779..2131230786, continuing after
         * margin_vertical_82px (2131230778).
         */
        public static final int number_view_big_height_106px = 2131230779;
        public static final int number_view_big_height_120px = 2131230780;
        public static final int number_view_big_width_66px = 2131230781;
        public static final int number_view_big_width_76px = 2131230782;
        public static final int number_view_height_54px = 2131230783;
        public static final int number_view_red_height_22px = 2131230784;
        public static final int number_view_red_width_14px = 2131230785;
        public static final int number_view_width_30px = 2131230786;
        /**
         * The oml_ fields take 2131231882..2131231906 and the omp_ fields that follow take
         * 2131231907..2131231913, all consecutive in listed order.
         */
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
        public static final int omp_activity_vertical_margin = 2131231907;
        public static final int omp_button_default_radius = 2131231908;
        public static final int omp_gridview_space = 2131231909;
        public static final int omp_overlay_edge_margin = 2131231910;
        public static final int omp_overlay_margin = 2131231911;
        public static final int omp_video_overlay_bottom_bar_height = 2131231912;
        public static final int omp_video_overlay_top_bar_height = 2131231913;
        /**
         * The radius fields take 2131230787..2131230791 in the lower run, right after
         * number_view_width_30px (2131230786).
         */
        public static final int radius10px = 2131230787;
        public static final int radius15px = 2131230788;
        public static final int radius20px = 2131230789;
        public static final int radius3px = 2131230790;
        public static final int radius5px = 2131230791;
        /**
         * This is a blank final set in the static block to 2131230792, between radius5px
         * (2131230791) and stroke_width1px (2131230793).
         */
        public static final int radius8px;
        /**
         * These two take 2131230736 and 2131230737, just after the ebpay_order_ ids in the lower
         * run, though they are listed far from them.
         */
        public static final int security_text_margin_top = 2131230736;
        public static final int security_text_padding_btm = 2131230737;
        /**
         * The stroke_width_ ids are split between the runs. 1px, 2px, 3px and 5px take
         * 2131230793..2131230796. 4px and 6px take 2131231914 and 2131231915 in the upper run,
         * after omp_video_overlay_top_bar_height.
         */
        public static final int stroke_width1px = 2131230793;
        public static final int stroke_width2px = 2131230794;
        public static final int stroke_width3px = 2131230795;
        /**
         * This upper-run id comes straight after omp_video_overlay_top_bar_height (2131231913),
         * not after stroke_width3px (2131230795).
         */
        public static final int stroke_width4px = 2131231914;
        /**
         * The lower run resumes at 2131230796, one past stroke_width3px.
         */
        public static final int stroke_width5px = 2131230796;
        /**
         * Its id, 2131231915, is one past stroke_width4px in the upper run.
         */
        public static final int stroke_width6px = 2131231915;
        /**
         * text_padding_18px and text_padding_6px take 2131230797 and 2131230798, the last ids
         * before ko_dimen_0px (2131230799).
         */
        public static final int text_padding_18px = 2131230797;
        public static final int text_padding_6px = 2131230798;
        /**
         * The wallet_ fields alternate between runs. The dp and height fields take
         * 2131231916..2131231920, the top of the range. The sendsms and fp fields take
         * 2131230738..2131230741, just after the security_text_ ids.
         */
        public static final int wallet_base_42dp = 2131231916;
        public static final int wallet_base_8dp = 2131231917;
        public static final int wallet_base_cashdesk_progressview_height = 2131231918;
        public static final int wallet_base_item_height_49dp = 2131231919;
        /**
         * These two take 2131230738 and 2131230739 in the lower run, right after
         * security_text_padding_btm (2131230737).
         */
        public static final int wallet_base_sendsms_button_width = 2131230738;
        public static final int wallet_base_sendsms_edittext_marginleft = 2131230739;
        /**
         * 2131231920 is the highest id in the class, entry 1200 of the type.
         */
        public static final int wallet_base_text_size_27sp = 2131231920;
        /**
         * These two take 2131230740 and 2131230741, the last lower-run ids before fade_edge_30px
         * (2131230742).
         */
        public static final int wallet_fp_button_padding_top = 2131230740;
        public static final int wallet_fp_face_padding_top = 2131230741;

        static {
            // This block runs once, when the class is initialized. Java initializes the class
            // before any other class can read one of its static fields, so readers see the
            // assigned ids, not the default 0. Every assignment is a literal and none reads
            // another field, so their order does not matter. Each of the fourteen blank finals
            // above must be assigned exactly once here. The values 2131230815..2131230792 fill the
            // single-id gaps left in the initialized sequence.
            ko_dimen_104px = 2131230815;
            // This fills the gap between 2131230880 and 2131230882.
            ko_dimen_12px = 2131230881;
            ko_dimen_135px = 2131230897;
            ko_dimen_13px = 2131230901;
            ko_dimen_14px = 2131230916;
            // 2131231024 fills the gap between ko_dimen_23px (2131231023) and ko_dimen_242px
            // (2131231025).
            ko_dimen_240px = 2131231024;
            ko_dimen_2px = 2131231072;
            ko_dimen_336px = 2131231100;
            ko_dimen_34px = 2131231110;
            ko_dimen_436px = 2131231178;
            ko_dimen_570px = 2131231276;
            ko_dimen_610px = 2131231305;
            ko_dimen_938px = 2131231528;
            // This is the only blank final outside the ko_dimen_ group. 2131230792 sits between
            // the radius5px and stroke_width1px ids in the lower run.
            radius8px = 2131230792;
        }
}

/**
 * Every field is a compile-time constant (a static final int with a literal value), so Java copies
 * the number into each class that reads it. A class built against other values keeps its own copy
 * until it is rebuilt. Look drawables up by these names; do not write the numbers anywhere else.
 */
public static final class drawable {
	/**
	 * Values follow the Android resource ID layout 0xPPTTEEEE. This first one is 0x7F020000:
	 * package byte 0x7F, type byte 0x02 (shared by every field here), entry index 0. Each
	 * following line in the main run adds one to the index, so banner is 0x7F020001 = 2130837505.
	 */
	public static final int action_bar_bg = 2130837504;
	/**
	 * The top byte is 0x7F, so every value here is positive and none is 0. An int holding 0 as "no
	 * drawable" can never match a name in this class.
	 */
	public static final int banner = 2130837505;
	public static final int bd_wallet_add_card = 2130837506;
	public static final int bd_wallet_cashback_logo = 2130837507;
	public static final int bd_wallet_empty_text_pic = 2130837508;
	public static final int bd_wallet_image_check_bg = 2130837509;
	public static final int bd_wallet_menu_item_bg_selector = 2130837510;
	public static final int bd_wallet_my_bank_empty_pic = 2130837511;
	public static final int bd_wallet_passfree_cb_selected = 2130837512;
	public static final int bd_wallet_passfree_cb_unselected = 2130837513;
	public static final int bd_wallet_pwd_icon = 2130837514;
	public static final int bd_wallet_pwd_item_selector = 2130837515;
	public static final int bd_wallet_scancode_refresh = 2130837516;
	public static final int bd_wallet_single_item_bg = 2130837517;
	public static final int bd_wallet_single_item_hover_bg = 2130837518;
	public static final int bd_wallet_single_item_selector = 2130837519;
	public static final int bdp_account_bg_upgrade_main = 2130837520;
	public static final int bdp_account_icon_code_refresh_1 = 2130837521;
	public static final int bdp_account_icon_code_refresh_2 = 2130837522;
	public static final int bdp_account_icon_code_refresh_selector = 2130837523;
	/**
	 * Names are sorted in ASCII order, where digits come before '_' and '_' comes before lowercase
	 * letters. That is why fold1 and fold2 precede fold_selector. Most values simply count up in
	 * that order.
	 */
	public static final int bdp_account_icon_fold1 = 2130837524;
	public static final int bdp_account_icon_fold2 = 2130837525;
	public static final int bdp_account_icon_fold_selector = 2130837526;
	public static final int bdp_account_icon_login_account = 2130837527;
	public static final int bdp_account_icon_login_pass = 2130837528;
	public static final int bdp_account_icon_pwd_hidden = 2130837529;
	public static final int bdp_account_icon_pwd_shown = 2130837530;
	public static final int bdp_account_icon_qq = 2130837531;
	public static final int bdp_account_icon_renren = 2130837532;
	public static final int bdp_account_icon_sina = 2130837533;
	public static final int bdp_account_icon_txweibo = 2130837534;
	public static final int bdp_account_icon_unfold1 = 2130837535;
	public static final int bdp_account_icon_unfold2 = 2130837536;
	public static final int bdp_account_icon_unfold_selector = 2130837537;
	public static final int bdp_account_icon_upgrade_close_1 = 2130837538;
	public static final int bdp_account_icon_upgrade_close_2 = 2130837539;
	public static final int bdp_account_icon_upgrade_close_selector = 2130837540;
	public static final int bdp_account_icon_upgrade_tip = 2130837541;
	public static final int bdp_account_icon_verifycode_refresh1 = 2130837542;
	public static final int bdp_account_icon_verifycode_refresh2 = 2130837543;
	public static final int bdp_account_icon_verifycode_refresh_selector = 2130837544;
	public static final int bdp_account_lin_account_pass = 2130837545;
	public static final int bdp_account_logo_by = 2130837546;
	public static final int bdp_account_logo_dk = 2130837547;
	public static final int bdp_account_tip_btn_bottom = 2130837548;
	public static final int bdp_amazing_column_rounded = 2130837549;
	public static final int bdp_amazing_column_rounded1 = 2130837550;
	public static final int bdp_amazing_column_rounded2 = 2130837551;
	public static final int bdp_amazing_column_rounded_half = 2130837552;
	public static final int bdp_amazing_column_rounded_half1 = 2130837553;
	public static final int bdp_amazing_column_rounded_half2 = 2130837554;
	public static final int bdp_amazing_column_rounded_half_down = 2130837555;
	public static final int bdp_amazing_column_rounded_half_down1 = 2130837556;
	public static final int bdp_amazing_column_rounded_half_down2 = 2130837557;
	public static final int bdp_amazing_column_square = 2130837558;
	public static final int bdp_amazing_list_loading_bg = 2130837559;
	public static final int bdp_amazing_loading_progress = 2130837560;
	public static final int bdp_anim_loading_small_blue = 2130837561;
	/**
	 * The twelve frames follow the unnumbered name directly: _001 is 2130837562 and _012 is
	 * 2130837573. Within this class, _00n equals bdp_anim_loading_small_blue + n. The three-digit
	 * padding keeps ASCII order equal to numeric order; with _1 to _12, _10 would sort before _2.
	 */
	public static final int bdp_anim_loading_small_blue_001 = 2130837562;
	public static final int bdp_anim_loading_small_blue_002 = 2130837563;
	public static final int bdp_anim_loading_small_blue_003 = 2130837564;
	public static final int bdp_anim_loading_small_blue_004 = 2130837565;
	public static final int bdp_anim_loading_small_blue_005 = 2130837566;
	public static final int bdp_anim_loading_small_blue_006 = 2130837567;
	public static final int bdp_anim_loading_small_blue_007 = 2130837568;
	public static final int bdp_anim_loading_small_blue_008 = 2130837569;
	public static final int bdp_anim_loading_small_blue_009 = 2130837570;
	public static final int bdp_anim_loading_small_blue_010 = 2130837571;
	public static final int bdp_anim_loading_small_blue_011 = 2130837572;
	public static final int bdp_anim_loading_small_blue_012 = 2130837573;
	public static final int bdp_bg_dialog_alert = 2130837574;
	public static final int bdp_bg_gray_round = 2130837575;
	public static final int bdp_bg_light_gray_round = 2130837576;
	public static final int bdp_bg_light_gray_round_no_padding = 2130837577;
	public static final int bdp_bg_pay_icon_mark_discount = 2130837578;
	public static final int bdp_bg_pay_icon_mark_minus = 2130837579;
	public static final int bdp_bg_pay_icon_mark_rebate = 2130837580;
	public static final int bdp_bg_pay_icon_mark_recommend = 2130837581;
	public static final int bdp_bg_pay_order_list_unfold = 2130837582;
	public static final int bdp_bg_titlebar_btn_nor = 2130837583;
	public static final int bdp_bg_titlebar_btn_pressed = 2130837584;
	public static final int bdp_bg_titlebar_btn_selector = 2130837585;
	public static final int bdp_bg_white_border_blue = 2130837586;
	public static final int bdp_bg_white_round = 2130837587;
	public static final int bdp_bg_white_round_border = 2130837588;
	public static final int bdp_btn_blue_normal = 2130837589;
	public static final int bdp_btn_blue_pressed = 2130837590;
	public static final int bdp_btn_blue_selector = 2130837591;
	public static final int bdp_btn_cancel_selector = 2130837592;
	public static final int bdp_btn_font = 2130837593;
	public static final int bdp_btn_gray_font = 2130837594;
	public static final int bdp_btn_gray_selector = 2130837595;
	public static final int bdp_btn_pay_order_list_gray1 = 2130837596;
	public static final int bdp_btn_pay_order_list_gray2 = 2130837597;
	public static final int bdp_btn_pay_order_list_gray_selector = 2130837598;
	public static final int bdp_btn_web_back_selector = 2130837599;
	public static final int bdp_btn_web_close_selector = 2130837600;
	public static final int bdp_btn_yellow_font = 2130837601;
	public static final int bdp_btn_yellow_normal = 2130837602;
	public static final int bdp_btn_yellow_pressed = 2130837603;
	public static final int bdp_btn_yellow_selector = 2130837604;
	public static final int bdp_column_square_blue = 2130837605;
	public static final int bdp_column_square_normal = 2130837606;
	public static final int bdp_drop_black_down = 2130837607;
	public static final int bdp_drop_black_up = 2130837608;
	public static final int bdp_font_blue_selector = 2130837609;
	public static final int bdp_horizontal_line = 2130837610;
	public static final int bdp_ic_help_nor = 2130837611;
	public static final int bdp_ic_menu_nor = 2130837612;
	public static final int bdp_ic_menu_pressed = 2130837613;
	public static final int bdp_ic_network_info = 2130837614;
	public static final int bdp_ic_web_back_normal = 2130837615;
	public static final int bdp_ic_web_back_press = 2130837616;
	public static final int bdp_ic_web_off_normal = 2130837617;
	public static final int bdp_ic_web_off_pressed = 2130837618;
	public static final int bdp_icon_back1 = 2130837619;
	public static final int bdp_icon_back2 = 2130837620;
	public static final int bdp_icon_back_selector = 2130837621;
	public static final int bdp_icon_checkbox_checked = 2130837622;
	public static final int bdp_icon_checkbox_selector = 2130837623;
	public static final int bdp_icon_checkbox_unchecked = 2130837624;
	public static final int bdp_icon_close1 = 2130837625;
	public static final int bdp_icon_close2 = 2130837626;
	public static final int bdp_icon_close_selector = 2130837627;
	public static final int bdp_icon_del1 = 2130837628;
	public static final int bdp_icon_del2 = 2130837629;
	public static final int bdp_icon_del_selector = 2130837630;
	public static final int bdp_icon_logo_default = 2130837631;
	public static final int bdp_icon_password_show = 2130837632;
	public static final int bdp_icon_password_unshow = 2130837633;
	public static final int bdp_icon_pay_order_list_fail = 2130837634;
	public static final int bdp_icon_pay_order_list_have_more = 2130837635;
	public static final int bdp_icon_pay_order_list_init = 2130837636;
	public static final int bdp_icon_pay_order_list_success = 2130837637;
	public static final int bdp_icon_pay_order_list_triangle = 2130837638;
	public static final int bdp_icon_pay_result_fail = 2130837639;
	public static final int bdp_icon_pay_result_success = 2130837640;
	public static final int bdp_icon_smile = 2130837641;
	public static final int bdp_icon_text_clear1 = 2130837642;
	public static final int bdp_icon_text_clear2 = 2130837643;
	public static final int bdp_icon_text_clear_selector = 2130837644;
	public static final int bdp_line_pay_order_list_divider = 2130837645;
	public static final int bdp_list_white_selector = 2130837646;
	public static final int bdp_logo_baidu_bottom = 2130837647;
	public static final int bdp_logo_baidu_top = 2130837648;
	public static final int bdp_pager_sliding_background_tab = 2130837649;
	public static final int bdp_paycenter_amount_no_selected_bg = 2130837650;
	public static final int bdp_paycenter_amount_selected_bg = 2130837651;
	public static final int bdp_paycenter_bg_dialog = 2130837652;
	public static final int bdp_paycenter_bg_dialog_alert = 2130837653;
	public static final int bdp_paycenter_bg_loading = 2130837654;
	public static final int bdp_paycenter_bg_other_pay_press = 2130837655;
	public static final int bdp_paycenter_bg_pay_enough = 2130837656;
	public static final int bdp_paycenter_bg_pay_no_enough = 2130837657;
	public static final int bdp_paycenter_bg_white_border_gray = 2130837658;
	public static final int bdp_paycenter_btn_01_normal = 2130837659;
	public static final int bdp_paycenter_btn_01_pressed = 2130837660;
	public static final int bdp_paycenter_btn_02_disable = 2130837661;
	public static final int bdp_paycenter_btn_02_normal = 2130837662;
	public static final int bdp_paycenter_btn_02_pressed = 2130837663;
	public static final int bdp_paycenter_btn_back_selector = 2130837664;
	public static final int bdp_paycenter_btn_bank_normal = 2130837665;
	public static final int bdp_paycenter_btn_bank_pressed = 2130837666;
	public static final int bdp_paycenter_btn_bank_selector = 2130837667;
	public static final int bdp_paycenter_btn_big_normal = 2130837668;
	public static final int bdp_paycenter_btn_big_pressed = 2130837669;
	public static final int bdp_paycenter_btn_card_big_selector = 2130837670;
	public static final int bdp_paycenter_btn_close_selector = 2130837671;
	public static final int bdp_paycenter_btn_dialog_close_selector = 2130837672;
	public static final int bdp_paycenter_btn_enough_pay_selector = 2130837673;
	public static final int bdp_paycenter_btn_other_selector = 2130837674;
	public static final int bdp_paycenter_btn_pay_cancel_selector = 2130837675;
	public static final int bdp_paycenter_btn_pay_selector = 2130837676;
	public static final int bdp_paycenter_btn_yellow_normal = 2130837677;
	public static final int bdp_paycenter_btn_yellow_pressed = 2130837678;
	public static final int bdp_paycenter_checkbox = 2130837679;
	public static final int bdp_paycenter_checkbox_baidubean_selector = 2130837680;
	public static final int bdp_paycenter_checkbox_checked = 2130837681;
	public static final int bdp_paycenter_checkbox_unchecked = 2130837682;
	public static final int bdp_paycenter_coupon_bg = 2130837683;
	public static final int bdp_paycenter_coupon_bg1 = 2130837684;
	public static final int bdp_paycenter_coupon_bg2 = 2130837685;
	public static final int bdp_paycenter_dialog_bottom_bg = 2130837686;
	public static final int bdp_paycenter_dialog_dot_bg = 2130837687;
	public static final int bdp_paycenter_divider = 2130837688;
	public static final int bdp_paycenter_edittext_selector = 2130837689;
	public static final int bdp_paycenter_editview_pay_focused = 2130837690;
	public static final int bdp_paycenter_editview_pay_normal = 2130837691;
	public static final int bdp_paycenter_frame_bg = 2130837692;
	public static final int bdp_paycenter_ic_announcement = 2130837693;
	public static final int bdp_paycenter_ic_back_normal = 2130837694;
	public static final int bdp_paycenter_ic_back_press = 2130837695;
	public static final int bdp_paycenter_ic_cash_card_bank_l = 2130837696;
	public static final int bdp_paycenter_ic_cash_card_bank_p = 2130837697;
	public static final int bdp_paycenter_ic_check_baidubean_checked = 2130837698;
	public static final int bdp_paycenter_ic_check_baidubean_normal = 2130837699;
	public static final int bdp_paycenter_ic_credit_card_bank_l = 2130837700;
	public static final int bdp_paycenter_ic_credit_card_bank_p = 2130837701;
	public static final int bdp_paycenter_ic_credit_card_code = 2130837702;
	public static final int bdp_paycenter_ic_credit_card_date = 2130837703;
	public static final int bdp_paycenter_ic_credit_card_tip = 2130837704;
	public static final int bdp_paycenter_ic_dialog_close_normal = 2130837705;
	public static final int bdp_paycenter_ic_dialog_close_pressed = 2130837706;
	public static final int bdp_paycenter_ic_dialog_dot = 2130837707;
	public static final int bdp_paycenter_ic_goods_border = 2130837708;
	public static final int bdp_paycenter_ic_loading = 2130837709;
	public static final int bdp_paycenter_ic_loading1 = 2130837710;
	public static final int bdp_paycenter_ic_network_info = 2130837711;
	public static final int bdp_paycenter_ic_off_normal = 2130837712;
	public static final int bdp_paycenter_ic_off_pressed = 2130837713;
	public static final int bdp_paycenter_icon_item_arrow = 2130837714;
	public static final int bdp_paycenter_img_91bi = 2130837715;
	public static final int bdp_paycenter_img_baifubao = 2130837716;
	public static final int bdp_paycenter_img_caifutong = 2130837717;
	public static final int bdp_paycenter_img_cashcard = 2130837718;
	public static final int bdp_paycenter_img_chongzhika = 2130837719;
	public static final int bdp_paycenter_img_credit = 2130837720;
	public static final int bdp_paycenter_img_kubi = 2130837721;
	public static final int bdp_paycenter_img_mo9 = 2130837722;
	public static final int bdp_paycenter_img_qwallet = 2130837723;
	public static final int bdp_paycenter_img_weixin = 2130837724;
	public static final int bdp_paycenter_img_yinhangka = 2130837725;
	public static final int bdp_paycenter_img_youxika = 2130837726;
	public static final int bdp_paycenter_img_zhifubao = 2130837727;
	public static final int bdp_paycenter_landscape_left_bg_info = 2130837728;
	public static final int bdp_paycenter_loading_progress = 2130837729;
	public static final int bdp_paycenter_logo = 2130837730;
	public static final int bdp_paycenter_logo_baidu = 2130837731;
	public static final int bdp_paycenter_progress_loading_anim = 2130837732;
	public static final int bdp_paycenter_scrollbar = 2130837733;
	public static final int bdp_paycenter_scrollbar_gray = 2130837734;
	public static final int bdp_paycenter_selector_info = 2130837735;
	public static final int bdp_paycenter_title_bg = 2130837736;
	public static final int bdp_paycenter_title_bg_web = 2130837737;
	public static final int bdp_paycenter_top_info_bg_file = 2130837738;
	public static final int bdp_paycenter_top_info_bottom_bg = 2130837739;
	public static final int bdp_paycenter_top_info_bottom_bg_file = 2130837740;
	public static final int bdp_paycenter_web_bg = 2130837741;
	public static final int bdp_progress_loading = 2130837742;
	public static final int bdp_progress_loading_xml = 2130837743;
	public static final int bdp_title_bg_web = 2130837744;
	public static final int bdp_titlebar_icon_help_selector = 2130837745;
	public static final int bdp_titlebar_icon_menu_selector = 2130837746;
	public static final int bdp_ver_line = 2130837747;
	public static final int bdp_web_bg_bbs_menu = 2130837748;
	/**
	 * The numeric suffixes are not offsets. _0, _0_disable, _1, _1_disable, _4 and _5 take
	 * 2130837749 to 2130837754 in that order, so _4 is only four past _0, and the _disable entries
	 * sit between the plain ones.
	 */
	public static final int bdp_web_menu_bbs_0 = 2130837749;
	public static final int bdp_web_menu_bbs_0_disable = 2130837750;
	public static final int bdp_web_menu_bbs_1 = 2130837751;
	public static final int bdp_web_menu_bbs_1_disable = 2130837752;
	public static final int bdp_web_menu_bbs_4 = 2130837753;
	public static final int bdp_web_menu_bbs_5 = 2130837754;
	public static final int bdp_web_progress_bar = 2130837755;
	public static final int bdp_web_progress_bar_in = 2130837756;
	public static final int bdp_web_progressbar = 2130837757;
	public static final int bg_lack_of_coin = 2130837758;
	public static final int bt_default_bg = 2130837759;
	public static final int bt_feed_back_send_1 = 2130837760;
	public static final int bt_feed_back_send_2 = 2130837761;
	public static final int btn_close_white_selector = 2130837762;
	public static final int btn_close_window_selector = 2130837763;
	public static final int btn_down_game_dialog_1 = 2130837764;
	public static final int btn_down_game_dialog_2 = 2130837765;
	public static final int btn_down_game_dialog_3 = 2130837766;
	public static final int btn_feedback_send = 2130837767;
	public static final int btn_game_record_download = 2130837768;
	public static final int btn_pay_confirm_pressed = 2130837769;
	public static final int btn_pay_confirm_selector = 2130837770;
	public static final int btn_pay_confirm_unpressed = 2130837771;
	public static final int btn_setting_wifi = 2130837772;
	public static final int btn_ticket_charge_disabled = 2130837773;
	public static final int btn_ticket_charge_own_pressed = 2130837774;
	public static final int btn_ticket_charge_own_selector = 2130837775;
	public static final int btn_ticket_charge_own_unpressed = 2130837776;
	public static final int btn_ticket_charge_pressed = 2130837777;
	public static final int btn_ticket_charge_selector = 2130837778;
	public static final int btn_ticket_charge_unpressed = 2130837779;
	public static final int chat_item_bg_me = 2130837780;
	public static final int chat_item_bg_normal = 2130837781;
	public static final int chat_item_bg_upline = 2130837782;
	public static final int checkbox_style = 2130837783;
	public static final int cion_logo = 2130837784;
	public static final int clicked = 2130837785;
	public static final int close_icon = 2130837786;
	public static final int default_ptr_flip = 2130837787;
	public static final int default_ptr_flip_bottom = 2130837788;
	public static final int dialog_btn_cancel_bg = 2130837789;
	public static final int dialog_btn_cancel_bg_pressed = 2130837790;
	public static final int dialog_btn_sure_bg = 2130837791;
	public static final int dialog_btn_sure_bg_pressed = 2130837792;
	public static final int dk_account_manager_bottom_selector = 2130837793;
	public static final int dk_account_manager_middle_selector = 2130837794;
	public static final int dk_account_manager_top_selector = 2130837795;
	public static final int dk_act_not_exist = 2130837796;
	public static final int dk_actionnotic_close_down = 2130837797;
	public static final int dk_actionnotic_close_up = 2130837798;
	public static final int dk_actionnotice_bg_bottom = 2130837799;
	public static final int dk_actionnotice_decoration = 2130837800;
	public static final int dk_activity_lv_bg = 2130837801;
	public static final int dk_activity_lv_default = 2130837802;
	public static final int dk_ad_bg = 2130837803;
	public static final int dk_ad_btn_close_selector = 2130837804;
	public static final int dk_ad_btn_text_selector = 2130837805;
	public static final int dk_ad_canceloff_file = 2130837806;
	public static final int dk_ad_logo = 2130837807;
	public static final int dk_ad_off_file = 2130837808;
	public static final int dk_ad_off_normal = 2130837809;
	public static final int dk_ad_off_pressed = 2130837810;
	public static final int dk_arrow_right = 2130837811;
	public static final int dk_arrow_right_press = 2130837812;
	public static final int dk_back_dot_normal = 2130837813;
	public static final int dk_back_dot_selected = 2130837814;
	public static final int dk_back_dot_selected_red = 2130837815;
	public static final int dk_back_icon_selector = 2130837816;
	public static final int dk_back_install_normal = 2130837817;
	public static final int dk_back_install_press = 2130837818;
	public static final int dk_background_tab = 2130837819;
	public static final int dk_bd_privider_blue = 2130837820;
	public static final int dk_bg_ab = 2130837821;
	public static final int dk_bg_ab_recharge = 2130837822;
	public static final int dk_bg_accbar = 2130837823;
	public static final int dk_bg_account_manage = 2130837824;
	public static final int dk_bg_account_manage_bottom_down = 2130837825;
	public static final int dk_bg_account_manage_bottom_selsetor = 2130837826;
	public static final int dk_bg_account_manage_bottom_up = 2130837827;
	public static final int dk_bg_account_manage_down = 2130837828;
	public static final int dk_bg_account_manage_middle_down = 2130837829;
	public static final int dk_bg_account_manage_middle_selsetor = 2130837830;
	public static final int dk_bg_account_manage_middle_up = 2130837831;
	public static final int dk_bg_account_manage_selsetor = 2130837832;
	public static final int dk_bg_account_manage_top_down = 2130837833;
	public static final int dk_bg_account_manage_top_selsetor = 2130837834;
	public static final int dk_bg_account_manage_top_up = 2130837835;
	public static final int dk_bg_account_manage_up = 2130837836;
	public static final int dk_bg_actionnotice = 2130837837;
	public static final int dk_bg_actionnotice_bottomlink = 2130837838;
	public static final int dk_bg_actionnotice_bottomlink_press = 2130837839;
	public static final int dk_bg_actionnotice_toptitle = 2130837840;
	public static final int dk_bg_bottom = 2130837841;
	public static final int dk_bg_cashcoupon_list = 2130837842;
	public static final int dk_bg_customer_question = 2130837843;
	public static final int dk_bg_dialog = 2130837844;
	public static final int dk_bg_dialog_alert = 2130837845;
	public static final int dk_bg_dialog_new = 2130837846;
	public static final int dk_bg_dialog_round_corner = 2130837847;
	public static final int dk_bg_floatview_custom_toast = 2130837848;
	public static final int dk_bg_info_file = 2130837849;
	public static final int dk_bg_kubi_engouth = 2130837850;
	public static final int dk_bg_kubi_no_engouth = 2130837851;
	public static final int dk_bg_list_record = 2130837852;
	public static final int dk_bg_list_unfold = 2130837853;
	public static final int dk_bg_loading = 2130837854;
	public static final int dk_bg_other_pay = 2130837855;
	public static final int dk_bg_other_pay_press = 2130837856;
	public static final int dk_bg_pay_recommend = 2130837857;
	public static final int dk_bg_progress_loading = 2130837858;
	public static final int dk_bg_support_bank = 2130837859;
	public static final int dk_bg_tip_info = 2130837860;
	public static final int dk_bg_top = 2130837861;
	public static final int dk_border_ic_payment = 2130837862;
	public static final int dk_bottom_dialog = 2130837863;
	public static final int dk_bottom_dialog_new = 2130837864;
	public static final int dk_bottom_info_file = 2130837865;
	public static final int dk_btn_01_normal = 2130837866;
	public static final int dk_btn_01_pressed = 2130837867;
	public static final int dk_btn_02_disable = 2130837868;
	public static final int dk_btn_02_normal = 2130837869;
	public static final int dk_btn_02_pressed = 2130837870;
	public static final int dk_btn_bank_normal = 2130837871;
	public static final int dk_btn_bank_pressed = 2130837872;
	public static final int dk_btn_big_normal = 2130837873;
	public static final int dk_btn_big_pressed = 2130837874;
	public static final int dk_btn_bookstore_02_normal = 2130837875;
	public static final int dk_btn_bookstore_02_pressed = 2130837876;
	public static final int dk_btn_changeaccount_normal = 2130837877;
	public static final int dk_btn_changeaccount_pressed = 2130837878;
	public static final int dk_btn_changeaccount_selector = 2130837879;
	public static final int dk_btn_completeuserinfo_land_normal = 2130837880;
	public static final int dk_btn_completeuserinfo_land_pressed = 2130837881;
	public static final int dk_btn_completeuserinfo_land_selector = 2130837882;
	public static final int dk_btn_completeuserinfo_normal = 2130837883;
	public static final int dk_btn_completeuserinfo_pressed = 2130837884;
	public static final int dk_btn_completeuserinfo_selector = 2130837885;
	public static final int dk_btn_copy_down = 2130837886;
	public static final int dk_btn_copy_up = 2130837887;
	public static final int dk_btn_credit_unbind_normal = 2130837888;
	public static final int dk_btn_credit_unbind_pressed = 2130837889;
	public static final int dk_btn_dialog_cancel_normal = 2130837890;
	public static final int dk_btn_dialog_cancel_pressed = 2130837891;
	public static final int dk_btn_dialog_getmsg_normal = 2130837892;
	public static final int dk_btn_dialog_getmsg_pressed = 2130837893;
	public static final int dk_btn_download_cancel_selector = 2130837894;
	public static final int dk_btn_download_diff_update_selector = 2130837895;
	public static final int dk_btn_download_install_selector = 2130837896;
	public static final int dk_btn_download_installgame_selector = 2130837897;
	public static final int dk_btn_download_launch_selector = 2130837898;
	public static final int dk_btn_download_opengame_selector = 2130837899;
	public static final int dk_btn_download_pause_selector = 2130837900;
	public static final int dk_btn_download_pending_selector = 2130837901;
	public static final int dk_btn_download_resume_selector = 2130837902;
	public static final int dk_btn_download_retry_selector = 2130837903;
	public static final int dk_btn_download_selector = 2130837904;
	public static final int dk_btn_download_uninstall_selector = 2130837905;
	public static final int dk_btn_download_update_selector = 2130837906;
	public static final int dk_btn_gointent_down = 2130837907;
	public static final int dk_btn_gointent_up = 2130837908;
	public static final int dk_btn_goprize_down = 2130837909;
	public static final int dk_btn_goprize_up = 2130837910;
	public static final int dk_btn_gray_account_focused = 2130837911;
	public static final int dk_btn_gray_account_normal = 2130837912;
	public static final int dk_btn_gray_account_pressed = 2130837913;
	public static final int dk_btn_gray_close_selector = 2130837914;
	public static final int dk_btn_pay_normal = 2130837915;
	public static final int dk_btn_pay_pressed = 2130837916;
	public static final int dk_btn_selector_actionnotice_bottomlink = 2130837917;
	public static final int dk_btn_selector_actionnotice_close = 2130837918;
	public static final int dk_btn_selector_goprize = 2130837919;
	public static final int dk_btn_selector_intent = 2130837920;
	public static final int dk_btn_selector_notice_close = 2130837921;
	public static final int dk_btn_selector_notice_new = 2130837922;
	public static final int dk_btn_small_01_dis = 2130837923;
	public static final int dk_btn_small_01_normal = 2130837924;
	public static final int dk_btn_small_01_pressed = 2130837925;
	public static final int dk_btn_small_02_normal = 2130837926;
	public static final int dk_btn_small_02_pressed = 2130837927;
	public static final int dk_btn_small_blue_selector = 2130837928;
	public static final int dk_btn_small_gray_selector = 2130837929;
	public static final int dk_btn_text_copy_selector = 2130837930;
	public static final int dk_btn_text_prize_selector = 2130837931;
	public static final int dk_btn_textcolor_selector = 2130837932;
	public static final int dk_btn_tooldetail_introduce_selsetor = 2130837933;
	public static final int dk_btn_tvcolor_completeuserinfo_selector = 2130837934;
	public static final int dk_btn_uninstall_normal = 2130837935;
	public static final int dk_btn_uninstall_pressed = 2130837936;
	public static final int dk_btn_vip_introduce_normal = 2130837937;
	public static final int dk_btn_vip_introduce_pressed = 2130837938;
	public static final int dk_btn_vip_introduce_selector = 2130837939;
	public static final int dk_btn_yellow_normal = 2130837940;
	public static final int dk_btn_yellow_pressed = 2130837941;
	public static final int dk_btn_yellow_recharge_focused = 2130837942;
	public static final int dk_btn_yellow_recharge_normal = 2130837943;
	public static final int dk_btn_yellow_recharge_pressed = 2130837944;
	public static final int dk_button_bg_download_normal = 2130837945;
	public static final int dk_button_bt_download_pressed = 2130837946;
	public static final int dk_cash_logo = 2130837947;
	public static final int dk_cash_logo_land = 2130837948;
	public static final int dk_cashcard_bg = 2130837949;
	public static final int dk_cashcoupon_bt_click = 2130837950;
	public static final int dk_cashcoupon_bt_normal = 2130837951;
	public static final int dk_cashcoupon_bt_selector = 2130837952;
	public static final int dk_cashcoupon_item_bg = 2130837953;
	public static final int dk_cashcoupon_item_bt_text_selector = 2130837954;
	public static final int dk_cashcoupon_line = 2130837955;
	public static final int dk_cashcoupon_list_line = 2130837956;
	public static final int dk_cashcoupon_no_platform = 2130837957;
	public static final int dk_cashcoupon_platform = 2130837958;
	public static final int dk_charge_logo = 2130837959;
	public static final int dk_charge_logo_land = 2130837960;
	public static final int dk_chargecard_bg = 2130837961;
	public static final int dk_chargecard_date_bg = 2130837962;
	public static final int dk_chargecard_logo = 2130837963;
	public static final int dk_cof_separator = 2130837964;
	public static final int dk_confirm_left_selector_2sides = 2130837965;
	public static final int dk_custom_progress_blue = 2130837966;
	public static final int dk_customer_tab_indicator = 2130837967;
	public static final int dk_customer_tab_text_selector = 2130837968;
	public static final int dk_default_ad = 2130837969;
	public static final int dk_dialog_back_install = 2130837970;
	public static final int dk_dialog_bind_bt_normal = 2130837971;
	public static final int dk_dialog_bind_bt_pressed = 2130837972;
	public static final int dk_dialog_button_normal = 2130837973;
	public static final int dk_dialog_button_pressed_left = 2130837974;
	public static final int dk_dialog_button_pressed_right = 2130837975;
	public static final int dk_dialog_button_selector_left = 2130837976;
	public static final int dk_dialog_button_selector_right = 2130837977;
	public static final int dk_dialog_eidt_bg = 2130837978;
	public static final int dk_dialog_new_bt_left_normal = 2130837979;
	public static final int dk_dialog_new_bt_left_pressed = 2130837980;
	public static final int dk_dialog_new_bt_normal = 2130837981;
	public static final int dk_dialog_new_bt_pressed = 2130837982;
	public static final int dk_dialog_new_bt_right_normal = 2130837983;
	public static final int dk_dialog_new_bt_right_pressed = 2130837984;
	public static final int dk_dialog_round_bg = 2130837985;
	public static final int dk_divide_line = 2130837986;
	public static final int dk_divider = 2130837987;
	public static final int dk_divider_list_record = 2130837988;
	public static final int dk_divider_login_left = 2130837989;
	public static final int dk_divider_login_right = 2130837990;
	public static final int dk_download_buttonopen_shape = 2130837991;
	public static final int dk_download_buttonshape = 2130837992;
	public static final int dk_download_buttonshape_open = 2130837993;
	public static final int dk_download_buttonshape_selected = 2130837994;
	public static final int dk_download_cancelshape = 2130837995;
	public static final int dk_download_cancelshape_clicked = 2130837996;
	public static final int dk_download_nothing_icon = 2130837997;
	public static final int dk_downlod_nothing = 2130837998;
	public static final int dk_draw_btn_selector = 2130837999;
	public static final int dk_draw_prize_first_frame = 2130838000;
	public static final int dk_draw_prize_second_frame = 2130838001;
	public static final int dk_edittext_selector = 2130838002;
	public static final int dk_editview_focused = 2130838003;
	public static final int dk_editview_normal = 2130838004;
	public static final int dk_editview_pay_focused = 2130838005;
	public static final int dk_editview_pay_normal = 2130838006;
	public static final int dk_editview_pay_wrong = 2130838007;
	public static final int dk_editview_wrong = 2130838008;
	public static final int dk_errornotic_bottom = 2130838009;
	public static final int dk_errornotic_close_down = 2130838010;
	public static final int dk_errornotic_close_up = 2130838011;
	public static final int dk_float_tab_bg = 2130838012;
	public static final int dk_float_window_bg = 2130838013;
	public static final int dk_game_details_downloading = 2130838014;
	public static final int dk_game_icon_list_default = 2130838015;
	public static final int dk_gamesdk_neterror_retrybtn_selector = 2130838016;
	public static final int dk_gamesdk_orange_button_selector = 2130838017;
	public static final int dk_gift_progressbar_style = 2130838018;
	public static final int dk_gifts_item_bg = 2130838019;
	public static final int dk_gifts_item_button_normal = 2130838020;
	public static final int dk_gifts_item_button_press = 2130838021;
	public static final int dk_gifts_item_downbutton = 2130838022;
	public static final int dk_gifts_item_downbutton_click_selector = 2130838023;
	public static final int dk_gifts_item_downbutton_press = 2130838024;
	public static final int dk_gifts_item_downbutton_uninstall_click_selector = 2130838025;
	public static final int dk_gifts_item_line = 2130838026;
	public static final int dk_gifts_item_timeout = 2130838027;
	public static final int dk_gifts_item_uninstall_normal = 2130838028;
	public static final int dk_gifts_item_uninstall_pressed = 2130838029;
	public static final int dk_gifts_lv_item_arrows_extend = 2130838030;
	public static final int dk_gifts_lv_item_arrows_normal = 2130838031;
	public static final int dk_gifts_lv_item_button_textcolor_selector = 2130838032;
	public static final int dk_gifts_lv_item_line = 2130838033;
	public static final int dk_gifts_new = 2130838034;
	public static final int dk_gifts_not_exist = 2130838035;
	public static final int dk_gifts_tips_bg = 2130838036;
	public static final int dk_gifts_tips_close = 2130838037;
	public static final int dk_gifts_tips_iv = 2130838038;
	public static final int dk_header_bg = 2130838039;
	public static final int dk_ic_ab_pressed = 2130838040;
	public static final int dk_ic_alipay_info = 2130838041;
	public static final int dk_ic_amont_warning = 2130838042;
	public static final int dk_ic_announcement = 2130838043;
	public static final int dk_ic_back_ab = 2130838044;
	public static final int dk_ic_back_ab_recharge_normal = 2130838045;
	public static final int dk_ic_back_ab_recharge_pressed = 2130838046;
	public static final int dk_ic_back_last = 2130838047;
	public static final int dk_ic_back_normal = 2130838048;
	public static final int dk_ic_back_press = 2130838049;
	public static final int dk_ic_baidu = 2130838050;
	public static final int dk_ic_baidu_gray = 2130838051;
	public static final int dk_ic_cancel_ab_recharge_normal = 2130838052;
	public static final int dk_ic_cancel_ab_recharge_pressed = 2130838053;
	public static final int dk_ic_check_kubi_normal = 2130838054;
	public static final int dk_ic_check_kubi_pressed = 2130838055;
	public static final int dk_ic_check_off = 2130838056;
	public static final int dk_ic_check_off_2 = 2130838057;
	public static final int dk_ic_check_on = 2130838058;
	public static final int dk_ic_check_on_2 = 2130838059;
	public static final int dk_ic_coins = 2130838060;
	public static final int dk_ic_credit_card_tip = 2130838061;
	public static final int dk_ic_custom_divider = 2130838062;
	public static final int dk_ic_custom_tab_divider = 2130838063;
	public static final int dk_ic_dialog_close_normal = 2130838064;
	public static final int dk_ic_dialog_close_pressed = 2130838065;
	public static final int dk_ic_dialog_dot = 2130838066;
	public static final int dk_ic_dialog_dot_repeat = 2130838067;
	public static final int dk_ic_failed_list_record = 2130838068;
	public static final int dk_ic_failed_load = 2130838069;
	public static final int dk_ic_fold_normal = 2130838070;
	public static final int dk_ic_fold_pressed = 2130838071;
	public static final int dk_ic_generic_webview_error = 2130838072;
	public static final int dk_ic_iphone = 2130838073;
	public static final int dk_ic_item_bottom_normal = 2130838074;
	public static final int dk_ic_item_bottom_press = 2130838075;
	public static final int dk_ic_item_middle_normal = 2130838076;
	public static final int dk_ic_item_middle_press = 2130838077;
	public static final int dk_ic_item_top_normal = 2130838078;
	public static final int dk_ic_item_top_press = 2130838079;
	public static final int dk_ic_list_unfold_off_normal = 2130838080;
	public static final int dk_ic_list_unfold_off_pressed = 2130838081;
	public static final int dk_ic_list_view_item = 2130838082;
	public static final int dk_ic_network_info = 2130838083;
	public static final int dk_ic_notification = 2130838084;
	public static final int dk_ic_numberbox_no_recode = 2130838085;
	public static final int dk_ic_off_ab = 2130838086;
	public static final int dk_ic_off_normal = 2130838087;
	public static final int dk_ic_off_normal_2 = 2130838088;
	public static final int dk_ic_off_pressed = 2130838089;
	public static final int dk_ic_off_pressed_2 = 2130838090;
	public static final int dk_ic_other_pay_normal = 2130838091;
	public static final int dk_ic_other_pay_pressed = 2130838092;
	public static final int dk_ic_pulltorefresh_arrow = 2130838093;
	public static final int dk_ic_pulltorefresh_arrow_up = 2130838094;
	public static final int dk_ic_push_notify = 2130838095;
	public static final int dk_ic_recharge_no_recode = 2130838096;
	public static final int dk_ic_req_bind_phone = 2130838097;
	public static final int dk_ic_submitted_list_record = 2130838098;
	public static final int dk_ic_succeed_list_record = 2130838099;
	public static final int dk_ic_tab_indicator_divider = 2130838100;
	public static final int dk_ic_tab_selected = 2130838101;
	public static final int dk_ic_tab_selected_focused = 2130838102;
	public static final int dk_ic_tab_selected_pressed = 2130838103;
	public static final int dk_ic_tab_unselected = 2130838104;
	public static final int dk_ic_tab_unselected_focused = 2130838105;
	public static final int dk_ic_tab_unselected_pressed = 2130838106;
	public static final int dk_ic_tool_no_recode = 2130838107;
	public static final int dk_ic_unfold_normal = 2130838108;
	public static final int dk_ic_unfold_pressed = 2130838109;
	public static final int dk_ic_user = 2130838110;
	public static final int dk_icon_active_normal = 2130838111;
	public static final int dk_icon_active_press = 2130838112;
	public static final int dk_icon_bdpush = 2130838113;
	public static final int dk_icon_change_account = 2130838114;
	public static final int dk_icon_customer_normal = 2130838115;
	public static final int dk_icon_customer_press = 2130838116;
	public static final int dk_icon_download_diff_update = 2130838117;
	public static final int dk_icon_download_diff_update_pressed = 2130838118;
	public static final int dk_icon_download_manager_game_hall = 2130838119;
	public static final int dk_icon_download_manager_game_hall_pressed = 2130838120;
	public static final int dk_icon_download_pause = 2130838121;
	public static final int dk_icon_download_pause_pressed = 2130838122;
	public static final int dk_icon_download_retry = 2130838123;
	public static final int dk_icon_download_retry_pressed = 2130838124;
	public static final int dk_icon_download_white = 2130838125;
	public static final int dk_icon_downloading_white_bg = 2130838126;
	public static final int dk_icon_forum_normal = 2130838127;
	public static final int dk_icon_forum_press = 2130838128;
	public static final int dk_icon_front_shade_game_list = 2130838129;
	public static final int dk_icon_gifts_normal = 2130838130;
	public static final int dk_icon_gifts_press = 2130838131;
	public static final int dk_icon_install_list = 2130838132;
	public static final int dk_icon_install_list_pressed = 2130838133;
	public static final int dk_icon_install_white = 2130838134;
	public static final int dk_icon_installing_1_list = 2130838135;
	public static final int dk_icon_installing_2_list = 2130838136;
	public static final int dk_icon_installing_3_list = 2130838137;
	public static final int dk_icon_item_arrow = 2130838138;
	public static final int dk_icon_loading = 2130838139;
	public static final int dk_icon_loading1 = 2130838140;
	public static final int dk_icon_loading_auto_login = 2130838141;
	public static final int dk_icon_message = 2130838142;
	public static final int dk_icon_message_normal = 2130838143;
	public static final int dk_icon_message_press = 2130838144;
	public static final int dk_icon_modify_bind = 2130838145;
	public static final int dk_icon_modify_pass = 2130838146;
	public static final int dk_icon_mytools = 2130838147;
	public static final int dk_icon_numberbox = 2130838148;
	public static final int dk_icon_person = 2130838149;
	public static final int dk_icon_point = 2130838150;
	public static final int dk_icon_pointmall = 2130838151;
	public static final int dk_icon_recharge = 2130838152;
	public static final int dk_icon_recommend_normal = 2130838153;
	public static final int dk_icon_recommend_press = 2130838154;
	public static final int dk_icon_redpoint_bg = 2130838155;
	public static final int dk_icon_resume_list = 2130838156;
	public static final int dk_icon_resume_list_pressed = 2130838157;
	public static final int dk_icon_star_ace = 2130838158;
	public static final int dk_icon_star_bronze = 2130838159;
	public static final int dk_icon_star_gold_diamond = 2130838160;
	public static final int dk_icon_star_white_gold = 2130838161;
	public static final int dk_icon_star_white_silver = 2130838162;
	public static final int dk_icon_star_yellow_gold = 2130838163;
	public static final int dk_icon_start_list = 2130838164;
	public static final int dk_icon_start_list_pressed = 2130838165;
	public static final int dk_icon_start_white = 2130838166;
	public static final int dk_icon_under_shade_game_detail = 2130838167;
	public static final int dk_icon_under_shade_game_list = 2130838168;
	public static final int dk_icon_update_list = 2130838169;
	public static final int dk_icon_update_list_pressed = 2130838170;
	public static final int dk_icon_user_identify = 2130838171;
	public static final int dk_icon_waiting_list = 2130838172;
	public static final int dk_image_btn_fold = 2130838173;
	public static final int dk_image_btn_unfold = 2130838174;
	public static final int dk_img_91 = 2130838175;
	public static final int dk_img_baifu = 2130838176;
	public static final int dk_img_caifutong = 2130838177;
	public static final int dk_img_cashcoupon = 2130838178;
	public static final int dk_img_chongzhika = 2130838179;
	public static final int dk_img_credit = 2130838180;
	public static final int dk_img_kubi = 2130838181;
	public static final int dk_img_mo9 = 2130838182;
	public static final int dk_img_yinhangka = 2130838183;
	public static final int dk_img_youxika = 2130838184;
	public static final int dk_img_zhifubao = 2130838185;
	public static final int dk_installing = 2130838186;
	public static final int dk_iv_prize_point = 2130838187;
	public static final int dk_iv_prize_up = 2130838188;
	public static final int dk_lan2_loggin_bottom_dialog_new = 2130838189;
	public static final int dk_lan2_loggin_top_dialog_new = 2130838190;
	public static final int dk_lan2_shadow_file = 2130838191;
	public static final int dk_landscape_bg_info = 2130838192;
	public static final int dk_landscape_bg_point_bottom = 2130838193;
	public static final int dk_left_round_2sides = 2130838194;
	public static final int dk_line_bg = 2130838195;
	public static final int dk_list_card_item_bg = 2130838196;
	public static final int dk_list_card_item_bg_pressed = 2130838197;
	public static final int dk_list_item_button_disable = 2130838198;
	public static final int dk_list_item_button_normal = 2130838199;
	public static final int dk_list_item_button_pressed = 2130838200;
	public static final int dk_list_item_button_selector = 2130838201;
	public static final int dk_list_unfold_selector = 2130838202;
	public static final int dk_ll_prize_down = 2130838203;
	public static final int dk_ll_prize_up = 2130838204;
	public static final int dk_loading_dialog_new = 2130838205;
	public static final int dk_loading_pot_1 = 2130838206;
	public static final int dk_loading_pot_2 = 2130838207;
	public static final int dk_loading_progress = 2130838208;
	public static final int dk_loading_progress_auto_login = 2130838209;
	public static final int dk_login_btn_selector = 2130838210;
	public static final int dk_login_checkbox_selector = 2130838211;
	public static final int dk_login_checkbox_selector_2 = 2130838212;
	public static final int dk_login_user_name = 2130838213;
	public static final int dk_login_user_password = 2130838214;
	public static final int dk_logo = 2130838215;
	public static final int dk_logo_actionbar = 2130838216;
	public static final int dk_logo_baidu = 2130838217;
	public static final int dk_logo_pay = 2130838218;
	public static final int dk_lv_point_item_bg = 2130838219;
	public static final int dk_manager_activity_popupwindow_down_bg = 2130838220;
	public static final int dk_manager_activity_popupwindow_up_bg = 2130838221;
	public static final int dk_manager_btn_left_normal = 2130838222;
	public static final int dk_manager_btn_left_pressed = 2130838223;
	public static final int dk_manager_btn_right_normal = 2130838224;
	public static final int dk_manager_btn_right_pressed = 2130838225;
	public static final int dk_manager_topbar_left_pressed = 2130838226;
	public static final int dk_manager_topbar_middle_pressed = 2130838227;
	public static final int dk_manager_topbar_right_pressed = 2130838228;
	public static final int dk_message_bt_normal = 2130838229;
	public static final int dk_message_bt_selected = 2130838230;
	public static final int dk_message_button_text_color_selector = 2130838231;
	public static final int dk_message_content_bg = 2130838232;
	public static final int dk_message_content_bt_selector = 2130838233;
	public static final int dk_message_content_line = 2130838234;
	public static final int dk_message_content_line_landscape = 2130838235;
	public static final int dk_message_footer_progressbar = 2130838236;
	public static final int dk_message_line = 2130838237;
	public static final int dk_message_list_bg = 2130838238;
	public static final int dk_message_nomessage = 2130838239;
	public static final int dk_message_not_click = 2130838240;
	public static final int dk_message_operation = 2130838241;
	public static final int dk_message_operation_hint = 2130838242;
	public static final int dk_message_system = 2130838243;
	public static final int dk_message_system_hint = 2130838244;
	public static final int dk_messagearrows = 2130838245;
	public static final int dk_middle_dialog = 2130838246;
	public static final int dk_network_loading = 2130838247;
	public static final int dk_nickname_bg = 2130838248;
	public static final int dk_notice_line = 2130838249;
	public static final int dk_numberbox_bg = 2130838250;
	public static final int dk_numberbox_gamelogo_bg = 2130838251;
	public static final int dk_numberbox_more_down = 2130838252;
	public static final int dk_numberbox_more_up = 2130838253;
	public static final int dk_numberbox_value_bg = 2130838254;
	public static final int dk_paycenter_cashcoupon_shrink = 2130838255;
	public static final int dk_paycenter_cashcoupon_spread = 2130838256;
	public static final int dk_paycenter_checked = 2130838257;
	public static final int dk_paycenter_kubi_pay_checked = 2130838258;
	public static final int dk_paycenter_kubi_pay_uncheck = 2130838259;
	public static final int dk_paycenter_uncheck = 2130838260;
	public static final int dk_payment_activity_bg = 2130838261;
	public static final int dk_payment_activity_dialog_bg = 2130838262;
	public static final int dk_payment_activity_image = 2130838263;
	public static final int dk_payment_activity_line = 2130838264;
	public static final int dk_payment_amount_no_selected_bg = 2130838265;
	public static final int dk_payment_amount_selected_bg = 2130838266;
	public static final int dk_payment_bottom_dialog_bg = 2130838267;
	public static final int dk_payment_btn_card_big_selector = 2130838268;
	public static final int dk_payment_btn_close_selector = 2130838269;
	public static final int dk_payment_btn_close_selector_2 = 2130838270;
	public static final int dk_payment_btn_orange_selector = 2130838271;
	public static final int dk_payment_btn_other_selector = 2130838272;
	public static final int dk_payment_btn_pay_selector = 2130838273;
	public static final int dk_payment_btn_retry_selector = 2130838274;
	public static final int dk_payment_cashcoupon_spinner_bg = 2130838275;
	public static final int dk_payment_checkbox_bg_selector = 2130838276;
	public static final int dk_payment_checkbox_kubi_selector = 2130838277;
	public static final int dk_payment_dialog_bt_left_selector = 2130838278;
	public static final int dk_payment_dialog_bt_right_selector = 2130838279;
	public static final int dk_payment_dialog_bt_selector = 2130838280;
	public static final int dk_payment_dialog_cancel_selector = 2130838281;
	public static final int dk_payment_dialog_close_selector = 2130838282;
	public static final int dk_payment_dialog_dot_bg = 2130838283;
	public static final int dk_payment_dialog_getmsg_selector = 2130838284;
	public static final int dk_payment_dialog_selector = 2130838285;
	public static final int dk_payment_dialog_unbind_selector = 2130838286;
	public static final int dk_payment_edittext_selector = 2130838287;
	public static final int dk_payment_kubi_checked = 2130838288;
	public static final int dk_payment_kubi_uncheck = 2130838289;
	public static final int dk_payment_method_checked = 2130838290;
	public static final int dk_payment_method_uncheck = 2130838291;
	public static final int dk_phone_icon = 2130838292;
	public static final int dk_point_nohistory = 2130838293;
	public static final int dk_pointhistory_line = 2130838294;
	public static final int dk_pop_bg = 2130838295;
	public static final int dk_privde_blue = 2130838296;
	public static final int dk_prize_logo = 2130838297;
	public static final int dk_prize_logo_land = 2130838298;
	public static final int dk_prizecard_bg = 2130838299;
	public static final int dk_prizecard_invaild = 2130838300;
	public static final int dk_prizecard_used = 2130838301;
	public static final int dk_pro_shadow_file = 2130838302;
	public static final int dk_progress_horizontal_yellow = 2130838303;
	public static final int dk_progress_interminate_blue = 2130838304;
	public static final int dk_progress_loading = 2130838305;
	public static final int dk_push_logo = 2130838306;
	public static final int dk_regist_btn_selector = 2130838307;
	public static final int dk_rl_point_top = 2130838308;
	public static final int dk_rotary_bg = 2130838309;
	public static final int dk_rotary_shade = 2130838310;
	public static final int dk_rotary_start_nomal = 2130838311;
	public static final int dk_rotary_start_pressed = 2130838312;
	public static final int dk_rotary_text_bg = 2130838313;
	public static final int dk_scrollbar = 2130838314;
	public static final int dk_scrollbar_gray = 2130838315;
	public static final int dk_segment_radio_left_selector = 2130838316;
	public static final int dk_segment_radio_middle_selector = 2130838317;
	public static final int dk_segment_radio_right_selector = 2130838318;
	public static final int dk_selector_btn_copy = 2130838319;
	public static final int dk_selector_info = 2130838320;
	public static final int dk_selector_toolintroduce_down = 2130838321;
	public static final int dk_selector_toolintroduce_up = 2130838322;
	public static final int dk_sex_down = 2130838323;
	public static final int dk_sex_up = 2130838324;
	public static final int dk_shadow_file = 2130838325;
	public static final int dk_small_loading_bg = 2130838326;
	public static final int dk_splash_bg = 2130838327;
	public static final int dk_splash_logo = 2130838328;
	public static final int dk_standard_image_default = 2130838329;
	/**
	 * The unnumbered name is 2130838330, and anim0 to anim5 follow at 2130838331 to 2130838336.
	 * Frame animN is therefore the base + N + 1, not the base + N.
	 */
	public static final int dk_stat_sys_download = 2130838330;
	public static final int dk_stat_sys_download_anim0 = 2130838331;
	public static final int dk_stat_sys_download_anim1 = 2130838332;
	public static final int dk_stat_sys_download_anim2 = 2130838333;
	public static final int dk_stat_sys_download_anim3 = 2130838334;
	public static final int dk_stat_sys_download_anim4 = 2130838335;
	public static final int dk_stat_sys_download_anim5 = 2130838336;
	public static final int dk_state_past = 2130838337;
	public static final int dk_suspension_active_selector = 2130838338;
	public static final int dk_suspension_bar_clicked = 2130838339;
	public static final int dk_suspension_bar_normal = 2130838340;
	public static final int dk_suspension_bar_selector = 2130838341;
	public static final int dk_suspension_big_bubble_selector = 2130838342;
	public static final int dk_suspension_bottom_window_tvbg = 2130838343;
	public static final int dk_suspension_btn_bottom_selector = 2130838344;
	public static final int dk_suspension_btn_hint_left_selector = 2130838345;
	public static final int dk_suspension_btn_hint_right_selector = 2130838346;
	public static final int dk_suspension_btn_hint_selector = 2130838347;
	public static final int dk_suspension_btn_left_selector = 2130838348;
	public static final int dk_suspension_btn_right_selector = 2130838349;
	public static final int dk_suspension_btn_selector = 2130838350;
	public static final int dk_suspension_btn_top_selector = 2130838351;
	public static final int dk_suspension_customer_selector = 2130838352;
	public static final int dk_suspension_enter_selector = 2130838353;
	public static final int dk_suspension_forum_selector = 2130838354;
	public static final int dk_suspension_gifts_selector = 2130838355;
	public static final int dk_suspension_left_big_bubble_normal = 2130838356;
	public static final int dk_suspension_left_big_bubble_press = 2130838357;
	public static final int dk_suspension_left_window_normal = 2130838358;
	public static final int dk_suspension_left_window_pressed = 2130838359;
	public static final int dk_suspension_left_window_tvbg = 2130838360;
	public static final int dk_suspension_message_selector = 2130838361;
	public static final int dk_suspension_right_big_bubble_normal = 2130838362;
	public static final int dk_suspension_right_big_bubble_press = 2130838363;
	public static final int dk_suspension_right_window_normal = 2130838364;
	public static final int dk_suspension_right_window_pressed = 2130838365;
	public static final int dk_suspension_right_window_tvbg = 2130838366;
	/**
	 * The ten numbered names skip suffixes, yet their values are contiguous from 2130838367 to
	 * 2130838376. The suffix is not an offset: _13 is 2130838371, fifth in the run, not _01 + 12.
	 */
	public static final int dk_suspension_start_normal_01 = 2130838367;
	public static final int dk_suspension_start_normal_03 = 2130838368;
	public static final int dk_suspension_start_normal_04 = 2130838369;
	public static final int dk_suspension_start_normal_05 = 2130838370;
	public static final int dk_suspension_start_normal_13 = 2130838371;
	public static final int dk_suspension_start_normal_14 = 2130838372;
	public static final int dk_suspension_start_normal_16 = 2130838373;
	public static final int dk_suspension_start_normal_17 = 2130838374;
	public static final int dk_suspension_start_normal_27 = 2130838375;
	public static final int dk_suspension_start_normal_28 = 2130838376;
	public static final int dk_suspension_text_color_selector = 2130838377;
	public static final int dk_suspension_top_window_normal = 2130838378;
	public static final int dk_suspension_top_window_pressed = 2130838379;
	public static final int dk_suspension_top_window_tvbg = 2130838380;
	public static final int dk_suspension_window_normal = 2130838381;
	public static final int dk_suspension_window_normal_hint = 2130838382;
	public static final int dk_suspension_window_normal_hint_press = 2130838383;
	public static final int dk_suspension_window_normal_press = 2130838384;
	public static final int dk_suspension_window_visitor_hint = 2130838385;
	public static final int dk_suspension_window_visitor_hint_press = 2130838386;
	public static final int dk_tab_logo = 2130838387;
	public static final int dk_tab_logo_land = 2130838388;
	public static final int dk_tab_record = 2130838389;
	public static final int dk_tab_web = 2130838390;
	public static final int dk_text_bg = 2130838391;
	public static final int dk_top_dialog = 2130838392;
	public static final int dk_top_dialog_new = 2130838393;
	/**
	 * This is a different ID from dk_transparent_drawable (2130839186) and transparent
	 * (2130839189). The three transparent names resolve to three separate values.
	 */
	public static final int dk_transparent = 2130838394;
	/**
	 * This value breaks the alphabetical run. 2130839186 (index 1682, 0x692) comes after
	 * window_sign_close_b (2130839185), not between dk_transparent (2130838394) and
	 * dk_try_play_icon (2130838395). ko_black, notification_template_icon_bg and transparent are
	 * also out of run, at 2130839187 to 2130839189. A name's position in the list does not tell
	 * its value.
	 */
	public static final int dk_transparent_drawable = 2130839186;
	public static final int dk_try_play_icon = 2130838395;
	public static final int dk_try_play_noral = 2130838396;
	public static final int dk_try_play_pressed = 2130838397;
	public static final int dk_tv_hot_logo = 2130838398;
	public static final int dk_upgrade_bg_normal = 2130838399;
	public static final int dk_upgrade_bg_select = 2130838400;
	public static final int dk_user_auto_login_change_user_btn_normal = 2130838401;
	public static final int dk_user_auto_login_change_user_btn_pressed = 2130838402;
	public static final int dk_user_auto_login_change_user_image = 2130838403;
	public static final int dk_user_auto_login_dk_icon = 2130838404;
	public static final int dk_user_head = 2130838405;
	public static final int dk_user_login_blue_normal = 2130838406;
	public static final int dk_user_login_blue_pressed = 2130838407;
	public static final int dk_user_login_dialog_icon = 2130838408;
	public static final int dk_user_login_line = 2130838409;
	public static final int dk_user_login_orange_normal = 2130838410;
	public static final int dk_user_login_orange_pressed = 2130838411;
	public static final int dk_user_name_icon = 2130838412;
	public static final int dk_user_psw_icon = 2130838413;
	public static final int dk_user_register_grey_normal = 2130838414;
	public static final int dk_user_register_grey_pressed = 2130838415;
	public static final int dk_wane_shape = 2130838416;
	public static final int down_game_dialog_bg = 2130838417;
	public static final int down_game_dialog_bt1_1 = 2130838418;
	public static final int down_game_dialog_bt1_2 = 2130838419;
	public static final int down_game_dialog_bt2_1 = 2130838420;
	public static final int down_game_dialog_bt2_2 = 2130838421;
	public static final int down_game_dialog_bt3_1 = 2130838422;
	public static final int down_game_dialog_bt3_2 = 2130838423;
	public static final int download_webview_progressbar = 2130838424;
	public static final int dx_new_bkg = 2130838425;
	public static final int dx_new_tips_small = 2130838426;
	public static final int ebpay_balance_logo = 2130838427;
	public static final int ebpay_bg_checkbox_for_corner_coupon = 2130838428;
	public static final int ebpay_bg_checkbox_seletor = 2130838429;
	public static final int ebpay_coupon_icon = 2130838430;
	public static final int ebpay_help_cvv = 2130838431;
	public static final int ebpay_help_date = 2130838432;
	public static final int ebpay_list_selector = 2130838433;
	public static final int ebpay_pwd_balance_type = 2130838434;
	public static final int ebpay_pwd_checkbox_selector = 2130838435;
	public static final int ebpay_pwd_payway_arrows = 2130838436;
	public static final int ebpay_pwd_youqian_type = 2130838437;
	public static final int ebpay_pwdpay_check_bg = 2130838438;
	public static final int ebpay_pwdpay_check_sel = 2130838439;
	public static final int ebpay_pwdpay_next_gray = 2130838440;
	public static final int ebpay_radio_btn_normal = 2130838441;
	public static final int ebpay_radio_btn_sel = 2130838442;
	public static final int ebpay_radio_button_selector = 2130838443;
	public static final int ebpay_selectbindcard_bg_selector = 2130838444;
	public static final int ebpay_textview_bg_selector = 2130838445;
	public static final int ebpay_umoneypay_normal = 2130838446;
	public static final int feedback_send = 2130838447;
	public static final int game_detail_popularity_icon = 2130838448;
	public static final int game_record_delete_btn1 = 2130838449;
	public static final int game_record_download_btn1 = 2130838450;
	public static final int game_record_user_location = 2130838451;
	public static final int gamepad_hand_ball = 2130838452;
	public static final int gamepad_hand_ball_bg = 2130838453;
	public static final int gamepad_hand_ball_bg_b = 2130838454;
	public static final int gamepad_hand_ball_bg_l = 2130838455;
	public static final int gamepad_hand_ball_bg_lb = 2130838456;
	public static final int gamepad_hand_ball_bg_lt = 2130838457;
	public static final int gamepad_hand_ball_bg_r = 2130838458;
	public static final int gamepad_hand_ball_bg_rb = 2130838459;
	public static final int gamepad_hand_ball_bg_rt = 2130838460;
	public static final int gamepad_hand_ball_bg_t = 2130838461;
	public static final int gamepad_pic_fba_edit = 2130838462;
	/**
	 * guid_a, guid_b and guid_c are contiguous, at 2130838463 to 2130838465.
	 */
	public static final int guid_a = 2130838463;
	public static final int guid_b = 2130838464;
	public static final int guid_c = 2130838465;
	public static final int guide_rb_bg_selector = 2130838466;
	public static final int headline_bottom = 2130838467;
	public static final int headline_v = 2130838468;
	public static final int highlight_line = 2130838469;
	public static final int home_my_one = 2130838470;
	public static final int home_new_game_tip_circle = 2130838471;
	public static final int home_page_bg_anim = 2130838472;
	public static final int homepager_banner_indicator_selector = 2130838473;
	public static final int ic_launcher = 2130838474;
	/**
	 * The four frames take 2130838475 to 2130838478, so _n is 2130838474 + n. 2130838474 is
	 * ic_launcher; this prefix has no unnumbered base, and n has to stay within 1 to 4.
	 */
	public static final int ico_gameinfo_loading_1 = 2130838475;
	public static final int ico_gameinfo_loading_2 = 2130838476;
	public static final int ico_gameinfo_loading_3 = 2130838477;
	public static final int ico_gameinfo_loading_4 = 2130838478;
	public static final int icon_keyboard_logo = 2130838479;
	public static final int icon_refresh_focus = 2130838480;
	public static final int icon_versions = 2130838481;
	public static final int image_indicator = 2130838482;
	public static final int image_indicator_focus = 2130838483;
	public static final int indeterminate_drawable = 2130838484;
	public static final int indicator_arrow = 2130838485;
	public static final int indicator_bg_bottom = 2130838486;
	public static final int indicator_bg_top = 2130838487;
	public static final int ko_all_game_up_loding_more = 2130838488;
	public static final int ko_app_bg = 2130838489;
	public static final int ko_avatar_default = 2130838490;
	public static final int ko_baidu_launch_bg = 2130838491;
	/**
	 * This is the second out-of-run value: 2130839187, index 1683 (0x693), placed after
	 * dk_transparent_drawable and not among the other ko_ names.
	 */
	public static final int ko_black = 2130839187;
	public static final int ko_btn_bg = 2130838492;
	public static final int ko_button_bg_blue = 2130838493;
	public static final int ko_button_bg_gray = 2130838494;
	public static final int ko_button_bg_green = 2130838495;
	public static final int ko_button_bg_orange = 2130838496;
	public static final int ko_button_blue_selector = 2130838497;
	public static final int ko_button_green_selector = 2130838498;
	public static final int ko_button_orange_selector = 2130838499;
	public static final int ko_button_shap_green = 2130838500;
	public static final int ko_coin_small = 2130838501;
	public static final int ko_cyan_selector = 2130838502;
	public static final int ko_dark_selector = 2130838503;
	public static final int ko_diamond_small = 2130838504;
	public static final int ko_download_title_btn_back_style = 2130838505;
	public static final int ko_download_title_btn_forward_style = 2130838506;
	public static final int ko_download_title_btn_reload_style = 2130838507;
	public static final int ko_edittext_with_border = 2130838508;
	public static final int ko_exit_dimention = 2130838509;
	public static final int ko_exit_light_bulb = 2130838510;
	public static final int ko_exp = 2130838511;
	public static final int ko_exp_progress_bg = 2130838512;
	public static final int ko_fight_now = 2130838513;
	public static final int ko_find_countdown_avatar_unknown = 2130838514;
	public static final int ko_find_toast_2_bg = 2130838515;
	public static final int ko_focus_down = 2130838516;
	public static final int ko_game_boderbg = 2130838517;
	public static final int ko_game_default_ico = 2130838518;
	public static final int ko_game_name_bg = 2130838519;
	public static final int ko_grey_shape = 2130838520;
	public static final int ko_h_progressbar_bg = 2130838521;
	public static final int ko_h_progressbar_progress_bg = 2130838522;
	public static final int ko_home_activity_top_recommed = 2130838523;
	public static final int ko_home_activity_top_recommend_bg = 2130838524;
	/**
	 * The trailing underscore is part of the field name, and every reference has to spell it that
	 * way.
	 */
	public static final int ko_home_banner_default_ = 2130838525;
	public static final int ko_home_download_image_progress_bg = 2130838526;
	public static final int ko_home_game_bottom_action_bg = 2130838527;
	public static final int ko_home_item_title_left_border = 2130838528;
	public static final int ko_home_item_title_right_border = 2130838529;
	public static final int ko_home_listview_divider = 2130838530;
	public static final int ko_home_online_people_num = 2130838531;
	public static final int ko_home_race_list_shadow = 2130838532;
	public static final int ko_home_race_tag_vg = 2130838533;
	public static final int ko_home_top_recommend_btn_light = 2130838534;
	public static final int ko_ico_arrow_l = 2130838535;
	public static final int ko_ico_arrow_r = 2130838536;
	public static final int ko_ico_loading = 2130838537;
	public static final int ko_icon_logo = 2130838538;
	public static final int ko_icon_logo_with_border = 2130838539;
	public static final int ko_item_default_bg_big_shape = 2130838540;
	public static final int ko_join_race_btn_bg = 2130838541;
	public static final int ko_launch_default_splash = 2130838542;
	public static final int ko_launch_jump_to_home = 2130838543;
	public static final int ko_launch_logo = 2130838544;
	public static final int ko_loading = 2130838545;
	public static final int ko_loading_prompt_bg = 2130838546;
	public static final int ko_my_race_btn_bg = 2130838547;
	public static final int ko_prompt_dialog_bt_bg_selector = 2130838548;
	public static final int ko_prompt_dialog_bt_cancel_bg_selector = 2130838549;
	public static final int ko_prompt_dialog_bt_round_bg_selector = 2130838550;
	public static final int ko_prompt_dialog_bt_textcolor_selector = 2130838551;
	public static final int ko_pull_refresh_loading = 2130838552;
	public static final int ko_race_grade_list_bg = 2130838553;
	public static final int ko_race_grade_user_info_bg = 2130838554;
	public static final int ko_race_hall_broadcast_view_bg = 2130838555;
	public static final int ko_race_no_network_icon = 2130838556;
	public static final int ko_race_rank_btn_bg = 2130838557;
	public static final int ko_rank_active_count_bg = 2130838558;
	public static final int ko_rank_active_menu_icon = 2130838559;
	/**
	 * num1 to num3 take 2130838560 to 2130838562, so rank n maps to 2130838559 + n. Any n outside
	 * 1 to 3 lands on ko_rank_active_menu_icon or ko_rank_my_rank_top_line instead.
	 */
	public static final int ko_rank_icon_num1 = 2130838560;
	public static final int ko_rank_icon_num2 = 2130838561;
	public static final int ko_rank_icon_num3 = 2130838562;
	public static final int ko_rank_my_rank_top_line = 2130838563;
	/**
	 * Only the 0 digit exists under this prefix. Adding a digit d > 0 to 2130838564 reaches
	 * ko_setting_about_logo and later unrelated names, not another score digit.
	 */
	public static final int ko_score_number_0 = 2130838564;
	public static final int ko_setting_about_logo = 2130838565;
	public static final int ko_ticket_charge_clock = 2130838566;
	public static final int ko_ticket_charge_qq_coin = 2130838567;
	public static final int ko_ticket_charge_tip_icon_right = 2130838568;
	public static final int ko_ticket_charge_tip_icon_wrong = 2130838569;
	public static final int ko_top_recomend_online_people_bg = 2130838570;
	public static final int ko_transparent_black_bt_bg = 2130838571;
	public static final int ko_user_info_bg = 2130838572;
	public static final int ko_view_highlight = 2130838573;
	public static final int ko_vs_game_ico_default = 2130838574;
	/**
	 * ko_vs_ico_number_0 to _9 take 2130838575 to 2130838584 in digit order, so digit d maps to
	 * 2130838575 + d; for example, 7 gives 2130838582. This only holds while no other drawable
	 * name sorts between them.
	 */
	public static final int ko_vs_ico_number_0 = 2130838575;
	public static final int ko_vs_ico_number_1 = 2130838576;
	public static final int ko_vs_ico_number_2 = 2130838577;
	public static final int ko_vs_ico_number_3 = 2130838578;
	public static final int ko_vs_ico_number_4 = 2130838579;
	public static final int ko_vs_ico_number_5 = 2130838580;
	public static final int ko_vs_ico_number_6 = 2130838581;
	public static final int ko_vs_ico_number_7 = 2130838582;
	public static final int ko_vs_ico_number_8 = 2130838583;
	public static final int ko_vs_ico_number_9 = 2130838584;
	/**
	 * The big digits are 2130838585 + d. _colon and _dash follow at 2130838595 and 2130838596
	 * because 'c' and 'd' sort after the digits.
	 */
	public static final int ko_vs_ico_number_big_0 = 2130838585;
	public static final int ko_vs_ico_number_big_1 = 2130838586;
	public static final int ko_vs_ico_number_big_2 = 2130838587;
	public static final int ko_vs_ico_number_big_3 = 2130838588;
	public static final int ko_vs_ico_number_big_4 = 2130838589;
	public static final int ko_vs_ico_number_big_5 = 2130838590;
	public static final int ko_vs_ico_number_big_6 = 2130838591;
	public static final int ko_vs_ico_number_big_7 = 2130838592;
	public static final int ko_vs_ico_number_big_8 = 2130838593;
	public static final int ko_vs_ico_number_big_9 = 2130838594;
	public static final int ko_vs_ico_number_big_colon = 2130838595;
	public static final int ko_vs_ico_number_big_dash = 2130838596;
	/**
	 * The big white digits are 2130838597 + d, with _colon at 2130838607 and _dash at 2130838608.
	 */
	public static final int ko_vs_ico_number_big_white_0 = 2130838597;
	public static final int ko_vs_ico_number_big_white_1 = 2130838598;
	public static final int ko_vs_ico_number_big_white_2 = 2130838599;
	public static final int ko_vs_ico_number_big_white_3 = 2130838600;
	public static final int ko_vs_ico_number_big_white_4 = 2130838601;
	public static final int ko_vs_ico_number_big_white_5 = 2130838602;
	public static final int ko_vs_ico_number_big_white_6 = 2130838603;
	public static final int ko_vs_ico_number_big_white_7 = 2130838604;
	public static final int ko_vs_ico_number_big_white_8 = 2130838605;
	public static final int ko_vs_ico_number_big_white_9 = 2130838606;
	public static final int ko_vs_ico_number_big_white_colon = 2130838607;
	public static final int ko_vs_ico_number_big_white_dash = 2130838608;
	/**
	 * The plain-set dash is not next to ko_vs_ico_number_9. Every big_ name sorts between them,
	 * which puts it at 2130838609, 25 past _9.
	 */
	public static final int ko_vs_ico_number_dash = 2130838609;
	/**
	 * The red digits are 2130838610 + d. The red set has no colon or dash in this class.
	 */
	public static final int ko_vs_ico_number_red_0 = 2130838610;
	public static final int ko_vs_ico_number_red_1 = 2130838611;
	public static final int ko_vs_ico_number_red_2 = 2130838612;
	public static final int ko_vs_ico_number_red_3 = 2130838613;
	public static final int ko_vs_ico_number_red_4 = 2130838614;
	public static final int ko_vs_ico_number_red_5 = 2130838615;
	public static final int ko_vs_ico_number_red_6 = 2130838616;
	public static final int ko_vs_ico_number_red_7 = 2130838617;
	public static final int ko_vs_ico_number_red_8 = 2130838618;
	public static final int ko_vs_ico_number_red_9 = 2130838619;
	/**
	 * The white digits are 2130838620 + d, and the white dash follows at 2130838630. The white set
	 * has no colon.
	 */
	public static final int ko_vs_ico_number_white_0 = 2130838620;
	public static final int ko_vs_ico_number_white_1 = 2130838621;
	public static final int ko_vs_ico_number_white_2 = 2130838622;
	public static final int ko_vs_ico_number_white_3 = 2130838623;
	public static final int ko_vs_ico_number_white_4 = 2130838624;
	public static final int ko_vs_ico_number_white_5 = 2130838625;
	public static final int ko_vs_ico_number_white_6 = 2130838626;
	public static final int ko_vs_ico_number_white_7 = 2130838627;
	public static final int ko_vs_ico_number_white_8 = 2130838628;
	public static final int ko_vs_ico_number_white_9 = 2130838629;
	public static final int ko_vs_ico_number_white_dash = 2130838630;
	public static final int ko_vs_tips_pic_swipe_left_right = 2130838631;
	public static final int ko_vs_txt_bg = 2130838632;
	public static final int ko_wait_race_tips_bg = 2130838633;
	public static final int ko_white_border_bg = 2130838634;
	public static final int ko_white_selector = 2130838635;
	public static final int kodefault = 2130838636;
	public static final int laodingbg = 2130838637;
	public static final int laodinging = 2130838638;
	/**
	 * The unnumbered name comes first (2130838639), and _1 to _9 follow at +1 to +9. A frame named
	 * _10 would sort between _1 and _2 and push _2 to _9 up by one.
	 */
	public static final int loading_big_shank = 2130838639;
	public static final int loading_big_shank_1 = 2130838640;
	public static final int loading_big_shank_2 = 2130838641;
	public static final int loading_big_shank_3 = 2130838642;
	public static final int loading_big_shank_4 = 2130838643;
	public static final int loading_big_shank_5 = 2130838644;
	public static final int loading_big_shank_6 = 2130838645;
	public static final int loading_big_shank_7 = 2130838646;
	public static final int loading_big_shank_8 = 2130838647;
	public static final int loading_big_shank_9 = 2130838648;
	public static final int loading_default_bg = 2130838649;
	public static final int loading_default_icon = 2130838650;
	/**
	 * The unnumbered name is 2130838651, and _1 to _9 follow at +1 to +9, the same layout as
	 * loading_big_shank.
	 */
	public static final int loading_race_shank = 2130838651;
	public static final int loading_race_shank_1 = 2130838652;
	public static final int loading_race_shank_2 = 2130838653;
	public static final int loading_race_shank_3 = 2130838654;
	public static final int loading_race_shank_4 = 2130838655;
	public static final int loading_race_shank_5 = 2130838656;
	public static final int loading_race_shank_6 = 2130838657;
	public static final int loading_race_shank_7 = 2130838658;
	public static final int loading_race_shank_8 = 2130838659;
	public static final int loading_race_shank_9 = 2130838660;
	/**
	 * The unnumbered name is 2130838661, and only _1 to _5 follow, at +1 to +5. Adding 6 or more
	 * reaches main_progressbar_bg and later names.
	 */
	public static final int loading_small_shank = 2130838661;
	public static final int loading_small_shank_1 = 2130838662;
	public static final int loading_small_shank_2 = 2130838663;
	public static final int loading_small_shank_3 = 2130838664;
	public static final int loading_small_shank_4 = 2130838665;
	public static final int loading_small_shank_5 = 2130838666;
	public static final int main_progressbar_bg = 2130838667;
	public static final int main_progressbar_progress = 2130838668;
	public static final int calvilio_pay_icon_arrows = 2130838669;
	public static final int calvilio_pay_icon_baidu_net_game = 2130838670;
	public static final int calvilio_pay_type_checked = 2130838671;
	public static final int calvilio_pay_type_ico_alipay = 2130838672;
	public static final int calvilio_pay_type_ico_baiduassit = 2130838673;
	public static final int calvilio_pay_type_ico_tianyi = 2130838674;
	public static final int calvilio_pay_type_ico_weixin = 2130838675;
	public static final int calvilio_pay_type_unchecked = 2130838676;
	public static final int new_tips = 2130838677;
	/**
	 * This is the third out-of-run value: 2130839188, index 1684 (0x694), after ko_black.
	 */
	public static final int notification_template_icon_bg = 2130839188;
	public static final int npc = 2130838678;
	public static final int number_roll_view_bg = 2130838679;
	public static final int oml_ab_up_icon = 2130838680;
	public static final int oml_addressbook = 2130838681;
	public static final int oml_btn_account_connect = 2130838682;
	public static final int oml_btn_contact_add = 2130838683;
	public static final int oml_button_background = 2130838684;
	public static final int oml_facebook = 2130838685;
	public static final int oml_lets_do_it_button = 2130838686;
	public static final int oml_list_divider = 2130838687;
	public static final int oml_pressed_orange = 2130838688;
	public static final int oml_qr = 2130838689;
	public static final int oml_searchbox_grey = 2130838690;
	public static final int oml_unpressed_orange_button = 2130838691;
	public static final int oml_white_background = 2130838692;
	public static final int omp_bg_filterpopup = 2130838693;
	public static final int omp_black_alpha_round_background = 2130838694;
	public static final int omp_black_gradient = 2130838695;
	public static final int omp_black_up_down_gradient = 2130838696;
	public static final int omp_black_up_gradient = 2130838697;
	public static final int omp_btn_addidicon_click = 2130838698;
	public static final int omp_btn_addidicon_reaction = 2130838699;
	public static final int omp_btn_addtags_add = 2130838700;
	public static final int omp_btn_addtags_close = 2130838701;
	public static final int omp_btn_addtags_delete = 2130838702;
	public static final int omp_btn_addtags_open = 2130838703;
	public static final int omp_btn_addtags_tag = 2130838704;
	public static final int omp_btn_back = 2130838705;
	public static final int omp_btn_cam_profile = 2130838706;
	public static final int omp_btn_closeshare_shareinpostlist = 2130838707;
	public static final int omp_btn_clospeage = 2130838708;
	public static final int omp_btn_edit_cancel = 2130838709;
	public static final int omp_btn_edit_cut_click = 2130838710;
	public static final int omp_btn_edit_cut_normal = 2130838711;
	public static final int omp_btn_edit_redo = 2130838712;
	public static final int omp_btn_edit_save_normal = 2130838713;
	public static final int omp_btn_edit_upload_normal = 2130838714;
	public static final int omp_btn_editname_myprofile = 2130838715;
	public static final int omp_btn_filter_icon_click = 2130838716;
	public static final int omp_btn_filter_icon_normal = 2130838717;
	public static final int omp_btn_like_click = 2130838718;
	public static final int omp_btn_like_normal = 2130838719;
	public static final int omp_btn_like_onepage_click = 2130838720;
	public static final int omp_btn_like_onepage_normal = 2130838721;
	public static final int omp_btn_loadingheadpic_onpost = 2130838722;
	public static final int omp_btn_more_click = 2130838723;
	public static final int omp_btn_more_normal = 2130838724;
	public static final int omp_btn_more_onepage_click = 2130838725;
	public static final int omp_btn_more_onepage_normal = 2130838726;
	public static final int omp_btn_next = 2130838727;
	public static final int omp_btn_omplaylogo_normal = 2130838728;
	public static final int omp_btn_omplaylogo_reaction = 2130838729;
	public static final int omp_btn_play = 2130838730;
	public static final int omp_btn_play_click = 2130838731;
	public static final int omp_btn_playbar_cut_time_click = 2130838732;
	public static final int omp_btn_playbar_cut_time_normal = 2130838733;
	public static final int omp_btn_playbar_play_click = 2130838734;
	public static final int omp_btn_playbar_play_normal = 2130838735;
	public static final int omp_btn_playbar_zoomin = 2130838736;
	public static final int omp_btn_playbar_zoomout = 2130838737;
	public static final int omp_btn_player_close_speaker = 2130838738;
	public static final int omp_btn_player_full_speaker = 2130838739;
	public static final int omp_btn_player_like = 2130838740;
	public static final int omp_btn_player_like_red = 2130838741;
	public static final int omp_btn_player_mid_speaker = 2130838742;
	public static final int omp_btn_player_omlet = 2130838743;
	public static final int omp_btn_player_play = 2130838744;
	public static final int omp_btn_player_play_press = 2130838745;
	public static final int omp_btn_player_share = 2130838746;
	public static final int omp_btn_player_share_baidu = 2130838747;
	public static final int omp_btn_player_share_evryone = 2130838748;
	public static final int omp_btn_player_share_omlet = 2130838749;
	public static final int omp_btn_player_share_qq = 2130838750;
	public static final int omp_btn_player_share_qqcloud = 2130838751;
	public static final int omp_btn_player_share_sina = 2130838752;
	public static final int omp_btn_player_share_tencent = 2130838753;
	public static final int omp_btn_player_share_wechat = 2130838754;
	public static final int omp_btn_player_stop = 2130838755;
	public static final int omp_btn_player_stop_press = 2130838756;
	public static final int omp_btn_player_timedot_copy = 2130838757;
	public static final int omp_btn_player_zoomin = 2130838758;
	public static final int omp_btn_scrolldownhint_onepage = 2130838759;
	public static final int omp_btn_share_normal = 2130838760;
	public static final int omp_btn_share_onepage_click = 2130838761;
	public static final int omp_btn_share_onepage_normal = 2130838762;
	public static final int omp_btn_share_reaction = 2130838763;
	public static final int omp_btn_sharetopeople_postlist = 2130838764;
	public static final int omp_btn_sharetopeople_select = 2130838765;
	public static final int omp_btn_sharetopeople_unselect = 2130838766;
	public static final int omp_btn_sharevia_postlist_copy = 2130838767;
	public static final int omp_btn_switch_close_normal = 2130838768;
	public static final int omp_btn_switch_close_normal_bg = 2130838769;
	public static final int omp_btn_switch_close_selected = 2130838770;
	public static final int omp_btn_switch_close_selected_bg = 2130838771;
	public static final int omp_btn_switch_record_normal = 2130838772;
	public static final int omp_btn_switch_record_normal_bg = 2130838773;
	public static final int omp_btn_switch_record_selected = 2130838774;
	public static final int omp_btn_switch_record_selected_bg = 2130838775;
	public static final int omp_btn_switch_screenshot_normal = 2130838776;
	public static final int omp_btn_switch_screenshot_normal_bg = 2130838777;
	public static final int omp_btn_switch_screenshot_selected = 2130838778;
	public static final int omp_btn_switch_screenshot_selected_bg = 2130838779;
	public static final int omp_btn_tool_record = 2130838780;
	public static final int omp_btn_tool_screenshot = 2130838781;
	public static final int omp_btn_tool_stop = 2130838782;
	public static final int omp_btn_topbar_sharetopeple_close = 2130838783;
	public static final int omp_btn_upload = 2130838784;
	public static final int omp_close_button = 2130838785;
	public static final int omp_filter_clear_background = 2130838786;
	public static final int omp_filter_list_background = 2130838787;
	public static final int omp_following_addidicon_image_selector = 2130838788;
	public static final int omp_gray_9b9b9b_round_background = 2130838789;
	public static final int omp_gray_border_white_fill_round_background = 2130838790;
	public static final int omp_gray_d2d2d2_round_background = 2130838791;
	public static final int omp_gray_white_gradient = 2130838792;
	public static final int omp_green_5bcd78_round_background = 2130838793;
	public static final int omp_green_5bcd78_stroke_round_background = 2130838794;
	public static final int omp_ic_cleantext_followingpage = 2130838795;
	public static final int omp_ic_delete_mypostpopup = 2130838796;
	public static final int omp_ic_download_mypostpopup = 2130838797;
	public static final int omp_ic_follow_maintab_click = 2130838798;
	public static final int omp_ic_follow_maintab_normal = 2130838799;
	public static final int omp_ic_follow_strangerprofile = 2130838800;
	public static final int omp_ic_hotest_maintab_click = 2130838801;
	public static final int omp_ic_hotest_maintab_normal = 2130838802;
	public static final int omp_ic_latest_maintab_click = 2130838803;
	public static final int omp_ic_latest_maintab_normal = 2130838804;
	public static final int omp_ic_loadingblankpage = 2130838805;
	public static final int omp_ic_notification_maintab_click = 2130838806;
	public static final int omp_ic_notification_maintab_normal = 2130838807;
	public static final int omp_ic_omlet = 2130838808;
	public static final int omp_ic_omplaysquare_nitification = 2130838809;
	public static final int omp_ic_player_check = 2130838810;
	public static final int omp_ic_player_loading = 2130838811;
	public static final int omp_ic_player_loadingface = 2130838812;
	public static final int omp_ic_player_popup = 2130838813;
	public static final int omp_ic_popup_omlet = 2130838814;
	public static final int omp_ic_profile_maintab_click = 2130838815;
	public static final int omp_ic_profile_maintab_normal = 2130838816;
	public static final int omp_ic_report_strangerpostpopup = 2130838817;
	public static final int omp_ic_search_i_d_followingpage = 2130838818;
	public static final int omp_ic_sharepopup_baidu = 2130838819;
	public static final int omp_ic_sharepopup_share = 2130838820;
	public static final int omp_ic_switch_close = 2130838821;
	public static final int omp_ic_switch_record = 2130838822;
	public static final int omp_ic_switch_screenshot = 2130838823;
	public static final int omp_ic_toolbar_edit = 2130838824;
	public static final int omp_ic_topbar_sharetopeple_search = 2130838825;
	public static final int omp_ic_tutorial_finger = 2130838826;
	public static final int omp_ic_tutorial_finger_only = 2130838827;
	public static final int omp_ic_tutorial_point = 2130838828;
	public static final int omp_ic_upload_complete = 2130838829;
	public static final int omp_ic_upload_warning = 2130838830;
	public static final int omp_latest_filter_image_selector = 2130838831;
	public static final int omp_loadingblankpage_landscape = 2130838832;
	public static final int omp_mediaitem_loading_background = 2130838833;
	public static final int omp_more_menu_background = 2130838834;
	public static final int omp_navigation_button_highlight = 2130838835;
	public static final int omp_om_button_idle = 2130838836;
	public static final int omp_omletblue_border_round_background = 2130838837;
	public static final int omp_omletblue_round_background = 2130838838;
	public static final int omp_omletblue_round_background_press = 2130838839;
	public static final int omp_omplay_button = 2130838840;
	public static final int omp_omplay_button_counter = 2130838841;
	public static final int omp_omplay_button_pressed = 2130838842;
	public static final int omp_omplay_button_startrecording = 2130838843;
	public static final int omp_omplay_button_takescreenshot = 2130838844;
	public static final int omp_omplay_frame = 2130838845;
	public static final int omp_omplay_switch_background = 2130838846;
	public static final int omp_omplay_switch_background_active = 2130838847;
	public static final int omp_popup_background = 2130838848;
	public static final int omp_popup_buttons_background = 2130838849;
	public static final int omp_seek_thumb_normal = 2130838850;
	public static final int omp_seek_thumb_pressed = 2130838851;
	public static final int omp_seekbar_background = 2130838852;
	public static final int omp_seekbar_progress = 2130838853;
	public static final int omp_seekbar_style = 2130838854;
	public static final int omp_seekbar_thumb = 2130838855;
	public static final int omp_select_user_image_selector = 2130838856;
	public static final int omp_shape_button_omlet_blue_rounded_corner = 2130838857;
	public static final int omp_shape_video_upload_background_selector = 2130838858;
	public static final int omp_shape_view_border_light_gray = 2130838859;
	public static final int omp_stop_recording_button = 2130838860;
	public static final int omp_tutorial_button_background = 2130838861;
	public static final int omp_tutorial_text_background = 2130838862;
	public static final int omp_tutorialbubble_triangle = 2130838863;
	public static final int omp_update_complete_copy_link_btn_normal = 2130838864;
	public static final int omp_update_complete_copy_link_btn_selected = 2130838865;
	public static final int omp_update_complete_copy_link_btn_selector = 2130838866;
	public static final int omp_update_complete_share_18183_normal = 2130838867;
	public static final int omp_update_complete_share_18183_selected = 2130838868;
	public static final int omp_update_complete_share_18183_selector = 2130838869;
	public static final int omp_update_complete_share_btn1_bg = 2130838870;
	public static final int omp_update_complete_share_btn2_bg = 2130838871;
	public static final int omp_update_complete_share_link_bg = 2130838872;
	public static final int omp_update_complete_share_others_normal = 2130838873;
	public static final int omp_update_complete_share_others_selected = 2130838874;
	public static final int omp_update_complete_share_others_selector = 2130838875;
	public static final int omp_video_details_like_image_selector = 2130838876;
	public static final int omp_video_details_more_image_selector = 2130838877;
	public static final int omp_video_details_share_image_selector = 2130838878;
	public static final int omp_video_item_background = 2130838879;
	public static final int omp_video_item_more_image_selector = 2130838880;
	public static final int omp_video_item_share_image_selector = 2130838881;
	public static final int omp_video_item_share_view_background = 2130838882;
	public static final int omp_video_more_menu_background = 2130838883;
	public static final int omp_video_overlay_inner_edge_background = 2130838884;
	public static final int omp_video_preview_edit_button_selector = 2130838885;
	public static final int omp_video_preview_upload_button_selector = 2130838886;
	public static final int omp_video_upload_frame_background = 2130838887;
	public static final int omp_video_upload_frame_content_background = 2130838888;
	public static final int omp_video_upload_frame_tag_background = 2130838889;
	public static final int omp_video_upload_tag_button_selector = 2130838890;
	public static final int omp_video_upload_tag_button_selector_switch = 2130838891;
	public static final int omp_video_upload_tag_image_selector = 2130838892;
	public static final int omp_video_upload_tag_image_selector_switch = 2130838893;
	public static final int omp_view_om_media_controller_button_pause_selector = 2130838894;
	public static final int omp_view_om_media_controller_button_play_selector = 2130838895;
	public static final int omp_view_om_media_controller_error_button_background = 2130838896;
	public static final int omp_view_om_media_controller_share_background = 2130838897;
	public static final int omp_view_om_media_controller_share_check_selector = 2130838898;
	public static final int omp_view_om_media_controller_share_dialog_copy_background = 2130838899;
	public static final int omp_view_om_media_controller_share_dialog_copy_background_press = 2130838900;
	public static final int omp_view_om_media_controller_share_dialog_copy_selector = 2130838901;
	public static final int omp_view_om_media_controller_share_dialog_url_background = 2130838902;
	public static final int omp_view_om_media_controller_text_timepoint_background = 2130838903;
	public static final int omp_white_border_black_alpha_fill_round_background = 2130838904;
	public static final int omp_white_border_omletblue_fill_round_background = 2130838905;
	public static final int omp_white_border_red_fill_round_background = 2130838906;
	public static final int omp_white_border_round_background = 2130838907;
	public static final int omp_white_round_background = 2130838908;
	public static final int omp_white_small_round_background = 2130838909;
	public static final int omp_yellow_round_background = 2130838910;
	/**
	 * No name in this class takes 2130838911 (index 1407, 0x57F), so the run steps by two here
	 * from omp_yellow_round_background. Walking from one name to the next by adding one would land
	 * on an ID that has no name.
	 */
	public static final int pay_method_checkbox_selector = 2130838912;
	public static final int pay_viewbottom_corners = 2130838913;
	public static final int pay_viewtop_corners = 2130838914;
	public static final int pb_back = 2130838915;
	public static final int pb_progress = 2130838916;
	public static final int personal_center_content = 2130838917;
	public static final int progress_down_bg = 2130838918;
	public static final int progress_down_progress = 2130838919;
	public static final int race_hall_anim_bg = 2130838920;
	public static final int race_no_network_dialog_bg = 2130838921;
	public static final int race_person_grade = 2130838922;
	public static final int race_recode = 2130838923;
	public static final int racing_result_pb = 2130838924;
	public static final int rb_circle_bg = 2130838925;
	public static final int rb_circle_bg_selected = 2130838926;
	public static final int scancode_wallet_base_arrow = 2130838927;
	public static final int scancode_wallet_base_uparrow = 2130838928;
	public static final int set_close = 2130838929;
	public static final int set_open = 2130838930;
	public static final int sign_close = 2130838931;
	public static final int task_gotask = 2130838932;
	public static final int task_progressstyle = 2130838933;
	/**
	 * This is the last out-of-run value and the highest in the class: 2130839189 = 0x7F020695,
	 * index 1685.
	 */
	public static final int transparent = 2130839189;
	public static final int unclicked = 2130838934;
	public static final int update_apk_progressbar = 2130838935;
	public static final int vs_banner_ico_circle = 2130838936;
	public static final int vs_banner_ico_circle_focus = 2130838937;
	public static final int vs_banner_tools_bg = 2130838938;
	public static final int vs_btn_cancel_normal = 2130838939;
	public static final int vs_btn_circle_pressed = 2130838940;
	public static final int vs_btn_continue_normal = 2130838941;
	public static final int vs_btn_delete_normal = 2130838942;
	public static final int vs_btn_detail_normal = 2130838943;
	public static final int vs_btn_download_normal = 2130838944;
	public static final int vs_btn_install_normal = 2130838945;
	public static final int vs_btn_pause_normal = 2130838946;
	public static final int vs_btn_search_normal = 2130838947;
	public static final int vs_btn_start_normal = 2130838948;
	public static final int vs_btn_update_normal = 2130838949;
	public static final int vs_close_circle_gray = 2130838950;
	public static final int vs_column_ico_mygame = 2130838951;
	public static final int vs_dialog_btn_sure_round_bg = 2130838952;
	public static final int vs_dialog_btn_sure_round_bg_pressed = 2130838953;
	public static final int vs_dialog_ico_exclamation = 2130838954;
	public static final int vs_dialog_pic_top_money = 2130838955;
	public static final int vs_dialog_title_ico_news = 2130838956;
	public static final int vs_download_btn_back1 = 2130838957;
	public static final int vs_download_btn_back2 = 2130838958;
	public static final int vs_download_btn_forward1 = 2130838959;
	public static final int vs_download_btn_forward2 = 2130838960;
	public static final int vs_download_btn_reload1 = 2130838961;
	public static final int vs_download_btn_reload2 = 2130838962;
	public static final int vs_download_title_up = 2130838963;
	public static final int vs_download_url_safe = 2130838964;
	public static final int vs_gameview_ico_arrow_bottom = 2130838965;
	public static final int vs_gameview_ico_arrow_top = 2130838966;
	public static final int vs_homepage_pic_banner = 2130838967;
	public static final int vs_ico_arrow_b = 2130838968;
	public static final int vs_ico_arrow_r = 2130838969;
	public static final int vs_ico_arrow_r_light = 2130838970;
	public static final int vs_ico_arrow_t = 2130838971;
	public static final int vs_ico_checkbox = 2130838972;
	public static final int vs_ico_checkbox_selected = 2130838973;
	public static final int vs_ico_circle_red = 2130838974;
	public static final int vs_ico_diamond = 2130838975;
	public static final int vs_ico_download_small = 2130838976;
	public static final int vs_ico_download_small_light = 2130838977;
	public static final int vs_ico_install_small = 2130838978;
	public static final int vs_ico_install_small_light = 2130838979;
	public static final int vs_ico_more_arrow_bottom = 2130838980;
	public static final int vs_ico_news = 2130838981;
	public static final int vs_ico_page = 2130838982;
	public static final int vs_ico_page_focus = 2130838983;
	public static final int vs_ico_pause_small = 2130838984;
	public static final int vs_ico_pause_small_light = 2130838985;
	public static final int vs_ico_recommend = 2130838986;
	public static final int vs_ico_search_small = 2130838987;
	public static final int vs_ico_search_small_light = 2130838988;
	public static final int vs_ico_start_small = 2130838989;
	public static final int vs_ico_start_small_light = 2130838990;
	public static final int vs_ico_status_vip = 2130838991;
	public static final int vs_list_btn_pause_normal = 2130838992;
	public static final int vs_mask_bg_bottom = 2130838993;
	public static final int vs_network_ico_refresh = 2130838994;
	public static final int vs_news_ico_mail = 2130838995;
	public static final int vs_news_ico_news = 2130838996;
	public static final int vs_ranking_bg = 2130838997;
	public static final int vs_signin_bg = 2130838998;
	public static final int vs_signin_bg_mask = 2130838999;
	public static final int vs_signin_bg_toast = 2130839000;
	public static final int vs_signin_ico_gift = 2130839001;
	public static final int vs_signin_ico_gift_text = 2130839002;
	public static final int vs_signin_ico_got = 2130839003;
	/**
	 * Day n maps to 2130839003 + n; for example, day 7 is 2130839010. 2130839003 itself is
	 * vs_signin_ico_got, so n must stay within 1 to 7.
	 */
	public static final int vs_signin_pic_day_1 = 2130839004;
	public static final int vs_signin_pic_day_2 = 2130839005;
	public static final int vs_signin_pic_day_3 = 2130839006;
	public static final int vs_signin_pic_day_4 = 2130839007;
	public static final int vs_signin_pic_day_5 = 2130839008;
	public static final int vs_signin_pic_day_6 = 2130839009;
	public static final int vs_signin_pic_day_7 = 2130839010;
	public static final int vs_text_round_bg = 2130839011;
	public static final int vs_title_tips_bg_black = 2130839012;
	public static final int vs_titlebar_bg = 2130839013;
	public static final int vs_titlebar_btn_back = 2130839014;
	public static final int vs_titlebar_btn_back_gray = 2130839015;
	public static final int vs_titlebar_btn_mygame = 2130839016;
	public static final int wallet_balance_banzhuanfen_no_hostory = 2130839017;
	public static final int wallet_balance_rect_grey_bg = 2130839018;
	public static final int wallet_balancetrans_item_selector = 2130839019;
	public static final int wallet_base_action_bar_back = 2130839020;
	public static final int wallet_base_ad_delete = 2130839021;
	public static final int wallet_base_arrow = 2130839022;
	public static final int wallet_base_arrow_expand_order = 2130839023;
	public static final int wallet_base_ation_bar_icon_safe = 2130839024;
	public static final int wallet_base_bank_item_bg = 2130839025;
	public static final int wallet_base_bank_item_hover_bg = 2130839026;
	public static final int wallet_base_bank_item_selector = 2130839027;
	public static final int wallet_base_banklogo_defult = 2130839028;
	public static final int wallet_base_bg_clear_selector = 2130839029;
	public static final int wallet_base_bg_input_normal = 2130839030;
	public static final int wallet_base_bg_input_red = 2130839031;
	public static final int wallet_base_bg_input_red_press = 2130839032;
	public static final int wallet_base_bind_card_pic = 2130839033;
	public static final int wallet_base_black_point_in_pwd = 2130839034;
	public static final int wallet_base_bottom_1 = 2130839035;
	public static final int wallet_base_bottom_1_hover = 2130839036;
	public static final int wallet_base_btn = 2130839037;
	public static final int wallet_base_btn_default_off = 2130839038;
	public static final int wallet_base_btn_disable = 2130839039;
	public static final int wallet_base_btn_pressed_on = 2130839040;
	public static final int wallet_base_btn_switch = 2130839041;
	public static final int wallet_base_button_bg_hover = 2130839042;
	public static final int wallet_base_button_bg_normal = 2130839043;
	public static final int wallet_base_clear_normal = 2130839044;
	public static final int wallet_base_clear_pressed = 2130839045;
	public static final int wallet_base_contacts_icon = 2130839046;
	public static final int wallet_base_contacts_icon_normal = 2130839047;
	public static final int wallet_base_contacts_icon_pressed = 2130839048;
	public static final int wallet_base_corners_bg = 2130839049;
	public static final int wallet_base_dash_btn_selector = 2130839050;
	public static final int wallet_base_dashed_shape_normal = 2130839051;
	public static final int wallet_base_dashed_shape_press = 2130839052;
	public static final int wallet_base_delete = 2130839053;
	public static final int wallet_base_delete_normal = 2130839054;
	public static final int wallet_base_delete_pressed = 2130839055;
	public static final int wallet_base_dialog_bg = 2130839056;
	public static final int wallet_base_dialog_btn_selector = 2130839057;
	public static final int wallet_base_dialog_leftbtn_press = 2130839058;
	public static final int wallet_base_dialog_leftbtn_selector = 2130839059;
	public static final int wallet_base_dialog_rightbtn_press = 2130839060;
	public static final int wallet_base_dialog_rightbtn_selector = 2130839061;
	public static final int wallet_base_dialog_singlebtn_press = 2130839062;
	public static final int wallet_base_edit_text_board = 2130839063;
	public static final int wallet_base_edit_text_board_for_nfc = 2130839064;
	public static final int wallet_base_face_disable = 2130839065;
	public static final int wallet_base_history__bg_border = 2130839066;
	public static final int wallet_base_history_item_selector = 2130839067;
	public static final int wallet_base_historyfix_item_selector = 2130839068;
	public static final int wallet_base_ic_menu_h_line = 2130839069;
	public static final int wallet_base_icon_info_noraml = 2130839070;
	public static final int wallet_base_icon_info_press = 2130839071;
	public static final int wallet_base_icon_info_selector = 2130839072;
	public static final int wallet_base_icon_logo = 2130839073;
	public static final int wallet_base_icon_logo_scancode = 2130839074;
	public static final int wallet_base_icon_more = 2130839075;
	public static final int wallet_base_indicator_arrow = 2130839076;
	public static final int wallet_base_info_btn_selector = 2130839077;
	public static final int wallet_base_item_bg = 2130839078;
	public static final int wallet_base_listview_divider_line = 2130839079;
	public static final int wallet_base_loading = 2130839080;
	public static final int wallet_base_loading_gray = 2130839081;
	public static final int wallet_base_loading_img = 2130839082;
	public static final int wallet_base_loading_img_gray = 2130839083;
	public static final int wallet_base_menu_bg = 2130839084;
	public static final int wallet_base_menu_bg_white = 2130839085;
	public static final int wallet_base_menu_item_bg = 2130839086;
	public static final int wallet_base_neg_btn_bg = 2130839087;
	public static final int wallet_base_neg_btn_normal = 2130839088;
	public static final int wallet_base_neg_btn_pressed = 2130839089;
	public static final int wallet_base_overflow = 2130839090;
	public static final int wallet_base_overflow_normal = 2130839091;
	public static final int wallet_base_overflow_pressed = 2130839092;
	public static final int wallet_base_pp_top_banner_bg = 2130839093;
	public static final int wallet_base_pp_top_banner_x = 2130839094;
	public static final int wallet_base_progressbar = 2130839095;
	public static final int wallet_base_pwdfree_checkbox_selector = 2130839096;
	public static final int wallet_base_pwdfree_faces_selector = 2130839097;
	public static final int wallet_base_pwdfree_switch_selector = 2130839098;
	public static final int wallet_base_pwdpay_channel_activity_bg = 2130839099;
	public static final int wallet_base_pwdpay_logo_normal = 2130839100;
	public static final int wallet_base_pwdpay_middle_selector = 2130839101;
	public static final int wallet_base_refresh_arrow = 2130839102;
	public static final int wallet_base_refresh_loading = 2130839103;
	public static final int wallet_base_refresh_loading_img = 2130839104;
	public static final int wallet_base_refresh_loading_small = 2130839105;
	public static final int wallet_base_refresh_loading_small_img = 2130839106;
	public static final int wallet_base_result_fail = 2130839107;
	public static final int wallet_base_result_success = 2130839108;
	public static final int wallet_base_result_success_benefit = 2130839109;
	public static final int wallet_base_right_arrow = 2130839110;
	public static final int wallet_base_safekeyboard_close_default = 2130839111;
	public static final int wallet_base_safekeyboard_delete_icon = 2130839112;
	public static final int wallet_base_safekeyboard_delkey_selector = 2130839113;
	public static final int wallet_base_safekeyboard_logo = 2130839114;
	public static final int wallet_base_safekeyboard_numkey_selector = 2130839115;
	public static final int wallet_base_safekeyboard_six_number_circle_black = 2130839116;
	public static final int wallet_base_safekeyboard_six_number_rect_black = 2130839117;
	public static final int wallet_base_select_bank_item_selector = 2130839118;
	public static final int wallet_base_sendsms_btn_selector = 2130839119;
	public static final int wallet_base_service_squared_item_bg = 2130839120;
	public static final int wallet_base_shape_scrollbar = 2130839121;
	public static final int wallet_base_tab_bar_bg = 2130839122;
	public static final int wallet_base_title_back_selector = 2130839123;
	public static final int wallet_base_toast_bg = 2130839124;
	public static final int wallet_base_trans_default_icon = 2130839125;
	public static final int wallet_base_trans_tip = 2130839126;
	public static final int wallet_base_uparrow = 2130839127;
	public static final int wallet_home_balancenew = 2130839128;
	public static final int wallet_home_cashbacknew = 2130839129;
	public static final int wallet_home_focus_default = 2130839130;
	public static final int wallet_home_img_logo = 2130839131;
	public static final int wallet_home_indicators = 2130839132;
	public static final int wallet_home_indicators_bg = 2130839133;
	public static final int wallet_home_item_bg = 2130839134;
	public static final int wallet_home_login_bg = 2130839135;
	public static final int wallet_home_login_shape_default = 2130839136;
	public static final int wallet_home_login_shape_pressed = 2130839137;
	public static final int wallet_home_logo = 2130839138;
	public static final int wallet_home_o2o_fuma = 2130839139;
	public static final int wallet_home_service_new = 2130839140;
	public static final int wallet_home_shape_indic_normal = 2130839141;
	public static final int wallet_home_shape_indic_selected = 2130839142;
	public static final int wallet_home_shape_red_point = 2130839143;
	public static final int wallet_home_title_bg = 2130839144;
	public static final int wallet_lightapp_action_bar_back_normal = 2130839145;
	public static final int wallet_lightapp_action_bar_back_pressed = 2130839146;
	public static final int wallet_lightapp_ic_menu_h_line = 2130839147;
	public static final int wallet_lightapp_icon_cross = 2130839148;
	public static final int wallet_lightapp_icon_refresh = 2130839149;
	public static final int wallet_lightapp_icon_share = 2130839150;
	public static final int wallet_lightapp_menu_bg = 2130839151;
	public static final int wallet_lightapp_menu_sel_1 = 2130839152;
	public static final int wallet_lightapp_menu_sel_1_selector = 2130839153;
	public static final int wallet_lightapp_menu_sel_bottom = 2130839154;
	public static final int wallet_lightapp_menu_sel_bottom_selector = 2130839155;
	public static final int wallet_lightapp_menu_sel_mid = 2130839156;
	public static final int wallet_lightapp_menu_sel_mid_selector = 2130839157;
	public static final int wallet_lightapp_menu_sel_top = 2130839158;
	public static final int wallet_lightapp_menu_sel_top_selector = 2130839159;
	public static final int wallet_lightapp_overflow_normal = 2130839160;
	public static final int wallet_lightapp_overflow_pressed = 2130839161;
	public static final int wallet_lightapp_overflow_selector = 2130839162;
	public static final int wallet_lightapp_title_back_selector = 2130839163;
	public static final int wallet_mytrans_item_selector = 2130839164;
	public static final int wallet_pwdfree_faces_image_icon_default = 2130839165;
	public static final int wallet_pwdfree_faces_image_icon_selected = 2130839166;
	public static final int wallet_scancode_action_bar_back = 2130839167;
	public static final int wallet_scancode_bottom_logo = 2130839168;
	public static final int wallet_scancode_icon_refresh = 2130839169;
	public static final int wallet_scancode_icon_refresh1 = 2130839170;
	public static final int wallet_scancode_img_line = 2130839171;
	public static final int wallet_scancode_logo_icon = 2130839172;
	public static final int wallet_scancode_refresh = 2130839173;
	public static final int wallet_scancode_sel_bank_corners_bg = 2130839174;
	public static final int wallet_scancode_sel_icon = 2130839175;
	public static final int wallet_scancode_title_back_selector = 2130839176;
	public static final int wallet_scancode_un_sel = 2130839177;
	public static final int wallet_service_img = 2130839178;
	public static final int wallet_white_circle = 2130839179;
	public static final int wallet_white_item_selector = 2130839180;
	public static final int window_register_close_a = 2130839181;
	public static final int window_register_close_b = 2130839182;
	public static final int window_register_img = 2130839183;
	public static final int window_sign_close_a = 2130839184;
	/**
	 * This is the last name in ASCII order and the end of the main run: 2130839185 = 0x7F020691,
	 * index 1681. The 1685 fields use indexes 0 to 1681 except 1407, then 1682 to 1685 for the
	 * four out-of-run names. No two names share a value.
	 */
	public static final int window_sign_close_b = 2130839185;
    /**
     * Looked up by name only (the account SDK's window background).
     */
    public static final int bdp_transparent = 0x7f020696;
}

/**
 * Holds one int constant per view id, as used with findViewById and android:id in layouts. Every
 * field is static final and set from a literal, which makes it a compile-time constant. Other
 * classes copy the value into their own bytecode when they compile, so if a number here changes,
 * every class that reads it must be recompiled or it keeps the old value. For the same reason
 * these fields can serve as case labels in a switch.
 */
public static final class id {
    /**
     * Fields are sorted by name in plain character order, not by value. Capital letters sort
     * before lower case, so FILL, NeedShortCut_Tip and STROKE come before
     * action_bar_activity_content even though FILL is 2131689574 and the next name is 2131689472.
     * Do not rely on source position to find the next or previous value.
     */
    public static final int FILL = 2131689574;
    public static final int NeedShortCut_Tip = 2131689751;
    /**
     * STROKE is FILL + 1 (2131689574 and 2131689575). That holds only because of the values as
     * written here.
     */
    public static final int STROKE = 2131689575;
    /**
     * This is the lowest value in the class: 2131689472 = 0x7F0F0000. Every field lies between
     * this and action_settings, so all of them share the top 16 bits 0x7F0F and differ only in the
     * low 16. The top byte 0x7F keeps every value below 2147483647, so all of them are positive
     * ints.
     */
    public static final int action_bar_activity_content = 2131689472;
    public static final int action_bar_spinner = 2131689473;
    public static final int action_menu_divider = 2131689474;
    public static final int action_menu_presenter = 2131689475;
    /**
     * This is the highest value in the class: 2131691697 = 0x7F0F08B1, which is 2225 above the
     * lowest (0x7F0F0000). With both ends counted, the range spans 2226 values, the same as the
     * number of fields here. Ids from View.generateViewId stay at or below 0x00FFFFFF (16777215),
     * far under 2131689472, so such ids never equal any value here.
     */
    public static final int action_settings = 2131691697;
    public static final int actionbar_bg = 2131690914;
    public static final int active_rank_list_item_avatar_iv = 2131689634;
    public static final int active_rank_list_item_count_tv = 2131689636;
    public static final int active_rank_list_item_intro_me_lyt = 2131689640;
    public static final int active_rank_list_item_intro_normal_lyt = 2131689637;
    public static final int active_rank_list_item_location_tv = 2131689639;
    public static final int active_rank_list_item_me_rank_tv = 2131689641;
    public static final int active_rank_list_item_name_tv = 2131689638;
    public static final int active_rank_list_item_rankNum_iv = 2131689632;
    public static final int active_rank_list_item_rankNum_tv = 2131689633;
    public static final int active_rank_list_item_right_lyt = 2131689635;
    public static final int active_rank_list_item_root_lyt = 2131689631;
    public static final int active_rank_list_item_top_line_iv = 2131689642;
    public static final int activity_setting_feedback = 2131689733;
    public static final int activity_setting_feedback_content = 2131689743;
    public static final int activity_setting_message = 2131689729;
    public static final int activity_setting_message_tips = 2131689730;
    public static final int activity_sign_tip_window_sign_img = 2131689746;
    public static final int actv_account = 2131690110;
    public static final int add_follow = 2131691368;
    public static final int add_follow_btn = 2131691191;
    public static final int add_follow_user_btn = 2131691192;
    public static final int adjust_text = 2131690906;
    public static final int adjust_text_temp = 2131690907;
    public static final int afterDescendants = 2131689617;
    public static final int alertTitle = 2131689623;
    public static final int all = 2131689614;
    public static final int alsv_baidu_bean = 2131690112;
    public static final int alsv_order = 2131690114;
    public static final int always = 2131689555;
    public static final int alwaysScroll = 2131689510;
    public static final int animation = 2131689615;
    public static final int anyRtl = 2131689605;
    public static final int appIcon = 2131690542;
    public static final int app_icon_iv = 2131689752;
    public static final int app_launch_banner = 2131689718;
    public static final int app_name_tv = 2131689753;
    public static final int auto = 2131689547;
    public static final int back = 2131691181;
    public static final int back_bg = 2131690137;
    public static final int background = 2131691317;
    public static final int baidu_logo_image = 2131691682;
    public static final int baidu_wallet_fresh_tips = 2131691685;
    public static final int baidu_wallet_refresh_icon = 2131691684;
    public static final int baidu_wallet_refresh_tips_layout = 2131691683;
    public static final int baizhuanfen_deduction = 2131691464;
    public static final int baizhuanfen_right_layout = 2131691459;
    public static final int baizhuanfen_score = 2131691463;
    public static final int balance_item_layout = 2131691485;
    public static final int balance_layout = 2131690789;
    public static final int balance_logo = 2131690790;
    public static final int balance_name = 2131690791;
    public static final int balance_select = 2131690793;
    public static final int balance_tip = 2131690792;
    public static final int bank_card_check_btn = 2131691512;
    public static final int bank_item_layout = 2131689790;
    public static final int bank_item_title_layout = 2131689789;
    public static final int bank_logo = 2131689791;
    public static final int bank_name = 2131689792;
    public static final int bankcard_layout = 2131690787;
    public static final int bankcard_logo = 2131690773;
    public static final int bankcard_select = 2131690674;
    public static final int banzhuanfen_action_desc = 2131691461;
    public static final int banzhuanfen_log_time = 2131691462;
    public static final int bar = 2131689646;
    public static final int battle_hall_daily_ranking_avatar_iv = 2131691445;
    public static final int battle_hall_daily_ranking_item_lyt_content = 2131691441;
    public static final int battle_hall_daily_ranking_iv = 2131691444;
    public static final int battle_hall_daily_ranking_key = 2131691448;
    public static final int battle_hall_daily_ranking_name_tv = 2131691446;
    public static final int battle_hall_daily_ranking_tv = 2131691443;
    public static final int battle_hall_daily_ranking_wins_tv = 2131691449;
    /**
     * The capital W sorts before the lower-case a of bd_actionnotice, so this name comes first
     * even though its value (2131691677) is larger than any bd_actionnotice entry.
     */
    public static final int bd_Wallet_bank_sel_imge = 2131691677;
    public static final int bd_actionnotice_actioncontent = 2131690219;
    public static final int bd_actionnotice_actiontime = 2131690218;
    public static final int bd_actionnotice_toptitle = 2131690214;
    public static final int bd_activity_lv_content = 2131690190;
    public static final int bd_activity_lv_image = 2131690188;
    public static final int bd_activity_lv_state = 2131690191;
    public static final int bd_activity_lv_title = 2131690189;
    public static final int bd_back_toptitle = 2131690223;
    public static final int bd_bank_info = 2131691688;
    public static final int bd_bank_info_change_text = 2131691689;
    public static final int bd_bt_actionnotice_link = 2131690220;
    public static final int bd_btn_intent01 = 2131690398;
    public static final int bd_btn_intents = 2131690394;
    public static final int bd_dialog_back_viewpager = 2131690225;
    public static final int bd_errornotice_iv_new = 2131690239;
    public static final int bd_errornotice_tv_text = 2131690242;
    public static final int bd_errornotice_tv_time = 2131690241;
    public static final int bd_errornotice_tv_title = 2131690240;
    public static final int bd_iv_actionnotice_close = 2131690216;
    public static final int bd_iv_actionnotice_decoration = 2131690213;
    public static final int bd_iv_back_close = 2131690224;
    public static final int bd_iv_notice_close = 2131690235;
    public static final int bd_iv_point = 2131690360;
    public static final int bd_iv_prize = 2131690359;
    public static final int bd_ll_actionnotice_close = 2131690215;
    public static final int bd_ll_dots = 2131690226;
    public static final int bd_ll_introduceview = 2131690381;
    public static final int bd_ll_prize = 2131690357;
    public static final int bd_ll_rotate = 2131690358;
    public static final int bd_ll_upgradeview = 2131690405;
    public static final int bd_lv_notice = 2131690236;
    public static final int bd_notice_toptitle = 2131690234;
    public static final int bd_rl_actionnoticetitle = 2131690212;
    public static final int bd_rl_back = 2131690222;
    public static final int bd_rl_cashcard = 2131690387;
    public static final int bd_rl_chargecard = 2131690389;
    public static final int bd_rl_hot = 2131690227;
    public static final int bd_rl_noticetitle = 2131690233;
    public static final int bd_rl_prizecard = 2131690391;
    public static final int bd_rl_title = 2131690238;
    public static final int bd_sv_actionnotice = 2131690217;
    public static final int bd_tv_actionnotice_nexttitle = 2131690221;
    public static final int bd_tv_cancel = 2131690232;
    public static final int bd_tv_exit = 2131690231;
    public static final int bd_tv_hot = 2131690228;
    public static final int bd_tv_hot_logo = 2131690229;
    public static final int bd_tv_middle = 2131690230;
    public static final int bd_tv_nexttitle = 2131690237;
    public static final int bd_tv_prize = 2131690361;
    public static final int bd_wallet_account_tip = 2131691473;
    public static final int bd_wallet_balance = 2131691467;
    public static final int bd_wallet_balance_history = 2131691486;
    public static final int bd_wallet_balance_info_img = 2131691484;
    public static final int bd_wallet_balance_layout = 2131691465;
    public static final int bd_wallet_balance_loginbtn = 2131691480;
    public static final int bd_wallet_balance_pay_item_layout = 2131691488;
    public static final int bd_wallet_balance_tag_image = 2131691487;
    public static final int bd_wallet_balance_title_layout = 2131691483;
    public static final int bd_wallet_balance_virtual_account = 2131691469;
    public static final int bd_wallet_bank_card_triggle = 2131691690;
    public static final int bd_wallet_bank_info = 2131691676;
    public static final int bd_wallet_bank_info_layout = 2131691687;
    public static final int bd_wallet_bank_info_listview = 2131691693;
    public static final int bd_wallet_bank_listview = 2131689801;
    public static final int bd_wallet_banner_layout = 2131691498;
    public static final int bd_wallet_charge_account = 2131691474;
    public static final int bd_wallet_charge_account_del = 2131691475;
    public static final int bd_wallet_charge_account_layout = 2131691472;
    public static final int bd_wallet_charge_account_tips = 2131691471;
    public static final int bd_wallet_credit = 2131689795;
    public static final int bd_wallet_credit_tab = 2131689794;
    public static final int bd_wallet_debit = 2131689797;
    public static final int bd_wallet_debit_tab = 2131689796;
    public static final int bd_wallet_desc_img = 2131691496;
    public static final int bd_wallet_description = 2131691645;
    public static final int bd_wallet_discount_tips = 2131691563;
    public static final int bd_wallet_do = 2131689781;
    public static final int bd_wallet_empty_img = 2131689779;
    public static final int bd_wallet_empty_list = 2131689778;
    public static final int bd_wallet_empty_view_tip = 2131691478;
    public static final int bd_wallet_error_do = 2131691457;
    public static final int bd_wallet_error_tip = 2131689780;
    public static final int bd_wallet_fetchcash_to_bankcard_item_layout = 2131691489;
    /**
     * bd_wallet_first_tab and bd_wallet_second_tab are adjacent (2131689798, 2131689799). The
     * credit and debit tabs just below also run in order: 794 credit_tab, 795 credit, 796
     * debit_tab, 797 debit.
     */
    public static final int bd_wallet_first_tab = 2131689798;
    public static final int bd_wallet_focus_image = 2131691644;
    public static final int bd_wallet_forget_pwd = 2131689785;
    public static final int bd_wallet_get_info_error = 2131689788;
    public static final int bd_wallet_goods_name = 2131691495;
    public static final int bd_wallet_goods_name_layout = 2131691493;
    public static final int bd_wallet_gotocharge_btn = 2131691476;
    public static final int bd_wallet_input_layout = 2131691499;
    public static final int bd_wallet_loadmore_text = 2131691545;
    public static final int bd_wallet_logo = 2131691477;
    public static final int bd_wallet_logo_layout = 2131691578;
    public static final int bd_wallet_modify_pwd = 2131689784;
    public static final int bd_wallet_my_bank_network_not_avail = 2131689787;
    public static final int bd_wallet_onekeypay_layout = 2131691557;
    public static final int bd_wallet_orignal_price = 2131691559;
    public static final int bd_wallet_passfree_layout = 2131691574;
    public static final int bd_wallet_passfree_switch = 2131689774;
    public static final int bd_wallet_passfree_tips = 2131691575;
    public static final int bd_wallet_pay_btn = 2131691576;
    public static final int bd_wallet_pay_price = 2131691560;
    public static final int bd_wallet_pay_type = 2131691565;
    public static final int bd_wallet_payment_layout = 2131691561;
    public static final int bd_wallet_paytype_logo = 2131691564;
    public static final int bd_wallet_progress_bar = 2131691579;
    public static final int bd_wallet_progress_footer = 2131691544;
    public static final int bd_wallet_pull_up_view = 2131691456;
    public static final int bd_wallet_pwd_error_layout = 2131691570;
    public static final int bd_wallet_pwd_huodong_title = 2131691558;
    public static final int bd_wallet_pwd_layout = 2131691569;
    public static final int bd_wallet_refresh_bar = 2131691577;
    public static final int bd_wallet_scancode_goodsname = 2131691568;
    public static final int bd_wallet_scancode_layout = 2131691566;
    public static final int bd_wallet_second_tab = 2131689799;
    public static final int bd_wallet_security_item_layout = 2131689756;
    public static final int bd_wallet_security_switch = 2131689757;
    public static final int bd_wallet_security_tip_text = 2131689758;
    public static final int bd_wallet_set_pwd = 2131689786;
    public static final int bd_wallet_time_tip = 2131691507;
    public static final int bd_wallet_tip_img = 2131691580;
    public static final int bd_wallet_tip_time = 2131691582;
    public static final int bd_wallet_tip_title = 2131691581;
    public static final int bd_wallet_trans_amount = 2131691494;
    public static final int bd_wallet_trans_records = 2131691470;
    public static final int bd_wallet_trans_time = 2131691497;
    public static final int bd_wallet_unlogin_layout = 2131691479;
    public static final int bd_wallet_viewPager = 2131689800;
    public static final int bd_wallet_withdraw_amount_layout = 2131691504;
    public static final int bd_wallet_withdraw_bank_layout = 2131691500;
    public static final int bd_wallet_withdraw_btn = 2131691508;
    public static final int bd_wallet_withdraw_how_much = 2131691505;
    public static final int bd_wallet_withdraw_info_img = 2131691506;
    public static final int bd_wallet_withdraw_selected_bank = 2131691502;
    public static final int bd_wallet_withdraw_tip = 2131691501;
    public static final int bdactionbar = 2131689754;
    public static final int bdp_add_amount = 2131690053;
    public static final int bdp_baidu_bean = 2131690045;
    public static final int bdp_baidu_bean_check = 2131690044;
    public static final int bdp_baidu_bean_content = 2131690046;
    public static final int bdp_baidu_bean_layout = 2131690043;
    public static final int bdp_btn_back = 2131690133;
    public static final int bdp_btn_retry = 2131689880;
    public static final int bdp_cancel = 2131690067;
    public static final int bdp_content_frame = 2131690132;
    public static final int bdp_content_text = 2131690066;
    public static final int bdp_divider = 2131689921;
    public static final int bdp_iv_close = 2131690135;
    public static final int bdp_iv_network_error = 2131689877;
    public static final int bdp_layout_web_frame = 2131690130;
    public static final int bdp_merge_pay_layout = 2131690052;
    public static final int bdp_more_payment_drop = 2131690057;
    public static final int bdp_non_merge_pay = 2131690055;
    public static final int bdp_non_merge_pay_layout = 2131690054;
    public static final int bdp_ok = 2131690068;
    public static final int bdp_other_payment_layout = 2131690056;
    public static final int bdp_pay_voucher_expire = 2131690062;
    public static final int bdp_pay_voucher_name = 2131690061;
    public static final int bdp_paycenter_bank_card_remove_bind = 2131690034;
    public static final int bdp_paycenter_btn_back = 2131690027;
    public static final int bdp_paycenter_btn_balance_pay = 2131690042;
    public static final int bdp_paycenter_btn_bank_manage = 2131689941;
    public static final int bdp_paycenter_btn_dialog_cancel = 2131689914;
    public static final int bdp_paycenter_btn_dialog_close = 2131689908;
    public static final int bdp_paycenter_btn_dialog_close1 = 2131689918;
    public static final int bdp_paycenter_btn_dialog_ensure = 2131689915;
    public static final int bdp_paycenter_btn_dialog_pay = 2131689923;
    public static final int bdp_paycenter_btn_game_card_pay = 2131689994;
    public static final int bdp_paycenter_btn_get_verify_code = 2131689922;
    public static final int bdp_paycenter_btn_next = 2131690016;
    public static final int bdp_paycenter_btn_pay = 2131690004;
    public static final int bdp_paycenter_btn_retry = 2131689953;
    public static final int bdp_paycenter_btn_skp = 2131690017;
    public static final int bdp_paycenter_cb_select = 2131690032;
    public static final int bdp_paycenter_cb_show_pwd = 2131690015;
    public static final int bdp_paycenter_cb_use_kubi = 2131690060;
    public static final int bdp_paycenter_channel_adapter_layout = 2131689902;
    public static final int bdp_paycenter_channel_select_image = 2131689901;
    public static final int bdp_paycenter_channel_select_tips = 2131689900;
    public static final int bdp_paycenter_channel_tip_layout = 2131689899;
    public static final int bdp_paycenter_content_frame = 2131689956;
    public static final int bdp_paycenter_dialog_iv_close = 2131689906;
    public static final int bdp_paycenter_et_card_number = 2131689992;
    public static final int bdp_paycenter_et_card_password = 2131689993;
    public static final int bdp_paycenter_et_input_number = 2131690038;
    public static final int bdp_paycenter_et_money = 2131690009;
    public static final int bdp_paycenter_et_othermoney = 2131690003;
    public static final int bdp_paycenter_et_pwd_input = 2131690014;
    public static final int bdp_paycenter_find_pwd = 2131689935;
    public static final int bdp_paycenter_input = 2131689934;
    public static final int bdp_paycenter_iv_close = 2131690029;
    public static final int bdp_paycenter_iv_goods_icon = 2131689889;
    public static final int bdp_paycenter_iv_network_error = 2131689951;
    public static final int bdp_paycenter_iv_payment_ic_mark = 2131690022;
    public static final int bdp_paycenter_iv_payment_icon = 2131690020;
    public static final int bdp_paycenter_layout_account_tips = 2131690010;
    public static final int bdp_paycenter_layout_activity_area = 2131689892;
    public static final int bdp_paycenter_layout_activity_area_nofix = 2131689893;
    public static final int bdp_paycenter_layout_amout_select_panel = 2131689990;
    public static final int bdp_paycenter_layout_baidu_logo = 2131689882;
    public static final int bdp_paycenter_layout_baidu_logo_parent = 2131689962;
    public static final int bdp_paycenter_layout_balance_pay = 2131690024;
    public static final int bdp_paycenter_layout_balance_tips = 2131689907;
    public static final int bdp_paycenter_layout_bind_card_parent = 2131689909;
    public static final int bdp_paycenter_layout_card_parent = 2131689911;
    public static final int bdp_paycenter_layout_channel_pay = 2131690025;
    public static final int bdp_paycenter_layout_content = 2131689957;
    public static final int bdp_paycenter_layout_content_activity_area = 2131690023;
    public static final int bdp_paycenter_layout_curr_items = 2131689965;
    public static final int bdp_paycenter_layout_dialog_close_parent = 2131689924;
    public static final int bdp_paycenter_layout_dialog_exchange_tips = 2131689931;
    public static final int bdp_paycenter_layout_dialog_support_bank = 2131689903;
    public static final int bdp_paycenter_layout_dialog_title = 2131689904;
    public static final int bdp_paycenter_layout_ensure_parent = 2131689912;
    public static final int bdp_paycenter_layout_game_card_list = 2131689942;
    public static final int bdp_paycenter_layout_goods_icon = 2131689888;
    public static final int bdp_paycenter_layout_input_cash_card = 2131689985;
    public static final int bdp_paycenter_layout_input_credit_card = 2131690000;
    public static final int bdp_paycenter_layout_line_feed_panel = 2131689991;
    public static final int bdp_paycenter_layout_list = 2131689959;
    public static final int bdp_paycenter_layout_list_parent = 2131689958;
    public static final int bdp_paycenter_layout_list_parent_sc = 2131689964;
    public static final int bdp_paycenter_layout_main_frame = 2131689954;
    public static final int bdp_paycenter_layout_net_error = 2131689950;
    public static final int bdp_paycenter_layout_notice_content = 2131689894;
    public static final int bdp_paycenter_layout_othermoney = 2131690002;
    public static final int bdp_paycenter_layout_out_money = 2131689944;
    public static final int bdp_paycenter_layout_paycontent = 2131689961;
    public static final int bdp_paycenter_layout_paymode = 2131689898;
    public static final int bdp_paycenter_layout_po_skip_verify_pwd_tips = 2131690018;
    public static final int bdp_paycenter_layout_progress = 2131689949;
    public static final int bdp_paycenter_layout_pwd_input = 2131690013;
    public static final int bdp_paycenter_layout_recommend_content = 2131689897;
    public static final int bdp_paycenter_layout_recommend_payment = 2131689895;
    public static final int bdp_paycenter_layout_select_bank_card = 2131690033;
    public static final int bdp_paycenter_layout_select_credit_card = 2131690030;
    public static final int bdp_paycenter_layout_tip_pay_surplus_info = 2131689988;
    public static final int bdp_paycenter_layout_unbind_parent = 2131689916;
    public static final int bdp_paycenter_layout_use_balance = 2131690037;
    public static final int bdp_paycenter_layout_use_balance_type = 2131690040;
    public static final int bdp_paycenter_layout_use_kubi_balance = 2131690058;
    public static final int bdp_paycenter_layout_web = 2131689947;
    public static final int bdp_paycenter_layout_web_frame = 2131690063;
    public static final int bdp_paycenter_loadingImageView = 2131689884;
    public static final int bdp_paycenter_loading_bar = 2131689948;
    public static final int bdp_paycenter_main = 2131689881;
    public static final int bdp_paycenter_paymode_tv_out_money_tip = 2131689945;
    public static final int bdp_paycenter_scroll_view = 2131689963;
    public static final int bdp_paycenter_sv_content = 2131689960;
    public static final int bdp_paycenter_text_view_other_pay = 2131689940;
    public static final int bdp_paycenter_title_frame = 2131689955;
    public static final int bdp_paycenter_tv_account_tips = 2131690012;
    public static final int bdp_paycenter_tv_bank_name = 2131690035;
    public static final int bdp_paycenter_tv_card_name = 2131690031;
    public static final int bdp_paycenter_tv_card_num = 2131690036;
    public static final int bdp_paycenter_tv_curr_item_name = 2131689966;
    public static final int bdp_paycenter_tv_current_account = 2131689886;
    public static final int bdp_paycenter_tv_dialog_all_amount = 2131689928;
    public static final int bdp_paycenter_tv_dialog_baidubean_save = 2131689930;
    public static final int bdp_paycenter_tv_dialog_exchange_tips = 2131689932;
    public static final int bdp_paycenter_tv_dialog_good_price = 2131689929;
    public static final int bdp_paycenter_tv_dialog_is_give_up_pay = 2131689926;
    public static final int bdp_paycenter_tv_dialog_is_not_pay = 2131689933;
    public static final int bdp_paycenter_tv_dialog_remove_tips = 2131689913;
    public static final int bdp_paycenter_tv_dialog_tip_tip = 2131689925;
    public static final int bdp_paycenter_tv_dialog_tip_title = 2131689905;
    public static final int bdp_paycenter_tv_goods_namenumber = 2131689890;
    public static final int bdp_paycenter_tv_kubi_balance = 2131689887;
    public static final int bdp_paycenter_tv_loading_msg = 2131689885;
    public static final int bdp_paycenter_tv_need_pay_number = 2131690007;
    public static final int bdp_paycenter_tv_network_error = 2131689952;
    public static final int bdp_paycenter_tv_out_money_tip = 2131690001;
    public static final int bdp_paycenter_tv_pay_after_balance = 2131690008;
    public static final int bdp_paycenter_tv_pay_money = 2131689891;
    public static final int bdp_paycenter_tv_payment_explain = 2131690059;
    public static final int bdp_paycenter_tv_payment_text = 2131690021;
    public static final int bdp_paycenter_tv_paymode_name = 2131689943;
    public static final int bdp_paycenter_tv_po_skip_verify_pwd_tips = 2131690019;
    public static final int bdp_paycenter_tv_recommend_payment_mode_select = 2131689896;
    public static final int bdp_paycenter_tv_skip_verify_pwd_tips = 2131689946;
    public static final int bdp_paycenter_tv_tip_pay_surplus_info = 2131689989;
    public static final int bdp_paycenter_tv_tip_select_content = 2131689987;
    public static final int bdp_paycenter_tv_tip_select_title = 2131689986;
    public static final int bdp_paycenter_tv_tip_sweet_info = 2131689995;
    public static final int bdp_paycenter_tv_tip_title = 2131689910;
    public static final int bdp_paycenter_tv_title = 2131690028;
    public static final int bdp_paycenter_tv_unbind_card = 2131689917;
    public static final int bdp_paycenter_tv_use_balance = 2131690039;
    public static final int bdp_paycenter_tv_use_balance_type = 2131690041;
    public static final int bdp_paycenter_tv_user_tips = 2131690011;
    public static final int bdp_title = 2131690064;
    public static final int bdp_title_frame = 2131690131;
    public static final int bdp_title_text = 2131690065;
    public static final int bdp_tv_network_error = 2131689878;
    public static final int bdp_tv_network_retry = 2131689879;
    public static final int bdp_tv_title = 2131690134;
    public static final int bdp_voucher = 2131690049;
    public static final int bdp_voucher_check = 2131690048;
    public static final int bdp_voucher_drop = 2131690051;
    public static final int bdp_voucher_layout = 2131690047;
    public static final int bdp_voucher_name = 2131690050;
    public static final int beforeDescendants = 2131689618;
    public static final int beginning = 2131689550;
    public static final int bevel = 2131689552;
    public static final int bg_layout = 2131689745;
    public static final int bgbutton_text = 2131690141;
    public static final int bindBt = 2131689664;
    public static final int bindcard_amount = 2131690722;
    public static final int bindcard_bankinfo_logo = 2131690686;
    public static final int bindcard_bankinfo_txt = 2131690687;
    public static final int bindcard_cardinfo = 2131690724;
    public static final int bindcard_cvv2info = 2131690727;
    public static final int bindcard_msginfo = 2131690725;
    public static final int bindcard_onecentsdecs = 2131690726;
    public static final int bindcard_pic = 2131690721;
    public static final int bindcard_root_view = 2131690719;
    public static final int bindcard_txt_bankfix = 2131690723;
    public static final int bindcard_txt_cachback = 2131690720;
    public static final int bindcard_userinfo = 2131690728;
    public static final int blocksDescendants = 2131689619;
    public static final int bold = 2131689532;
    public static final int bookstore_contentview = 2131690262;
    public static final int bookstore_contentview1 = 2131690406;
    public static final int both = 2131689566;
    public static final int bottom = 2131689535;
    public static final int bottom_btn_container = 2131689680;
    public static final int bottom_divide = 2131690801;
    public static final int bpay_sp_name_tip_layout = 2131690632;
    public static final int broad_cast_icon = 2131690840;
    public static final int bt_get_gift_bag = 2131689717;
    public static final int bt_see_more = 2131689716;
    /**
     * btn0 is not btn1 - 1. btn1 is 2131691585, but btn0 is 2131691595, with btn_x (2131691594)
     * between btn9 and btn0. Code that maps a digit to a button must treat 0 on its own.
     */
    public static final int btn0 = 2131691595;
    /**
     * btn1 to btn9 are consecutive, 2131691585 to 2131691593, so btn1 + (k - 1) gives the button
     * for digit k only when k is 1 to 9. Example: k = 7 gives 2131691585 + 6 = 2131691591, which
     * is btn7.
     */
    public static final int btn1 = 2131691585;
    public static final int btn2 = 2131691586;
    public static final int btn3 = 2131691587;
    public static final int btn4 = 2131691588;
    public static final int btn5 = 2131691589;
    public static final int btn6 = 2131691590;
    public static final int btn7 = 2131691591;
    public static final int btn8 = 2131691592;
    public static final int btn9 = 2131691593;
    public static final int btn_a = 2131689864;
    public static final int btn_b = 2131689865;
    public static final int btn_back = 2131689872;
    public static final int btn_cashcard_introduce = 2131690423;
    public static final int btn_close = 2131690192;
    public static final int btn_complain = 2131689819;
    public static final int btn_complete = 2131690106;
    public static final int btn_content_card_manage = 2131689979;
    public static final int btn_del = 2131691596;
    public static final int btn_earn_bean = 2131690120;
    public static final int btn_enter_user_center = 2131690555;
    public static final int btn_game_download_text = 2131690445;
    public static final int btn_gamenumberbox_copy = 2131690492;
    public static final int btn_get_verifycode = 2131690076;
    public static final int btn_goprize = 2131690601;
    public static final int btn_layout_land_card_manage = 2131689939;
    public static final int btn_line = 2131691539;
    public static final int btn_login = 2131689842;
    public static final int btn_name_1 = 2131689873;
    public static final int btn_name_2 = 2131689874;
    public static final int btn_name_3 = 2131689875;
    public static final int btn_next = 2131690084;
    public static final int btn_ok = 2131690101;
    public static final int btn_one_key_register = 2131689858;
    public static final int btn_other_login_91 = 2131689861;
    public static final int btn_other_login_dk = 2131689862;
    public static final int btn_pay = 2131689984;
    public static final int btn_register = 2131690107;
    public static final int btn_retry = 2131690123;
    public static final int btn_return = 2131689977;
    public static final int btn_submit = 2131690078;
    public static final int btn_support_bank = 2131689936;
    public static final int btn_volume = 2131691391;
    public static final int btn_x = 2131691594;
    /**
     * button0 to button5 do not step evenly. button0 is 2131691303 and button1 is 304. Each
     * buttonN_active_overlay that exists sits right after its button (button1 304/305, button3
     * 306/307, button4 308/309), apart from the button5 pair below.
     */
    public static final int button0 = 2131691303;
    public static final int button1 = 2131691304;
    public static final int button1_active_overlay = 2131691305;
    public static final int button3 = 2131691306;
    public static final int button3_active_overlay = 2131691307;
    public static final int button4 = 2131691308;
    public static final int button4_active_overlay = 2131691309;
    public static final int button5 = 2131691310;
    /**
     * button5_active_overlay is button5 + 2 (2131691310 and 2131691312), not + 1, because
     * noti_count takes 2131691311. Adding 1 to a button id to reach its overlay fails here.
     */
    public static final int button5_active_overlay = 2131691312;
    public static final int buttonPanel = 2131689629;
    public static final int button_close_share = 2131691406;
    public static final int button_copy = 2131691404;
    public static final int button_save = 2131691275;
    public static final int buyBt = 2131691124;
    public static final int cam_view_group = 2131691334;
    public static final int cancel_btn = 2131691280;
    public static final int cancel_follow_btn = 2131691190;
    public static final int card_area = 2131690692;
    public static final int card_area_line = 2131691503;
    public static final int card_clear = 2131690694;
    public static final int card_layout = 2131690774;
    public static final int card_name_tip_img = 2131690690;
    public static final int card_name_tv = 2131691510;
    public static final int card_tip_tv = 2131691511;
    public static final int card_true_name = 2131690689;
    public static final int card_true_name_area = 2131690688;
    public static final int cashback_icon = 2131691460;
    public static final int cashback_tip = 2131690739;
    public static final int cashdesk_progressview = 2131691597;
    public static final int cccl_choose = 2131690005;
    public static final int center = 2131689536;
    public static final int center_horizontal = 2131689537;
    public static final int center_recommand_game_rl = 2131690959;
    public static final int center_vertical = 2131689538;
    public static final int chat_item_image = 2131690147;
    public static final int chat_item_iv_avatar = 2131690144;
    public static final int chat_item_tv_content = 2131690146;
    public static final int chat_item_tv_name = 2131690145;
    public static final int checkbox_agree = 2131691224;
    public static final int circularprogressbar = 2131691166;
    public static final int cleantext_btn = 2131691185;
    public static final int clip_horizontal = 2131689543;
    public static final int clip_vertical = 2131689544;
    /**
     * close (2131691065) falls between signlayout_rootview (2131691064) and sign_btn_1
     * (2131691066). It therefore lies inside the sign_ run by value, though not by name.
     */
    public static final int close = 2131691065;
    public static final int close_bt = 2131689666;
    public static final int close_button = 2131691164;
    public static final int close_frame = 2131691316;
    public static final int code_layout = 2131691679;
    public static final int collapseActionView = 2131689556;
    public static final int comment = 2131691018;
    public static final int common_video_view_groups = 2131691286;
    public static final int competitive_product_left = 2131690998;
    public static final int competitive_product_right = 2131690999;
    public static final int content = 2131691481;
    public static final int contentPanel = 2131689624;
    public static final int content_frame = 2131691313;
    public static final int content_layout = 2131690682;
    public static final int content_tips = 2131691120;
    public static final int content_view = 2131691613;
    public static final int control_img = 2131690876;
    public static final int copy_link_btn = 2131691172;
    public static final int copy_link_container = 2131691170;
    public static final int coupon_dicount_name = 2131690746;
    public static final int coupon_dicount_tip = 2131690747;
    public static final int coupon_select = 2131690744;
    public static final int cust_webview = 2131690756;
    public static final int custom = 2131689628;
    public static final int customPanel = 2131689627;
    public static final int cvv2_area = 2131690696;
    public static final int cvv2_area_line = 2131690699;
    public static final int cvv_tip_img = 2131690698;
    public static final int date_tip_img = 2131690703;
    public static final int deIv = 2131691126;
    public static final int defaultPosition = 2131689598;
    public static final int description = 2131690545;
    public static final int descriptionTextView = 2131691375;
    public static final int detail_game_list_rv = 2131690810;
    public static final int dialog = 2131689576;
    public static final int dialog_btns = 2131691527;
    public static final int dialog_button_layout = 2131691614;
    public static final int dialog_button_left = 2131690205;
    public static final int dialog_button_right = 2131690206;
    public static final int dialog_content_layout = 2131691537;
    public static final int dialog_image = 2131690748;
    public static final int dialog_image_tip = 2131690749;
    public static final int dialog_msg = 2131691541;
    public static final int dialog_right_title = 2131691611;
    public static final int dialog_text_msg = 2131691542;
    public static final int dialog_title = 2131691535;
    public static final int dialog_title_close = 2131691536;
    public static final int dicount_amount = 2131690745;
    public static final int disableHome = 2131689519;
    public static final int disable_checkbox = 2131691287;
    public static final int disable_tip = 2131690777;
    public static final int disabled = 2131689511;
    public static final int divider = 2131690779;
    public static final int dk_account_account_manager = 2131690162;
    public static final int dk_account_info_account_manager = 2131690354;
    public static final int dk_account_kubi_balance = 2131690170;
    public static final int dk_account_manager_check_new_pwd = 2131690327;
    public static final int dk_account_manager_new_pwd = 2131690326;
    public static final int dk_account_manager_pre_pwd = 2131690325;
    public static final int dk_account_pic = 2131690158;
    public static final int dk_account_toast = 2131690355;
    public static final int dk_account_toast_text = 2131690356;
    public static final int dk_account_user_shodow = 2131690156;
    public static final int dk_act_not_exist = 2131690180;
    public static final int dk_act_not_exist_iv = 2131690181;
    public static final int dk_act_progress = 2131690187;
    public static final int dk_act_tips = 2131690182;
    public static final int dk_act_tips_close = 2131690186;
    public static final int dk_act_tips_iv = 2131690184;
    public static final int dk_act_tips_layout = 2131690183;
    public static final int dk_act_tips_text = 2131690185;
    public static final int dk_activity_list = 2131690179;
    public static final int dk_back_btn_install = 2131690199;
    public static final int dk_back_iv = 2131690197;
    public static final int dk_back_tv = 2131690198;
    public static final int dk_bind_phone_91_get_verify_code_account_manager_modify_phone = 2131690346;
    public static final int dk_bind_phone_account_manager = 2131690329;
    public static final int dk_bind_phone_get_verify_code_account_manager = 2131690331;
    public static final int dk_bind_phone_get_verify_code_account_manager_modify_phone = 2131690344;
    public static final int dk_bind_phone_get_verify_code_account_manager_modify_phone_1 = 2131690351;
    public static final int dk_bind_phone_notice = 2131690340;
    public static final int dk_btn_commit_account_manager = 2131690333;
    public static final int dk_btn_commit_modify_pwd = 2131690328;
    public static final int dk_btn_customer_retry = 2131690178;
    public static final int dk_btn_customer_type = 2131690263;
    public static final int dk_btn_dialog_back = 2131690522;
    public static final int dk_btn_dialog_back_new = 2131690527;
    public static final int dk_btn_dialog_cancel = 2131690523;
    public static final int dk_btn_dialog_cancel_new = 2131690528;
    public static final int dk_btn_history_retry = 2131690377;
    public static final int dk_btn_history_retry_account = 2131690153;
    public static final int dk_btn_history_retry_tool = 2131690418;
    public static final int dk_btn_message_retry = 2131690460;
    public static final int dk_btn_next_step_account_manager_modify_phone = 2131690348;
    public static final int dk_btn_next_step_account_manager_modify_phone_1 = 2131690353;
    public static final int dk_btn_payment_backtogame_webview = 2131690518;
    public static final int dk_btn_payment_retry_webview = 2131690516;
    public static final int dk_btn_prefecture_retry = 2131690616;
    /**
     * A trailing 1 does not mean a fixed offset from the unsuffixed name. dk_btn_prefecture_retry
     * is 2131690616 and dk_btn_prefecture_retry1 is 2131690410, a gap of 206.
     * dk_layout_progress_prefecture1 is 151 above dk_layout_progress_prefecture (2131690261 and
     * 2131690412).
     */
    public static final int dk_btn_prefecture_retry1 = 2131690410;
    public static final int dk_btn_question_detail_type = 2131690270;
    public static final int dk_btn_retry = 2131690259;
    public static final int dk_btn_submit_question = 2131690284;
    public static final int dk_cashcoupon_date_type_tv = 2131690583;
    public static final int dk_cashcoupon_kubi = 2131690586;
    public static final int dk_cashcoupon_line = 2131690584;
    public static final int dk_cashcoupon_number = 2131690585;
    public static final int dk_cashcoupon_oldvalue = 2131690590;
    public static final int dk_cashcoupon_platform_type_iv = 2131690581;
    public static final int dk_cashcoupon_platform_type_tv = 2131690582;
    public static final int dk_cashcoupon_type = 2131690589;
    public static final int dk_cashcoupon_use_iv = 2131690587;
    public static final int dk_cashcoupon_use_tv = 2131690588;
    public static final int dk_check_pre_phone = 2131690339;
    public static final int dk_close = 2131690614;
    public static final int dk_close_container = 2131690615;
    public static final int dk_completeuserinfo = 2131690171;
    public static final int dk_custom_bottom = 2131690374;
    public static final int dk_custom_bottom0 = 2131690399;
    public static final int dk_customer_page_indicator = 2131690610;
    public static final int dk_customer_service = 2131690604;
    public static final int dk_customer_touch_page = 2131690611;
    public static final int dk_customer_version = 2131690605;
    public static final int dk_customer_version_tv = 2131690606;
    public static final int dk_debitcard_webview = 2131690514;
    public static final int dk_download_item_divide = 2131690437;
    public static final int dk_draw_prize_name_text_username = 2131690252;
    public static final int dk_draw_winner_bg = 2131690250;
    public static final int dk_draw_winner_bg_username = 2131690251;
    public static final int dk_et_submit_phone = 2131690291;
    public static final int dk_et_submit_question = 2131690290;
    public static final int dk_get_old_91_verify = 2131690345;
    public static final int dk_get_old_bridetra_verify = 2131690342;
    public static final int dk_gifts_item_aborttext = 2131690311;
    public static final int dk_gifts_item_aborttime = 2131690312;
    public static final int dk_gifts_item_arrows = 2131690318;
    public static final int dk_gifts_item_button_install = 2131690314;
    public static final int dk_gifts_item_button_layout = 2131690307;
    public static final int dk_gifts_item_button_open = 2131690313;
    public static final int dk_gifts_item_content = 2131690317;
    public static final int dk_gifts_item_content_layout = 2131690316;
    public static final int dk_gifts_item_iv = 2131690305;
    public static final int dk_gifts_item_layout = 2131690304;
    public static final int dk_gifts_item_leftcount = 2131690310;
    public static final int dk_gifts_item_lefttext = 2131690309;
    public static final int dk_gifts_item_line = 2131690315;
    public static final int dk_gifts_item_name = 2131690308;
    public static final int dk_gifts_item_new_sign = 2131690319;
    public static final int dk_gifts_item_text_layout = 2131690306;
    public static final int dk_gifts_layout = 2131690173;
    public static final int dk_gifts_list = 2131690294;
    public static final int dk_gifts_not_exist = 2131690295;
    public static final int dk_gifts_not_exist_iv = 2131690296;
    public static final int dk_gifts_not_exist_tv = 2131690297;
    public static final int dk_gifts_progress = 2131690303;
    public static final int dk_gifts_tips = 2131690298;
    public static final int dk_gifts_tips_close = 2131690302;
    public static final int dk_gifts_tips_iv = 2131690300;
    public static final int dk_gifts_tips_layout = 2131690299;
    public static final int dk_gifts_tips_text = 2131690301;
    public static final int dk_head = 2131690148;
    public static final int dk_hint_question_gamequestion = 2131690293;
    public static final int dk_hint_sus_active = 2131690577;
    public static final int dk_hint_sus_gifts = 2131690573;
    public static final int dk_hint_sus_message = 2131690563;
    public static final int dk_identify_confirm = 2131690338;
    public static final int dk_identify_name = 2131690336;
    public static final int dk_identify_notify = 2131690335;
    public static final int dk_identify_number = 2131690337;
    public static final int dk_image_customer_logo = 2131690287;
    public static final int dk_image_view_divider_bottom = 2131690271;
    public static final int dk_introduce_list = 2131690382;
    public static final int dk_iv_data_fail_load = 2131690379;
    public static final int dk_iv_data_fail_load_tool = 2131690420;
    public static final int dk_iv_message_icon = 2131690557;
    public static final int dk_iv_network_error = 2131690176;
    public static final int dk_iv_network_error1 = 2131690408;
    public static final int dk_iv_network_error_account = 2131690151;
    public static final int dk_iv_network_error_tool = 2131690416;
    public static final int dk_iv_payment_back = 2131690507;
    public static final int dk_iv_sus_account = 2131690548;
    public static final int dk_iv_sus_active = 2131690575;
    public static final int dk_iv_sus_bar = 2131690568;
    public static final int dk_iv_sus_customer = 2131690579;
    public static final int dk_iv_sus_forum = 2131690565;
    public static final int dk_iv_sus_gifts = 2131690571;
    public static final int dk_iv_sus_message = 2131690561;
    public static final int dk_iv_sus_star_bg = 2131690549;
    public static final int dk_iv_toast_user = 2131690425;
    public static final int dk_layout_baidu_logo = 2131690266;
    public static final int dk_layout_box_no_history = 2131690397;
    public static final int dk_layout_common_title = 2131690277;
    public static final int dk_layout_customer_header = 2131690607;
    public static final int dk_layout_customer_region = 2131690609;
    public static final int dk_layout_data_error = 2131690378;
    public static final int dk_layout_data_error_introduceview = 2131690385;
    public static final int dk_layout_data_error_tool = 2131690419;
    public static final int dk_layout_dialog_content = 2131690501;
    public static final int dk_layout_dialog_content_new = 2131690525;
    public static final int dk_layout_dialog_tip_title = 2131690519;
    public static final int dk_layout_gen_error_webview = 2131690517;
    public static final int dk_layout_my_question_reply = 2131690282;
    public static final int dk_layout_net_error = 2131690175;
    public static final int dk_layout_net_error1 = 2131690407;
    public static final int dk_layout_net_error_account = 2131690150;
    public static final int dk_layout_net_error_introduceview = 2131690384;
    public static final int dk_layout_net_error_tool = 2131690415;
    public static final int dk_layout_net_error_webview = 2131690515;
    public static final int dk_layout_net_work_error = 2131690174;
    public static final int dk_layout_payment_back = 2131690506;
    public static final int dk_layout_payment_dialog = 2131690500;
    public static final int dk_layout_payment_dialog_extend = 2131689927;
    public static final int dk_layout_payment_dialog_new = 2131690524;
    public static final int dk_layout_point_no_history = 2131690404;
    public static final int dk_layout_prefecture_header = 2131690254;
    public static final int dk_layout_progress = 2131690376;
    public static final int dk_layout_progress_account = 2131690157;
    public static final int dk_layout_progress_customer = 2131690608;
    public static final int dk_layout_progress_introduceview = 2131690383;
    public static final int dk_layout_progress_prefecture = 2131690261;
    public static final int dk_layout_progress_prefecture1 = 2131690412;
    public static final int dk_layout_progress_tool = 2131690414;
    public static final int dk_layout_progress_webview = 2131690513;
    public static final int dk_layout_question_common = 2131690278;
    public static final int dk_layout_question_detail = 2131690274;
    public static final int dk_layout_question_detail_type = 2131690269;
    public static final int dk_layout_question_gamequestion = 2131690292;
    public static final int dk_layout_question_list = 2131690272;
    public static final int dk_layout_question_submit = 2131690288;
    public static final int dk_layout_question_submit_content = 2131690289;
    public static final int dk_layout_question_type = 2131690268;
    public static final int dk_layout_recharge_history_all = 2131690375;
    public static final int dk_layout_recharge_no_history_tool = 2131690422;
    public static final int dk_layout_suspension_menu = 2131690559;
    public static final int dk_layout_tab = 2131690255;
    public static final int dk_layout_tool_no_history = 2131690393;
    public static final int dk_level_level_manager = 2131690165;
    public static final int dk_list_mynumberbox = 2131690396;
    public static final int dk_list_view_my_question = 2131690286;
    public static final int dk_list_view_question = 2131690273;
    public static final int dk_ll_mytools = 2131690386;
    public static final int dk_ll_numberbox = 2131690395;
    public static final int dk_ll_point = 2131690400;
    public static final int dk_ll_toolsdetail = 2131690413;
    public static final int dk_loadingImageView = 2131690207;
    public static final int dk_logo = 2131690612;
    public static final int dk_message_content = 2131690457;
    public static final int dk_message_content_bt_canclick = 2131690465;
    public static final int dk_message_content_bt_noclick = 2131690466;
    public static final int dk_message_content_layout = 2131690464;
    public static final int dk_message_content_title = 2131690453;
    public static final int dk_message_detail = 2131690462;
    public static final int dk_message_detail_line = 2131690463;
    public static final int dk_message_details_content = 2131690534;
    public static final int dk_message_details_source = 2131690533;
    public static final int dk_message_details_source_layout = 2131690531;
    public static final int dk_message_details_sourcetext = 2131690532;
    public static final int dk_message_details_time = 2131690530;
    public static final int dk_message_details_title = 2131690529;
    public static final int dk_message_footer_layout = 2131690474;
    public static final int dk_message_footer_progress = 2131690475;
    public static final int dk_message_footer_text = 2131690476;
    public static final int dk_message_item_content = 2131690470;
    public static final int dk_message_item_iv = 2131690469;
    public static final int dk_message_item_overview = 2131690473;
    public static final int dk_message_item_time = 2131690472;
    public static final int dk_message_item_title = 2131690471;
    public static final int dk_message_iv = 2131690458;
    public static final int dk_message_layout = 2131690459;
    public static final int dk_message_list = 2131690461;
    public static final int dk_message_not_exist = 2131690467;
    public static final int dk_message_source_date = 2131690454;
    public static final int dk_messge_date = 2131690456;
    public static final int dk_messge_source = 2131690455;
    public static final int dk_modify_bind_phone_account_manager = 2131690349;
    public static final int dk_modify_phone_pre_phone = 2131690341;
    public static final int dk_modify_pwd_account_manager = 2131690324;
    public static final int dk_msg_not_exist_iv = 2131690468;
    public static final int dk_new_verifycode_account_manager = 2131690352;
    public static final int dk_notification_img_icon = 2131690478;
    public static final int dk_notification_img_text = 2131690480;
    public static final int dk_notification_img_title = 2131690479;
    public static final int dk_pay_info_draw = 2131690505;
    public static final int dk_pay_info_return = 2131690504;
    public static final int dk_pay_info_text = 2131690503;
    public static final int dk_pay_info_title = 2131690502;
    public static final int dk_payment_iv_close = 2131690509;
    public static final int dk_payment_title = 2131690026;
    public static final int dk_phone_edit_account_manager = 2131690330;
    public static final int dk_phone_edit_account_manager_mofidy_phone = 2131690343;
    public static final int dk_phone_edit_account_manager_mofidy_phone_1 = 2131690350;
    public static final int dk_point_message_list = 2131690403;
    public static final int dk_point_point_manager = 2131690168;
    public static final int dk_pre_verifycode_account_manager = 2131690347;
    public static final int dk_rl_account = 2131690160;
    public static final int dk_rl_level = 2131690163;
    public static final int dk_rl_point = 2131690166;
    public static final int dk_rl_point_top = 2131690401;
    public static final int dk_scroll_view_question_type = 2131690267;
    public static final int dk_scrollview = 2131690154;
    public static final int dk_suspension_important_information = 2131690556;
    public static final int dk_suspension_information_text = 2131690558;
    public static final int dk_titlebar_text = 2131690613;
    public static final int dk_tr_bind_account = 2131690369;
    public static final int dk_tr_change_account = 2131690373;
    public static final int dk_tr_modify_pass = 2131690368;
    public static final int dk_tr_mytools = 2131690367;
    public static final int dk_tr_point = 2131690365;
    public static final int dk_tr_pointmall = 2131690362;
    public static final int dk_tv_account_history = 2131690364;
    public static final int dk_tv_account_title = 2131690161;
    public static final int dk_tv_bind_account = 2131690370;
    public static final int dk_tv_data_fail_load = 2131690380;
    public static final int dk_tv_data_fail_load_tool = 2131690421;
    public static final int dk_tv_dialog_tip_info = 2131690521;
    public static final int dk_tv_dialog_tip_info_new = 2131690526;
    public static final int dk_tv_dialog_tip_title = 2131690520;
    public static final int dk_tv_level_title = 2131690164;
    public static final int dk_tv_loading_msg = 2131690208;
    public static final int dk_tv_my_question_reply = 2131690283;
    public static final int dk_tv_my_question_time = 2131690280;
    public static final int dk_tv_my_question_title = 2131690279;
    public static final int dk_tv_mypoint = 2131690402;
    public static final int dk_tv_network_error = 2131690177;
    public static final int dk_tv_network_error1 = 2131690409;
    public static final int dk_tv_network_error_account = 2131690152;
    public static final int dk_tv_network_error_tool = 2131690417;
    public static final int dk_tv_payment_activity_hint = 2131690510;
    public static final int dk_tv_payment_activity_image = 2131690512;
    public static final int dk_tv_payment_activity_text = 2131690511;
    public static final int dk_tv_point_title = 2131690167;
    public static final int dk_tv_private_none_question = 2131690285;
    public static final int dk_tv_question_detail_content = 2131690276;
    public static final int dk_tv_question_detail_title = 2131690275;
    public static final int dk_tv_question_number = 2131690264;
    public static final int dk_tv_question_status = 2131690281;
    public static final int dk_tv_question_title = 2131690265;
    public static final int dk_tv_sus_account = 2131690550;
    public static final int dk_tv_sus_active = 2131690576;
    public static final int dk_tv_sus_bar = 2131690569;
    public static final int dk_tv_sus_customer = 2131690580;
    public static final int dk_tv_sus_forum = 2131690566;
    public static final int dk_tv_sus_gifts = 2131690572;
    public static final int dk_tv_sus_message = 2131690562;
    public static final int dk_tv_tip_bind_account = 2131690371;
    public static final int dk_tv_title = 2131690508;
    public static final int dk_tv_toast_user_account = 2131690426;
    public static final int dk_tv_toast_user_welcome = 2131690427;
    public static final int dk_tv_user_grade = 2131690551;
    public static final int dk_tv_user_money = 2131690553;
    public static final int dk_tv_user_phone_title = 2131690169;
    public static final int dk_tv_user_upgrade = 2131690554;
    public static final int dk_tv_user_upgrage_tips = 2131690552;
    public static final int dk_user_base_info = 2131690159;
    public static final int dk_user_identify = 2131690334;
    public static final int dk_user_notify = 2131690372;
    public static final int dk_user_numberbox = 2131690366;
    public static final int dk_user_recharge = 2131690363;
    public static final int dk_verify_bind_phone_edit_account_manager = 2131690332;
    public static final int dk_viewcontainer = 2131690201;
    public static final int dk_vip_introduce = 2131690172;
    public static final int dk_wb_tab_line = 2131690256;
    public static final int dk_wb_tab_omlet = 2131690258;
    public static final int dk_wb_tab_web = 2131690257;
    public static final int dk_web_view_prefecture = 2131690617;
    public static final int dk_web_view_prefecture1 = 2131690411;
    public static final int download_bottom_title_back = 2131690898;
    public static final int download_bottom_title_next = 2131690899;
    public static final int download_bottom_title_refresh = 2131690900;
    public static final int download_btn_iv_icon = 2131691451;
    public static final int download_btn_tv_desc = 2131691452;
    public static final int download_default_bg = 2131690889;
    public static final int download_default_downlist = 2131690891;
    public static final int download_default_downlist_bg = 2131690890;
    public static final int download_et_title = 2131690887;
    /**
     * download_game_cancel_1 (2131689672) and download_game_cancel_2 (2131689674) are two apart,
     * with download_game_sure (2131689673) between them. The whole download_game_ group plus
     * download_ui_root runs 2131689667 to 2131689674.
     */
    public static final int download_game_cancel_1 = 2131689672;
    public static final int download_game_cancel_2 = 2131689674;
    public static final int download_game_close = 2131689669;
    public static final int download_game_progress_num = 2131689670;
    public static final int download_game_progress_view = 2131689671;
    public static final int download_game_sure = 2131689673;
    public static final int download_game_title_name = 2131689668;
    public static final int download_header_layout = 2131690436;
    public static final int download_info = 2131691553;
    public static final int download_item_action_cancel = 2131690447;
    public static final int download_item_action_cancel_textview = 2131690448;
    public static final int download_item_action_iv = 2131690444;
    public static final int download_item_action_layout = 2131690443;
    public static final int download_item_action_tv = 2131690446;
    public static final int download_iv_ = 2131691450;
    public static final int download_layout = 2131690885;
    public static final int download_layout_bottom_title = 2131690896;
    public static final int download_layout_bottom_view = 2131690894;
    public static final int download_layout_listview = 2131690893;
    public static final int download_layout_listview_item = 2131690618;
    public static final int download_layout_result_title = 2131690895;
    public static final int download_layout_webview = 2131690888;
    public static final int download_list_bg = 2131690619;
    public static final int download_list_bottom_view = 2131690897;
    public static final int download_list_down_game = 2131690628;
    public static final int download_list_game_file_size = 2131690626;
    public static final int download_list_game_icon = 2131690620;
    public static final int download_list_game_name_en = 2131690624;
    public static final int download_list_game_name_zh = 2131690623;
    public static final int download_list_game_url = 2131690627;
    public static final int download_list_result_titile = 2131690901;
    public static final int download_list_space = 2131690625;
    public static final int download_no_use = 2131690433;
    public static final int download_null = 2131690434;
    public static final int download_speed = 2131691554;
    public static final int download_title_cancel = 2131690902;
    public static final int download_title_show = 2131690903;
    public static final int download_title_up = 2131690904;
    public static final int download_ui_root = 2131689667;
    public static final int dropdown = 2131689577;
    public static final int ebpay_add_newcard_item = 2131690788;
    public static final int ebpay_bank_desc = 2131690678;
    public static final int ebpay_bank_logo = 2131690676;
    public static final int ebpay_bank_name_id = 2131689476;
    public static final int ebpay_bank_tips = 2131690679;
    public static final int ebpay_bankcard_item_layout = 2131690675;
    public static final int ebpay_bankcard_select = 2131690680;
    public static final int ebpay_bankname_layout = 2131690677;
    public static final int ebpay_bond_card_list_id = 2131689477;
    public static final int ebpay_card_no_id = 2131689478;
    public static final int ebpay_card_no_tip = 2131690693;
    public static final int ebpay_confirm = 2131690783;
    public static final int ebpay_confirm_layout = 2131690780;
    public static final int ebpay_confirm_layout_divideline = 2131690781;
    public static final int ebpay_confirm_pay_pwd_id = 2131689479;
    public static final int ebpay_coupon_container_layout = 2131690800;
    public static final int ebpay_coupon_discount_layout = 2131690799;
    public static final int ebpay_coupon_item_layout = 2131690742;
    public static final int ebpay_coupon_logo = 2131690743;
    public static final int ebpay_cvv2_id = 2131689480;
    public static final int ebpay_cvv2_tip = 2131690697;
    public static final int ebpay_dialog_content = 2131691529;
    public static final int ebpay_dialog_content_layout = 2131691526;
    public static final int ebpay_dialog_spare1 = 2131691530;
    public static final int ebpay_dialog_title = 2131691524;
    public static final int ebpay_dialog_title_close = 2131691525;
    public static final int ebpay_discount = 2131690754;
    public static final int ebpay_discount_check = 2131690750;
    public static final int ebpay_discount_expiration = 2131690753;
    public static final int ebpay_discount_info = 2131690751;
    public static final int ebpay_discount_title = 2131690752;
    public static final int ebpay_error_tip = 2131691606;
    public static final int ebpay_good_name = 2131690637;
    public static final int ebpay_good_name_tip = 2131690636;
    public static final int ebpay_good_name_tip_layout = 2131690635;
    public static final int ebpay_id_card_tip = 2131690711;
    public static final int ebpay_identity_code_id = 2131689481;
    public static final int ebpay_identity_type_id = 2131689482;
    public static final int ebpay_maininfo_sub_tip = 2131690653;
    public static final int ebpay_message_vcode_area = 2131691601;
    public static final int ebpay_message_vcode_id = 2131691603;
    public static final int ebpay_mobile_phone_id = 2131689483;
    public static final int ebpay_need_bind_card_id = 2131689484;
    public static final int ebpay_need_pay_txt = 2131690782;
    public static final int ebpay_next_btn = 2131691607;
    public static final int ebpay_order_account = 2131690640;
    public static final int ebpay_order_account_tips = 2131690639;
    public static final int ebpay_order_account_tips_layout = 2131690638;
    public static final int ebpay_origin_order_layout = 2131690631;
    public static final int ebpay_pay_account = 2131690643;
    public static final int ebpay_pay_account_tips = 2131690642;
    public static final int ebpay_pay_account_tips_layout = 2131690641;
    public static final int ebpay_pay_pwd_id = 2131689485;
    public static final int ebpay_pay_tips = 2131690644;
    public static final int ebpay_paytype_layout = 2131690786;
    public static final int ebpay_phone_tip = 2131690716;
    public static final int ebpay_price_num = 2131690630;
    public static final int ebpay_protocol = 2131690731;
    public static final int ebpay_protocol_text = 2131690732;
    public static final int ebpay_repair_ture_name_id = 2131689486;
    public static final int ebpay_scrollview_root_child = 2131690785;
    public static final int ebpay_selectpay_scrollview = 2131690784;
    public static final int ebpay_show_price_layout = 2131690629;
    public static final int ebpay_sms_moblie = 2131691600;
    public static final int ebpay_sms_sendsms = 2131691605;
    public static final int ebpay_sp_name = 2131690634;
    public static final int ebpay_sp_name_tip = 2131690633;
    public static final int ebpay_tip_bottom_right = 2131691608;
    public static final int ebpay_tip_top = 2131691599;
    public static final int ebpay_to_pay = 2131690646;
    public static final int ebpay_top_tip = 2131691598;
    public static final int ebpay_true_name_id = 2131689487;
    public static final int ebpay_true_name_tip = 2131690707;
    public static final int ebpay_type_id = 2131689488;
    public static final int ebpay_valid_data_tip = 2131690701;
    public static final int ebpay_vcode_tip = 2131691602;
    public static final int ebpay_who_id = 2131689489;
    public static final int edit_tag_container = 2131691221;
    public static final int edit_tag_flowlayout = 2131691222;
    public static final int edit_tag_selected = 2131691219;
    public static final int edit_tag_selected_flowlayout = 2131691220;
    public static final int edit_text_description = 2131691218;
    public static final int edit_text_name = 2131691213;
    public static final int edit_text_share_link = 2131691403;
    public static final int edit_text_title = 2131691216;
    public static final int edt_account = 2131689836;
    public static final int edt_card_number = 2131689980;
    public static final int edt_card_phone = 2131689981;
    public static final int edt_credit_code = 2131689999;
    public static final int edt_credit_number = 2131689996;
    public static final int edt_credit_phone = 2131689997;
    public static final int edt_credit_valid = 2131689998;
    public static final int edt_focus = 2131689834;
    public static final int edt_id_card = 2131689982;
    public static final int edt_new_pwd = 2131690098;
    public static final int edt_old_pwd = 2131690096;
    public static final int edt_pass = 2131689839;
    public static final int edt_password = 2131690102;
    public static final int edt_phone_no = 2131690073;
    public static final int edt_realname = 2131689983;
    public static final int edt_verify_code = 2131689920;
    public static final int edt_verifycode = 2131689852;
    public static final int empty_following = 2131691195;
    public static final int empty_notification = 2131691227;
    public static final int empty_text = 2131691332;
    public static final int enable_button = 2131691288;
    public static final int end = 2131689539;
    public static final int enterAlways = 2131689525;
    public static final int enterAlwaysCollapsed = 2131689526;
    public static final int error_area = 2131690762;
    public static final int error_area_confirm = 2131690771;
    public static final int error_tip = 2131690764;
    public static final int error_tip_confirm = 2131690772;
    public static final int etl_des = 2131690118;
    public static final int exception_text_view = 2131691673;
    public static final int exception_try_again = 2131691674;
    public static final int exitUntilCollapsed = 2131689527;
    public static final int face_layout_divier = 2131689775;
    public static final int fancyCoverFlow = 2131691009;
    public static final int fans_count = 2131691347;
    public static final int fans_line = 2131691349;
    public static final int fans_text = 2131691348;
    public static final int field_listview = 2131690986;
    public static final int fill = 2131689545;
    public static final int fill_horizontal = 2131689546;
    public static final int fill_vertical = 2131689540;
    public static final int fill_view = 2131690734;
    public static final int filter = 2131691193;
    public static final int filter_clean_text = 2131691176;
    public static final int filter_listview = 2131691175;
    public static final int filter_menu = 2131691203;
    public static final int firstStrong = 2131689606;
    public static final int fixed = 2131689578;
    public static final int fl_inner = 2131691420;
    public static final int flip = 2131689572;
    public static final int float_web_view = 2131690260;
    public static final int follow_count = 2131691351;
    public static final int follow_line = 2131691353;
    public static final int follow_text = 2131691352;
    public static final int followed = 2131691367;
    public static final int footer_pb = 2131690879;
    public static final int footer_text = 2131690880;
    public static final int forget_pwd = 2131690763;
    public static final int fragment = 2131691160;
    public static final int front_img = 2131690138;
    public static final int front_progress_lyt = 2131690139;
    public static final int front_progressbar = 2131690140;
    public static final int game_detail_down_btn = 2131689681;
    public static final int game_detail_header_name_lyt = 2131690815;
    public static final int game_detail_tag_iv = 2131690817;
    public static final int game_header_bg_lyt = 2131690813;
    public static final int game_header_iv = 2131690812;
    public static final int game_history_ll = 2131690818;
    public static final int game_icon = 2131690860;
    public static final int game_icon_iv = 2131690814;
    public static final int game_introduce = 2131690808;
    public static final int game_list_item_center_logo_iv = 2131691001;
    public static final int game_manager_Speedroad = 2131690865;
    public static final int game_manager_buttom_line = 2131690869;
    public static final int game_manager_download_progress = 2131690864;
    public static final int game_manager_gap = 2131690878;
    public static final int game_manager_more_layout = 2131690868;
    public static final int game_manager_more_layout_cancel = 2131690874;
    public static final int game_manager_more_layout_cancel_img = 2131690873;
    public static final int game_manager_more_layout_detail = 2131690877;
    public static final int game_manager_show_more = 2131690862;
    public static final int game_manager_startgamebutton = 2131690867;
    public static final int game_manager_update_des = 2131690870;
    public static final int game_manager_update_des_line = 2131690871;
    public static final int game_manager_view_pg_bar = 2131690866;
    public static final int game_name = 2131690863;
    public static final int game_name_tv = 2131690816;
    public static final int game_ranking_apk_size = 2131690821;
    public static final int game_ranking_content_lyt = 2131690823;
    public static final int game_ranking_count_tv = 2131690819;
    public static final int game_ranking_desc_tv = 2131690820;
    public static final int game_record_button = 2131690855;
    public static final int game_record_game_icon = 2131690848;
    public static final int game_record_game_list = 2131689696;
    public static final int game_record_game_name = 2131690849;
    public static final int game_record_item_bg = 2131690847;
    public static final int game_record_last_days = 2131690838;
    public static final int game_record_list_name = 2131689695;
    /**
     * game_record_msg_bg1 to game_record_msg_bg5 are consecutive (2131690850 to 2131690854), so
     * bg1 + (k - 1) reaches bgk for k 1 to 5.
     */
    public static final int game_record_msg_bg1 = 2131690850;
    public static final int game_record_msg_bg2 = 2131690851;
    public static final int game_record_msg_bg3 = 2131690852;
    public static final int game_record_msg_bg4 = 2131690853;
    public static final int game_record_msg_bg5 = 2131690854;
    public static final int game_record_msg_key = 2131690856;
    public static final int game_record_msg_value = 2131690857;
    public static final int game_record_titlebar = 2131689693;
    public static final int game_record_user_icon = 2131690834;
    public static final int game_record_user_id = 2131690837;
    public static final int game_record_user_info = 2131689694;
    public static final int game_record_user_location = 2131690836;
    public static final int game_record_user_name = 2131690835;
    public static final int game_show_reference_pic_image_index_group = 2131690910;
    public static final int go_home = 2131689719;
    public static final int gone = 2131689586;
    public static final int grade_line = 2131690622;
    public static final int grade_msg = 2131690621;
    public static final int grade_view = 2131690858;
    public static final int gravity = 2131689607;
    public static final int gridview = 2131689490;
    public static final int groupTo = 2131690804;
    public static final int guide_dots_containner = 2131689698;
    public static final int guide_item_iv_icon = 2131690839;
    public static final int guide_vp = 2131689697;
    public static final int h_progressbar_lyt_progress = 2131690913;
    public static final int h_progressbar_lyt_second_progress = 2131690912;
    public static final int hardware = 2131689599;
    public static final int head_area_line = 2131690695;
    public static final int head_layout = 2131691583;
    public static final int header = 2131691016;
    public static final int high = 2131689595;
    public static final int home = 2131689491;
    public static final int homeAsUp = 2131689520;
    public static final int home_activity_match_game_list = 2131690982;
    public static final int home_activity_my_game_list = 2131690988;
    public static final int home_list_view = 2131689708;
    public static final int home_pager_buttom_recommend_listview = 2131690954;
    public static final int hongbao_layout = 2131690667;
    public static final int horizontal = 2131689589;
    public static final int i_konw_btn = 2131691528;
    public static final int ic_complete = 2131691165;
    public static final int icon = 2131689782;
    public static final int iconIv = 2131691123;
    public static final int id_card = 2131690712;
    public static final int id_card_area = 2131690710;
    /**
     * id_card_line1 to id_card_line4 are 2131690705, 709, 714 and 718, steps of 4, 5 and 4. The id
     * of the next line cannot be derived from the previous one.
     */
    public static final int id_card_line1 = 2131690705;
    public static final int id_card_line2 = 2131690709;
    public static final int id_card_line3 = 2131690714;
    public static final int id_card_line4 = 2131690718;
    public static final int id_stickynavlayout_indicator = 2131689492;
    public static final int id_stickynavlayout_innerscrollview = 2131689493;
    public static final int id_stickynavlayout_topview = 2131689494;
    public static final int id_text = 2131691338;
    public static final int id_tip_img = 2131690713;
    public static final int id_tv_loadingmsg = 2131690210;
    public static final int ifContentScrolls = 2131689597;
    public static final int ifRoom = 2131689557;
    public static final int if_NeedShortCut = 2131689750;
    public static final int imageView1 = 2131689665;
    public static final int image_button_back = 2131691180;
    public static final int image_button_check = 2131691405;
    public static final int image_button_close = 2131691396;
    public static final int image_button_like = 2131691393;
    public static final int image_button_next = 2131691201;
    public static final int image_button_omlet = 2131691395;
    public static final int image_button_pause_video = 2131691387;
    public static final int image_button_play_video = 2131691388;
    public static final int image_button_share = 2131691394;
    public static final int image_button_upload_video_back = 2131691205;
    public static final int image_edit_cut = 2131691260;
    public static final int image_edit_save = 2131691263;
    public static final int image_edit_upload = 2131691284;
    public static final int image_user = 2131691354;
    public static final int image_view_game = 2131691235;
    public static final int image_view_omplay_button = 2131691299;
    public static final int image_view_play_video = 2131691379;
    public static final int image_view_player_loading = 2131691381;
    public static final int image_view_thumbnail = 2131691296;
    public static final int image_view_video_place_holder = 2131691274;
    public static final int img_account_del = 2131689837;
    public static final int img_arrow = 2131689838;
    public static final int img_back = 2131690092;
    public static final int img_change_verifycode = 2131689856;
    public static final int img_close = 2131689876;
    public static final int img_del = 2131689804;
    public static final int img_expand = 2131690136;
    public static final int img_have_more = 2131689811;
    public static final int img_icon = 2131689867;
    public static final int img_logo = 2131690069;
    public static final int img_new_pwd_del = 2131690099;
    public static final int img_old_pwd_del = 2131690097;
    public static final int img_pass_del = 2131689840;
    public static final int img_password_del = 2131690103;
    public static final int img_password_show = 2131690100;
    public static final int img_phone_no_del = 2131690074;
    public static final int img_qq_login = 2131689844;
    public static final int img_rank_detail = 2131690833;
    public static final int img_renren_login = 2131689845;
    public static final int img_show_pwd = 2131690128;
    public static final int img_sina_login = 2131689846;
    public static final int img_status = 2131689816;
    public static final int img_triangle = 2131689810;
    public static final int img_txweibo_login = 2131689847;
    /**
     * img_user_icon1 to img_user_icon8 are consecutive (2131690825 to 2131690832), so icon1 + (k -
     * 1) gives iconk for k 1 to 8. img_rank_detail follows at 2131690833.
     */
    public static final int img_user_icon1 = 2131690825;
    public static final int img_user_icon2 = 2131690826;
    public static final int img_user_icon3 = 2131690827;
    public static final int img_user_icon4 = 2131690828;
    public static final int img_user_icon5 = 2131690829;
    public static final int img_user_icon6 = 2131690830;
    public static final int img_user_icon7 = 2131690831;
    public static final int img_user_icon8 = 2131690832;
    public static final int img_verifycode = 2131689854;
    public static final int img_verifycode_del = 2131689853;
    public static final int img_verifycode_loading = 2131689855;
    public static final int indicater_layout = 2131690844;
    public static final int inherit = 2131689601;
    public static final int insideInset = 2131689591;
    public static final int insideOverlay = 2131689592;
    public static final int invisible = 2131689587;
    public static final int is_need_craete_shortcut = 2131689662;
    public static final int is_need_craete_shortcut_txt = 2131689663;
    public static final int italic = 2131689549;
    public static final int item_title = 2131690922;
    public static final int item_touch_helper_previous_elevation = 2131689495;
    public static final int items_container = 2131691194;
    public static final int iv_ad = 2131690194;
    public static final int iv_close = 2131689712;
    public static final int iv_numberbox_gamelogo = 2131690486;
    public static final int iv_numberbox_more = 2131690497;
    public static final int iv_numberbox_value = 2131690494;
    public static final int iv_use_state = 2131690602;
    public static final int ko_action_iv_right_btn = 2131690918;
    public static final int ko_action_tv_title = 2131690917;
    public static final int ko_action_tv_title2 = 2131690916;
    public static final int ko_actionbar = 2131689686;
    public static final int ko_actionbar_bottom_line = 2131690142;
    public static final int ko_actionbar_iv_back = 2131690886;
    public static final int ko_actionbar_iv_back_top = 2131690915;
    public static final int ko_actionbar_no_net = 2131689683;
    public static final int ko_active_my_rank_item = 2131689644;
    public static final int ko_active_rank_listview = 2131689645;
    public static final int ko_active_rank_title = 2131689643;
    public static final int ko_all_game_listview = 2131689647;
    public static final int ko_allgame_no_network_lyt = 2131689648;
    public static final int ko_banner_user_header = 2131691012;
    public static final int ko_btn_refresh = 2131691155;
    public static final int ko_center_pager_center_tab = 2131689677;
    public static final int ko_center_pager_center_tab_tv = 2131689678;
    public static final int ko_center_pager_empty_lyt = 2131689682;
    public static final int ko_center_pager_empyt_btn_refresh = 2131689685;
    public static final int ko_center_pager_fragment_container = 2131689496;
    public static final int ko_center_pager_left_tab = 2131689676;
    public static final int ko_center_pager_ranking_list_containner = 2131690822;
    public static final int ko_center_pager_right_tab = 2131689679;
    public static final int ko_centerpager_rank_title = 2131690824;
    public static final int ko_close_iv = 2131689692;
    public static final int ko_dialog_iv = 2131689691;
    public static final int ko_download_apk_progress = 2131689659;
    public static final int ko_download_apk_progress_value = 2131689660;
    public static final int ko_game_guide_description = 2131689688;
    public static final int ko_game_guide_title = 2131689687;
    public static final int ko_game_name = 2131690935;
    public static final int ko_game_recomed_name = 2131690923;
    public static final int ko_gift_container = 2131690809;
    public static final int ko_gift_top_iv = 2131690807;
    public static final int ko_go_jumped = 2131689689;
    public static final int ko_go_work = 2131689690;
    public static final int ko_home_activity_top_recommend_btn = 2131690920;
    public static final int ko_home_activity_top_recommend_iv = 2131690919;
    public static final int ko_home_bg_anim = 2131689707;
    public static final int ko_home_bg_anim1 = 2131689706;
    public static final int ko_home_broadcast_tv_msg1 = 2131690841;
    public static final int ko_home_empty_lyt = 2131689650;
    public static final int ko_home_empyt_btn_refresh = 2131689651;
    public static final int ko_home_empyt_btn_settings = 2131689652;
    public static final int ko_home_exit_btn_cancel = 2131690937;
    public static final int ko_home_exit_btn_exit = 2131690940;
    public static final int ko_home_exit_btn_option = 2131690939;
    public static final int ko_home_exit_btsnhin_exit = 2131690938;
    public static final int ko_home_exit_iv_exit = 2131690943;
    public static final int ko_home_exit_iv_exit2 = 2131690944;
    public static final int ko_home_exit_tv_tips = 2131690941;
    public static final int ko_home_exit_tv_title = 2131690942;
    /**
     * ko_home_game1 to ko_home_game6 are consecutive (2131690924 to 2131690929), so game1 + (k -
     * 1) gives gamek for k 1 to 6.
     */
    public static final int ko_home_game1 = 2131690924;
    public static final int ko_home_game2 = 2131690925;
    public static final int ko_home_game3 = 2131690926;
    public static final int ko_home_game4 = 2131690927;
    public static final int ko_home_game5 = 2131690928;
    public static final int ko_home_game6 = 2131690929;
    public static final int ko_home_game_item_bottom_action_tv_desc = 2131690962;
    public static final int ko_home_game_item_bottom_action_tv_name = 2131690961;
    public static final int ko_home_game_item_certified_iv = 2131690966;
    public static final int ko_home_game_item_desc_tv = 2131690970;
    public static final int ko_home_game_item_name_tv = 2131690965;
    public static final int ko_home_game_item_playNum_tv = 2131690967;
    public static final int ko_home_game_item_playnum_view_line = 2131690968;
    public static final int ko_home_game_item_size_tv = 2131690969;
    public static final int ko_home_game_item_titlebar_arrow_right = 2131690952;
    public static final int ko_home_game_item_titlebar_bottom_line = 2131690953;
    public static final int ko_home_game_item_titlebar_lyt_mygame = 2131690987;
    public static final int ko_home_game_iv_game_icon = 2131690930;
    public static final int ko_home_game_iv_progress = 2131690932;
    public static final int ko_home_game_iv_recommend_icon = 2131690931;
    public static final int ko_home_game_iv_tip_icon = 2131690933;
    public static final int ko_home_game_sub_item_three_iv_gamebg = 2131690960;
    public static final int ko_home_game_sub_item_three_iv_go = 2131690963;
    public static final int ko_home_game_sub_item_two_iv = 2131690964;
    public static final int ko_home_game_subitem_game_btn = 2131690958;
    public static final int ko_home_game_subitem_game_iv_logo = 2131690955;
    public static final int ko_home_game_subitem_game_tv_introduce = 2131690957;
    public static final int ko_home_game_subitem_game_tv_name = 2131690956;
    public static final int ko_home_game_top_action_lyt = 2131690948;
    public static final int ko_home_item_first_install_iv = 2131690934;
    public static final int ko_home_item_top_game_btn_download = 2131690977;
    public static final int ko_home_item_top_recommend_iv_bg = 2131690976;
    public static final int ko_home_item_top_recommend_lyt = 2131690975;
    public static final int ko_home_item_top_recommend_lyt_content = 2131690997;
    public static final int ko_home_item_top_recommend_tv_desc = 2131690978;
    public static final int ko_home_item_top_recommend_tv_name = 2131690979;
    public static final int ko_home_lv = 2131689699;
    public static final int ko_home_no_network_arrow = 2131689649;
    public static final int ko_home_no_network_lyt = 2131689704;
    public static final int ko_home_page_broadcastview = 2131689709;
    public static final int ko_home_pager_top_banner = 2131691015;
    public static final int ko_home_race_game_field_list_desc_tv = 2131690995;
    public static final int ko_home_race_game_field_list_lefticon_iv = 2131690992;
    public static final int ko_home_race_game_field_list_righticon_iv = 2131690993;
    public static final int ko_home_race_game_field_list_root_lyt = 2131690991;
    public static final int ko_home_race_game_field_list_title_tv = 2131690994;
    public static final int ko_home_race_number_roll_group = 2131690981;
    public static final int ko_home_race_pond_lyt = 2131690980;
    /**
     * raceTagView1 to raceTagView3 are consecutive, 2131690983 to 2131690985.
     */
    public static final int ko_home_race_raceTagView1 = 2131690983;
    public static final int ko_home_race_raceTagView2 = 2131690984;
    public static final int ko_home_race_raceTagView3 = 2131690985;
    public static final int ko_home_title_lyt = 2131689703;
    public static final int ko_home_top_broadcastview = 2131691010;
    public static final int ko_home_top_ranking_icon_lyt = 2131691000;
    public static final int ko_home_user_info = 2131689710;
    public static final int ko_home_vertical_list_item = 2131690990;
    public static final int ko_home_vertical_list_line = 2131690989;
    public static final int ko_homepager_banner = 2131690883;
    public static final int ko_homepager_banner_indicator = 2131690884;
    public static final int ko_my_race_btn = 2131691039;
    public static final int ko_network_connect_fail_lyt_tip = 2131691154;
    public static final int ko_no_data_back_bt = 2131691153;
    public static final int ko_no_data_lyt_tip = 2131691151;
    public static final int ko_no_data_tip_msg = 2131691152;
    public static final int ko_online_people_num = 2131690921;
    public static final int ko_race_no_network_icon_iv = 2131691050;
    public static final int ko_race_stage_desc_iv = 2131691439;
    public static final int ko_race_stage_desc_tv = 2131691440;
    public static final int ko_rankinglist_top_bg = 2131690996;
    public static final int ko_rly_online_people_num = 2131690936;
    public static final int ko_setting_network_bt = 2131691156;
    public static final int ko_ticket_charge_account = 2131691085;
    public static final int ko_ticket_charge_account_layout = 2131691090;
    public static final int ko_ticket_charge_account_layout_tip_view = 2131691093;
    public static final int ko_ticket_charge_account_red_point = 2131691086;
    public static final int ko_ticket_charge_goon_own = 2131691100;
    public static final int ko_ticket_charge_list = 2131691095;
    public static final int ko_ticket_charge_menu_layout = 2131691078;
    public static final int ko_ticket_charge_num_et = 2131691087;
    public static final int ko_ticket_charge_sure_charge = 2131691089;
    public static final int ko_ticket_charge_tip_baidu_go = 2131691101;
    public static final int ko_ticket_charge_tip_view_img = 2131691102;
    public static final int ko_ticket_charge_tip_view_msg_tv = 2131691103;
    public static final int ko_ticket_charge_view_history = 2131691083;
    public static final int ko_ticket_charge_withdraw = 2131691081;
    public static final int ko_ticket_charge_withdraw_layout = 2131691084;
    public static final int ko_ticket_charge_withdraw_layout_tip_view = 2131691088;
    public static final int ko_top_summary_line = 2131689684;
    public static final int ko_user_active_days = 2131691038;
    public static final int ko_user_diamond_tv_count = 2131691014;
    public static final int ko_user_diamonds = 2131691013;
    public static final int ko_user_ll = 2131691035;
    public static final int ko_web_actionbar = 2131690892;
    public static final int layout = 2131691547;
    public static final int layout_account_view = 2131690155;
    public static final int layout_confirm = 2131690768;
    public static final int layout_one = 2131690945;
    public static final int layout_set = 2131690765;
    public static final int layout_start_all = 2131691150;
    public static final int layout_suspension_account = 2131690547;
    public static final int layout_suspension_active = 2131690574;
    public static final int layout_suspension_bar = 2131690567;
    public static final int layout_suspension_customer = 2131690578;
    public static final int layout_suspension_forum = 2131690564;
    public static final int layout_suspension_gifts = 2131690570;
    public static final int layout_suspension_message = 2131690560;
    public static final int layout_three = 2131690947;
    public static final int layout_two = 2131690946;
    public static final int left = 2131689530;
    public static final int left_layout = 2131691458;
    public static final int licence = 2131689742;
    public static final int lightappactionbar = 2131690755;
    public static final int like = 2131691231;
    public static final int like_btn = 2131691359;
    public static final int like_count = 2131691357;
    public static final int lin_account = 2131690089;
    public static final int lin_account_pass = 2131689835;
    public static final int lin_baidu_channel = 2131689860;
    public static final int lin_base = 2131689806;
    public static final int lin_binded_mail = 2131690081;
    public static final int lin_binded_phone = 2131690085;
    public static final int lin_buttons = 2131689857;
    public static final int lin_content = 2131690116;
    public static final int lin_customer_support = 2131689848;
    public static final int lin_detail = 2131689812;
    public static final int lin_empty = 2131690125;
    public static final int lin_fail = 2131689970;
    public static final int lin_fail_reason = 2131689971;
    public static final int lin_get_verifycode = 2131690075;
    public static final int lin_history = 2131689850;
    /**
     * The unsuffixed lin_item (2131689828) and simg_icon (2131689829) continue the step of 4 from
     * the numbered groups. txt_num, however, is 2131689830, not 831, and txt_name (2131689807)
     * lies outside the run, so the unsuffixed names do not form a full block.
     */
    public static final int lin_item = 2131689828;
    /**
     * lin_item1, simg_icon1, txt_name1 and txt_num1 are 2131689820 to 2131689823. The suffix-2
     * block is exactly 4 higher (824 to 827), so each member of block 2 equals its block 1 twin +
     * 4. Example: txt_num2 = 2131689823 + 4 = 2131689827.
     */
    public static final int lin_item1 = 2131689820;
    public static final int lin_item2 = 2131689824;
    public static final int lin_loading = 2131690121;
    public static final int lin_net_error = 2131690122;
    public static final int lin_num = 2131690117;
    public static final int lin_other_account = 2131689843;
    public static final int lin_password = 2131690111;
    public static final int lin_phone_no = 2131690072;
    public static final int lin_pwd = 2131690095;
    public static final int lin_sent_tip = 2131690105;
    public static final int lin_serial = 2131689973;
    public static final int lin_submit = 2131689976;
    public static final int lin_success = 2131689967;
    public static final int lin_tip = 2131690080;
    public static final int lin_verifycode = 2131689851;
    public static final int lin_view = 2131690093;
    public static final int line = 2131691686;
    public static final int line1 = 2131690691;
    public static final int linear_layout_cut_btn = 2131691281;
    public static final int linear_layout_cut_button = 2131691259;
    public static final int linear_layout_save_btn = 2131691282;
    public static final int linear_layout_save_button = 2131691262;
    public static final int linear_layout_upload_btn = 2131691283;
    public static final int list = 2131691019;
    public static final int listMode = 2131689517;
    public static final int listview_layout = 2131691692;
    public static final int ll_endtime = 2131690599;
    public static final int ll_float_big_bubble = 2131690245;
    public static final int ll_float_big_bubble_contain = 2131690243;
    public static final int ll_incremental_update_hint_layout = 2131690540;
    public static final int loading_big_shank_layout = 2131691119;
    public static final int loading_image = 2131691118;
    public static final int loading_progress_bar = 2131690671;
    public static final int loading_small_shank_layout = 2131691121;
    public static final int loading_text = 2131691122;
    public static final int locale = 2131689602;
    public static final int logo = 2131691584;
    public static final int logoBottomLayout = 2131691691;
    public static final int love_play_download = 2131690971;
    public static final int low = 2131689596;
    public static final int ltr = 2131689603;
    public static final int lv_bond_card_list = 2131690741;
    public static final int lv_point_amount = 2131690538;
    public static final int lv_point_description = 2131690539;
    public static final int lv_point_info = 2131690537;
    public static final int lv_point_rl_title = 2131690535;
    public static final int lv_point_time = 2131690536;
    public static final int lv_task = 2131690124;
    public static final int lv_tooldetail = 2131690424;
    public static final int main_layout = 2131690648;
    public static final int main_radio = 2131689497;
    public static final int main_start_hpb_load = 2131691413;
    public static final int mall_iv_cion_icon = 2131689723;
    public static final int mall_iv_game_currency_icon = 2131689725;
    public static final int mall_lv_goodsList = 2131689728;
    public static final int mall_titlebar = 2131689721;
    public static final int mall_titlebar_line = 2131689654;
    public static final int mall_tv_diamond = 2131689724;
    public static final int mall_tv_game_currency = 2131689726;
    public static final int mall_user_status_lyt = 2131689722;
    public static final int mall_user_status_lyt_line = 2131689727;
    public static final int manager_activity_download_hint_text = 2131690431;
    public static final int manager_activity_download_list = 2131690432;
    public static final int manager_activity_download_list_item_icon = 2131690438;
    public static final int manager_activity_download_list_item_name = 2131690439;
    public static final int manager_activity_download_list_item_progress = 2131690440;
    public static final int manager_activity_download_list_item_text_percent = 2131690441;
    public static final int manager_activity_download_list_item_text_progress = 2131690442;
    public static final int manager_activity_pager = 2131690249;
    public static final int manager_download_downloadall = 2131690429;
    public static final int manager_download_list_progressbar = 2131690435;
    public static final int manager_download_pauseall = 2131690430;
    public static final int manager_pager = 2131690428;
    public static final int manager_segment_download = 2131690450;
    public static final int manager_segment_installed = 2131690452;
    public static final int manager_segment_layout = 2131690248;
    public static final int manager_segment_radiogroup = 2131690449;
    public static final int manager_segment_update = 2131690451;
    public static final int manualOnly = 2131689567;
    public static final int margin_bottom = 2131690811;
    public static final int calvilio_iv_pay_type_icon = 2131691143;
    public static final int calvilio_pay_btn_submit_order = 2131691137;
    public static final int calvilio_pay_lyt_choose_pay_type = 2131691138;
    public static final int calvilio_pay_lyt_pay_type = 2131691131;
    public static final int calvilio_pay_lyt_submit_order = 2131691128;
    public static final int calvilio_pay_tv_amount = 2131691135;
    public static final int calvilio_pay_tv_amount_hint = 2131691134;
    public static final int calvilio_pay_tv_pay_type = 2131691132;
    public static final int calvilio_pay_tv_pay_type_action = 2131691133;
    public static final int calvilio_pay_tv_price = 2131691130;
    public static final int calvilio_pay_tv_subject = 2131691129;
    public static final int calvilio_pay_tv_use_diamond_hint = 2131691136;
    public static final int calvilio_pay_type_alipay = 2131691140;
    public static final int calvilio_pay_type_baidu_net_game = 2131691139;
    public static final int calvilio_pay_type_checked = 2131691146;
    public static final int calvilio_pay_type_tianyi = 2131691142;
    public static final int calvilio_pay_type_weixin = 2131691141;
    public static final int calvilio_tv_pay_type_desc = 2131691145;
    public static final int calvilio_tv_pay_type_name = 2131691144;
    public static final int media_seekbar = 2131691397;
    public static final int message = 2131691294;
    public static final int middle = 2131689551;
    public static final int mini = 2131689548;
    public static final int miter = 2131689553;
    public static final int mobile_phone_area = 2131690715;
    public static final int modify_forget_layout = 2131689783;
    public static final int more = 2131691229;
    public static final int more_background = 2131691255;
    public static final int more_owner_menu = 2131691289;
    public static final int multipleChoice = 2131689513;
    public static final int multipleChoiceModal = 2131689514;
    public static final int multiply = 2131689581;
    public static final int my_game_list_item_download = 2131690974;
    public static final int my_game_list_item_game_img = 2131690972;
    public static final int my_game_list_item_game_name = 2131690973;
    public static final int my_game_list_item_introcduce = 2131690951;
    public static final int my_game_title = 2131690950;
    public static final int my_id_text = 2131691182;
    public static final int my_race_grade = 2131691040;
    public static final int mygame_cancel_layout = 2131690872;
    public static final int mygame_content_layout = 2131690859;
    public static final int mygame_detail_layout = 2131690875;
    public static final int mygame_nogame_tip = 2131691148;
    public static final int mygame_progress_layout = 2131690861;
    public static final int mygame_top = 2131691149;
    public static final int name = 2131691179;
    public static final int nameIv = 2131691125;
    public static final int name_tip_img = 2131690708;
    public static final int navigation_bar = 2131691302;
    public static final int nd_account_email_item_title = 2131689802;
    public static final int negative_btn = 2131691538;
    public static final int network_loading_layout = 2131690477;
    public static final int network_loading_pb = 2131690209;
    public static final int network_type_tips = 2131691612;
    public static final int never = 2131689558;
    public static final int new_card_layout = 2131690672;
    public static final int new_card_logo = 2131690673;
    public static final int next_btn = 2131690733;
    public static final int no = 2131689612;
    public static final int no_data_tip_tv = 2131689653;
    public static final int no_network_tip_ll = 2131691696;
    public static final int no_pwd_tip = 2131690737;
    public static final int no_pwd_tip_close = 2131690738;
    public static final int no_pwd_tip_layout = 2131690736;
    public static final int none = 2131689515;
    public static final int normal = 2131689512;
    public static final int noti_count = 2131691311;
    public static final int notice_content_bg = 2131691027;
    public static final int notice_count = 2131691097;
    public static final int notice_icon = 2131690803;
    public static final int notice_icon_layout = 2131690802;
    public static final int notice_red_point = 2131690805;
    public static final int notice_time = 2131690806;
    public static final int noticedetail_confirm = 2131691020;
    public static final int noticedetail_content = 2131691025;
    public static final int noticedetail_content_img = 2131691024;
    public static final int noticedetail_date = 2131691022;
    public static final int noticedetail_from = 2131691023;
    public static final int noticedetail_title = 2131691021;
    public static final int noticedialog_bg = 2131691026;
    public static final int noticedialog_close = 2131691028;
    public static final int noticedialog_confirm = 2131691034;
    public static final int noticedialog_content = 2131691033;
    public static final int noticedialog_content_img = 2131691032;
    public static final int noticedialog_date = 2131691031;
    public static final int noticedialog_icon = 2131691029;
    public static final int noticedialog_title = 2131691030;
    public static final int notification_listview = 2131691226;
    public static final int notify_incremental_size = 2131690485;
    /**
     * number_roll_lyt1, number_roll_tv_1 and number_roll_tv_2 are consecutive: 2131691157, 158 and
     * 159.
     */
    public static final int number_roll_lyt1 = 2131691157;
    public static final int number_roll_tv_1 = 2131691158;
    public static final int number_roll_tv_2 = 2131691159;
    public static final int omlet_id_section = 2131691337;
    public static final int omplay_icon = 2131691197;
    public static final int open_18183 = 2131691168;
    public static final int open_link = 2131691167;
    public static final int opening_bg = 2131691407;
    public static final int opening_iv_bg = 2131691408;
    public static final int opening_ll_failbg = 2131691411;
    public static final int opening_tv_run = 2131691410;
    public static final int opening_tv_shade = 2131691409;
    public static final int orange = 2131689560;
    public static final int orange_big = 2131689561;
    public static final int orange_normal = 2131689562;
    public static final int outsideInset = 2131689593;
    public static final int outsideOverlay = 2131689594;
    public static final int pIv = 2131691127;
    public static final int page_container = 2131689705;
    public static final int pager = 2131690846;
    public static final int pagerindicator = 2131690845;
    public static final int parallax = 2131689533;
    public static final int parentPanel = 2131689620;
    public static final int passfree_protocol_area = 2131691571;
    public static final int passfree_protocol_cb = 2131691572;
    public static final int passfree_protocol_text = 2131691573;
    public static final int paused_text = 2131690546;
    public static final int pay_layout = 2131690740;
    public static final int pay_price_text = 2131690683;
    public static final int pay_selectpay_layout = 2131690684;
    public static final int pay_selectpay_text = 2131690685;
    public static final int pay_success_benefit_content = 2131690759;
    public static final int pay_success_benifit_title = 2131690758;
    public static final int pay_success_bt = 2131690666;
    public static final int payresult_btn_group = 2131690665;
    public static final int payresult_item_key = 2131690668;
    public static final int payresult_item_value = 2131690669;
    public static final int payresult_layout = 2131690649;
    public static final int payresult_maininfo = 2131690650;
    public static final int payresult_maininfo_icon = 2131690651;
    public static final int payresult_maininfo_main_tip = 2131690652;
    public static final int payresult_money_layout = 2131690654;
    public static final int payresult_order_amount_layout = 2131690659;
    public static final int payresult_order_amount_text = 2131690660;
    public static final int payresult_order_coupon_layout = 2131690661;
    public static final int payresult_order_coupon_text = 2131690662;
    public static final int payresult_order_layout = 2131690657;
    public static final int payresult_order_layout_line = 2131690658;
    public static final int payresult_real_money_layout = 2131690655;
    public static final int payresult_real_money_text = 2131690656;
    public static final int payresult_union_pay_info = 2131690663;
    public static final int payresult_union_pay_line = 2131690664;
    public static final int person_info_ll = 2131691037;
    public static final int personalcenter_listview = 2131691147;
    public static final int phone_tip_img = 2131690717;
    public static final int pin = 2131689534;
    public static final int plugin_detail_layout = 2131691548;
    public static final int plugin_download_tips = 2131691551;
    public static final int plugin_image = 2131691549;
    public static final int plugin_name = 2131691550;
    public static final int positive_btn = 2131691540;
    public static final int profile_icon = 2131691293;
    public static final int progress = 2131691017;
    public static final int progress_bar = 2131689831;
    public static final int progress_circular = 2131689498;
    public static final int progress_horizontal = 2131689499;
    public static final int progress_layout = 2131691552;
    public static final int progress_line = 2131690757;
    public static final int progress_message_body = 2131690204;
    public static final int progress_message_body_layout = 2131690202;
    public static final int progress_message_title = 2131690203;
    public static final int progress_num = 2131691412;
    public static final int progress_text = 2131690543;
    public static final int progress_tip = 2131689832;
    public static final int prompt_content_root_lyt = 2131689711;
    public static final int prompt_dialog_bt_cancel = 2131691045;
    public static final int prompt_dialog_bt_confirm = 2131691046;
    public static final int prompt_dialog_btn_left = 2131691048;
    public static final int prompt_dialog_btn_right = 2131691049;
    public static final int prompt_dialog_lyt_content = 2131691047;
    public static final int prompt_dialog_tv_message = 2131691044;
    public static final int prompt_dialog_tv_title = 2131691043;
    public static final int protection_part_layout = 2131689764;
    public static final int protocol_area = 2131690729;
    public static final int protocol_display_area = 2131690730;
    public static final int psts_title = 2131690087;
    public static final int ptr_id_header = 2131691414;
    public static final int ptr_id_image = 2131691415;
    public static final int ptr_id_last_updated = 2131691419;
    public static final int ptr_id_spinner = 2131691416;
    public static final int ptr_id_text = 2131691418;
    public static final int ptr_id_textwrapper = 2131691417;
    public static final int pullDownFromTop = 2131689568;
    public static final int pullFromEnd = 2131689569;
    public static final int pullFromStart = 2131689570;
    public static final int pullUpFromBottom = 2131689571;
    public static final int pull_to_refresh_image = 2131691421;
    public static final int pull_to_refresh_progress = 2131691422;
    public static final int pull_to_refresh_sub_text = 2131691424;
    public static final int pull_to_refresh_text = 2131691423;
    public static final int pwd_input = 2131691628;
    public static final int pwd_input_box = 2131690761;
    public static final int pwd_input_box_confirm = 2131690770;
    public static final int pwd_input_box_set = 2131690767;
    /**
     * pwd_iv_1 to pwd_iv_6 step by 2 (2131691617, 619, 621, 623, 625, 627) because each pwd_warpN
     * sits just below its pwd_iv_N. So pwd_iv_k = pwd_iv_1 + 2(k - 1). Example: k = 4 gives
     * 2131691617 + 6 = 2131691623.
     */
    public static final int pwd_iv_1 = 2131691617;
    public static final int pwd_iv_2 = 2131691619;
    public static final int pwd_iv_3 = 2131691621;
    public static final int pwd_iv_4 = 2131691623;
    public static final int pwd_iv_5 = 2131691625;
    public static final int pwd_iv_6 = 2131691627;
    public static final int pwd_tip = 2131690760;
    public static final int pwd_tip_confirm = 2131690769;
    public static final int pwd_tip_set = 2131690766;
    /**
     * pwd_warpN is always pwd_iv_N - 1 for N 1 to 6. Example: pwd_warp3 = 2131691621 - 1 =
     * 2131691620.
     */
    public static final int pwd_warp1 = 2131691616;
    public static final int pwd_warp2 = 2131691618;
    public static final int pwd_warp3 = 2131691620;
    public static final int pwd_warp4 = 2131691622;
    public static final int pwd_warp5 = 2131691624;
    public static final int pwd_warp6 = 2131691626;
    public static final int qq_coin_charge_account_again = 2131691092;
    public static final int qq_coin_charge_account_one = 2131691091;
    public static final int qq_coin_charge_account_save = 2131691094;
    public static final int qq_coin_charge_desc_img = 2131691079;
    public static final int qq_coin_charge_own = 2131691082;
    public static final int qq_coin_charge_remain_num = 2131691080;
    public static final int qr_code_image = 2131691681;
    public static final int qr_code_layout = 2131691678;
    public static final int querry_more_game_tv = 2131690842;
    /**
     * radio_button0 to radio_button3 are consecutive (2131689500 to 2131689503), so radio_button0
     * + k gives radio_buttonk for k 0 to 3.
     */
    public static final int radio_button0 = 2131689500;
    public static final int radio_button1 = 2131689501;
    public static final int radio_button2 = 2131689502;
    public static final int radio_button3 = 2131689503;
    public static final int rangeBar = 2131691277;
    public static final int ranking_list_center_item_game_iv_grade = 2131691002;
    public static final int ranking_list_center_item_game_name = 2131691004;
    public static final int ranking_list_item_game_btn = 2131691007;
    public static final int ranking_list_item_game_center_btn = 2131691003;
    public static final int ranking_list_item_game_iv_grade = 2131691006;
    public static final int ranking_list_item_game_logo_iv = 2131691005;
    public static final int ranking_list_item_game_name = 2131691008;
    public static final int red = 2131689563;
    public static final int red_notify_layout = 2131690481;
    public static final int red_notify_plain_text = 2131690482;
    public static final int red_notify_plain_text_right = 2131690484;
    public static final int red_notify_plain_text_right_total = 2131690541;
    public static final int red_notify_red_text = 2131690483;
    public static final int redo_btn = 2131691267;
    public static final int rel_title = 2131690115;
    public static final int rel_view = 2131690094;
    public static final int relativeLayout1 = 2131690320;
    public static final int relative_layout_close_button = 2131691162;
    public static final int relative_layout_content_container = 2131691173;
    public static final int relative_layout_preview_bottom_bar = 2131691265;
    public static final int relative_layout_preview_top_bar = 2131691257;
    public static final int relative_layout_rest_views = 2131691210;
    public static final int relative_layout_title_and_tag = 2131691215;
    public static final int relative_layout_top_bar = 2131691228;
    public static final int relative_layout_video_editor_overlay_container = 2131691161;
    public static final int relative_layout_video_upload_top_bar = 2131691204;
    public static final int reward_tv = 2131691052;
    public static final int reward_tv_tip_title = 2131691051;
    public static final int right = 2131689531;
    public static final int right_layout = 2131691447;
    public static final int rl_content = 2131690493;
    public static final int rl_title = 2131690597;
    public static final int rl_userinfo_land = 2131690149;
    public static final int rlt_ad = 2131690193;
    public static final int root = 2131691546;
    public static final int root_view = 2131690647;
    public static final int rotate = 2131689573;
    public static final int round = 2131689554;
    public static final int round_corner_progress_background = 2131690911;
    public static final int rtl = 2131689604;
    public static final int rv_reward = 2131691442;
    public static final int sapi_webview = 2131691675;
    public static final int scan_code_image = 2131691680;
    public static final int scancode_top_dividline = 2131691567;
    public static final int screen = 2131689582;
    public static final int screenshot = 2131691209;
    public static final int screenshot_preview = 2131691243;
    public static final int screenshot_preview_image = 2131691266;
    public static final int screenshot_thumbnail_placeholder = 2131691356;
    public static final int scroll = 2131689528;
    public static final int scrollView = 2131689625;
    public static final int scroll_items_layout = 2131689759;
    public static final int scroll_view_content_container = 2131691207;
    public static final int scrollable = 2131689579;
    public static final int scrolldownhint = 2131691254;
    public static final int scrolling = 2131689616;
    public static final int scrollview = 2131689504;
    public static final int scrollview_content = 2131691232;
    public static final int search_btn = 2131691183;
    public static final int search_result = 2131691186;
    public static final int search_text = 2131691184;
    public static final int second_left = 2131689720;
    public static final int security_contact_detail = 2131689773;
    public static final int security_contact_layout = 2131689772;
    public static final int security_faq_layout = 2131689771;
    public static final int security_item_layout = 2131689755;
    public static final int security_mobile_pwd_layout = 2131689761;
    public static final int security_pp_layout = 2131689769;
    public static final int security_protection_detail = 2131689766;
    public static final int security_protection_inner_divider = 2131689768;
    public static final int security_protection_layout = 2131689765;
    public static final int security_protection_status = 2131689767;
    public static final int security_pwd_free_layout = 2131689763;
    public static final int security_pwd_free_layout_divider = 2131689762;
    public static final int security_tips_layout = 2131689770;
    public static final int seekBar = 2131691278;
    public static final int select_dialog_listview = 2131689630;
    public static final int select_pay_card = 2131690735;
    public static final int select_user_button = 2131691365;
    public static final int select_user_view_group = 2131691364;
    public static final int selected_user_container = 2131691270;
    public static final int selected_user_scrollview = 2131691269;
    public static final int set_login_change = 2131689738;
    public static final int set_pwd_layout = 2131691490;
    public static final int set_pwd_tips = 2131691491;
    public static final int setting_about = 2131689735;
    public static final int setting_about_tv_email = 2131689740;
    public static final int setting_about_tv_web = 2131689741;
    public static final int setting_apk_test = 2131689736;
    public static final int setting_change_user = 2131689737;
    public static final int setting_check_update = 2131689734;
    public static final int setting_lyt_wifi = 2131689731;
    public static final int share = 2131691230;
    public static final int share_close_button = 2131691361;
    public static final int share_link = 2131691171;
    public static final int share_to_others = 2131691169;
    public static final int share_to_people_button = 2131691362;
    public static final int share_to_people_listview = 2131691272;
    public static final int share_to_postlist_button = 2131691363;
    public static final int share_view_group = 2131691360;
    public static final int shortcut_bar = 2131691318;
    public static final int shortcut_camera = 2131691321;
    public static final int shortcut_camera_background = 2131691322;
    public static final int shortcut_record = 2131691319;
    public static final int shortcut_record_background = 2131691320;
    public static final int shortcut_tip = 2131689748;
    public static final int shortcut_trash = 2131691323;
    public static final int shortcut_trash_background = 2131691324;
    public static final int showCustom = 2131689521;
    public static final int showHome = 2131689522;
    public static final int showTitle = 2131689523;
    public static final int show_apks_lv = 2131689744;
    public static final int show_code = 2131691694;
    /**
     * sign_btn_1 to sign_btn_7 are consecutive (2131691066 to 2131691072), so sign_btn_1 + (k - 1)
     * gives sign_btn_k for k 1 to 7. sign_show_reward follows at 2131691073.
     */
    public static final int sign_btn_1 = 2131691066;
    public static final int sign_btn_2 = 2131691067;
    public static final int sign_btn_3 = 2131691068;
    public static final int sign_btn_4 = 2131691069;
    public static final int sign_btn_5 = 2131691070;
    public static final int sign_btn_6 = 2131691071;
    public static final int sign_btn_7 = 2131691072;
    public static final int sign_btn_bg = 2131691074;
    public static final int sign_btn_show = 2131691075;
    public static final int sign_btn_show_2 = 2131691076;
    public static final int sign_entry_bg = 2131689700;
    public static final int sign_entry_btn = 2131689701;
    public static final int sign_entry_btn_bottom = 2131689702;
    public static final int sign_show_reward = 2131691073;
    public static final int sign_task_bt = 2131689749;
    public static final int sign_tip_tv = 2131689747;
    public static final int sign_today = 2131691077;
    public static final int signactivity_rootview = 2131691063;
    public static final int signlayout_rootview = 2131691064;
    public static final int simg_icon = 2131689829;
    public static final int simg_icon1 = 2131689821;
    public static final int simg_icon2 = 2131689825;
    public static final int singleChoice = 2131689516;
    /**
     * six_circle (2131691615) begins an unbroken run up to pwd_input (2131691628), with the
     * pwd_warp and pwd_iv pairs between them.
     */
    public static final int six_circle = 2131691615;
    public static final int snap = 2131689529;
    public static final int software = 2131689600;
    public static final int split_action_bar = 2131689505;
    public static final int src_atop = 2131689583;
    public static final int src_in = 2131689584;
    public static final int src_over = 2131689585;
    public static final int start = 2131689541;
    public static final int stepbar = 2131690681;
    public static final int sticky_layout = 2131689675;
    public static final int stt_table = 2131690119;
    public static final int support_bank_iv = 2131689919;
    public static final int sv_activity = 2131689870;
    public static final int sv_view = 2131689833;
    public static final int tabMode = 2131689518;
    public static final int tab_title = 2131691453;
    public static final int tab_title_sum = 2131691454;
    public static final int tab_title_tips = 2131691455;
    public static final int table_layout = 2131689793;
    public static final int tag_flowlayout = 2131691248;
    public static final int tag_pos = 2131689506;
    public static final int tail_area_line = 2131690704;
    public static final int textEnd = 2131689608;
    public static final int textSpacerNoButtons = 2131689626;
    public static final int textStart = 2131689609;
    /**
     * textView, textView2, textView4, textView6 and textView8 are 2131690253, 488, 490, 495 and
     * 498. Their spacing follows no pattern, so none can be computed from another.
     */
    public static final int textView = 2131690253;
    public static final int textView2 = 2131690488;
    public static final int textView4 = 2131690490;
    public static final int textView6 = 2131690495;
    public static final int textView8 = 2131690498;
    public static final int textView_index = 2131690321;
    public static final int textView_value = 2131690593;
    public static final int text_empty_hint = 2131691271;
    public static final int text_finish = 2131691268;
    public static final int text_header = 2131691177;
    public static final int text_hint = 2131691198;
    public static final int text_mail_omlet = 2131691297;
    public static final int text_name = 2131691355;
    public static final int text_name_description = 2131691214;
    public static final int text_page_number = 2131691202;
    public static final int text_search_no_result = 2131691273;
    public static final int text_test = 2131691366;
    public static final int text_view_download_button = 2131691237;
    public static final int text_view_followed_button = 2131691238;
    public static final int text_view_game_name = 2131691240;
    public static final int text_view_like_count = 2131691251;
    public static final int text_view_media_title = 2131691389;
    public static final int text_view_name_label = 2131691212;
    public static final int text_view_omplay_button = 2131691300;
    public static final int text_view_omplay_button_counter = 2131691301;
    public static final int text_view_post_time = 2131691242;
    public static final int text_view_reset_and_back = 2131691386;
    public static final int text_view_see_later = 2131691383;
    public static final int text_view_time_point = 2131691398;
    public static final int text_view_try_again = 2131691384;
    public static final int text_view_user_id = 2131691241;
    public static final int text_view_video_description = 2131691246;
    public static final int text_view_video_time = 2131691392;
    public static final int text_view_video_title = 2131691245;
    public static final int text_view_view_count = 2131691253;
    public static final int textview_edit_preview = 2131691261;
    public static final int textview_end_time = 2131691279;
    public static final int textview_save_video = 2131691264;
    public static final int textview_start_time = 2131691276;
    public static final int textview_upload = 2131691285;
    public static final int ticket_list_empty_view = 2131691096;
    public static final int ticket_processing_account = 2131691098;
    public static final int ticket_processing_count = 2131691099;
    public static final int time = 2131691295;
    public static final int title = 2131690544;
    public static final int title_bottom_seperator = 2131691522;
    public static final int title_center_safe_layout = 2131691517;
    public static final int title_center_safe_tip = 2131691518;
    public static final int title_center_text = 2131691516;
    public static final int title_close_txt = 2131691672;
    public static final int title_iv_icon = 2131690949;
    public static final int title_iv_up = 2131690905;
    public static final int title_left_imgzone2 = 2131691513;
    public static final int title_left_imgzone2_img = 2131691514;
    public static final int title_left_imgzone2_notify = 2131691515;
    public static final int title_right_imgzone2 = 2131691519;
    public static final int title_right_imgzone2_img = 2131691520;
    public static final int title_right_imgzone2_notify = 2131691521;
    public static final int title_template = 2131689622;
    public static final int toggle_setting_wifi = 2131689732;
    public static final int top = 2131689542;
    public static final int topPanel = 2131689621;
    public static final int top_bar_title = 2131691206;
    public static final int top_divider = 2131691543;
    public static final int top_dividline = 2131691562;
    public static final int top_txt_banner = 2131691523;
    public static final int true_name_area = 2131690706;
    public static final int turn_over_icon = 2131690908;
    public static final int tutorial_disable = 2131691327;
    public static final int tutorial_finger = 2131691331;
    public static final int tutorial_hint_container = 2131691325;
    public static final int tutorial_hint_text = 2131691326;
    public static final int tutorial_ok = 2131691328;
    public static final int tutorial_point = 2131691330;
    public static final int tv_bank_name = 2131690775;
    public static final int tv_card_no = 2131690776;
    public static final int tv_cashcardnum = 2131690388;
    public static final int tv_chargecard_number = 2131690594;
    public static final int tv_chargecardnum = 2131690390;
    public static final int tv_chargecardpassword = 2131690595;
    public static final int tv_chargecardtype = 2131690596;
    public static final int tv_content1 = 2131689714;
    public static final int tv_content2 = 2131689715;
    public static final int tv_customer_number = 2131689883;
    public static final int tv_des = 2131690196;
    public static final int tv_float_big_bubble_close = 2131690246;
    public static final int tv_float_big_bubble_content = 2131690244;
    public static final int tv_float_big_bubble_go = 2131690247;
    public static final int tv_game_endtime = 2131690489;
    public static final int tv_game_number = 2131690491;
    public static final int tv_game_title = 2131690487;
    public static final int tv_gamebox_value = 2131690496;
    public static final int tv_introduce_answer = 2131690323;
    public static final int tv_introduce_question = 2131690322;
    public static final int tv_list_chargecard_unit = 2131690592;
    public static final int tv_list_chargecarddate = 2131690591;
    public static final int tv_list_prizecard_title = 2131690598;
    public static final int tv_numberbox_content = 2131690499;
    public static final int tv_prizecardnum = 2131690392;
    public static final int tv_progress_small_title = 2131690200;
    public static final int tv_selected = 2131690778;
    public static final int tv_time_tip = 2131690143;
    public static final int tv_title = 2131689713;
    public static final int tv_use_state = 2131690603;
    public static final int tv_valuetime = 2131690600;
    public static final int txt_account = 2131689803;
    public static final int txt_activity = 2131689871;
    public static final int txt_back = 2131690070;
    public static final int txt_bean = 2131689809;
    public static final int txt_binded_mail = 2131690082;
    public static final int txt_binded_phone = 2131690086;
    public static final int txt_buy_item = 2131689968;
    public static final int txt_cancel_tip = 2131689975;
    public static final int txt_content = 2131689863;
    public static final int txt_create_account = 2131689859;
    public static final int txt_customer_support = 2131689849;
    public static final int txt_des = 2131689866;
    public static final int txt_empty = 2131690113;
    public static final int txt_fail_reason = 2131689972;
    public static final int txt_fast_upgrade = 2131690129;
    public static final int txt_find_pass = 2131689841;
    public static final int txt_get_verifycode = 2131690104;
    public static final int txt_item_name = 2131689817;
    public static final int txt_layout_land_out_money_tip = 2131689938;
    public static final int txt_layout_land_title = 2131689937;
    public static final int txt_login_mail = 2131690083;
    public static final int txt_login_type = 2131690090;
    public static final int txt_money = 2131689814;
    public static final int txt_money_label = 2131689813;
    public static final int txt_name = 2131689807;
    public static final int txt_name1 = 2131689822;
    public static final int txt_name2 = 2131689826;
    public static final int txt_new_tip = 2131690079;
    public static final int txt_now_logining = 2131690091;
    public static final int txt_num = 2131689830;
    public static final int txt_num1 = 2131689823;
    public static final int txt_num2 = 2131689827;
    public static final int txt_ok = 2131690109;
    public static final int txt_order_no = 2131689815;
    public static final int txt_other_card = 2131690006;
    public static final int txt_pay_money = 2131689978;
    public static final int txt_pay_name = 2131689818;
    public static final int txt_remark = 2131690108;
    public static final int txt_sent_tip = 2131690077;
    public static final int txt_serial = 2131689974;
    public static final int txt_success_des = 2131689969;
    public static final int txt_summary = 2131690195;
    public static final int txt_tab_login = 2131690126;
    public static final int txt_tab_register = 2131690127;
    public static final int txt_time = 2131689808;
    public static final int txt_tip = 2131689869;
    public static final int txt_title = 2131690071;
    public static final int txt_type = 2131689868;
    public static final int umoney_credit_layout = 2131690794;
    public static final int umoney_credit_logo = 2131690795;
    public static final int umoney_credit_name = 2131690796;
    public static final int umoney_credit_select = 2131690798;
    public static final int umoney_credit_tip = 2131690797;
    public static final int up = 2131689507;
    public static final int update_bt = 2131689661;
    public static final int update_bt_cancel = 2131691061;
    public static final int update_bt_confirm = 2131691062;
    public static final int update_bts_lyt = 2131691055;
    public static final int update_iv_app_icon = 2131691056;
    public static final int update_lyt_content = 2131689655;
    public static final int update_process_container = 2131689658;
    public static final int update_result = 2131689657;
    public static final int update_title_tv = 2131689656;
    public static final int update_tv_app_name = 2131691057;
    public static final int update_tv_app_time = 2131691059;
    public static final int update_tv_app_updateContent = 2131691060;
    public static final int update_tv_app_version = 2131691058;
    public static final int update_tv_tip = 2131691054;
    public static final int update_tv_title = 2131691053;
    public static final int upload_count = 2131691343;
    public static final int upload_line = 2131691345;
    public static final int upload_text = 2131691344;
    public static final int useLogo = 2131689524;
    public static final int user_follow_view_group = 2131691189;
    public static final int user_head_message_tips = 2131691042;
    public static final int user_header_contaner = 2131691011;
    public static final int user_header_icon = 2131691041;
    public static final int user_name = 2131691036;
    public static final int user_omlet_id = 2131691339;
    public static final int user_profile_fans = 2131691346;
    public static final int user_profile_follow = 2131691350;
    public static final int user_profile_image = 2131691187;
    public static final int user_profile_name = 2131691188;
    public static final int user_profile_name_edit_btn = 2131691335;
    public static final int user_profile_upload = 2131691342;
    public static final int v_divider = 2131689805;
    public static final int valid_data = 2131690702;
    public static final int valid_date_area = 2131690700;
    public static final int version_code = 2131689739;
    public static final int version_tv = 2131689760;
    public static final int vertical = 2131689590;
    public static final int video = 2131691174;
    public static final int video_btn_view_group = 2131691236;
    public static final int video_duration = 2131691371;
    public static final int video_play_image = 2131691370;
    public static final int video_tag_add_image = 2131691373;
    public static final int video_tag_open_image = 2131691377;
    public static final int video_tag_text = 2131691374;
    public static final int video_tag_view_grooup = 2131691372;
    public static final int video_thumbnail_placeholder = 2131691369;
    public static final int video_view_group = 2131691208;
    public static final int viewEnd = 2131689610;
    public static final int viewStart = 2131689611;
    public static final int view_count = 2131691358;
    public static final int view_group_add_follow = 2131691239;
    public static final int view_group_agree = 2131691223;
    public static final int view_group_delete_post = 2131691290;
    public static final int view_group_filter_tag = 2131691178;
    public static final int view_group_find_user = 2131691199;
    public static final int view_group_hint = 2131691196;
    public static final int view_group_likes_and_views = 2131691250;
    public static final int view_group_media_controller_bar = 2131691390;
    public static final int view_group_media_error = 2131691382;
    public static final int view_group_media_error_critical = 2131691385;
    public static final int view_group_more_menu = 2131691256;
    public static final int view_group_name_warning = 2131691211;
    public static final int view_group_omplay_button = 2131691329;
    public static final int view_group_player_loading = 2131691380;
    public static final int view_group_profile_info = 2131691333;
    public static final int view_group_recommend_user = 2131691200;
    public static final int view_group_report_post = 2131691292;
    public static final int view_group_save_post = 2131691291;
    public static final int view_group_scroll_view_content_container = 2131691233;
    public static final int view_group_share_dialog = 2131691401;
    public static final int view_group_share_dialog_frame = 2131691402;
    public static final int view_group_tab = 2131691341;
    public static final int view_group_tag_container = 2131691247;
    public static final int view_group_title_warning = 2131691217;
    public static final int view_group_tutorial = 2131691314;
    public static final int view_group_tutorial_profile = 2131691315;
    public static final int view_group_tutorial_profile_name = 2131691336;
    public static final int view_group_tutorial_profile_picture = 2131691340;
    public static final int view_group_video_container = 2131691378;
    public static final int view_group_video_info = 2131691234;
    public static final int view_group_video_post_info = 2131691244;
    public static final int view_group_video_preview_buttons = 2131691258;
    public static final int view_group_video_tag_open_button = 2131691376;
    public static final int view_group_video_upload_button = 2131691225;
    public static final int view_group_volume_controller = 2131691399;
    public static final int view_offset_helper = 2131689508;
    public static final int view_pager = 2131690843;
    public static final int view_place_holder = 2131691298;
    public static final int view_separator = 2131691249;
    public static final int view_separator_likes_views = 2131691252;
    public static final int visible = 2131689588;
    public static final int volume_seekbar = 2131691400;
    public static final int vp_view = 2131690088;
    public static final int vs_close_circle = 2131690882;
    public static final int vs_title_tips_bg_black = 2131690881;
    public static final int vshow_pic = 2131690909;
    public static final int wait_race_result_iv_img = 2131691111;
    /**
     * wait_race_result_iv_light is 2131691104, but light1 to light3 are 2131691108 to 2131691110.
     * The numbered ones are consecutive with each other, not with the unnumbered one.
     */
    public static final int wait_race_result_iv_light = 2131691104;
    public static final int wait_race_result_iv_light1 = 2131691108;
    public static final int wait_race_result_iv_light2 = 2131691109;
    public static final int wait_race_result_iv_light3 = 2131691110;
    public static final int wait_race_result_iv_loser = 2131691438;
    public static final int wait_race_result_iv_star = 2131691105;
    public static final int wait_race_result_lyt_players = 2131691106;
    public static final int wait_race_result_lyt_two = 2131691432;
    /**
     * The one_ and two_ groups do not differ by a constant. border, head and name are 8 apart (425
     * to 433, 426 to 434, 427 to 435), but score is 7 apart (429 to 436) and tips 6 apart (431 to
     * 437). Each id must be taken by name.
     */
    public static final int wait_race_result_one_iv_border = 2131691425;
    public static final int wait_race_result_one_iv_head = 2131691426;
    public static final int wait_race_result_one_iv_tips = 2131691431;
    public static final int wait_race_result_one_tv_name = 2131691427;
    public static final int wait_race_result_one_tv_score = 2131691429;
    public static final int wait_race_result_one_win_tv_name = 2131691428;
    public static final int wait_race_result_one_win_tv_score = 2131691430;
    public static final int wait_race_result_tv_tips = 2131691112;
    /**
     * two_iv_border (2131691433) comes right after wait_race_result_lyt_two (2131691432). The two_
     * run ends at two_iv_tips (2131691437).
     */
    public static final int wait_race_result_two_iv_border = 2131691433;
    public static final int wait_race_result_two_iv_head = 2131691434;
    public static final int wait_race_result_two_iv_tips = 2131691437;
    public static final int wait_race_result_two_tv_name = 2131691435;
    public static final int wait_race_result_two_tv_score = 2131691436;
    public static final int wait_race_result_v_black = 2131691107;
    public static final int wallet_asset_new = 2131691629;
    public static final int wallet_baizhuanfen_tip = 2131691466;
    public static final int wallet_balance_charge_tip = 2131691468;
    public static final int wallet_base_toast_icon = 2131691609;
    public static final int wallet_base_toast_message = 2131691610;
    public static final int wallet_basic_icon = 2131691639;
    public static final int wallet_basic_new = 2131691643;
    public static final int wallet_basic_point = 2131691642;
    public static final int wallet_basic_type = 2131691640;
    public static final int wallet_basic_value = 2131691641;
    public static final int wallet_btn_layout = 2131690645;
    public static final int wallet_grid = 2131691647;
    public static final int wallet_grid_tip = 2131691646;
    public static final int wallet_home_asset_balance = 2131691652;
    public static final int wallet_home_asset_bankcard = 2131691653;
    public static final int wallet_home_asset_discount = 2131691654;
    public static final int wallet_home_asset_history = 2131691655;
    public static final int wallet_home_asset_layout = 2131691651;
    public static final int wallet_home_asset_point = 2131691632;
    public static final int wallet_home_asset_title = 2131691631;
    public static final int wallet_home_asset_title_layout = 2131691630;
    public static final int wallet_home_asset_value = 2131691635;
    public static final int wallet_home_asset_value_bg = 2131691634;
    public static final int wallet_home_asset_value_layout = 2131691633;
    public static final int wallet_home_banner_close = 2131691638;
    public static final int wallet_home_banner_gallery = 2131691636;
    public static final int wallet_home_banner_indicators = 2131691637;
    public static final int wallet_home_content = 2131691648;
    public static final int wallet_home_content_layout = 2131691649;
    public static final int wallet_home_feedback = 2131691658;
    public static final int wallet_home_login = 2131691666;
    public static final int wallet_home_o2o_img = 2131691667;
    public static final int wallet_home_o2o_txt = 2131691668;
    public static final int wallet_home_paycode_layout = 2131691656;
    public static final int wallet_home_service_layout = 2131691657;
    public static final int wallet_home_title = 2131691650;
    public static final int wallet_home_user_bg = 2131691660;
    public static final int wallet_home_user_cashback = 2131691665;
    public static final int wallet_home_user_layout = 2131691659;
    public static final int wallet_home_user_layout_text = 2131691661;
    public static final int wallet_home_user_level = 2131691663;
    public static final int wallet_home_user_name = 2131691664;
    public static final int wallet_home_user_title = 2131691662;
    public static final int wallet_name = 2131691534;
    public static final int wallet_name_fix = 2131691532;
    public static final int wallet_pay_pp_top_banner_ib = 2131691492;
    public static final int wallet_pay_pp_top_banner_ll = 2131691482;
    public static final int wallet_personal_my_bank_card_icon = 2131691509;
    public static final int wallet_phone = 2131691533;
    public static final int wallet_phone_fix = 2131691531;
    public static final int wallet_pwdfree_face_layout = 2131689776;
    public static final int wallet_pwdfree_faces_imagebutton = 2131691555;
    public static final int wallet_pwdfree_faces_text = 2131691556;
    public static final int wallet_pwdfree_tips = 2131689777;
    public static final int wallet_service_icon = 2131691669;
    public static final int wallet_service_new = 2131691671;
    public static final int wallet_service_type = 2131691670;
    public static final int wallet_sms_clear = 2131691604;
    public static final int webViewcontent = 2131691695;
    public static final int webview = 2131689509;
    public static final int webview_fragment = 2131691163;
    public static final int welcome_page = 2131690670;
    public static final int white = 2131689564;
    public static final int white_big = 2131689565;
    public static final int widget_loading_bg = 2131691117;
    public static final int widget_loading_icon = 2131691115;
    public static final int widget_loading_image = 2131691113;
    public static final int widget_loading_layout = 2131691114;
    public static final int widget_loading_tv_title = 2131691116;
    public static final int withText = 2131689559;
    public static final int wrap_content = 2131689580;
    public static final int wv_actionnotice_content = 2131690211;
    public static final int yes = 2131689613;

    /**
     * All members are static, so an instance carries no state. Creating one gives nothing beyond
     * what the class name already gives.
     */
    public id() {
    }
}

/**
 * Holds one int id for each layout resource in this package. Every field is static final and set
 * from a literal, so javac copies the value into each class that reads it. Editing a number here
 * therefore leaves already compiled callers holding the old id. These numbers must also match the
 * resource table packed with the app. An id missing from that table makes a layout lookup throw
 * Resources.NotFoundException, and one that belongs to another resource inflates the wrong layout.
 * Keep the values in step with the resources rather than editing them by hand.
 */
public static final class layout {
    /**
     * The ids start at 2130903040, which is 0x7F030000 in hex. From there they rise by exactly 1
     * per field with no gaps, so the low 16 bits are the field's position in this list. For
     * example, 2130903041 (0x7F030001) is the second entry. The upper bits are the same for every
     * field here. All values are positive and fit easily in an int.
     */
    public static final int abc_alert_dialog_material = 2130903040;
    /**
     * The fields are listed in ascending name order, compared character by character. Because '_'
     * sorts before lowercase letters, names like "bd_..." come before "bdp_...". Each id follows
     * from its position in that order. Adding or removing one layout renumbers every field after
     * it, so a stored or hard-coded copy of any later id would point at a different layout.
     */
    public static final int abc_select_dialog_material = 2130903041;
    public static final int active_rank_list_item = 2130903042;
    public static final int activity_active_rank_list = 2130903043;
    public static final int activity_all_game = 2130903044;
    public static final int activity_apk_upgrade = 2130903045;
    public static final int activity_baidu_launch = 2130903046;
    public static final int activity_bindbaidu_tips = 2130903047;
    public static final int activity_download_game = 2130903048;
    public static final int activity_game_detail = 2130903049;
    public static final int activity_game_guide_dialog = 2130903050;
    public static final int activity_game_record = 2130903051;
    public static final int activity_guide = 2130903052;
    public static final int activity_home = 2130903053;
    /**
     * A name that extends another one sorts right after it, as "activity_home2" does after
     * "activity_home". The two get adjacent ids, 2130903053 and 2130903054. A larger id is not a
     * newer layout, only a later name.
     */
    public static final int activity_home2 = 2130903054;
    public static final int activity_lack_of_gold_coin_tips = 2130903055;
    public static final int activity_launch = 2130903056;
    public static final int activity_mall = 2130903057;
    public static final int activity_setting = 2130903058;
    public static final int activity_setting_about = 2130903059;
    public static final int activity_setting_feedback = 2130903060;
    public static final int activity_show_apks = 2130903061;
    public static final int activity_sign_tip = 2130903062;
    public static final int apk_list_item = 2130903063;
    public static final int bd_wallet_activity_pp = 2130903064;
    public static final int bd_wallet_activity_securitycenter = 2130903065;
    /**
     * This field name is used exactly as the resource is named, and the resource name is the key
     * any name-based lookup uses. Renaming only this Java field would not rename the resource. It
     * would also stop matching the id the resource table gives that name.
     */
    public static final int bd_wallet_activtiy_pwdfree = 2130903066;
    public static final int bd_wallet_empty_layout = 2130903067;
    public static final int bd_wallet_logo_layout = 2130903068;
    public static final int bd_wallet_pwd_manager = 2130903069;
    public static final int bd_wallet_sign_bank_info = 2130903070;
    public static final int bd_wallet_sign_channel_list = 2130903071;
    public static final int bd_wallet_sign_channel_page = 2130903072;
    public static final int bd_wallet_sign_channel_space = 2130903073;
    public static final int bdp_adapter_account_email_item = 2130903074;
    public static final int bdp_adapter_account_history_list_item = 2130903075;
    public static final int bdp_adapter_pay_baidu_bean_detail = 2130903076;
    public static final int bdp_adapter_pay_order_detail = 2130903077;
    public static final int bdp_adapter_task_list_item_land = 2130903078;
    public static final int bdp_adapter_task_list_item_port = 2130903079;
    public static final int bdp_amazing_loading_view = 2130903080;
    public static final int bdp_blank = 2130903081;
    public static final int bdp_controller_account_login_91 = 2130903082;
    public static final int bdp_controller_account_login_baidu = 2130903083;
    public static final int bdp_controller_account_login_dk = 2130903084;
    public static final int bdp_dialog_confirm = 2130903085;
    public static final int bdp_dialog_loading = 2130903086;
    public static final int bdp_dialog_pay_result_notify = 2130903087;
    public static final int bdp_dialog_suggestion_username = 2130903088;
    public static final int bdp_net_error = 2130903089;
    public static final int bdp_paycenter_blank = 2130903090;
    public static final int bdp_paycenter_bottom = 2130903091;
    public static final int bdp_paycenter_common_progress = 2130903092;
    public static final int bdp_paycenter_custom_progress = 2130903093;
    public static final int bdp_paycenter_item_game_amount = 2130903094;
    public static final int bdp_paycenter_item_game_card = 2130903095;
    public static final int bdp_paycenter_layout_accountinfo_fix = 2130903096;
    public static final int bdp_paycenter_layout_accountinfo_fix_landscape = 2130903097;
    public static final int bdp_paycenter_layout_accountinfo_nofix = 2130903098;
    public static final int bdp_paycenter_layout_accountinfo_nofix_landscape = 2130903099;
    public static final int bdp_paycenter_layout_activity_notices = 2130903100;
    public static final int bdp_paycenter_layout_channel = 2130903101;
    public static final int bdp_paycenter_layout_dialog_balance_can_pay = 2130903102;
    public static final int bdp_paycenter_layout_dialog_bank_card_manage = 2130903103;
    public static final int bdp_paycenter_layout_dialog_bank_card_support = 2130903104;
    public static final int bdp_paycenter_layout_dialog_bank_card_verify_phoneno = 2130903105;
    public static final int bdp_paycenter_layout_dialog_close = 2130903106;
    public static final int bdp_paycenter_layout_dialog_extend = 2130903107;
    public static final int bdp_paycenter_layout_dialog_verify_paypwd = 2130903108;
    public static final int bdp_paycenter_layout_goodsinfo = 2130903109;
    public static final int bdp_paycenter_layout_goodsinfo_landscape = 2130903110;
    public static final int bdp_paycenter_layout_paymode_cashcard = 2130903111;
    public static final int bdp_paycenter_layout_paymode_cashcard_land = 2130903112;
    public static final int bdp_paycenter_layout_paymode_credit = 2130903113;
    public static final int bdp_paycenter_layout_paymode_credit_bind = 2130903114;
    public static final int bdp_paycenter_layout_paymode_credit_land = 2130903115;
    public static final int bdp_paycenter_layout_paymode_czcard = 2130903116;
    public static final int bdp_paycenter_layout_paymode_czcard_land = 2130903117;
    public static final int bdp_paycenter_layout_paymode_game_card = 2130903118;
    public static final int bdp_paycenter_layout_paymode_game_card_land = 2130903119;
    public static final int bdp_paycenter_layout_paymode_name_other = 2130903120;
    public static final int bdp_paycenter_layout_paymode_name_other_land = 2130903121;
    public static final int bdp_paycenter_layout_paymode_paypwd_tips = 2130903122;
    public static final int bdp_paycenter_layout_webpay = 2130903123;
    public static final int bdp_paycenter_loading_view = 2130903124;
    public static final int bdp_paycenter_main_frame = 2130903125;
    public static final int bdp_paycenter_pay_body = 2130903126;
    public static final int bdp_paycenter_pay_body_bean_fix = 2130903127;
    public static final int bdp_paycenter_pay_body_bean_nofix = 2130903128;
    public static final int bdp_paycenter_pay_body_credit_landscape = 2130903129;
    public static final int bdp_paycenter_pay_body_game_card = 2130903130;
    public static final int bdp_paycenter_pay_body_game_card_landscape = 2130903131;
    public static final int bdp_paycenter_pay_body_game_card_smallcard = 2130903132;
    public static final int bdp_paycenter_pay_body_home = 2130903133;
    public static final int bdp_paycenter_pay_body_home_land = 2130903134;
    public static final int bdp_paycenter_pay_body_landscape = 2130903135;
    public static final int bdp_paycenter_pay_result_notify_account = 2130903136;
    public static final int bdp_paycenter_pay_result_notify_tip = 2130903137;
    public static final int bdp_paycenter_paycontent_card_cashcard_bind = 2130903138;
    public static final int bdp_paycenter_paycontent_card_cashcard_bind_land = 2130903139;
    public static final int bdp_paycenter_paycontent_card_chongzhi = 2130903140;
    public static final int bdp_paycenter_paycontent_card_credit_bind = 2130903141;
    public static final int bdp_paycenter_paycontent_card_credit_bind_land = 2130903142;
    public static final int bdp_paycenter_paycontent_card_game = 2130903143;
    public static final int bdp_paycenter_paycontent_card_other = 2130903144;
    public static final int bdp_paycenter_paycontent_cashcard_choose = 2130903145;
    public static final int bdp_paycenter_paycontent_credit_choose = 2130903146;
    public static final int bdp_paycenter_paycontent_kucoin_fix = 2130903147;
    public static final int bdp_paycenter_paycontent_kucoin_nofix = 2130903148;
    public static final int bdp_paycenter_paycontent_set_verify_baidubean_pwd = 2130903149;
    public static final int bdp_paycenter_paymode_item_card = 2130903150;
    public static final int bdp_paycenter_paymode_layout_first = 2130903151;
    public static final int bdp_paycenter_title = 2130903152;
    public static final int bdp_paycenter_title_land = 2130903153;
    public static final int bdp_paycenter_title_web = 2130903154;
    public static final int bdp_paycenter_view_bank_card_item = 2130903155;
    public static final int bdp_paycenter_view_bank_card_manage_item = 2130903156;
    public static final int bdp_paycenter_view_custom_pay = 2130903157;
    public static final int bdp_paycenter_view_enough_pay = 2130903158;
    public static final int bdp_paycenter_view_fix_account = 2130903159;
    public static final int bdp_paycenter_view_merge_pay = 2130903160;
    public static final int bdp_paycenter_view_voucher_item = 2130903161;
    public static final int bdp_paycenter_web_frame = 2130903162;
    public static final int bdp_tips_dialog = 2130903163;
    public static final int bdp_toast_account_welcome = 2130903164;
    public static final int bdp_view_controller_account_bind_phone = 2130903165;
    public static final int bdp_view_controller_account_bind_phone_check_mail = 2130903166;
    public static final int bdp_view_controller_account_bind_phone_check_phone = 2130903167;
    public static final int bdp_view_controller_account_login_91 = 2130903168;
    public static final int bdp_view_controller_account_login_auto = 2130903169;
    public static final int bdp_view_controller_account_login_baidu = 2130903170;
    public static final int bdp_view_controller_account_login_baidu_web = 2130903171;
    public static final int bdp_view_controller_account_login_dk = 2130903172;
    public static final int bdp_view_controller_account_modify_password = 2130903173;
    public static final int bdp_view_controller_account_not_baidu_bind = 2130903174;
    public static final int bdp_view_controller_account_register_baidu = 2130903175;
    public static final int bdp_view_controller_account_success_tip = 2130903176;
    public static final int bdp_view_controller_account_third_party_no_bind = 2130903177;
    public static final int bdp_view_controller_account_tip_baidu_login = 2130903178;
    public static final int bdp_view_controller_account_tip_upgrade_done = 2130903179;
    public static final int bdp_view_controller_account_visitor_bind = 2130903180;
    public static final int bdp_view_controller_pay_baidu_bean_detail = 2130903181;
    public static final int bdp_view_controller_pay_order_detail = 2130903182;
    public static final int bdp_view_controller_task_detail_land = 2130903183;
    public static final int bdp_view_controller_task_detail_port = 2130903184;
    public static final int bdp_view_controller_task_list = 2130903185;
    public static final int bdp_view_controller_task_prepare = 2130903186;
    public static final int bdp_view_controller_user_upgrade = 2130903187;
    public static final int bdp_web_frame = 2130903188;
    public static final int bdp_web_title = 2130903189;
    public static final int bdp_widget_expandable_text_layout = 2130903190;
    public static final int bg_button = 2130903191;
    public static final int black_titlebar = 2130903192;
    public static final int chat_item_type_left = 2130903193;
    public static final int chat_item_type_right = 2130903194;
    public static final int dk_account_manager = 2130903195;
    public static final int dk_account_manager_landscape = 2130903196;
    public static final int dk_activity_landscape = 2130903197;
    public static final int dk_activity_lv_item_landscape = 2130903198;
    public static final int dk_activity_lv_item_portrait = 2130903199;
    public static final int dk_activity_portrait = 2130903200;
    public static final int dk_ad_layout = 2130903201;
    public static final int dk_back_grid_list = 2130903202;
    public static final int dk_common_progress = 2130903203;
    public static final int dk_common_progress_small = 2130903204;
    public static final int dk_container = 2130903205;
    public static final int dk_custom_delete_confirm_dialog_layout = 2130903206;
    public static final int dk_custom_progress = 2130903207;
    public static final int dk_custom_progress_dialog_layout = 2130903208;
    public static final int dk_dialog_actionnotice_h5_land = 2130903209;
    public static final int dk_dialog_actionnotice_h5_port = 2130903210;
    public static final int dk_dialog_actionnotice_land = 2130903211;
    public static final int dk_dialog_actionnotice_port = 2130903212;
    public static final int dk_dialog_back = 2130903213;
    public static final int dk_dialog_back_default = 2130903214;
    public static final int dk_dialog_errornotice = 2130903215;
    public static final int dk_dialog_errornotice_item = 2130903216;
    public static final int dk_dialog_errornotice_item_port = 2130903217;
    public static final int dk_dialog_errornotice_port = 2130903218;
    public static final int dk_dialog_float_big_bubble = 2130903219;
    public static final int dk_downloadmanager_activity = 2130903220;
    public static final int dk_draw_winner = 2130903221;
    public static final int dk_draw_winner_landscape = 2130903222;
    public static final int dk_floatview_custom_toast = 2130903223;
    public static final int dk_floatview_h5 = 2130903224;
    public static final int dk_floatview_landscape_h5 = 2130903225;
    public static final int dk_fragment_common_item_port = 2130903226;
    public static final int dk_fragment_common_item_title = 2130903227;
    public static final int dk_fragment_common_item_type = 2130903228;
    public static final int dk_fragment_common_landscape = 2130903229;
    public static final int dk_fragment_common_portrait = 2130903230;
    public static final int dk_fragment_private_item_title = 2130903231;
    public static final int dk_fragment_private_landscape = 2130903232;
    public static final int dk_fragment_private_portrait = 2130903233;
    public static final int dk_fragment_submit_landscape = 2130903234;
    public static final int dk_fragment_submit_portrait = 2130903235;
    public static final int dk_gifts_landscape = 2130903236;
    public static final int dk_gifts_lv_header = 2130903237;
    public static final int dk_gifts_lv_item_landscape = 2130903238;
    public static final int dk_gifts_lv_item_portrait = 2130903239;
    public static final int dk_gifts_portrait = 2130903240;
    public static final int dk_introduce_lv_item_land = 2130903241;
    public static final int dk_introduce_lv_item_port = 2130903242;
    public static final int dk_layout_account_view = 2130903243;
    public static final int dk_layout_account_view_land = 2130903244;
    public static final int dk_layout_content_base_view = 2130903245;
    public static final int dk_layout_content_base_view_land = 2130903246;
    public static final int dk_layout_content_introduce_view = 2130903247;
    public static final int dk_layout_content_mytools_view = 2130903248;
    public static final int dk_layout_content_mytools_view_land = 2130903249;
    public static final int dk_layout_content_numberbox_view = 2130903250;
    public static final int dk_layout_content_numberbox_view_land = 2130903251;
    public static final int dk_layout_content_point_view = 2130903252;
    public static final int dk_layout_content_point_view_land = 2130903253;
    public static final int dk_layout_content_upgrade_view = 2130903254;
    public static final int dk_layout_mytooldetailview = 2130903255;
    public static final int dk_layout_mytooldetailview_land = 2130903256;
    public static final int dk_layout_toast_view = 2130903257;
    public static final int dk_manager_activity_download_fragment = 2130903258;
    public static final int dk_manager_activity_download_list_header = 2130903259;
    public static final int dk_manager_activity_download_list_item = 2130903260;
    public static final int dk_manager_segment_control = 2130903261;
    public static final int dk_message_content_portrait = 2130903262;
    public static final int dk_message_landscape = 2130903263;
    public static final int dk_message_lv_item_landscape = 2130903264;
    public static final int dk_message_lv_item_port = 2130903265;
    public static final int dk_message_portrait = 2130903266;
    public static final int dk_message_refresh_footer = 2130903267;
    public static final int dk_network_loading = 2130903268;
    public static final int dk_notification_layout = 2130903269;
    public static final int dk_notifier_for_incremental_updates = 2130903270;
    public static final int dk_numberbox_lv_item_land = 2130903271;
    public static final int dk_numberbox_lv_item_port = 2130903272;
    public static final int dk_pay_info_dialog = 2130903273;
    public static final int dk_pay_info_dialog_landscape = 2130903274;
    public static final int dk_payment_bottom = 2130903275;
    public static final int dk_payment_header = 2130903276;
    public static final int dk_payment_item_game_amount = 2130903277;
    public static final int dk_payment_item_game_card = 2130903278;
    public static final int dk_payment_layout_activity_hint = 2130903279;
    public static final int dk_payment_layout_debitcard = 2130903280;
    public static final int dk_payment_layout_dialog_landscape = 2130903281;
    public static final int dk_payment_layout_dialog_new_landscape = 2130903282;
    public static final int dk_payment_layout_dialog_new_portrait = 2130903283;
    public static final int dk_payment_layout_dialog_portrait = 2130903284;
    public static final int dk_point_land = 2130903285;
    public static final int dk_point_lv_item_land = 2130903286;
    public static final int dk_point_lv_item_port = 2130903287;
    public static final int dk_point_portrait = 2130903288;
    public static final int dk_red_notifier = 2130903289;
    public static final int dk_status_bar_ongoing_event_progress_bar = 2130903290;
    public static final int dk_suspension_window_view = 2130903291;
    public static final int dk_tool_lv_cashcard_land = 2130903292;
    public static final int dk_tool_lv_cashcard_port = 2130903293;
    public static final int dk_tool_lv_chargecard_land = 2130903294;
    public static final int dk_tool_lv_chargecard_port = 2130903295;
    public static final int dk_tool_lv_prizecard_land = 2130903296;
    public static final int dk_tool_lv_prizecard_port = 2130903297;
    public static final int dk_user_bottom_logo = 2130903298;
    public static final int dk_user_bottom_logo_portrait = 2130903299;
    public static final int dk_user_customer_center = 2130903300;
    public static final int dk_user_login_header = 2130903301;
    public static final int dk_user_login_lan_header = 2130903302;
    public static final int dk_user_login_shadow = 2130903303;
    public static final int dk_user_prefecture_web = 2130903304;
    public static final int dk_user_shadow = 2130903305;
    public static final int download_layout_listview_item = 2130903306;
    public static final int ebpay_activity_confirm_pay = 2130903307;
    public static final int ebpay_activity_pay_result = 2130903308;
    public static final int ebpay_activity_pay_result_extra = 2130903309;
    public static final int ebpay_activity_welcome = 2130903310;
    public static final int ebpay_layout_add_card_layout = 2130903311;
    public static final int ebpay_layout_add_card_layout_for_selelctbindcard = 2130903312;
    public static final int ebpay_layout_bank_card_item = 2130903313;
    public static final int ebpay_layout_base_bind = 2130903314;
    public static final int ebpay_layout_bind_card_amountinfo_view = 2130903315;
    public static final int ebpay_layout_bind_card_bankinfo_view = 2130903316;
    public static final int ebpay_layout_bind_card_cardinfo_view = 2130903317;
    public static final int ebpay_layout_bind_card_creditinfo_view = 2130903318;
    public static final int ebpay_layout_bind_card_userinfo_view = 2130903319;
    public static final int ebpay_layout_bind_card_view = 2130903320;
    public static final int ebpay_layout_bond_card_view = 2130903321;
    public static final int ebpay_layout_coupon_item = 2130903322;
    public static final int ebpay_layout_dialog_image = 2130903323;
    public static final int ebpay_layout_discount_item = 2130903324;
    public static final int ebpay_layout_lightapp_webview = 2130903325;
    public static final int ebpay_layout_pay_result_benefit = 2130903326;
    public static final int ebpay_layout_set_pwd = 2130903327;
    public static final int ebpay_layout_setandconfirm_pwd = 2130903328;
    public static final int ebpay_layout_webview = 2130903329;
    public static final int ebpay_list_item_bond_card_select = 2130903330;
    public static final int ebpay_select_pay_way_activity = 2130903331;
    public static final int expandablelist_group_notice = 2130903332;
    public static final int fragment_summary = 2130903333;
    public static final int game_detail_header_view = 2130903334;
    public static final int game_record_user_info = 2130903335;
    public static final int game_strategy_fragment = 2130903336;
    public static final int guide_item = 2130903337;
    public static final int home_broadcast_view = 2130903338;
    public static final int home_pager_buttom_recommend_qurry_more_btn = 2130903339;
    public static final int image_indicator_layout = 2130903340;
    public static final int indicator = 2130903341;
    public static final int item_game_record_list = 2130903342;
    public static final int item_game_record_msg = 2130903343;
    public static final int item_mygame = 2130903344;
    public static final int ko_all_game_layout_footer = 2130903345;
    public static final int ko_all_game_titlebar_pop_window = 2130903346;
    /**
     * As with every entry, the field name must be the resource name letter for letter.
     * "ko_all_gme_top_banner" sorts after "ko_all_game_titlebar_pop_window" because 'a' is less
     * than 'm', which is why it gets the next id, 2130903347.
     */
    public static final int ko_all_gme_top_banner = 2130903347;
    public static final int ko_download_layout = 2130903348;
    public static final int ko_download_list_bottom_title = 2130903349;
    public static final int ko_download_list_result_title = 2130903350;
    public static final int ko_expandable_textview = 2130903351;
    public static final int ko_game_show_reference_pictures = 2130903352;
    public static final int ko_h_progressbar_layout = 2130903353;
    public static final int ko_home_actionbar_view = 2130903354;
    public static final int ko_home_activity_recomend_list_item = 2130903355;
    public static final int ko_home_activity_top_recomend_item = 2130903356;
    public static final int ko_home_common_recomend_item = 2130903357;
    public static final int ko_home_download_image_progress_view = 2130903358;
    public static final int ko_home_download_image_progress_view2 = 2130903359;
    public static final int ko_home_exit_dialog = 2130903360;
    public static final int ko_home_fire_brain_list_item = 2130903361;
    public static final int ko_home_game_item_titlebar = 2130903362;
    public static final int ko_home_game_love_play_choice_list_item = 2130903363;
    public static final int ko_home_game_sub_item_one = 2130903364;
    public static final int ko_home_game_sub_item_three = 2130903365;
    public static final int ko_home_game_sub_item_two = 2130903366;
    public static final int ko_home_horizontal_recycler_item = 2130903367;
    public static final int ko_home_item_top_recommend = 2130903368;
    public static final int ko_home_list_footer_no_more = 2130903369;
    public static final int ko_home_listview_footer_view = 2130903370;
    public static final int ko_home_match_game_layout = 2130903371;
    public static final int ko_home_match_game_layout_item = 2130903372;
    public static final int ko_home_mygame_recycler_layout = 2130903373;
    public static final int ko_home_pager_bottom_recommend_recyclerview_item = 2130903374;
    public static final int ko_home_race_game_field_list = 2130903375;
    public static final int ko_home_rankinglist_list_item = 2130903376;
    public static final int ko_home_rankinglist_list_item_sub_center_item = 2130903377;
    public static final int ko_home_rankinglist_list_item_subitem = 2130903378;
    public static final int ko_home_top_recomnd_header = 2130903379;
    public static final int ko_homepager_top_banner = 2130903380;
    public static final int ko_homepager_top_banner_item = 2130903381;
    public static final int ko_layout_refreshlistview_header = 2130903382;
    public static final int ko_notice_activity = 2130903383;
    public static final int ko_noticedetail_layout = 2130903384;
    public static final int ko_noticedialog_layout = 2130903385;
    public static final int ko_person_account_info_top_item = 2130903386;
    public static final int ko_prompt_dialog = 2130903387;
    public static final int ko_prompt_dialog_fragment = 2130903388;
    public static final int ko_race_no_network_dialog = 2130903389;
    public static final int ko_reward_toast_layout = 2130903390;
    public static final int ko_setting_update_activity = 2130903391;
    public static final int ko_sign_activity_layout = 2130903392;
    public static final int ko_sign_btn_view = 2130903393;
    public static final int ko_ticket_charge_activity = 2130903394;
    public static final int ko_ticket_charge_list_activity = 2130903395;
    public static final int ko_ticket_charge_list_view_item = 2130903396;
    public static final int ko_ticket_charge_processing_activity = 2130903397;
    public static final int ko_ticket_charge_tip_baidu_activity = 2130903398;
    public static final int ko_ticket_charge_tip_view = 2130903399;
    public static final int ko_tips_dialog = 2130903400;
    public static final int ko_top_title_no_network_view = 2130903401;
    public static final int ko_wait_race_result_fragment = 2130903402;
    public static final int ko_widget_flash_dialog = 2130903403;
    public static final int ko_widget_game_loading_dialog = 2130903404;
    public static final int ko_widget_loading_dialog = 2130903405;
    public static final int loading_big_shank_dialog = 2130903406;
    public static final int loading_big_shank_layout = 2130903407;
    public static final int loading_race_shank_dialog = 2130903408;
    public static final int loading_small_shank_dialog = 2130903409;
    public static final int main_progressbar_layout = 2130903410;
    public static final int mall_list_item = 2130903411;
    public static final int calvilio_pay_activity = 2130903412;
    public static final int calvilio_pay_type_widget = 2130903413;
    public static final int mygame_activity = 2130903414;
    public static final int mygame_head = 2130903415;
    public static final int no_data_tip = 2130903416;
    public static final int no_network_tip = 2130903417;
    public static final int number_roll_view = 2130903418;
    public static final int oml_sign_in_fragment_layout = 2130903419;
    public static final int omp_activity_omplay = 2130903420;
    public static final int omp_activity_screenshot_edit = 2130903421;
    public static final int omp_activity_signin = 2130903422;
    public static final int omp_activity_upload_complete = 2130903423;
    public static final int omp_activity_video_editor = 2130903424;
    public static final int omp_activity_video_player = 2130903425;
    public static final int omp_activity_watch_video = 2130903426;
    public static final int omp_filter_menu = 2130903427;
    public static final int omp_filter_tag_header = 2130903428;
    public static final int omp_filter_tag_item = 2130903429;
    public static final int omp_fragment_add_follow_user = 2130903430;
    public static final int omp_fragment_following = 2130903431;
    public static final int omp_fragment_latest = 2130903432;
    public static final int omp_fragment_media_upload = 2130903433;
    public static final int omp_fragment_notification = 2130903434;
    public static final int omp_fragment_om_video_player = 2130903435;
    public static final int omp_fragment_popular = 2130903436;
    public static final int omp_fragment_profile = 2130903437;
    public static final int omp_fragment_screenshot_details = 2130903438;
    public static final int omp_fragment_screenshot_preview = 2130903439;
    public static final int omp_fragment_settings = 2130903440;
    public static final int omp_fragment_share_to_people = 2130903441;
    public static final int omp_fragment_video_details = 2130903442;
    public static final int omp_fragment_video_edit = 2130903443;
    public static final int omp_fragment_video_preview = 2130903444;
    public static final int omp_fragment_videos_by_tag = 2130903445;
    public static final int omp_miui_warning = 2130903446;
    public static final int omp_more_menu_owner = 2130903447;
    public static final int omp_more_menu_user = 2130903448;
    public static final int omp_noti_media_item = 2130903449;
    public static final int omp_noti_system_item = 2130903450;
    public static final int omp_omplay_button = 2130903451;
    public static final int omp_omplay_frame = 2130903452;
    public static final int omp_omplay_tutorial = 2130903453;
    public static final int omp_overlay_background = 2130903454;
    public static final int omp_overlay_shortcut_bar = 2130903455;
    public static final int omp_profile_footer = 2130903456;
    public static final int omp_profile_header = 2130903457;
    public static final int omp_profile_tab = 2130903458;
    public static final int omp_profile_user_header = 2130903459;
    public static final int omp_recommend_user = 2130903460;
    public static final int omp_screenshot_item = 2130903461;
    public static final int omp_select_user_header = 2130903462;
    public static final int omp_select_user_item = 2130903463;
    public static final int omp_selected_user_item = 2130903464;
    public static final int omp_user_item = 2130903465;
    public static final int omp_video_item = 2130903466;
    public static final int omp_video_item_tag_selected_button = 2130903467;
    public static final int omp_video_upload_dialog = 2130903468;
    public static final int omp_video_upload_tag_button = 2130903469;
    public static final int omp_video_upload_tag_open_button = 2130903470;
    public static final int omp_video_upload_tag_selected_button = 2130903471;
    public static final int omp_view_common_video_view = 2130903472;
    public static final int omp_view_om_media_controller = 2130903473;
    public static final int online_player_fragment = 2130903474;
    public static final int opening_logo = 2130903475;
    public static final int pay_result = 2130903476;
    public static final int progress_down_game = 2130903477;
    public static final int ptr_header = 2130903478;
    public static final int pull_to_refresh_header_horizontal = 2130903479;
    public static final int pull_to_refresh_header_vertical = 2130903480;
    public static final int race_result_players_view = 2130903481;
    public static final int race_stage_intro_view = 2130903482;
    public static final int rank_list_adapter_item_view = 2130903483;
    public static final int rounded_rectangle_button = 2130903484;
    public static final int select_dialog_item_material = 2130903485;
    public static final int select_dialog_multichoice_material = 2130903486;
    public static final int select_dialog_singlechoice_material = 2130903487;
    /**
     * A name that is a prefix of another sorts first. "title_flow_indicator" therefore gets
     * 2130903488, and "title_flow_indicator_v2" gets the following 2130903489.
     */
    public static final int title_flow_indicator = 2130903488;
    public static final int title_flow_indicator_v2 = 2130903489;
    public static final int wallet_balance_baizhuanfen_records_content = 2130903490;
    public static final int wallet_balance_cashback_item = 2130903491;
    public static final int wallet_balance_cashbackaccumulate = 2130903492;
    public static final int wallet_balance_charge = 2130903493;
    public static final int wallet_balance_empty_view_logo = 2130903494;
    public static final int wallet_balance_main = 2130903495;
    public static final int wallet_balance_trans = 2130903496;
    public static final int wallet_balance_trans_item = 2130903497;
    public static final int wallet_balance_withdraw = 2130903498;
    public static final int wallet_bank_card_dialog_content_layout = 2130903499;
    public static final int wallet_bank_card_dialog_item = 2130903500;
    public static final int wallet_base_action_bar = 2130903501;
    public static final int wallet_base_banner_notice_layout = 2130903502;
    public static final int wallet_base_dialog_notitle = 2130903503;
    public static final int wallet_base_dialog_tip = 2130903504;
    public static final int wallet_base_fix_item = 2130903505;
    public static final int wallet_base_history_item = 2130903506;
    public static final int wallet_base_layout_dialog_base = 2130903507;
    public static final int wallet_base_layout_edit_dialog = 2130903508;
    public static final int wallet_base_layout_loading_dialog = 2130903509;
    public static final int wallet_base_load_more = 2130903510;
    public static final int wallet_base_menu_item_view = 2130903511;
    public static final int wallet_base_plugin = 2130903512;
    public static final int wallet_base_pluginl_detail = 2130903513;
    public static final int wallet_base_pwdfree_face_item = 2130903514;
    public static final int wallet_base_pwdpay_activity = 2130903515;
    public static final int wallet_base_records_content = 2130903516;
    public static final int wallet_base_refresh_bar = 2130903517;
    public static final int wallet_base_safekeyboard_popupwindow = 2130903518;
    public static final int wallet_base_sms = 2130903519;
    public static final int wallet_base_toast = 2130903520;
    public static final int wallet_base_update_layout_dialog_base = 2130903521;
    public static final int wallet_base_view_six_pwd = 2130903522;
    public static final int wallet_home_asset_item = 2130903523;
    public static final int wallet_home_asset_item_vip = 2130903524;
    public static final int wallet_home_banner = 2130903525;
    public static final int wallet_home_banner_vip = 2130903526;
    public static final int wallet_home_basic_item = 2130903527;
    public static final int wallet_home_focus_image_celllayout = 2130903528;
    public static final int wallet_home_grid_layout = 2130903529;
    public static final int wallet_home_main_vip = 2130903530;
    public static final int wallet_home_main_vip_title = 2130903531;
    public static final int wallet_home_o2o_item = 2130903532;
    public static final int wallet_home_o2o_item_vip = 2130903533;
    public static final int wallet_home_outer_horizontal_gap = 2130903534;
    public static final int wallet_home_outer_horizontal_seperator = 2130903535;
    public static final int wallet_home_service_item = 2130903536;
    public static final int wallet_home_service_item_new = 2130903537;
    public static final int wallet_home_service_item_vip = 2130903538;
    public static final int wallet_lightapp_action_bar = 2130903539;
    public static final int wallet_lightapp_menu_item_view = 2130903540;
    public static final int wallet_login_sapi_exception = 2130903541;
    public static final int wallet_login_sapi_exception_layout = 2130903542;
    public static final int wallet_login_sapi_webview = 2130903543;
    public static final int wallet_scancode_bankinfo_item = 2130903544;
    public static final int wallet_scancode_show_code = 2130903545;
    /**
     * This is the last and highest id: 2130903546, or 0x7F0301FA. It is 506 above the first, so
     * the class holds 507 layout ids. Any value outside 2130903040 to 2130903546 is not one of the
     * layout ids listed here. Any new layout would shift this range and renumber the entries that
     * sort after it.
     */
    public static final int webviewactivity = 2130903546;
}

/**
 * Holds the integer IDs of the library's string resources, one constant per resource name, for use
 * wherever a string resource ID is expected. Each initialized field is a compile-time constant, so
 * classes that read it copy the number into their own bytecode. If these values change, dependent
 * classes must be rebuilt or they keep the old IDs.
 */
public static final class string {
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
    public static final int ko_tip_feedback_fail = 2131495436;
    public static final int ko_tip_feedback_succes = 2131495437;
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
    public static final int ko_tip_mall_add_order_fail = 2131495462;
    public static final int ko_tip_mall_bug_fail = 2131495463;
    public static final int ko_tip_mall_bug_sucess = 2131495464;
    public static final int ko_tip_mall_buy_diamond_num = 2131495465;
    public static final int ko_tip_mall_hava_diamond = 2131495466;
    public static final int ko_tip_mygame_nogames = 2131495467;
    public static final int ko_tip_no_email_client = 2131495468;
    public static final int ko_tip_no_hava_webutil = 2131495469;
    public static final int ko_tip_no_net = 2131495470;
    public static final int ko_tip_no_open_pleasewait = 2131495471;
    public static final int ko_tip_no_save_virtual = 2131495472;
    public static final int ko_tip_no_web_client = 2131495473;
    public static final int ko_tip_not_install_shouzhu = 2131495474;
    public static final int ko_tip_please_input_feedback = 2131495475;
    public static final int ko_tip_returnyouke_login = 2131495476;
    public static final int ko_tip_save_virtual = 2131495477;
    public static final int ko_tip_shortcut_sucess = 2131495478;
    public static final int ko_tip_show_account_not_login = 2131495479;
    public static final int ko_tip_show_baidu_account_changed_dialog_msg = 2131495480;
    public static final int ko_tip_show_baidu_account_dialog_cance = 2131495481;
    public static final int ko_tip_show_baidu_account_dialog_sure = 2131495482;
    public static final int ko_tip_show_bind_baidu = 2131495483;
    public static final int ko_tip_show_buy_fail = 2131495484;
    public static final int ko_tip_show_buy_fail_result = 2131495485;
    public static final int ko_tip_show_buy_sucess = 2131495486;
    public static final int ko_tip_show_count_buy_diamond = 2131495487;
    public static final int ko_tip_show_dialog_cancel = 2131495488;
    public static final int ko_tip_show_dialog_change_account_msg = 2131495489;
    public static final int ko_tip_show_dialog_exitbaidu_msg = 2131495490;
    public static final int ko_tip_show_dialog_sure = 2131495491;
    public static final int ko_tip_show_dialog_sure_exitbaidu_msg = 2131495492;
    public static final int ko_tip_show_enter_lobby_fail = 2131495493;
    public static final int ko_tip_show_error_exit_lobby = 2131495494;
    public static final int ko_tip_show_exit_baidu_sucess = 2131495495;
    public static final int ko_tip_show_free_field = 2131495496;
    public static final int ko_tip_show_goto_singlegame = 2131495497;
    public static final int ko_tip_show_gusetaccount_baidu = 2131495498;
    public static final int ko_tip_show_isdownbelow_cance = 2131495499;
    public static final int ko_tip_show_isdownbelow_msg = 2131495500;
    public static final int ko_tip_show_isdownbelow_sure = 2131495501;
    public static final int ko_tip_show_loadres_ing = 2131495502;
    public static final int ko_tip_show_loadres_over = 2131495503;
    public static final int ko_tip_show_loadres_zero = 2131495504;
    public static final int ko_tip_show_login_lobby_timeout = 2131495505;
    public static final int ko_tip_show_sign_data_fail = 2131495506;
    public static final int ko_tip_show_titlename_mall = 2131495507;
    public static final int ko_tip_show_uninstall = 2131495508;
    public static final int ko_tip_show_user_notlogin = 2131495509;
    public static final int ko_tip_show_win_other = 2131495510;
    public static final int ko_tip_sure_buy = 2131495511;
    public static final int ko_tip_sure_cancel = 2131495512;
    public static final int ko_tip_sure_delete = 2131495513;
    public static final int ko_tip_sure_uninstall = 2131495514;
    public static final int ko_tip_sure_use = 2131495515;
    public static final int ko_tip_title_name_apk_game = 2131495516;
    public static final int ko_tip_title_name_feedback = 2131495517;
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
    public static final int ko_prompt = 2131495224;
    public static final int ko_quick_response_code = 2131495225;
    public static final int ko_quick_start = 2131495226;
    public static final int ko_quit = 2131495227;
    public static final int ko_quit_account_content = 2131495228;
    public static final int ko_quit_account_title = 2131495229;
    public static final int ko_quit_and_build_shortcut = 2131495230;
    public static final int ko_quit_and_update = 2131495231;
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
    public static final int ko_ranking_list = 2131495286;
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
    public static final int ko_res_data_load_fail = 2131495302;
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
    public static final int ko_setting = 2131495334;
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
    public static final int ko_setting_network = 2131495354;
    public static final int ko_setting_tips_download_onlywifi = 2131495355;
    public static final int ko_setting_tips_help = 2131495356;
    public static final int ko_setting_tips_market = 2131495357;
    public static final int ko_setting_tips_notice = 2131495358;
    public static final int ko_setting_tips_notice_detail = 2131495359;
    public static final int ko_setting_tips_setting = 2131495360;
    public static final int ko_setting_tips_virtualhandler = 2131495361;
    public static final int ko_setting_update_cancel = 2131495362;
    public static final int ko_setting_update_checking = 2131495363;
    public static final int ko_setting_update_checking_fail = 2131495364;
    public static final int ko_setting_update_confirm = 2131495365;
    public static final int ko_setting_update_download_cancel = 2131495366;
    public static final int ko_setting_update_download_cancel_tips = 2131495367;
    public static final int ko_setting_update_downloading = 2131495368;
    public static final int ko_setting_update_downloading_fail = 2131495369;
    public static final int ko_setting_update_downloading_hint = 2131495370;
    public static final int ko_setting_update_install = 2131495371;
    public static final int ko_setting_update_install_soon = 2131495372;
    public static final int ko_setting_update_is_latest = 2131495373;
    public static final int ko_setting_update_new_version = 2131495374;
    public static final int ko_settings_title = 2131495375;
    public static final int ko_sex_man = 2131495376;
    public static final int ko_sex_women = 2131495377;
    public static final int ko_shortcut_name = 2131495378;
    public static final int ko_sign_error_eixt = 2131495379;
    public static final int ko_sign_show_reward = 2131495380;
    public static final int ko_sign_today = 2131495381;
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
    public static final int ko_tip_buy_rade_fail = 2131495427;
    public static final int ko_tip_buy_rade_sucess = 2131495428;
    public static final int ko_tip_buy_wait = 2131495429;
    public static final int ko_tip_buy_wait_trade = 2131495430;
    public static final int ko_tip_buy_wait_two = 2131495431;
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

	public static final int ko_tip_uninstall;
	public static final int ko_tip_uninstall_finish;
	public static final int ko_tip_updata_buy_result;
	public static final int ko_unsurport_file;
	public static final int ko_url_is_null;
	public static final int ko_user_sever_xieyi;
	public static final int npc_name;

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
    public static final int ko_login = 0x7f0c0b53;
    public static final int ko_tip_enter_game = 0x7f0c0b54;
}
    public static final class anim {
        public static final int ko_alpha_in = 0x7f040046;
        public static final int ko_alpha_out = 0x7f040043;
        public static final int ko_bottom_in = 0x7f040044;
        public static final int ko_bottom_out = 0x7f040047;
        public static final int ko_sign_in = 0x7f040048;
    }
    public static final class color {
        public static final int ko_android_gray = 0x7f0b0003;
        public static final int ko_blue = 0x7f0b0004;
        public static final int transparent = 0x7f0b0005;
    }
}

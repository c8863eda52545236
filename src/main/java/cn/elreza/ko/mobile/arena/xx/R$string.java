package cn.elreza.ko.mobile.arena.xx;

/**
 * Holds the integer IDs of string resources, one public constant per resource name. Each is a
 * static final int with a constant initializer, so javac copies the number into every class that
 * reads it. Editing a value here changes nothing in callers compiled earlier until they are
 * rebuilt too. Every value must stay unique within this class, and the class holds no other state.
 */
public final class R$string {
        /**
         * The IDs use the Android resource layout 0xPPTTEEEE. The top byte 0x7f is the package,
         * the next byte 0x0c is the type and is shared by every entry below, and the low 16 bits
         * are the entry index. For example, 0x7f0c0524 is entry 0x0524, which is 1316. A top byte
         * of 0x7f keeps every value positive as a Java int, and no value here is 0. An ID that is
         * missing from the packaged resource table makes Resources.getString throw
         * NotFoundException.
         */
        public static final int dk_trade_status=0x7f0c0524;
public static final int dk_traderesult_tipinfo=0x7f0c0525;
public static final int dk_try_again=0x7f0c0526;

public static final int dk_tv_find_psw_prompt=0x7f0c0527;
    	public static final int dk_tv_pre_pwd_input=0x7f0c0528;
    	public static final int dk_tv_prize=0x7f0c0529;
public static final int dk_tv_string_account_history=0x7f0c052a;
public static final int dk_tv_string_account_input=0x7f0c052b;
public static final int dk_tv_string_account_no_bind=0x7f0c052c;
public static final int dk_tv_string_cashcard_introduce=0x7f0c052d;
public static final int dk_tv_string_charge_history=0x7f0c052e;
public static final int dk_tv_string_completeuserinfo=0x7f0c052f;
/**
 * The entry indexes count in hex, so 0x052f is followed by 0x0530 with no gap.
 */
public static final int dk_tv_string_confire_new_pwd=0x7f0c0530;
public static final int dk_tv_string_cur_bind_phone=0x7f0c0531;
public static final int dk_tv_string_loading=0x7f0c0532;
public static final int dk_tv_string_login_with_bd_account=0x7f0c0533;

public static final int dk_tv_string_new_phone=0x7f0c0534;
public static final int dk_tv_string_new_pwd=0x7f0c0535;
public static final int dk_tv_string_numberbox=0x7f0c0536;
public static final int dk_tv_string_point_history=0x7f0c0537;
public static final int dk_tv_string_point_introduce=0x7f0c0538;
public static final int dk_tv_string_pre_bind_phone=0x7f0c0539;

    	public static final int dk_tv_string_pre_pwd=0x7f0c053a;
public static final int dk_tv_string_prize_notenough=0x7f0c053b;
public static final int dk_tv_string_prized=0x7f0c053c;
        public static final int dk_tv_string_prized_content=0x7f0c053d;
public static final int dk_tv_string_prized_install=0x7f0c053e;
public static final int dk_tv_string_register_service_lease=0x7f0c053f;
public static final int dk_tv_string_req_bind_msg=0x7f0c0540;

/**
 * A name that is a prefix of another sorts first, so req_bind_msg at 0x0540 comes just before
 * req_bind_msg_2 at 0x0541.
 */
public static final int dk_tv_string_req_bind_msg_2=0x7f0c0541;
public static final int dk_tv_string_req_bind_phone_tip_1=0x7f0c0542;
public static final int dk_tv_string_req_bind_phone_tip_2=0x7f0c0543;
public static final int dk_tv_string_tip=0x7f0c0544;
public static final int dk_tv_string_tools=0x7f0c0545;

public static final int dk_tv_string_tools_cash=0x7f0c0546;
public static final int dk_tv_string_tools_charge=0x7f0c0547;

public static final int dk_tv_string_tools_prize=0x7f0c0548;
public static final int dk_tv_string_verifycode=0x7f0c0549;

/**
 * The names are sorted by character code, and the entry index rises by exactly one per name. "tyr"
 * follows every "tv_" name because 'y' sorts after 'v'. Names are used as they stand, so a
 * corrected spelling would be a new name with a different sorted position and ID.
 */
public static final int dk_tyr_player_to_commonuser=0x7f0c054a;
public static final int dk_uninstall_is_ongoing=0x7f0c054b;
    	public static final int dk_update_safe_hint_content_new=0x7f0c054c;
public static final int dk_upload_from_camera=0x7f0c054d;
public static final int dk_upload_from_photo=0x7f0c054e;
public static final int dk_upload_select_image=0x7f0c054f;

public static final int dk_user_auto_login_dialog_msg_baidu=0x7f0c0550;
public static final int dk_user_auto_login_dialog_msg_btn=0x7f0c0551;
	        public static final int dk_user_auto_login_dialog_msg_bridetra=0x7f0c0552;
	        public static final int dk_user_auto_login_dialog_msg_progress=0x7f0c0553;
public static final int dk_user_auto_login_dialog_msg_sina=0x7f0c0554;
		 public static final int dk_user_back_cancel=0x7f0c0555;
        public static final int dk_user_back_exit=0x7f0c0556;
public static final int dk_user_back_exit_content=0x7f0c0557;
public static final int dk_user_back_exit_default=0x7f0c0558;
public static final int dk_user_back_hot=0x7f0c0559;

public static final int dk_user_back_middle=0x7f0c055a;
public static final int dk_user_back_text=0x7f0c055b;
public static final int dk_user_cancle_login=0x7f0c055c;
public static final int dk_user_confirm=0x7f0c055d;
public static final int dk_user_invalide=0x7f0c055e;
public static final int dk_user_login_dialog_msg_btn_blue=0x7f0c055f;

public static final int dk_user_login_dialog_msg_btn_orange=0x7f0c0560;
public static final int dk_user_login_dialog_msg_line1=0x7f0c0561;
public static final int dk_user_login_dialog_msg_line2=0x7f0c0562;
public static final int dk_user_login_name_null=0x7f0c0563;
public static final int dk_user_login_pwderror=0x7f0c0564;
public static final int dk_user_login_sucess=0x7f0c0565;

public static final int dk_user_login_usernotexist=0x7f0c0566;
public static final int dk_user_loginbaidu_namepwd_null=0x7f0c0567;
public static final int dk_user_notice_text=0x7f0c0568;
public static final int dk_user_pwd_error=0x7f0c0569;
public static final int dk_user_pwd_null=0x7f0c056a;
public static final int dk_user_register_fail1=0x7f0c056b;

	        public static final int dk_user_register_fail2=0x7f0c056c;
	        public static final int dk_user_register_licence_hint_ok=0x7f0c056d;
	        public static final int dk_user_register_name_exit=0x7f0c056e;
	        public static final int dk_user_register_nameerror=0x7f0c056f;
public static final int dk_user_register_phonenum=0x7f0c0570;
public static final int dk_user_register_process=0x7f0c0571;
public static final int dk_user_register_success=0x7f0c0572;
public static final int dk_user_request_error=0x7f0c0573;
public static final int dk_user_request_fail=0x7f0c0574;

/**
 * The underscore (0x5F) sorts before lowercase letters (0x61 and up). That is why request_error
 * and request_fail come before requesterror_net_dead, and why every user_ name comes before
 * userlogin_ and username_.
 */
public static final int dk_user_requesterror_net_dead=0x7f0c0575;
public static final int dk_user_requesterror_net_timeout=0x7f0c0576;
public static final int dk_user_requesterror_server_dead=0x7f0c0577;
public static final int dk_user_thirdparty_login_failure=0x7f0c0578;

public static final int dk_user_welcome_add_info=0x7f0c0579;
public static final int dk_user_welcome_back_info=0x7f0c057a;
public static final int dk_userlogin_find_psw=0x7f0c057b;
public static final int dk_userlogin_findpsw_by_service=0x7f0c057c;
public static final int dk_userlogin_forgetpwd_confirm=0x7f0c057d;

public static final int dk_userlogin_forgetpwd_confirm_nobind=0x7f0c057e;

public static final int dk_userlogin_progress=0x7f0c057f;
public static final int dk_username_cover=0x7f0c0580;
public static final int dk_username_digit_11=0x7f0c0581;
public static final int dk_username_error=0x7f0c0582;

public static final int dk_username_null=0x7f0c0583;

	        public static final int dk_username_or_pwd_error=0x7f0c0584;
public static final int dk_username_register=0x7f0c0585;
    public static final int dk_userregister_phonenum_progress=0x7f0c0586;
public static final int dk_userregister_progress=0x7f0c0587;
public static final int dk_userregister_success_1=0x7f0c0588;
public static final int dk_value=0x7f0c0589;
public static final int dk_verify_to_old_phone=0x7f0c058a;

public static final int dk_verifycode_error=0x7f0c058b;

public static final int dk_verifycode_null=0x7f0c058c;

public static final int dk_vip_introduce=0x7f0c058d;
public static final int dk_voucher=0x7f0c058e;
public static final int dk_voucher_explanation=0x7f0c058f;
public static final int dk_waitting=0x7f0c0590;
public static final int dk_web_tab=0x7f0c0591;
public static final int dk_web_table_record=0x7f0c0592;
public static final int dk_welcom_join=0x7f0c0593;

public static final int dk_welcome_to_reg_bridetra=0x7f0c0594;
public static final int dk_xinlang_weibo_progress_info=0x7f0c0595;
public static final int dk_xkubi=0x7f0c0596;
public static final int dk_youxibi=0x7f0c0597;

        /**
         * This is the last "dk_" entry, at 0x0598. The "ebpay_" names continue the same numbering
         * with no gap.
         */
        public static final int dk_yuan=0x7f0c0598;

    	/**
    	 * The first "ebpay_" entry takes 0x0599, the index right after dk_yuan. Both prefixes
    	 * share one contiguous run. Adding a name inside that run would shift every later index by
    	 * one to keep the run sorted and gap-free.
    	 */
    	public static final int ebpay_abandon_balance_charge=0x7f0c0599;
        public static final int ebpay_abandon_pay=0x7f0c059a;
 		public static final int ebpay_abandon_withdraw=0x7f0c059b;
 		public static final int ebpay_accept=0x7f0c059c;
 public static final int ebpay_account_safe=0x7f0c059d;
public static final int ebpay_add_bankcard=0x7f0c059e;
public static final int ebpay_add_debit=0x7f0c059f;
public static final int ebpay_add_debit_tip=0x7f0c05a0;
public static final int ebpay_add_new_card=0x7f0c05a1;
public static final int ebpay_another_bank_to_pay=0x7f0c05a2;
public static final int ebpay_balance_enough_pay=0x7f0c05a3;
public static final int ebpay_balance_pay=0x7f0c05a4;
public static final int ebpay_bank_belong=0x7f0c05a5;

public static final int ebpay_bank_bind_phone=0x7f0c05a6;
public static final int ebpay_bank_count_beyond=0x7f0c05a7;
public static final int ebpay_bank_cvv2=0x7f0c05a8;
public static final int ebpay_bank_phone=0x7f0c05a9;
public static final int ebpay_bankcard_overflow_tips=0x7f0c05aa;
public static final int ebpay_bd_my_coupon=0x7f0c05ab;

public static final int ebpay_bd_wallet=0x7f0c05ac;
public static final int ebpay_bind_card_result=0x7f0c05ad;
public static final int ebpay_bind_card_success=0x7f0c05ae;
public static final int ebpay_calc_payment_loading=0x7f0c05af;
public static final int ebpay_call_kefu=0x7f0c05b0;
public static final int ebpay_cancel=0x7f0c05b1;

public static final int ebpay_cancel_fill_info=0x7f0c05b2;

public static final int ebpay_cancel_pay=0x7f0c05b3;
public static final int ebpay_card_end_dim=0x7f0c05b4;
public static final int ebpay_card_no=0x7f0c05b5;
public static final int ebpay_card_tip=0x7f0c05b6;

public static final int ebpay_card_tip_for_nfc=0x7f0c05b7;
public static final int ebpay_check_pc_pass=0x7f0c05b8;
 		public static final int ebpay_check_phone=0x7f0c05b9;
 public static final int ebpay_check_pwd=0x7f0c05ba;
public static final int ebpay_check_pwd_modify_pwd=0x7f0c05bb;
public static final int ebpay_check_pwd_save=0x7f0c05bc;
public static final int ebpay_choose_bind_continue=0x7f0c05bd;

public static final int ebpay_choose_bind_sure=0x7f0c05be;
public static final int ebpay_choose_confirm=0x7f0c05bf;
public static final int ebpay_choose_credit_tip=0x7f0c05c0;
public static final int ebpay_choose_credit_tip2=0x7f0c05c1;

public static final int ebpay_choose_credit_type=0x7f0c05c2;
public static final int ebpay_choose_debit_type=0x7f0c05c3;
public static final int ebpay_choose_modify_card=0x7f0c05c4;
public static final int ebpay_choose_score_balnace_dialog_btn=0x7f0c05c5;

public static final int ebpay_complete_pass=0x7f0c05c6;
public static final int ebpay_complete_tip=0x7f0c05c7;
public static final int ebpay_complete_tip2=0x7f0c05c8;
public static final int ebpay_complete_tip3=0x7f0c05c9;
public static final int ebpay_complete_tip4=0x7f0c05ca;
public static final int ebpay_complete_tip5=0x7f0c05cb;
public static final int ebpay_complete_tip6=0x7f0c05cc;
public static final int ebpay_complete_tip_queqiao_1=0x7f0c05cd;
public static final int ebpay_complete_tip_queqiao_2=0x7f0c05ce;
public static final int ebpay_complete_tip_queqiao_3=0x7f0c05cf;
public static final int ebpay_confirm=0x7f0c05d0;
public static final int ebpay_confirm_abandon_balance_charge=0x7f0c05d1;
public static final int ebpay_confirm_abandon_pay=0x7f0c05d2;
public static final int ebpay_confirm_abandon_withdraw=0x7f0c05d3;

public static final int ebpay_confirm_add_card_pay_tips=0x7f0c05d4;
public static final int ebpay_confirm_exit=0x7f0c05d5;
public static final int ebpay_confirm_pay_account_tips=0x7f0c05d6;
public static final int ebpay_confirm_pay_conmpany_name_tips=0x7f0c05d7;
public static final int ebpay_confirm_pay_goods_name_tips=0x7f0c05d8;
public static final int ebpay_confirm_pay_order_account_tips=0x7f0c05d9;
public static final int ebpay_confirm_pay_tips=0x7f0c05da;
public static final int ebpay_confirm_pay_tisps=0x7f0c05db;

public static final int ebpay_confirm_price=0x7f0c05dc;
public static final int ebpay_confirm_ret_msg=0x7f0c05dd;
public static final int ebpay_copywrite=0x7f0c05de;
public static final int ebpay_coupon=0x7f0c05df;
public static final int ebpay_coupon_msg_format=0x7f0c05e0;
public static final int ebpay_coupon_title=0x7f0c05e1;
public static final int ebpay_credit_pay=0x7f0c05e2;

public static final int ebpay_cvv2_tip=0x7f0c05e3;
public static final int ebpay_cvv2_tip_title=0x7f0c05e4;
public static final int ebpay_date_tip=0x7f0c05e5;
public static final int ebpay_date_tip_title=0x7f0c05e6;
public static final int ebpay_discount_item_tip=0x7f0c05e7;
public static final int ebpay_discount_list_titlebar=0x7f0c05e8;
public static final int ebpay_discount_yuan=0x7f0c05e9;

public static final int ebpay_error_bank_length_15=0x7f0c05ea;
public static final int ebpay_error_cer=0x7f0c05eb;
public static final int ebpay_error_cvv=0x7f0c05ec;
public static final int ebpay_error_date=0x7f0c05ed;
public static final int ebpay_error_id=0x7f0c05ee;
public static final int ebpay_error_name=0x7f0c05ef;
public static final int ebpay_error_phone=0x7f0c05f0;
public static final int ebpay_exit=0x7f0c05f1;

public static final int ebpay_fill_info=0x7f0c05f2;
public static final int ebpay_final_price=0x7f0c05f3;
public static final int ebpay_find_password=0x7f0c05f4;
public static final int ebpay_format_date=0x7f0c05f5;
public static final int ebpay_get_sms_code=0x7f0c05f6;
public static final int ebpay_get_sms_error=0x7f0c05f7;
public static final int ebpay_hint_last4num=0x7f0c05f8;
public static final int ebpay_id_card=0x7f0c05f9;

        public static final int ebpay_id_cardholder_id_cardnum=0x7f0c05fa;
 	    public static final int ebpay_img=0x7f0c05fb;
 		public static final int ebpay_input_mobile_pwd=0x7f0c05fc;
public static final int ebpay_input_pc_pass=0x7f0c05fd;
public static final int ebpay_input_sms_code=0x7f0c05fe;

public static final int ebpay_input_sms_vcode=0x7f0c05ff;
public static final int ebpay_know=0x7f0c0600;
public static final int ebpay_last_nums=0x7f0c0601;

public static final int ebpay_loading=0x7f0c0602;
public static final int ebpay_mobile_tip=0x7f0c0603;
public static final int ebpay_modified_pwd=0x7f0c0604;
public static final int ebpay_modify_success=0x7f0c0605;
public static final int ebpay_musteasypay_activity=0x7f0c0606;

public static final int ebpay_musteasypay_other=0x7f0c0607;
public static final int ebpay_musteasypay_score=0x7f0c0608;
public static final int ebpay_name=0x7f0c0609;
public static final int ebpay_name_tip=0x7f0c060a;
public static final int ebpay_name_title=0x7f0c060b;
public static final int ebpay_need_pay=0x7f0c060c;
public static final int ebpay_need_to_pay_tip=0x7f0c060d;
public static final int ebpay_no_network=0x7f0c060e;
public static final int ebpay_no_pwd_complete_tip=0x7f0c060f;

public static final int ebpay_no_pwd_pay_protocol=0x7f0c0610;
public static final int ebpay_noactivity_balance=0x7f0c0611;
public static final int ebpay_noactivity_self=0x7f0c0612;
public static final int ebpay_noactivity_zhuanzhang=0x7f0c0613;
public static final int ebpay_nobalance_activity=0x7f0c0614;
public static final int ebpay_nobalance_balance=0x7f0c0615;

public static final int ebpay_nobalance_order=0x7f0c0616;
public static final int ebpay_nobalance_pwd=0x7f0c0617;
public static final int ebpay_nobalance_score=0x7f0c0618;
public static final int ebpay_nobalance_sp=0x7f0c0619;
public static final int ebpay_noeasypay_balance=0x7f0c061a;

public static final int ebpay_none_passid_tips=0x7f0c061b;
public static final int ebpay_noscroe_order=0x7f0c061c;
public static final int ebpay_not_exit=0x7f0c061d;
public static final int ebpay_only_complete_top_left_tip=0x7f0c061e;

public static final int ebpay_operation_tip1=0x7f0c061f;
public static final int ebpay_operation_tip2=0x7f0c0620;
public static final int ebpay_operation_tip3=0x7f0c0621;
public static final int ebpay_operation_tip4=0x7f0c0622;
public static final int ebpay_operation_tip5=0x7f0c0623;
public static final int ebpay_operation_tip6=0x7f0c0624;
public static final int ebpay_order_confirm=0x7f0c0625;
public static final int ebpay_order_no=0x7f0c0626;
public static final int ebpay_overdue_tip=0x7f0c0627;

public static final int ebpay_pass_locked_tip=0x7f0c0628;
public static final int ebpay_pass_tips=0x7f0c0629;
public static final int ebpay_passport_getpass=0x7f0c062a;
public static final int ebpay_pay_by_sms_code_tip=0x7f0c062b;

public static final int ebpay_pay_checkcard=0x7f0c062c;
public static final int ebpay_pay_error_huafei=0x7f0c062d;
public static final int ebpay_pay_error_zhuanzhuang=0x7f0c062e;
public static final int ebpay_pay_fail=0x7f0c062f;
public static final int ebpay_pay_next=0x7f0c0630;
public static final int ebpay_pay_paying=0x7f0c0631;

public static final int ebpay_pay_success=0x7f0c0632;
public static final int ebpay_pay_wallet_copyright=0x7f0c0633;
public static final int ebpay_pay_with_another_card=0x7f0c0634;
public static final int ebpay_paying=0x7f0c0635;
public static final int ebpay_paying_2=0x7f0c0636;

public static final int ebpay_payresult_charge_success=0x7f0c0637;
public static final int ebpay_payresult_huifei=0x7f0c0638;
public static final int ebpay_payresult_jiaoyi=0x7f0c0639;
public static final int ebpay_payresult_order_amount=0x7f0c063a;
public static final int ebpay_payresult_order_discount=0x7f0c063b;
public static final int ebpay_payresult_transfer=0x7f0c063c;
public static final int ebpay_payresult_transfer_success=0x7f0c063d;
public static final int ebpay_pc_pass=0x7f0c063e;


public static final int ebpay_permission_tips_read_contact=0x7f0c063f;
public static final int ebpay_pwd_changed=0x7f0c0640;
public static final int ebpay_pwd_check_tip=0x7f0c0641;
/**
 * The sort continues character by character past shared prefixes. "bind_or_complete_card" comes
 * before "bind_pay" because 'o' sorts before 'p'.
 */
public static final int ebpay_pwd_check_tip_bind_or_complete_card=0x7f0c0642;

public static final int ebpay_pwd_check_tip_bind_pay=0x7f0c0643;
public static final int ebpay_pwd_check_tip_complete_pay=0x7f0c0644;
public static final int ebpay_pwd_check_tip_modify_pwd=0x7f0c0645;
public static final int ebpay_pwd_check_tip_save=0x7f0c0646;
public static final int ebpay_pwd_check_tip_unbind_card=0x7f0c0647;
public static final int ebpay_pwd_confim_tip=0x7f0c0648;

public static final int ebpay_pwd_confim_tip_pay=0x7f0c0649;
public static final int ebpay_pwd_discount_tip=0x7f0c064a;
public static final int ebpay_pwd_done=0x7f0c064b;
public static final int ebpay_pwd_forget=0x7f0c064c;
public static final int ebpay_pwd_forget_success=0x7f0c064d;
 public static final int ebpay_pwd_set_confirm=0x7f0c064e;
	 public static final int ebpay_pwd_set_tip=0x7f0c064f;

public static final int ebpay_pwdfree_agree=0x7f0c0650;
public static final int ebpay_pwdpay_abandon_pay=0x7f0c0651;
public static final int ebpay_pwdpay_balance_pay=0x7f0c0652;
public static final int ebpay_pwdpay_balance_pre=0x7f0c0653;
public static final int ebpay_pwdpay_balance_tips=0x7f0c0654;
public static final int ebpay_pwdpay_balance_txt=0x7f0c0655;

public static final int ebpay_pwdpay_bankcard=0x7f0c0656;
public static final int ebpay_pwdpay_continue_pay=0x7f0c0657;
public static final int ebpay_pwdpay_credit_pay=0x7f0c0658;
public static final int ebpay_pwdpay_credit_tips=0x7f0c0659;
public static final int ebpay_pwdpay_first_launch_tip=0x7f0c065a;
public static final int ebpay_pwdpay_payment_select=0x7f0c065b;

public static final int ebpay_pwdpay_score_pre=0x7f0c065c;
public static final int ebpay_pwdpay_score_tips=0x7f0c065d;
public static final int ebpay_pwdpay_score_txt=0x7f0c065e;
public static final int ebpay_resend=0x7f0c065f;
public static final int ebpay_resolve_error=0x7f0c0660;

public static final int ebpay_safe_encrypt=0x7f0c0661;
public static final int ebpay_safe_handle=0x7f0c0662;
public static final int ebpay_save_tip=0x7f0c0663;
public static final int ebpay_select_credit_unsupport_others=0x7f0c0664;
public static final int ebpay_select_other=0x7f0c0665;
public static final int ebpay_selectpayway_submit=0x7f0c0666;
public static final int ebpay_send_fail=0x7f0c0667;
public static final int ebpay_set_pc_pass=0x7f0c0668;

public static final int ebpay_set_pc_pass_tip=0x7f0c0669;


public static final int ebpay_set_phone_paycode=0x7f0c066a;
public static final int ebpay_set_pwd_success=0x7f0c066b;
public static final int ebpay_setting=0x7f0c066c;
public static final int ebpay_sms_pwd_error_tip=0x7f0c066d;
public static final int ebpay_sms_sent=0x7f0c066e;
public static final int ebpay_sms_title_tip_security_check=0x7f0c066f;
public static final int ebpay_sms_top_tip=0x7f0c0670;
public static final int ebpay_sms_verify=0x7f0c0671;
public static final int ebpay_sp_name=0x7f0c0672;
public static final int ebpay_ssl=0x7f0c0673;
public static final int ebpay_sub_title_find_pwd=0x7f0c0674;
public static final int ebpay_submit_pay=0x7f0c0675;
public static final int ebpay_supported_cards=0x7f0c0676;
public static final int ebpay_tip=0x7f0c0677;
public static final int ebpay_tip_balance_charge=0x7f0c0678;
public static final int ebpay_tip_compl=0x7f0c0679;

public static final int ebpay_tip_complete=0x7f0c067a;
public static final int ebpay_tip_find_pwd=0x7f0c067b;
public static final int ebpay_title_complete_fixmsg=0x7f0c067c;
public static final int ebpay_title_complete_info=0x7f0c067d;
public static final int ebpay_title_find_pwd=0x7f0c067e;
public static final int ebpay_to_pay=0x7f0c067f;
public static final int ebpay_tobe_active_set_pwd_tips=0x7f0c0680;
 public static final int ebpay_true_name=0x7f0c0681;
public static final int ebpay_unsupport_grouppay=0x7f0c0682;
public static final int ebpay_unsupport_paywith_balance=0x7f0c0683;
public static final int ebpay_unsupport_paywith_coupon=0x7f0c0684;

public static final int ebpay_unsupport_paywith_umoney=0x7f0c0685;
public static final int ebpay_update_card=0x7f0c0686;
public static final int ebpay_update_credit_tip=0x7f0c0687;
public static final int ebpay_update_info_tips=0x7f0c0688;
public static final int ebpay_update_version_tips=0x7f0c0689;
public static final int ebpay_use_balance_pay=0x7f0c068a;
public static final int ebpay_use_balance_pay_debits_only_ext=0x7f0c068b;
public static final int ebpay_use_new_bankcard=0x7f0c068c;
public static final int ebpay_use_new_card=0x7f0c068d;
/**
 * This is the last entry, at 0x068e. Counting from 0x0524 gives 0x068e - 0x0524 + 1 = 0x16b, which
 * is 363 constants. The indexes stay far below the 16-bit limit of 0xffff.
 */
public static final int ebpay_use_other_paytype=0x7f0c068e;

}

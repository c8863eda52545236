package cn.elreza.ko.widget;

/**
 * Each field holds an Android resource ID for an animation. Every value shares the high bits
 * 0x7F04, so 2130968598 is 0x7F040016, entry 22 of this type. Values must stay unique, because two
 * names with one ID open the same resource.
 */
public final class R$anim {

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

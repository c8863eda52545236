package cn.elreza.ko.widget;

/**
 * Animator resource IDs. 2131034114 is 0x7F050002, entry 2 of type 0x05.
 */
public final class R$animator {

    /**
     * 点击指引 手指点击动画
     */
    public static final int omp_tutorial_click_finger = 2131034114;

    public static final int omp_tutorial_click_point = 2131034115;
}

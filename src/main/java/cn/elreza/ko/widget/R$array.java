package cn.elreza.ko.widget;

/**
 * Array resource IDs. 2131361792 is 0x7F0A0000, the first entry of type 0x0A.
 */
public final class R$array {
    public static final int omp_default_tags = 2131361792;
    public static final int ko_gba_extentions = 2131361803;
    public static final int ko_psp_extentions = 2131361808;
    public static final int ko_sfc_extentions = 2131361809;
    public static final int ko_fc_extentions = 2131361796;
    public static final int ko_platform = 2131361806;
}

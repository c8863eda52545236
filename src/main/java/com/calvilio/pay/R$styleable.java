package com.calvilio.pay;

/**
 * Each int[] lists attribute IDs for obtainStyledAttributes. The matching Name_attr constants are
 * indexes into that array, not attribute IDs.
 */
public final class R$styleable {
	
	/**
	 * These are indexes into PayTypeItem further down. Icon is 0, name 1 and desc 2, which is not
	 * the order they are declared in.
	 */
	public static final int PayTypeItem_pay_type_desc = 2;
	public static final int PayTypeItem_pay_type_icon = 0;
	public static final int PayTypeItem_pay_type_name = 1;
	
    public static final int[] OmpCircularProgressBar = {
        0x7f0100ce, 0x7f0100cf, 0x7f0100d0, 0x7f0100d1,
        0x7f0100d2, 0x7f0100d3, 0x7f0100d4, 0x7f0100d5
    };
    
    public static final int OmpCircularProgressBar_omp_cpb_hasShadow = 0x00000000;
    public static final int OmpCircularProgressBar_omp_cpb_progressColor = 0x00000001;
    public static final int OmpCircularProgressBar_omp_cpb_backgroundColor = 0x00000002;
    public static final int OmpCircularProgressBar_omp_cpb_title = 0x00000003;
    public static final int OmpCircularProgressBar_omp_cpb_titleColor = 0x00000004;
    public static final int OmpCircularProgressBar_omp_cpb_subtitle = 0x00000005;
    public static final int OmpCircularProgressBar_omp_cpb_subtitleColor = 0x00000006;
    public static final int OmpCircularProgressBar_omp_cpb_strokeWidth = 0x00000007;
    
    public static final int[] OmpFlowLayout = {
        0x7f0100d6, 0x7f0100d7
    };
    
    public static final int OmpFlowLayout_omp_horizontalSpacing = 0x00000000;
    public static final int OmpFlowLayout_omp_verticalSpacing = 0x00000001;
    
    public static final int[] OmpFlowLayout_LayoutParams = {
        0x7f0100d8, 0x7f0100d9
    };
    
    /**
     * breakLine is index 0 and horizontalSpacing is index 1, the reverse of the declaration order.
     */
    public static final int OmpFlowLayout_LayoutParams_omp_layout_horizontalSpacing = 0x00000001;
    public static final int OmpFlowLayout_LayoutParams_omp_layout_breakLine = 0x00000000;
    
    public static final int[] OmpRangeBar = {
        0x7f0100da, 0x7f0100db, 0x7f0100dc, 0x7f0100dd,
        0x7f0100de, 0x7f0100df, 0x7f0100e0, 0x7f0100e1,
        0x7f0100e2, 0x7f0100e3, 0x7f0100e4
    };
    
    public static final int OmpRangeBar_omp_rb_tickCount = 0x00000000;
    public static final int OmpRangeBar_omp_rb_tickHeight = 0x00000001;
    public static final int OmpRangeBar_omp_rb_barWeight = 0x00000002;
    public static final int OmpRangeBar_omp_rb_barColor = 0x00000003;
    public static final int OmpRangeBar_omp_rb_connectingLineWeight = 0x00000004;
    public static final int OmpRangeBar_omp_rb_connectingLineColor = 0x00000005;
    public static final int OmpRangeBar_omp_rb_thumbRadius = 0x00000006;
    public static final int OmpRangeBar_omp_rb_thumbImageNormal = 0x00000007;
    public static final int OmpRangeBar_omp_rb_thumbImagePressed = 0x00000008;
    public static final int OmpRangeBar_omp_rb_thumbColorNormal = 0x00000009;
    public static final int OmpRangeBar_omp_rb_thumbColorPressed = 0x0000000a;
    
    public static final int[] PayTypeItem = {
        0x7f0100e5, 0x7f0100e6, 0x7f0100e7
    };
    
    /**
     * Index 0 is a framework attribute (package 0x01), so android_orientation is 0 and the app
     * attributes start at 1.
     */
    public static final int[] RecyclerView = {
        0x010100c4, 
        0x7f010106, 0x7f010107, 0x7f010108, 0x7f010109
    };
    
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_layoutManager = 1;
    /**
     * spanCount is 2 and reverseLayout is 3. Keep each index matched to its array slot rather than
     * to name order.
     */
    public static final int RecyclerView_reverseLayout = 3;
    public static final int RecyclerView_spanCount = 2;
    public static final int RecyclerView_stackFromEnd = 4;
    
    /**
     * Empty array, so styled attributes obtained with it hold no values and there are no index
     * constants for it.
     */
    public static final int[] TextWithLine = {
    };
    
    /**
     * Viewpager Indicator.
     */
    public static final int[] dk_ViewPagerIndicator = {
        0x7f010217, 0x7f010218
    };
    
    public static final int dk_ViewPagerIndicator_dk_vpiIconPageIndicatorStyle = 0;
    public static final int dk_ViewPagerIndicator_dk_vpiTabPageIndicatorStyle = 1;
}

/*
 * A RelativeLayout that adds no behaviour; each constructor passes its arguments straight to the
 * matching super constructor, so inflating it from XML works as for RelativeLayout.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout used as a clickable block in the app's layouts.
 */
public class KoRelativeLayout extends RelativeLayout {

    public KoRelativeLayout(Context context) {
        super(context);
    }

    public KoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KoRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

package cn.elreza.ko.mobile.widgets;

import android.widget.Gallery;

/**
 * Layout params with a fixed width and height for the items of a FancyCoverFlow, which as a
 * Gallery takes only its own kind of layout params.
 */
public class FixedSizeLayoutParams extends Gallery.LayoutParams {

    public FixedSizeLayoutParams(int width, int height) {
        super(width, height);
    }
}

package cn.elreza.ko.widget.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Base text view of the widget library; KoTextView adds its shadow and gradient on top.
 */
public class MagicTextView extends TextView {

    public MagicTextView(Context context) {
        super(context);
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagicTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

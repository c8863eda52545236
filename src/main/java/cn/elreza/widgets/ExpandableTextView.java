package cn.elreza.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elreza.ko.mobile.arenalibrary.R;

/**
 * Text block that collapses to four lines and expands on a tap of its turn-over icon. The
 * expanding and collapsing is done by ExpandClickListener.
 */
public class ExpandableTextView extends LinearLayout {

    /**
     * The full text; shown when expanded.
     */
    String text;

    TextView contentText;

    /**
     * Shown in place of the full text while collapsed.
     */
    View tempText;

    View turnOverIcon;

    int animDuration = 300;

    int collapsedHeight;

    public ExpandableTextView(Context context) {
        super(context);
        initView(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.ko_expandable_textview, this, true);
        contentText = (TextView) findViewById(R.id.adjust_text);
        tempText = findViewById(R.id.adjust_text_temp);
        turnOverIcon = findViewById(R.id.turn_over_icon);
        text = contentText.getText().toString();
        turnOverIcon.setOnClickListener(new ExpandClickListener(this));
    }

    /**
     * Turns full-width characters (U+FF01 to U+FF5E) into their ASCII forms and the ideographic
     * space into a plain space, so mixed text wraps evenly. "ＡＢ１" becomes "AB1".
     */
    public static String toHalfWidth(String input) {
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == '\u3000') {
                chars[i] = ' ';
            } else if (chars[i] >= '\uFF01' && chars[i] <= '\uFF5E') {
                chars[i] = (char) (chars[i] - 0xFEE0);
            }
        }
        return new String(chars);
    }
}

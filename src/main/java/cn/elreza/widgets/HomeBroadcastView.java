package cn.elreza.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elreza.ko.mobile.arenalibrary.R;

/**
 * Home broadcast (trumpet) banner: one scrolling line of text.
 */
public class HomeBroadcastView extends LinearLayout {

    /**
     * The broadcast text; buildMessage shows it.
     */
    public String prefix;

    private TextView messageText;

    public HomeBroadcastView(Context context) {
        super(context);
        initView(context);
    }

    public HomeBroadcastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeBroadcastView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.home_broadcast_view, this, true);
        messageText = (TextView) findViewById(R.id.ko_home_broadcast_tv_msg1);
    }

    /**
     * Shows prefix and selects the text view, which starts its marquee when the layout sets
     * ellipsize to marquee.
     */
    public void buildMessage() {
        messageText.setText(prefix);
        messageText.setSelected(true);
    }
}

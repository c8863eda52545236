/*
 * Inflates a key/value cell into itself and exposes the two text views as public fields, so its
 * content is set from outside, not through methods here.
 */
package cn.elreza.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elreza.ko.mobile.arenalibrary.R;

/**
 * One key/value cell of a game record row; the list adapter writes both texts directly.
 */
public class GameRecordMsg extends LinearLayout {

    public TextView key;

    public TextView value;

    public GameRecordMsg(Context context) {
        super(context);
        initView(context);
    }

    public GameRecordMsg(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameRecordMsg(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot set to true, the layout nests under this view, so the lookups below
        // find the two texts; all three constructors take this path.
        LayoutInflater.from(context).inflate(R.layout.item_game_record_msg, this, true);
        key = (TextView) findViewById(R.id.game_record_msg_key);
        value = (TextView) findViewById(R.id.game_record_msg_value);
    }
}

package cn.elreza.ko.tv.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.mobile.arenalibrary.R;

/**
 * Title bar of the app's pages: a back button, a centred title and a right button. Pages that
 * fade the bar in over a header drive the background, title and back button alphas separately.
 */
public class ActionBarView extends RelativeLayout {

    private Button backButton;
    private TextView titleText;
    private View rightButton;

    public ActionBarView(Context context) {
        super(context);
        initView(context);
    }

    public ActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ActionBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ko_home_actionbar_view, this, true);
        backButton = (Button) findViewById(R.id.ko_actionbar_iv_back);
        titleText = (TextView) findViewById(R.id.ko_action_tv_title);
        rightButton = findViewById(R.id.ko_action_iv_right_btn);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * The listener for the back button.
     */
    public void setActionListener(View.OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    public void setBackBtnVisibility(boolean visible) {
        backButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRigthtBtnVisibility(boolean visible) {
        rightButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Alpha 0..255 of the back button's background.
     */
    public void setBackBarBtnBg(int alpha) {
        Drawable background = backButton.getBackground();
        if (background != null) {
            background.mutate().setAlpha(alpha);
        }
    }

    /**
     * Alpha 0..255 of the title text, keeping its colour.
     */
    public void setCenterPageBarTitleAlpha(int alpha) {
        int color = titleText.getCurrentTextColor();
        titleText.setTextColor((alpha << 24) | (color & 0x00FFFFFF));
    }
}

/*
 * Every constructor inflates the three buttons into this bar. The owner can then enable or disable
 * each button and attach a click listener to it.
 */
package cn.elreza.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.elreza.ko.mobile.arenalibrary.R;

/**
 * Bottom bar of the web pages with back, forward and refresh buttons. The owner compares the
 * clicked view with the public button fields.
 */
public class DownloadListBottomTitle extends LinearLayout {

    /**
     * Set in every constructor through initView; the setters use these fields without a null
     * check.
     */
    public Button backButton;

    public Button nextButton;

    public Button refreshButton;

    public DownloadListBottomTitle(Context context) {
        super(context);
        initView(context);
    }

    public DownloadListBottomTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DownloadListBottomTitle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot set to true, the layout's views go under this bar, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.ko_download_list_bottom_title, this, true);
        backButton = (Button) findViewById(R.id.download_bottom_title_back);
        nextButton = (Button) findViewById(R.id.download_bottom_title_next);
        refreshButton = (Button) findViewById(R.id.download_bottom_title_refresh);
    }

    /**
     * A disabled button does not fire its click listener, so this also gates the listener set
     * below.
     */
    public void setBackEnabled(boolean enabled) {
        backButton.setEnabled(enabled);
    }

    public void setNextEnabled(boolean enabled) {
        nextButton.setEnabled(enabled);
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshButton.setEnabled(enabled);
    }

    /**
     * Replaces any listener set earlier on that button.
     */
    public void setBackClickListener(View.OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    public void setNextClickListener(View.OnClickListener listener) {
        nextButton.setOnClickListener(listener);
    }

    public void setRefreshClickListener(View.OnClickListener listener) {
        refreshButton.setOnClickListener(listener);
    }
}

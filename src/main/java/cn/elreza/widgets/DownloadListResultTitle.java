package cn.elreza.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elreza.ko.mobile.arenalibrary.R;

/**
 * Title strip above the ROM search results, showing how many results were found.
 */
public class DownloadListResultTitle extends LinearLayout {

    private TextView titleText;

    public DownloadListResultTitle(Context context) {
        super(context);
        initView(context);
    }

    public DownloadListResultTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DownloadListResultTitle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ko_download_list_result_title, this, true);
        titleText = (TextView) findViewById(R.id.download_list_result_titile);
    }

    /**
     * Uses the same count text as the web page's action bar title.
     */
    public void setCount(int count) {
        titleText.setText(getResources().getString(R.string.ko_download_title_show, "" + count));
    }
}

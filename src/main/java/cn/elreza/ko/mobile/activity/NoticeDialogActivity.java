/*
 * Shows notices one at a time in a dialog-style screen. Each dismissing action calls
 * MailManager.markMailRead or handleMailClick and keeps the Message it returns as the notice to
 * show next. bindNotice fills the views with that notice, and a null result or a missing
 * "noticeEntry" extra closes the screen. onCreate must bind every view before the first bindNotice
 * call.
 */
package cn.elreza.ko.mobile.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.entry.Message;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.battle.MailManager;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.util.ImageUtils;

public class NoticeDialogActivity extends KoCoreBaseActivity implements View.OnClickListener {
    private static final Logger logger = Logger.getLogger(NoticeDialogActivity.class);
    private View backgroundView;
    private Button confirmButton;
    private ImageView closeButton;
    private ImageView contentImage;
    private TextView contentView;
    private TextView dateView;
    private ImageView iconView;
    private Message notice = null;
    private TextView titleView;

    /**
     * Called from onCreate and again after each click that advances. A null entry finishes instead
     * of binding.
     */
    private void bindNotice(Message entry) {
        if (entry == null) {
            finish();
            return;
        }
        this.titleView.setText(entry.title);
        this.dateView.setText(entry.getStartDate());
        this.contentView.setText(Html.fromHtml(entry.plainText));
        // Same length rule as the detail screen: fewer than two characters skips loading the
        // image.
        if (!(entry.imagesUrl == null || entry.imagesUrl == "" || entry.imagesUrl.length() <= 1)) {
            ImageUtils.getInstance().showImage(entry.imagesUrl, this.contentImage);
        }
        // msgType 0 selects the mail icon and 1 the news icon; any other value leaves the icon
        // from the layout or the previous notice.
        if (entry.msgType.getValue() == 0) {
            this.iconView.setImageResource(R.drawable.vs_news_ico_mail);
        } else if (entry.msgType.getValue() == 1) {
            this.iconView.setImageResource(R.drawable.vs_news_ico_news);
        }
        if (entry.msgType.getValue() == 0) {
            this.iconView.setImageResource(R.drawable.vs_news_ico_mail);
        } else if (entry.msgType.getValue() == 1) {
            this.iconView.setImageResource(R.drawable.vs_news_ico_news);
        }
        // cmdType 0 or 1 gets the ko_i_know label, anything else ko_go_to_see.
        if (entry.cmdType.getValue() == 1 || entry.cmdType.getValue() == 0) {
            this.confirmButton.setText(getResources().getString(R.string.ko_i_know));
        } else {
            this.confirmButton.setText(getResources().getString(R.string.ko_go_to_see));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The returned notice is only stored here; nothing rebinds it in this method.
        this.notice = MailManager.getInstance().markMailRead(getApplicationContext(), this.notice);
    }

    @Override
    public void onClick(View view) {
        // Clicks on notice_content_bg fall through with no effect. Any other view that is not
        // close, confirm or backgroundView rebinds the current notice.
        if (view.getId() != R.id.notice_content_bg) {
            if (view == this.closeButton) {
                // Close and background taps both mark the notice read, and confirm runs the click
                // action instead. Each returns the next notice, or null.
                this.notice = MailManager.getInstance().markMailRead(this, this.notice);
            } else if (view == this.confirmButton) {
                this.notice = MailManager.getInstance().handleMailClick(getApplicationContext(), this.notice);
            } else if (this.backgroundView == view) {
                this.notice = MailManager.getInstance().markMailRead(getApplicationContext(), this.notice);
            }
            // Show the next pending notice, or close when none is left
            if (this.notice != null) {
                bindNotice(this.notice);
            } else {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ko_noticedialog_layout);
        this.notice = (Message) getIntent().getSerializableExtra("noticeEntry");
        this.closeButton = (ImageView) findViewById(R.id.noticedialog_close);
        this.iconView = (ImageView) findViewById(R.id.noticedialog_icon);
        this.contentImage = (ImageView) findViewById(R.id.noticedialog_content_img);
        this.titleView = (TextView) findViewById(R.id.noticedialog_title);
        this.dateView = (TextView) findViewById(R.id.noticedialog_date);
        this.contentView = (TextView) findViewById(R.id.noticedialog_content);
        this.confirmButton = (Button) findViewById(R.id.noticedialog_confirm);
        // Registered so that onClick receives taps on this area and then ignores them.
        findViewById(R.id.notice_content_bg).setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
        // noticedialog_bg is a separate view from notice_content_bg. Tapping it marks the notice
        // read, the same as the close button.
        this.backgroundView = findViewById(R.id.noticedialog_bg);
        this.backgroundView.setOnClickListener(this);
        bindNotice(this.notice);
    }
}

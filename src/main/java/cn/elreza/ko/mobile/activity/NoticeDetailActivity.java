/*
 * Shows one notice passed as a serialized Message under the "noticeEntry" extra. onCreate inflates
 * the layout, binds views in initActionBar, fills them from the notice and marks it read through
 * MailManager as soon as the screen opens. The confirm button hands the same notice to
 * MailManager.handleMailClick. A missing extra finishes the screen, but the action bar listener is
 * still set.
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

public class NoticeDetailActivity extends KoCoreBaseActivity implements View.OnClickListener {
    private static final Logger logger = Logger.getLogger(NoticeDetailActivity.class);
    private ImageView contentImage;
    private Button confirmButton;
    private TextView contentView;
    private TextView dateView;
    private TextView fromView;
    private Message notice = null;
    private TextView titleView;

    @Override
    public final void initActionBar() {
        super.initActionBar();
        setActionBarTitle(getString(R.string.ko_setting_tips_notice_detail));
        this.contentImage = (ImageView) findViewById(R.id.noticedetail_content_img);
        this.titleView = (TextView) findViewById(R.id.noticedetail_title);
        this.fromView = (TextView) findViewById(R.id.noticedetail_from);
        this.dateView = (TextView) findViewById(R.id.noticedetail_date);
        this.contentView = (TextView) findViewById(R.id.noticedetail_content);
        this.confirmButton = (Button) findViewById(R.id.noticedetail_confirm);
        this.confirmButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        MailManager.getInstance().handleMailClick(this, this.notice);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ko_noticedetail_layout);
        // Read before initActionBar, but the views are only filled after it, because initActionBar
        // is what binds them.
        this.notice = (Message) getIntent().getSerializableExtra("noticeEntry");
        initActionBar();
        if (this.notice == null) {
            finish();
        } else {
            this.titleView.setText(this.notice.title);
            this.fromView.setText(this.notice.sender.userName);
            this.dateView.setText(this.notice.getStartDate());
            this.contentView.setText(Html.fromHtml(this.notice.plainText));
            // Only an image URL of two or more characters is loaded, so a null, empty or
            // one-character value leaves the image view as the layout defines it.
            if (!(this.notice.imagesUrl == null || this.notice.imagesUrl == "" || this.notice.imagesUrl.length() <= 1)) {
                ImageUtils.getInstance().showImageAsBackground(this.notice.imagesUrl, this.contentImage, R.drawable.kodefault, false, null);
            }
            // cmdType 0 or 1 gets the ko_i_know label. Any other value gets ko_go_to_see.
            if (this.notice.cmdType.getValue() == 1 || this.notice.cmdType.getValue() == 0) {
                this.confirmButton.setText(getResources().getString(R.string.ko_i_know));
            } else {
                this.confirmButton.setText(getResources().getString(R.string.ko_go_to_see));
            }
            // The notice is marked read on opening, before the user presses anything.
            MailManager.getInstance().markMailRead(this, this.notice);
        }
        setActionBarListener(new NoticeDetailBackClickListener(this));
    }
}

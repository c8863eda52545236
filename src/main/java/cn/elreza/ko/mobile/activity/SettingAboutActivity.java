/*
 * Builds the About settings screen. initActionBar, called from onCreate after the layout is set,
 * shows a version line, where debug builds add the internal build code. It also makes the licence
 * row open WebViewActivity with a fixed agreement page and title, and gives the email and website
 * texts their own click listeners. Touch handling turns any exception into a toast.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elreza.ko.AppContext;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.views.ActionBarView;
import cn.elreza.ko.util.AppBasicUtils;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.ToastUtils;

public class SettingAboutActivity extends KoCoreBaseActivity implements View.OnClickListener {
    private LinearLayout licenceView;
    final Logger logger = Logger.getLogger(SettingAboutActivity.class);
    private TextView versionView;

    @Override
    public final void initActionBar() {
        super.initActionBar();
        ((ActionBarView) findViewById(R.id.ko_actionbar)).setBackgroundColor(getResources().getColor(R.color.transparent));
        setActionBarTitle(getString(R.string.ko_tip_tittle_about));
        this.licenceView = (LinearLayout) findViewById(R.id.licence);
        this.versionView = (TextView) findViewById(R.id.version_code);
        this.licenceView.setOnClickListener(this);
        String str;
        // Debug builds pass the version name and the internal build code to the debug format
        // string. Other builds pass only the version name.
        if (AppContext.getInstance().isDebug()) {
            String internalBuildCode = AppUtils.getInternalBuildCode(this);
            str = getString(R.string.ko_app_version_info_xiaoxiong_debug, AppBasicUtils.getVersionName(this), internalBuildCode);
        } else {
            str = getString(R.string.ko_app_version_info_xiaoxiong, AppBasicUtils.getVersionName(this));
        }
        this.versionView.setText(str);
        TextView textView = (TextView) findViewById(R.id.setting_about_tv_email);
        TextView textView2 = (TextView) findViewById(R.id.setting_about_tv_web);
        // Each listener gets the TextView it is attached to, as well as the activity.
        textView.setOnClickListener(new SettingAboutEmailClickListener(this, textView));
        textView2.setOnClickListener(new SettingAboutWebClickListener(this, textView2));
    }

    @Override
    public void onClick(View view) {
        if (view == this.licenceView) {
            Intent intent = new Intent(this, WebViewActivity.class);
            // The page address goes under "webUrl" and its title under "webTitle".
            intent.putExtra("webUrl", "http://docs.example/rs/up/api/html/game/treaty_yhxy.html");
            intent.putExtra("webTitle", getResources().getString(R.string.ko_user_sever_xieyi));
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting_about);
        initActionBar();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Any exception thrown by the base touch handling is shown as a toast with its message,
        // and the event is reported as not handled.
        try {
            return super.onTouchEvent(motionEvent);
        } catch (Exception e) {
            ToastUtils.showToast(this, e.getMessage());
            return false;
        }
    }
}

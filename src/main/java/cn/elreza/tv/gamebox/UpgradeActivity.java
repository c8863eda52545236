/*
 * Bottom dialog that presents one pending upgrade and lets the user confirm or cancel it. The two
 * static starters pack an AppUpgradeInfo and flags into an Intent: one converts the update
 * checker's result for the app itself, the other serves a game. onCreate unpacks those extras into
 * fields the cancel and confirm listeners read, fills the labels and slides the content in.
 * Leaving plays the slide-out and finishes only when it ends. When the game should start after the
 * upgrade, back, and cancel for a positive game id, launch the game instead.
 */
package cn.elreza.tv.gamebox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.support.update.UpgradeInfo;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.baidu.ExtraKeys;
import cn.elreza.ko.tv.launch.GameLauncher;
import cn.elreza.ko.util.ImageUtils;

import java.util.Calendar;

public class UpgradeActivity extends KoCoreBaseActivity {
    private static final Logger LOG = Logger.getLogger(UpgradeActivity.class);
    /**
     * Read by the click listeners; when the extra is missing, the labels are left unset.
     */
    AppUpgradeInfo appUpgradeInfo;

    private TextView appNameText;
    private TextView appTimeText;
    private TextView appUpdateContentText;
    private TextView appVersionText;
    private ImageView appIconView;
    Game game;

    private View contentLayout;
    /**
     * True when back or cancel should prepare the game instead of only closing.
     */
    boolean needStartGame;
    private TextView tipText;
    private int launchFrom;
    /**
     * Set from the update type; the app starter passes true only for type 3.
     */
    boolean needMandatoryUpgrade = false;

    /**
     * Builds an upgrade for the app itself: gameId 0 marks it as not a game, the launch source is
     * 0, and the mandatory flag is true only for type 3. NEW_TASK lets a non-activity context
     * start the activity.
     */
    public static final void startUpgradeFromUpdateInfo(Context context, UpgradeInfo updateInfo) {
        if (context != null && updateInfo != null) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(context, UpgradeActivity.class);
            AppUpgradeInfo appUpgradeInfo = new AppUpgradeInfo();
            appUpgradeInfo.downloadUrl = updateInfo.latestUrl;
            appUpgradeInfo.appVersion = updateInfo.latestVersionCode.getValue();
            appUpgradeInfo.gameId = 0;
            appUpgradeInfo.upgradeContent = updateInfo.description;
            appUpgradeInfo.versionName = updateInfo.latestVersionName;
            intent.putExtra("appUpgradeInfo", appUpgradeInfo);
            intent.putExtra("launch_from", 0);
            intent.putExtra("is_need_mandatory_upgrade", 3 == updateInfo.type.getValue());
            context.startActivity(intent);
        }
    }


    /**
     * Game variant: it sets no task flag and no mandatory flag, so the mandatory flag reads as
     * false. It carries the game, the launch source and whether to start the game after
     * installing.
     */
    public static final void startUpgrade(Context context, AppUpgradeInfo appUpgradeInfo, boolean isNeedToStartGameAfterInstalled, int launchFrom, Game game) {
        if (context != null && appUpgradeInfo != null) {
            Intent intent = new Intent();
            intent.setClass(context, UpgradeActivity.class);
            intent.putExtra("appUpgradeInfo", appUpgradeInfo);
            intent.putExtra("launch_from", launchFrom);
            intent.putExtra("is_need_start_game", isNeedToStartGameAfterInstalled);
            intent.putExtra(ExtraKeys.parentKeyFirst, game);

            context.startActivity(intent);
        }
    }

    /**
     * Looks up the game by the upgrade's id and hands it to the launcher with the saved launch
     * source. It then closes at once, without the exit animation.
     */
    final void initNoDataView() {
        GameLauncher.prepareGame(this, KoGameManager.getInstance().getGame(appUpgradeInfo.gameId), launchFrom);
        finish();
    }

    @Override
    public final void exitActivity() {
        Animation animation = AnimationUtils.loadAnimation(UpgradeActivity.this, R.animator.ko_bottom_out);
        animation.setAnimationListener(new FinishAnimationListener(this));
        contentLayout.startAnimation(animation);
    }

    @Override
    public void onBackPressed() {
        if (needStartGame) {
            initNoDataView();
        } else {
            exitActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new StringBuilder("onCreate ").append(savedInstanceState);
        setContentView(R.layout.ko_setting_update_activity);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // Missing extras default to false and 0, so the app starter's intent reads needStartGame
        // as false.
        appUpgradeInfo = (AppUpgradeInfo) getIntent().getSerializableExtra("appUpgradeInfo");
        needStartGame = getIntent().getBooleanExtra("is_need_start_game", false);
        launchFrom = getIntent().getIntExtra("launch_from", 0);
        needMandatoryUpgrade = getIntent().getBooleanExtra("is_need_mandatory_upgrade", false);
        game = (Game) getIntent().getSerializableExtra(ExtraKeys.parentKeyFirst);
        tipText = (TextView) findViewById(R.id.update_tv_tip);
        appIconView = (ImageView) findViewById(R.id.update_iv_app_icon);
        appNameText = (TextView) findViewById(R.id.update_tv_app_name);
        appVersionText = (TextView) findViewById(R.id.update_tv_app_version);
        appTimeText = (TextView) findViewById(R.id.update_tv_app_time);
        appUpdateContentText = (TextView) findViewById(R.id.update_tv_app_updateContent);
        Button buttonCancel = (Button) findViewById(R.id.update_bt_cancel);
        Button buttonConfirm = (Button) findViewById(R.id.update_bt_confirm);
        this.contentLayout = findViewById(R.id.update_lyt_content);
        if (this.appUpgradeInfo != null) {
            AppUpgradeInfo appUpgradeInfo = this.appUpgradeInfo;
            this.tipText.setText(appUpgradeInfo.tip);
            if (!TextUtils.isEmpty(appUpgradeInfo.iconUrl)) {
                ImageUtils.getInstance().showImage(appUpgradeInfo.iconUrl, this.appIconView);
            }

            if (!TextUtils.isEmpty(appUpgradeInfo.appName)) {
                this.appNameText.setText(appUpgradeInfo.appName);
            } else {
                this.appNameText.setText(R.string.app_name);
            }

            // Whole megabytes, truncated: 5,500,000 bytes / 1024 = 5371, then 5371 / 1024 = 5 MB.
            long afterMbSize = appUpgradeInfo.appSize / 1024L / 1024L;
            String version = getString(R.string.ko_upgrade_version_size_info, new Object[]{appUpgradeInfo.versionName, Long.valueOf(afterMbSize)});
            this.appVersionText.setText(version);
            String time = "";
            // A positive upgradeTime is shown as its raw number; otherwise today's date is
            // formatted as year.month.day.
            if (appUpgradeInfo.upgradeTime > 0L) {
                time = getString(R.string.ko_upgrade_time, new Object[]{appUpgradeInfo.upgradeTime + ""});
            } else {
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH counts from
                // 0, hence the +1, so March gives 2 + 1 = 3, with no zero padding.
                Calendar c = Calendar.getInstance();
                String year = c.get(1) + "";
                String month = c.get(2) + 1 + "";
                String day = c.get(5) + "";
                time = getString(R.string.ko_upgrade_time, new Object[]{year + "." + month + "." + day});
            }

            this.appTimeText.setText(time);
            this.appUpdateContentText.setText(appUpgradeInfo.upgradeContent);
        }
        buttonCancel.setOnClickListener(new CancelClickListener(this));
        buttonConfirm.setOnClickListener(new UpgradeClickListener(this, (byte) 0));
        Animation animation = AnimationUtils.loadAnimation(this, R.animator.ko_bottom_in);
        // Attached rather than started, so the slide-in runs when the content is first drawn.
        this.contentLayout.setAnimation(animation);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        updatePluginState(true);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Action 0 is ACTION_DOWN; a press outside the content bounds closes the dialog with the
        // exit animation and consumes the event.
        if (event.getAction() == 0) {
            float y = event.getY();
            float x = event.getX();
            float contentTop = this.contentLayout.getTop();
            float contentBottom = contentLayout.getBottom();
            float contentLeft = contentLayout.getLeft();
            float contentRight = contentLayout.getRight();
            // The comparisons are inclusive, so a press exactly on an edge counts as inside.
            boolean inContent = (x >= contentLeft) && (x <= contentRight) && (y >= contentTop) && (y <= contentBottom);
            if (!inContent) {
                exitActivity();
                return true;
            }
        }

        return super.onTouchEvent(event);
    }
}

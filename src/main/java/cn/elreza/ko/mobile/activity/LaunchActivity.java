/*
 * A splash screen that fetches a banner list from the server and counts down through
 * LaunchCountdownHandler. The first tick is sent one second after onCreate. The static introShown
 * survives for the life of the process, so later visits start the countdown at 1 instead of 3
 * seconds. When a screen started for a result returns, request code 0 opens HomeActivity, and this
 * screen finishes in every case.
 */
package cn.elreza.ko.mobile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elreza.ko.entry.CommandImage;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.ServerConfigsManager;
import cn.elreza.ko.util.SharedPreferenceUtils;

public class LaunchActivity extends Activity {
    static final Logger logger = Logger.getLogger(LaunchActivity.class);
    /**
     * Set only through markIntroShown; onCreate reads it to shorten the countdown.
     */
    static boolean introShown = false;
    private LaunchClickListener clickListener = new LaunchClickListener(this, (byte) 0);
    ImageView bannerView;
    CommandImage bannerData;
    // 取消按钮
    LinearLayout goHomeLayout;
    /**
     * 倒计时TextView
     */
    TextView countdownText;
    /**
     * 倒计时Handler
     */
    LaunchCountdownHandler delayHandler;
    boolean firstVisit;
    /**
     * The countdown starts at 3 seconds, or at 1 when introShown is already set.
     */
    int secondsLeft = 3;
    boolean countdownDone = false;
    /**
     * This matches the request code that onActivityResult checks before it opens HomeActivity.
     */
    public final int defaultRequestCode = 0;

    static boolean markIntroShown() {
        introShown = true;
        return true;
    }

    static boolean markCountdownDone(LaunchActivity activity) {
        activity.countdownDone = true;
        return true;
    }

    /**
     * Sets the countdown to zero and always returns 0, so a caller can use it as a value.
     */
    static int resetSecondsLeft(LaunchActivity activity) {
        activity.secondsLeft = 0;
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 leads to HomeActivity; any other code just closes the splash.
        if (requestCode == 0) {
            HomeActivity.start(LaunchActivity.this);
        }
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_launch);
        delayHandler = new LaunchCountdownHandler(this);

        bannerView = (ImageView) this.findViewById(R.id.app_launch_banner);
        goHomeLayout = (LinearLayout) this.findViewById(R.id.go_home);
        countdownText = (TextView) this.findViewById(R.id.second_left);

        goHomeLayout.setOnClickListener(clickListener);
        bannerView.setOnClickListener(clickListener);

        // Both the response and the parameters are sent unencrypted; "type" 3 selects the banner
        // list this screen shows.
        KORequestWorker<CommandImage[]> worker = new KORequestWorker<CommandImage[]>(2);
        worker.isResponseEncrypted = false;
        String url = ServerConfigsManager.getServerConfigs().snsKoboxServer + "/getBannerList.do";
        KORequest request = new KORequest(url, false);
        request.put("type", 3);
        request.isParamRequireEncrypt = false;
        worker.doPostRequest(this, request, CommandImage[].class, new LaunchBannerCallback(this, this));

        // Read with a default of true, so a missing key counts as a first visit.
        firstVisit = SharedPreferenceUtils.getBoolean(this, "isFirstVisited", true);
        // Only the shortened path sets the countdown text here. Both paths post message 1 with a
        // delay of 1000 ms.
        if (LaunchActivity.introShown) {
            secondsLeft = 1;
            String cdText = getResources().getString(R.string.ko_go_home_second_left, secondsLeft);
            countdownText.setText(cdText);
            Message msg = delayHandler.obtainMessage(1);
            delayHandler.sendMessageDelayed(msg, 1000);
        } else {
            Message msg = delayHandler.obtainMessage(1);
            delayHandler.sendMessageDelayed(msg, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}

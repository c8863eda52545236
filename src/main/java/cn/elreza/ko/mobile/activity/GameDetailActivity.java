/*
 * Starts an installed game whose id arrives in the "KOExtenal_Game_ID" extra, then sends the user
 * home once they come back. onCreate calls initNoDataView directly when PayConfig reports the
 * Baidu SDK as initialised; otherwise it first initialises the SDK with a PaySdkInitCallback.
 * initNoDataView launches the game through GameLauncher when the last account is logged in, and
 * otherwise shows a login loading view. onDataReady launches the game if that has not happened
 * yet, and hasStartedGame keeps the launch to one call.
 */
package cn.elreza.ko.mobile.activity;

import android.os.Bundle;

import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.gm.KoGameManager;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.launch.GameLauncher;
import cn.elreza.ko.util.ToastUtils;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.calvilio.pay.PayConfig;

public class GameDetailActivity extends KoCoreBaseActivity {


    final Logger logger = Logger.getLogger(GameDetailActivity.class);


    /**
     * Counts resumes. The first follows onCreate, and a second one resets the count, sends the
     * user home and finishes this activity.
     */
    private int resumeCount = 0;


    private Game game;
    private boolean hasStartedGame = false;

    final void initNoDataView() {

        // A missing id defaults to 0. A game that is not found or not installed sends the user
        // home with a toast.
        int gameid = getIntent().getIntExtra("KOExtenal_Game_ID", 0);
        game = KoGameManager.getInstance().getGame(gameid);
        if (game != null && game.getStatus() == Game.STATUS_INSTALLED) {
            if (UserInfoCache.loadLastAccount().isLogin()) {
                new StringBuilder("start game id:").append(game.getID());
                GameLauncher.prepareGame(GameDetailActivity.this, game, 14);
                hasStartedGame = true;
                new StringBuilder("prepareGame:").append(game.getID());
            } else {
                showShankLoading(getString(R.string.ko_login));
            }
        } else {
            ToastUtils.showToast(getApplication(), getString(R.string.ko_game_not_install));
            HomeActivity.start(this);
            finish();
        }
    }



    @Override
    public final void onErrorCode(int errorCode, String reason) {
        // Any error code returns to the home screen and closes this activity.
        super.onErrorCode(errorCode, reason);
        HomeActivity.start(this);
        finish();
    }

    @Override
    public final void onDataReady() {
        super.onDataReady();
        if (game != null) {
            new StringBuilder("start game id:").append(game.getID())
                    .append(" mHasStartGame ").append(hasStartedGame);
            if (!hasStartedGame) {
                GameLauncher.prepareGame(GameDetailActivity.this, game, 14);
                hasStartedGame = true;
            }
            new StringBuilder("prepareGame:").append(game.getID());
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PayConfig.getBaiduSDKInited()) {
            initNoDataView();
        } else {
            // 实例为BDGameSDKSetting
            BDGameSDKSetting bdGameSDKSetting = new BDGameSDKSetting();

            // 设置APPID和APPKEY
            bdGameSDKSetting.setAppID(0);
            bdGameSDKSetting.setAppKey("YOUR_APP_KEY");
            bdGameSDKSetting.setDomain(BDGameSDKSetting.Domain.RELEASE);
            BDGameSDKSetting.Orientation orientation = BDGameSDKSetting.Orientation.LANDSCAPE;
            bdGameSDKSetting.setOrientation(orientation);
            BDGameSDK.init(this, bdGameSDKSetting, new PaySdkInitCallback(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCount += 1;
        if (resumeCount > 1) {
            // has been paused, return to home page after resume.
            resumeCount = 0;
            HomeActivity.start(this);
            finish();
        }
    }
}

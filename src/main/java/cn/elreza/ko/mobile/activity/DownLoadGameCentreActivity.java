/*
 * Relays a game launch to DownLoadGameActivity and closes itself once that screen returns.
 * onCreate copies the game and the "START_TYPE_SHOW" value into a new intent and starts it for a
 * result; onResume then finishes this activity on any later resume unless hasExternalGameResult is
 * set.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.elreza.ko.game.GameIntentKeys;
import cn.elreza.ko.gm.vo.Game;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;

public class DownLoadGameCentreActivity extends KoCoreBaseActivity {

    /**
     * False until the first onResume completes, so the resume that directly follows onCreate never
     * finishes the activity.
     */
    private boolean resumed = false;
    private static final Logger logger = Logger.getLogger(DownLoadGameCentreActivity.class);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Game game = (Game) getIntent().getSerializableExtra(GameIntentKeys.EXTRA_GAME);
        // A missing extra defaults to 0 and is forwarded unchanged.
        int orientation = getIntent().getIntExtra("START_TYPE_SHOW", 0);
        Intent intent = new Intent();
        intent.setClass(DownLoadGameCentreActivity.this, DownLoadGameActivity.class);
        intent.putExtra(GameIntentKeys.EXTRA_GAME, game);
        intent.putExtra("START_TYPE_SHOW", orientation);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onResume() {
        if (resumed && !hasExternalGameResult) {
            finish();
        }
        super.onResume();
        resumed = true;
    }
}

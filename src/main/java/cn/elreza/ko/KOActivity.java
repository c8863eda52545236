package cn.elreza.ko;

import android.support.v4.app.FragmentActivity;

/**
 * Base of every activity of the app; a FragmentActivity, so screens can hold support fragments.
 */
public class KOActivity extends FragmentActivity {

    /**
     * True while the activity is neither finishing nor destroyed.
     */
    public boolean isActivityAlive() {
        return !isFinishing() && !isDestroyed();
    }
}

package cn.elreza.ko;

import android.app.Application;

import cn.elreza.ko.mobile.KoMobileApplication;
import cn.elreza.ko.tv.app.ActivityState;

/**
 * The app's Application: creates the app object and attaches it.
 */
public class KOApplication extends Application {

    /**
     * Set by the home screen when it resumes.
     */
    public boolean foreground;

    @Override
    public void onCreate() {
        super.onCreate();
        new KoMobileApplication().attachApplication(this);
    }

    @Override
    public void onTerminate() {
        ActivityState.getInstance().onTerminate();
        super.onTerminate();
    }
}

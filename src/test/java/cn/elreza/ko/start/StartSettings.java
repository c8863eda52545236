package cn.elreza.ko.start;

import android.content.Context;

import cn.elreza.ko.net.ServerConfigsManager;

/**
 * Points the app's server setting at the stand-in, as a user's setting would.
 */
final class StartSettings {

    private StartSettings() {
    }

    static void pointAt(Context context, String baseUrl) {
        context.getSharedPreferences(ServerConfigsManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(ServerConfigsManager.KEY_BASE_URL, baseUrl).commit();
        ServerConfigsManager.init(context);
    }
}

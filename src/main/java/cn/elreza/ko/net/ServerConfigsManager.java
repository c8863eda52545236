package cn.elreza.ko.net;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import cn.elreza.ko.log.Logger;

/**
 * Holds the server hosts. They all come from one setting, the server base URL (e.g.
 * "http://127.0.0.1:8080"), read by init(Context) from, in this order:
 * <ol>
 * <li>the shared preferences file PREFS_NAME, string key KEY_BASE_URL;</li>
 * <li>the manifest meta-data META_BASE_URL of the application.</li>
 * </ol>
 * When set, every host is that base URL. When neither is set, each host keeps its default.
 */
public class ServerConfigsManager {
    private static final Logger logger = Logger.getLogger(ServerConfigsManager.class);
    public static final String PREFS_NAME = "ko_server_config";
    public static final String KEY_BASE_URL = "server_base_url";
    public static final String META_BASE_URL = "KO_SERVER_BASE_URL";

    private static ServerConfig serverConfig = new ServerConfig(null);

    /**
     * Told the outcome of requestServerConfigs; status 0 means the configs are ready.
     */
    public interface OnServerConfigResponseListener {
        void onFinished(int status);
    }

    /**
     * The server hosts, each a URL without a trailing slash.
     */
    public static class ServerConfig {
        /**
         * Path prefix of the api host's interfaces.
         */
        public static String apiUrlPrefix = "wc3";
        public String snsKoboxServer = "http://sns.example";
        public String openServer = "http://api.example";
        public String apiHost = "http://api.example";
        public String resourceServer = "http://res.example";
        public String downloadServer = "http://download.example";
        public String searchServer = "http://search.example";
        public String spareSearchServer = "http://search2.example";
        /**
         * Hosts of the event report (KoReporter): the live one and the one used in debug mode.
         */
        public String statServer = "http://openstat.example";
        public String testStatServer = "http://testopenstat.example";

        ServerConfig(String baseUrl) {
            if (!TextUtils.isEmpty(baseUrl)) {
                String base = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
                snsKoboxServer = base;
                openServer = base;
                apiHost = base;
                resourceServer = base;
                downloadServer = base;
                searchServer = base;
                spareSearchServer = base;
                statServer = base;
                testStatServer = base;
            }
        }
    }

    public static ServerConfig getServerConfigs() {
        return serverConfig;
    }

    /**
     * Reads the server base URL setting and rebuilds the hosts from it.
     */
    public static synchronized void init(Context context) {
        String baseUrl = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_BASE_URL, null);
        if (TextUtils.isEmpty(baseUrl)) {
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
                if (info.metaData != null) {
                    baseUrl = info.metaData.getString(META_BASE_URL);
                }
            } catch (PackageManager.NameNotFoundException e) {
                logger.e(e);
            }
        }
        logger.d("server base url: " + baseUrl);
        serverConfig = new ServerConfig(baseUrl);
    }

    /**
     * Loads the configs (see init) and tells the listener, with status 0.
     */
    public static void requestServerConfigs(Context context, OnServerConfigResponseListener listener) {
        init(context);
        if (listener != null) {
            listener.onFinished(0);
        }
    }
}

/*
 * Holds a single process-wide instance with two string values, both starting empty.
 */
package cn.elreza.ko.game;

import cn.elreza.ko.log.Logger;

public class AppConfig {

    private static final Logger LOGGER = Logger.getLogger(AppConfig.class);

    private String pendingValue = "";

    public String value = "";

    private static AppConfig instance = null;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AppConfig getInstance() {
        if (AppConfig.instance == null) {
            AppConfig.instance = new AppConfig();
        }
        return AppConfig.instance;
    }

}

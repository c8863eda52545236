package cn.elreza.ko.game;

public class GameIntentKeys {

    /**
     * Each key is the full class name followed directly by a suffix with no separator, for example
     * "cn.elreza.ko.game.GameIntentKeysGame".
     */
    private static final String classPrefix = GameIntentKeys.class.getName();
    public static final String EXTRA_GAME = classPrefix + "Game";
    public static final String EXTRA_KO_FILE = classPrefix + "KOFile";
    public static final String EXTRA_GAME_SUPPORT_PATH = classPrefix + "GameSupportPath";
    public static final String EXTRA_GAME_RUN_TYPE = classPrefix + "GameRunType";
    public static final String EXTRA_GAME_TITLE = classPrefix + "GameTitle";
    public static String lastGamePath = "LAST_GAME_PATH";
}

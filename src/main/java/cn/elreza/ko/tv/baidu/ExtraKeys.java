/*
 * Holds the string keys for extras passed between screens, plus two mutable shared statics. Every
 * key defined here is the fully qualified name of GameIntentKeys with a suffix appended directly,
 * while the two parent keys simply reuse constants inherited from GameIntentKeys.
 */
package cn.elreza.ko.tv.baidu;

import cn.elreza.ko.game.GameIntentKeys;

public final class ExtraKeys extends GameIntentKeys {

    /**
     * The class name is joined to each suffix with no separator, so webUrl becomes
     * "cn.elreza.ko.game.GameIntentKeysweburl"; changing a suffix changes the key that senders and
     * readers must agree on.
     */
    private static final String keyPrefix = GameIntentKeys.class.getName();

    /**
     * These alias inherited constants without adding the prefix, so they keep whatever values
     * GameIntentKeys gives them.
     */
    public static final String parentKeyFirst = EXTRA_GAME;

    public static final String parentKeySecond = EXTRA_KO_FILE;

    public static final String webUrl = keyPrefix + "weburl";

    public static final String spareWebUrl = keyPrefix + "spareWeburl";

    public static final String categoryId = keyPrefix + "CategoryID";   // 分类ID

    public static final String clickGameFrom = keyPrefix + "ClickGameFrom";

    public static final String startGameFrom = keyPrefix + "StartGameFrom";

    public static final String startGameFromExternSingle = keyPrefix + "StartGameFromExternSingle";

    public static final String special = keyPrefix + "Special";
    public static final String battleType = keyPrefix + "BattleType";
    public static final String slotMode = keyPrefix + "slotmode";
    public static final String menuConfig = keyPrefix + "menuconfig";

    /**
     * Same string as slotMode, so both constants address one extra.
     */
    public static final String slotModeSecond = keyPrefix + "slotmode";
    public static final String slotSaveFile = keyPrefix + "slotsavefile";

    public static final String filePath = keyPrefix + "filePath";
    public static final String fileName = keyPrefix + "fileName";

    public static final String avatarList = keyPrefix + "avatarlist";
    public static final String battlefieldId = keyPrefix + "battlefieldid";
    public static final String battlefieldName = keyPrefix + "battlefieldname";
    public static final String battlefieldCost = keyPrefix + "battlefieldcost";
    public static final String battlefieldCommission = keyPrefix + "battlefieldcommission";
    public static final String battlefield = keyPrefix + "battlefield";

    public static final String gamePad = keyPrefix + "GamePad";

    /**
     * Non-final statics, shared by every reader and writer in the process.
     */
    public static int defaultIndex = -1;

    public static String pendingValue = "";

    public static final String feedbackUpdateTime = keyPrefix + "FeedbackUpdateTime";

    public static final String feedbackEntry = keyPrefix + "FeedbackEntry";

    public static final String deviceId = keyPrefix + "DeviceID";

    public static final String confirmExit = keyPrefix + "ConfirmExit";     // 退出时是否确认

}

package cn.elreza.ko.support.config;

/**
 * Keys of the "Support" preferences; the product id is appended to each.
 */
public class SupportKeys {

    /**
     * 缓存的升级信息
     */
    public static final String KEY_UPGRADE_RESPONSE = "upgrade_response_";

    /**
     * 下次检查升级的时间 (毫秒)
     */
    public static final String KEY_CHECK_TIME = "upgrade_check_time_";
}

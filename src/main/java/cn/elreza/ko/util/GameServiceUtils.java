package cn.elreza.ko.util;

/**
 * Reads the service flags a game carries ("service" in the game data). Each bit is one service.
 */
public class GameServiceUtils {

    /**
     * 组队服务
     */
    public static final int SERVICE_TEAM = 0x1;

    /**
     * 中途加入服务
     */
    public static final int SERVICE_MIDDLE_JOIN = 0x2;

    public static boolean hasMiddleJoin(int service) {
        return (service & SERVICE_MIDDLE_JOIN) != 0;
    }
}

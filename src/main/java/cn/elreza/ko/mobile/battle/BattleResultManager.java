/*
 * Coordinates the two requests behind the battle list: a battle-message request returning
 * MessageResponse and a level-message request returning ItemResponse. Both go to the same
 * connectLogin.do endpoint and are told apart by msgID. Their callbacks store results in
 * battleInfo and levelInfo and then call onResponseEnd. When the second completion arrives, the
 * manager either reports failure or starts a BattleListBuilder thread that reads the shared fields
 * and the static helpers below. Those helpers decide whether the logged-in user won and who the
 * winner was, and buildBattleMessage writes each row's text.
 */
package cn.elreza.ko.mobile.battle;

import android.content.Context;

import cn.elreza.ko.bnet.request.OpenServerRequest;
import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.entry.ItemResponse;
import cn.elreza.ko.entry.MessageItem;
import cn.elreza.ko.entry.MessageResponse;
import cn.elreza.ko.entry.UserProfile;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.model.ExchangeItem;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.util.AppUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BattleResultManager {

    static final Logger LOG = Logger.getLogger(BattleResultManager.class);

    /**
     * Zero-length array used only as a monitor; it guards singleton creation and the completion
     * counter.
     */
    static final int[] LOCK = new int[0];

    private static BattleResultManager instance;

    /**
     * 得到单实例
     *
     * @return 单实例
     */
    public static BattleResultManager getInstance() {
        // Creation is synchronized so that concurrent first calls share one instance; the read
        // after the block returns that instance.
        synchronized (LOCK) {
            if (instance == null) {
                instance = new BattleResultManager();
            }
        }
        return instance;
    }

    /**
     * 私有构造方法
     */
    private BattleResultManager() {
    }

    /**
     * Accumulates rows across builder runs; BattleListBuilder adds to it, deduplicates and sorts
     * it, and hands this same list to the listener.
     */
    public List<ExchangeItem> battleList = new ArrayList<ExchangeItem>();

    /**
     * Held weakly so the manager does not keep a Context alive; get() may return null, and the
     * text-building code then falls back to fixed format strings.
     */
    public WeakReference<Context> contextRef;

    public MessageResponse battleInfo;

    public ItemResponse levelInfo;

    /**
     * Callbacks created with an older value than this are ignored, which lets a new round
     * supersede one still in flight.
     */
    public int requestSeq = 0;

    /**
     * Incremented under LOCK by onResponseEnd; the list is built or failure is reported when it
     * reaches exactly 2.
     */
    public int responseCount = 0;

    /**
     * Selects, in BattleListBuilder, win/loss rows with winner details instead of first-player
     * rows, and, in buildBattleMessage, the loser-based message.
     */
    public boolean isLevelMode;

    public int playerCount;

    public String[] playerNames;

    public String[] playerNicks;

    public String[] playerAvatars;

    public String[] teamNames;

    /**
     * Appended to battleList after each deduplication pass.
     */
    public List<ExchangeItem> fixedList = new ArrayList<ExchangeItem>();

    private final int playerLimit = 2;

    /**
     * Set by the caller before the requests finish; cleared after a single onBattleListLoaded or
     * onFailed call.
     */
    public BattleResultListener resultListener = null;

    ScoreComparator scoreComparator = new ScoreComparator();

    /**
     * 当前用户在前两名玩家中的胜负
     *
     * @return 1 胜，0 负，-1 当前用户不在其中
     */
    static int getBattleResult(MessageItem item, UserProfile[] players) {
        int result = -1;
        int loginUserId = UserInfoCache.loadLastAccount().getLoginUserId();
        int index = -1;
        // Only the first two players are checked, so players must hold at least two entries.
        for (int i = 0; i < 2; i++) {
            if (loginUserId == players[i].userId) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            int valueA = item.valueA.getValue();
            int valueB = item.valueB.getValue();
            // Ties count as a loss. For example, a user at index 1 with valueA 3 and valueB 5
            // gives 1, while valueA 5 and valueB 5 gives 0.
            result = index == 0 && valueA > valueB ? 1 : index == 1 && valueB > valueA ? 1 : 0;
        }
        return result;
    }

    /**
     * 当前用户在玩家列表中的位置
     *
     * @return 1 为第一位，0 为其它位置，-1 当前用户不在其中
     */
    static int getPlayerResult(UserProfile[] players) {
        // Starts at 1 (user first) and is lowered to -1 if the user is absent, or to 0 if present
        // but not at index 0; a user found only at players[2] gives 0.
        int result = 1;
        int loginUserId = UserInfoCache.loadLastAccount().getLoginUserId();
        boolean found = false;
        for (UserProfile player : players) {
            if (player.userId == loginUserId) {
                found = true;
                break;
            }
        }
        if (!found) {
            result = -1;
        } else if (loginUserId != players[0].userId) {
            result = 0;
        }
        return result;
    }

    /**
     * 生成消息描述
     */
    String buildBattleMessage(MessageItem item, UserProfile[] players) {
        Context context = contextRef.get();
        String message;
        if (isLevelMode) {
            String loserName;
            // The loser is players[1] only when valueA is strictly higher; a tie names players[0].
            if (item.valueA.getValue() > item.valueB.getValue()) {
                loserName = players[1].nickname;
            } else {
                loserName = players[0].nickname;
            }
            if (context == null) {
                // Fallback format string with one %s for the loser's name, used when the Context
                // has been collected.
                message = String.format("\u8f7b\u677e\u6218\u80dc%s\uff0c\u611f\u89c9\u81ea\u5df1\u68d2\u68d2\u54d2\u3002",
                        loserName);
            } else {
                int resId;
                // Math.random() * 4.0 lies in [0, 4), so the cast yields 0 to 3 and picks one of
                // four templates at random; the default branch only satisfies definite assignment
                // of resId.
                switch ((int) (Math.random() * 4.0)) {
                    case 0:
                        resId = R.string.ko_game_detail_battle_msg_1;
                        break;
                    case 1:
                        resId = R.string.ko_game_detail_battle_msg_2;
                        break;
                    case 2:
                        resId = R.string.ko_game_detail_battle_msg_3;
                        break;
                    case 3:
                        resId = R.string.ko_game_detail_battle_msg_4;
                        break;
                    default:
                        resId = R.string.ko_game_detail_battle_msg_1;
                        break;
                }
                message = context.getString(resId, loserName);
            }
        } else {
            StringBuffer buffer = new StringBuffer();
            for (UserProfile player : players) {
                buffer.append(player.nickname);
                buffer.append("\uff0c");
            }
            // Drops the trailing one-character separator. With an empty players array the buffer
            // is empty and this call throws, which BattleListBuilder avoids by skipping empty
            // lists.
            buffer.deleteCharAt(buffer.length() - 1);
            message = context == null
                    ? String.format("%s\uff0c \u8fc7\u5173\u65a9\u5c06\u820d\u6211\u5176\u8c01\uff1f",
                    buffer.toString()) : context.getString(R.string.ko_game_detail_levelmode_msg_1, buffer.toString());
        }
        return message;
    }

    /**
     * 一个请求结束，两个请求都结束后构建列表或回调失败
     */
    void onResponseEnd(int errorCode, String errorMsg) {
        synchronized (LOCK) {
            responseCount++;
        }
        // The completion that brings the count to 2 decides the outcome; when both results are
        // null, the error passed on is the one from this last completion.
        if (responseCount == 2 && resultListener != null) {
            if (battleInfo == null && levelInfo == null) {
                resultListener.onFailed(errorCode, errorMsg);
                resultListener = null;
            } else {
                //为了不阻塞UI线程，新建一个线程去计算列表结果
                new Thread(new BattleListBuilder(this)).start();
            }
        }
    }

    /**
     * 胜者的名字和头像
     *
     * @return [名字, 头像]，当前用户不在前两名玩家中时为空
     */
    static String[] getWinnerInfo(MessageItem item, UserProfile[] players) {
        String[] info = new String[2];
        int loginUserId = UserInfoCache.loadLastAccount().getLoginUserId();
        int index = -1;
        // As in getBattleResult, only the first two players are searched; if the user is not among
        // them, both array slots stay null.
        for (int i = 0; i < 2; i++) {
            if (loginUserId == players[i].userId) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            int valueA = item.valueA.getValue();
            int valueB = item.valueB.getValue();
            UserProfile winner;
            // In a tie the opponent is returned as the winner: a user at index 0 with valueA 4 and
            // valueB 4 yields players[1].
            if (index == 0) {
                if (valueA > valueB) {
                    winner = players[0];
                } else {
                    winner = players[1];
                }
            } else if (valueB > valueA) {
                winner = players[1];
            } else {
                winner = players[0];
            }
            if (winner != null) {
                info[0] = winner.nickname;
                info[1] = winner.headImageUrl;
            }
        }
        return info;
    }

    /**
     * 发请求获得登录信息
     *
     * @param context  上下文
     * @param gameID   游戏ID
     * @param callback 回调
     */
    public static void requestLoginInfo(Context context, int gameID, SimpleRequestCallback<ItemResponse> callback) {
        final String url = "connectLogin.do";
        // Parameters go through putAsGET, and msgID 2 selects the ItemResponse variant of the
        // shared endpoint.
        OpenServerRequest request = new OpenServerRequest("wc4", url);
        request.isParamRequireEncrypt = false;
        /** 外部参数 */
        request.putAsGET("versionPlat", "1");
        request.putAsGET("channel", AppUtils.getKOChannel(context));
        request.putAsGET("innerID", "13");
        request.putAsGET("versionSDK", "3");
        request.putAsGET("gameID", String.valueOf(gameID));
        request.putAsGET("msgID", "2");
        request.putAsGET("versionGame", "1");
        /** 发请求 */
        final KORequestWorker<ItemResponse> worker = new KORequestWorker<ItemResponse>(1);
        worker.isResponseEncrypted = false; //不需要加密
        worker.doGetRequest(context, request, ItemResponse.class, callback);
    }

    /**
     * 发请求获得对战信息
     *
     * @param context  上下文
     * @param gameID   游戏ID
     * @param callback 回调
     */
    public static void requestConnectInfo(Context context, int gameID, SimpleRequestCallback<MessageResponse> callback) {
        final String url = "connectLogin.do";
        OpenServerRequest request = new OpenServerRequest("wc4", url);
        request.isParamRequireEncrypt = false;
        /** 外部参数 */
        request.put("versionPlat", "1");
        request.put("channel", AppUtils.getKOChannel(context));
        request.put("innerID", "13");
        request.put("versionSDK", "3");
        request.put("gameID", String.valueOf(gameID));
        request.put("versionGame", "1");
        request.put("msgID", "1");
        /** 发请求 */
        final KORequestWorker<MessageResponse> worker = new KORequestWorker<MessageResponse>(2);
        worker.isResponseEncrypted = false; //不需要加密
        worker.doGetRequest(context, request, MessageResponse.class, callback);
    }

}

/*
 * Handles the game detail response for GameDetailActivityBak and, when the detail has a top list,
 * delivers ranks to the activity's rank callback. On success the response data becomes
 * activity.detail. Ranks come from RankManager's cache when it is fresh; otherwise a getdayrank.do
 * request is sent for a logged-in user. Errors and failures show emptyLayout only while no detail
 * is loaded. When a response ends and the activity is still alive, an ActionBarFadeRunnable posted
 * 1 s later hides the loading view and fades the action bar.
 */
package cn.elreza.ko.mobile.activity;

import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import cn.elreza.ko.bnet.RankManager;
import cn.elreza.ko.bnet.RankRequestCallback;
import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.bnet.callback.RankCallback;
import cn.elreza.ko.bnet.rank.RankEntry;
import cn.elreza.ko.bnet.request.PlainOpenServerRequest;
import cn.elreza.ko.entry.GameInfo;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

import java.lang.ref.WeakReference;

final class TopRankRequestCallback extends SimpleRequestCallback {
    /**
     * 控制器使用弱引用
     */
    private WeakReference<GameDetailActivityBak> activityRef = null;

    /**
     * 创建处理器
     *
     * @param activity activity
     */
    public TopRankRequestCallback(GameDetailActivityBak activity) {
        // Because only a weak reference is held, a pending request does not keep a closed activity
        // reachable, which is why each callback checks get() for null.
        activityRef = new WeakReference<GameDetailActivityBak>(activity);
    }

    @Override
    public final void afterResponseEnd() {
        super.afterResponseEnd();
        GameDetailActivityBak activity = activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            // new Handler() binds to the calling thread's Looper, so this has to run on a thread
            // that has one. The runnable fires 1000 ms later.
            new Handler().postDelayed(new ActionBarFadeRunnable(this, activity), 1000L);
        }
    }

    @Override
    public final void beforeRequestStart() {
    }

    @Override
    public final void onRequestError(int errorCode, String errorDesc) {
        super.onRequestError(errorCode, errorDesc);
        GameDetailActivityBak activity = activityRef.get();
        // emptyLayout is shown only when it is hidden and no detail has loaded, so a failed reload
        // leaves an already shown detail in place.
        if (activity != null && !activity.emptyLayout.isShown() && activity.detail == null) {
            GameDetailActivityBak.resetDetailLoaded();
            activity.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onResponseFailure(Response response) {
        super.onResponseFailure(response);
        GameDetailActivityBak activity = activityRef.get();
        if (activity != null && !activity.emptyLayout.isShown() && activity.detail == null) {
            GameDetailActivityBak.resetDetailLoaded();
            activity.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onResponseFailure(Object o) {
        // The untyped overload casts to Response, so any other object type throws
        // ClassCastException.
        onResponseFailure((Response) o);
    }

    @Override
    public final void onResponseSucceed(Object o) {
        Response response = (Response) o;
        GameDetailActivityBak activity = activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            if (response != null) {
                // detail is overwritten even by a null payload. That case then takes the
                // resetDetailLoaded path.
                activity.detail = (GameInfo) response.data;
                if (activity.detail != null) {
                    // 有排行榜时优先使用10秒内的缓存，否则在已登录时请求排行榜
                    if (activity.detail.hasTopList.getValue() == 1) {
                        RankManager rankManager = RankManager.getInstance();
                        int gameId = activity.detail.gameId.getValue();
                        // networkListener2 may be null. In that case null is still registered,
                        // cached ranks are never delivered, and the request path below runs
                        // instead.
                        RankCallback rankCallback = activity.networkListener2;
                        // Registers the callback under RankManager.lock, at most once. A null
                        // callbacks list skips registration.
                        synchronized (RankManager.lock) {
                            if (rankManager.callbacks != null && !rankManager.callbacks.contains(rankCallback)) {
                                rankManager.callbacks.add(rankCallback);
                            }
                        }
                        RankEntry[] cachedRanks = null;
                        // Cached ranks are used only within 10 000 ms of lastUpdateTime. For
                        // example, a request at uptime 50 000 ms serves cache until 59 999 ms.
                        // Uptime stops during deep sleep.
                        if (SystemClock.uptimeMillis() - rankManager.lastUpdateTime < 10000L) {
                            // The cache key is built from gameId, 8 and 0, the same values sent
                            // below as gameid, len and yesterday.
                            cachedRanks = rankManager.rankCache.get(RankManager.packKey(gameId, 8, 0));
                        }
                        if (rankCallback != null && cachedRanks != null) {
                            rankCallback.onRankLoaded(cachedRanks);
                        } else {
                            UserInfoCache userInfo = UserInfoCache.loadLastAccount();
                            // With no fresh cache and no logged-in user, nothing is requested and
                            // the callback receives nothing.
                            if (userInfo.isLogin()) {
                                PlainOpenServerRequest request = new PlainOpenServerRequest("getdayrank.do");
                                request.isParamRequireEncrypt = false;
                                request.buildRequestParams2Json = false;
                                request.put("gameid", String.valueOf(gameId));
                                request.put("userid", String.valueOf(userInfo.getLoginUserId()));
                                request.put("token", userInfo.getLoginUserToken());
                                request.put("len", 8);
                                request.put("yesterday", 0);
                                new StringBuilder("requestTopRankAsyn :").append(request);
                                KORequestWorker worker = new KORequestWorker<>();
                                worker.isResponseEncrypted = false;
                                // The reply is parsed as RankEntry[] and handed to a
                                // RankRequestCallback built from rankManager and gameId.
                                worker.doRequest(activity, request, RankEntry[].class, 1, new RankRequestCallback(rankManager, gameId));
                            }
                        }
                    }
                    // These two calls run whenever detail is non-null, whether or not the game has
                    // a top list, and in this order.
                    GameDetailActivityBak.onDetailLoaded(activity);
                    GameDetailActivityBak.showLoadFailed(activity);
                } else {
                    GameDetailActivityBak.resetDetailLoaded();
                }
            } else {
                // A null response resets the loaded state and leaves detail unchanged.
                GameDetailActivityBak.resetDetailLoaded();
            }
        }
    }
}

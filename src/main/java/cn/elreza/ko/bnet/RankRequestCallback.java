/*
 * Handles the outcome of a rank request for one game, with the rank type fixed at 8 and the scope
 * at 0 by the constructor. Each failure path (cancel, error, failed response) calls
 * onRankLoaded(null) on every non-null listener in the manager's callbacks list. A successful
 * response stores the RankEntry array in manager.rankCache under packKey(gameId, 8, 0), records
 * the uptime and passes the array to the same listeners.
 */
package cn.elreza.ko.bnet;

import android.os.SystemClock;

import cn.elreza.ko.bnet.callback.RankCallback;
import cn.elreza.ko.bnet.rank.RankEntry;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

import java.util.Iterator;

public final class RankRequestCallback extends SimpleRequestCallback<Response>
{
    final int scope;
    final int gameId;
    final int rankType;
    final RankManager manager;

    public RankRequestCallback(RankManager manager, int gameId)
    {
        this.manager = manager;
        this.gameId = gameId;
        // These fixed values decide the cache key; for example, gameId 5 is stored under
        // packKey(5, 8, 0) = 134217733.
        this.rankType = 8;
        this.scope = 0;
    }

    @Override
    public final void onRequestCancelled()
    {
        super.onRequestCancelled();
        // Listeners get null here and in the other failure paths, so they must treat null as "no
        // data" and not index into it.
        Iterator<RankCallback> iter = this.manager.callbacks.iterator();
        while (iter.hasNext())
        {
            RankCallback sc = iter.next();
            if (sc != null)
                sc.onRankLoaded(null);
        }
    }

    @Override
    public final void onRequestError(int code, String errorMsg)
    {
        super.onRequestError(code, errorMsg);
        RankManager.logger.d("requestTopRank error! {errorcode,errormsg} = {" + code + "," + errorMsg + "}");
        Iterator<RankCallback> iter = this.manager.callbacks.iterator();
        while (iter.hasNext())
        {
            RankCallback sc = iter.next();
            if (sc != null)
                sc.onRankLoaded(null);
        }
    }

    @Override
    public final void onResponseFailure(Response data)
    {
        super.onResponseFailure(data);
        RankManager.logger.d("onResponseFailure() result = " + data.rawJson);
        Iterator<RankCallback> iter = this.manager.callbacks.iterator();
        while (iter.hasNext())
        {
            RankCallback sc = iter.next();
            if (sc != null)
                sc.onRankLoaded(null);
        }
    }

    @Override
    public final void onResponseSucceed(Response data)
    {
        RankManager.logger.d("requestTopRank success! json = " + (data != null ? data.dataJson : null));
        // A null response on success notifies no listener and leaves both the cache and the
        // timestamp unchanged.
        if (data != null)
        {
            // data.data must hold a RankEntry array; any other type throws ClassCastException here
            // before anything is cached.
            RankEntry[] ranks = (RankEntry[])data.data;
            RankManager.logger.d("requestTop20 :" + ranks.length);
            this.manager.rankCache.put(RankManager.packKey(this.gameId, this.rankType, this.scope), ranks);
            // uptimeMillis counts from boot and excludes deep sleep, so lastUpdateTime can only be
            // compared with other uptimeMillis readings.
            this.manager.lastUpdateTime = SystemClock.uptimeMillis();
            Iterator<RankCallback> iter = this.manager.callbacks.iterator();
            while (iter.hasNext())
            {
                RankCallback sc = iter.next();
                if (sc != null)
                    sc.onRankLoaded(ranks);
            }
        }
    }
}

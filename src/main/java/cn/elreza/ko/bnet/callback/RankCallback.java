/*
 * Listener told of rank results: the loaded array, or null when loading fails.
 */
package cn.elreza.ko.bnet.callback;

import cn.elreza.ko.bnet.rank.RankEntry;

public abstract interface RankCallback {
    public abstract void onRankLoaded(RankEntry[] ranks);
}

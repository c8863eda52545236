/*
 * Receives detail updates: a state change for a MailItem, a game list result with a success flag,
 * and refresh requests.
 */
package cn.elreza.ko.mobile.battle;

import cn.elreza.ko.entry.GameList;

public interface DetailListener {

    public void onStateChanged(boolean b, MailItem mailItem);

    public void onResult(boolean b, GameList gameList);

    public void onRefresh();
}

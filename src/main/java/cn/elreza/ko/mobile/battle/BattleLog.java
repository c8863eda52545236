/*
 * Holds only a class logger; WeakRequestCallback keeps an instance of it weakly as its owner.
 */
package cn.elreza.ko.mobile.battle;

import cn.elreza.ko.log.Logger;

public class BattleLog {

    private static final Logger LOG = Logger.getLogger(BattleLog.class);
}

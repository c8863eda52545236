/*
 * Turns the battle and level responses held by BattleResultManager into one sorted list of
 * ExchangeItem rows and delivers it to the manager's result listener. A battle message becomes a
 * row only when the logged-in user is among its relevant players, while every level message
 * becomes an NPC row. The new rows are merged into the manager's existing battleList,
 * deduplicated, extended with the fixed entries and sorted before the single callback, after which
 * the listener is cleared.
 */
package cn.elreza.ko.mobile.battle;

import android.content.Context;

import cn.elreza.ko.entry.ItemInfo;
import cn.elreza.ko.entry.MessageItem;
import cn.elreza.ko.entry.UserProfile;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.model.ExchangeItem;
import cn.elreza.ko.net.type.KOInteger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 构建对战列表的线程
 */
final class BattleListBuilder implements Runnable {
    /**
     * 管理类
     */
    final BattleResultManager owner;

    /**
     * @param owner 管理类
     */
    BattleListBuilder(BattleResultManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Rows are collected here first and merged into the shared battleList only after both
        // sources have been processed.
        List<ExchangeItem> tmpList = new ArrayList<ExchangeItem>();
        /************************ 处理对战消息 ************************/
        if (owner.battleInfo != null && owner.battleInfo.msgData != null) {
            for (MessageItem item : owner.battleInfo.msgData) {
                UserProfile[] playerList = item.userList;
                if (playerList != null) {
                    int newValue;
                    String player;
                    String avatarUrl;
                    if (owner.isLevelMode) {
                        // The level-mode helpers read players[0] and players[1] directly, so
                        // messages with fewer than two players are skipped.
                        if (playerList.length < 2) {
                            continue;
                        }
                        newValue = BattleResultManager.getBattleResult(item, playerList);
                        String[] winnerInfo = BattleResultManager.getWinnerInfo(item, playerList);
                        player = winnerInfo[0];
                        avatarUrl = winnerInfo[1];
                    } else {
                        // Non-level mode reads playerList[0], so an empty player list is skipped.
                        if (playerList.length <= 0) {
                            continue;
                        }
                        newValue = BattleResultManager.getPlayerResult(playerList);
                        player = playerList[0].nickname;
                        avatarUrl = playerList[0].headImageUrl;
                    }
                    // A value of -1 means the logged-in user is not among the relevant players,
                    // and such messages produce no row. In level mode the value is 1 for a win and
                    // 0 for a loss or a tie.
                    if (newValue != -1) {
                        final ExchangeItem m = new ExchangeItem();
                        m.amount = new KOInteger(newValue);
                        m.label = player;
                        m.subtitle = avatarUrl;
                        m.text = item.itemTime;
                        m.code = item.itemId.getValue();
                        m.hint = owner.buildBattleMessage(item, playerList);
                        tmpList.add(m);
                    }
                }
            }
        }
        /************************ 处理关卡消息 ************************/
        if (owner.levelInfo != null && owner.levelInfo.msgData != null) {
            // The context is held weakly and may already be gone; in that case the label falls
            // back to an empty string.
            final Context context = owner.contextRef.get();
            ItemInfo[] itemInfos = owner.levelInfo.msgData;
            for (ItemInfo itemInfo : itemInfos) {
                final ExchangeItem m = new ExchangeItem();
                // Level rows carry a zero amount and use the bundled NPC drawable as their image.
                m.amount = new KOInteger(0);
                m.hint = itemInfo.description;
                m.text = itemInfo.currentTime;
                m.code = itemInfo.itemId.getValue();
                m.subtitle = "drawable://" + R.drawable.npc;
                if (context != null) {
                    m.label = context.getString(R.string.npc_name);
                } else {
                    m.label = "";
                }
                tmpList.add(m);
            }
        }
        /************************ 逻辑结束 ************************/
        //将结果加到当前列表中
        owner.battleList.addAll(tmpList);

        //去重
        Set<ExchangeItem> tmpSet = new HashSet<ExchangeItem>();
        // Deduplication relies on ExchangeItem's equals and hashCode and discards list order; the
        // sort below restores an order by score.
        tmpSet.addAll(owner.battleList);
        owner.battleList.clear();
        owner.battleList.addAll(tmpSet);
        //追加固定条目
        for (ExchangeItem fixedItem : owner.fixedList) {
            // Fixed entries are appended after deduplication, so they are not collapsed in this
            // pass.
            owner.battleList.add(fixedItem);
        }
        //排序
        if (!owner.battleList.isEmpty()) {
            // Sorted with the manager's scoreComparator, highest numeric text first.
            Collections.sort(owner.battleList, owner.scoreComparator);
        }
        //回调结果
        owner.resultListener.onBattleListLoaded(owner.battleList);
        // Clearing the listener stops onResponseEnd from delivering again for this request round.
        owner.resultListener = null;
    }
}

/*
 * Receives mail results from MailManager: the loaded list, which can be null, the next unread
 * mail, and error texts.
 */
package cn.elreza.ko.mobile.battle;

import cn.elreza.ko.entry.Message;

import java.util.List;

/**
 * 信箱回调
 */
public interface MailListener {

    public void onListLoaded(List<Message> mailList);

    public void onItemReady(Message mail);

    public void onError(String error);
}

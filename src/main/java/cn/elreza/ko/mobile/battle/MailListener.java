package cn.elreza.ko.mobile.battle;

import cn.elreza.ko.entry.Message2;

import java.util.List;

/**
 * 信箱回调
 */
public interface MailListener {

    /**
     * May receive null when the server returns no mails.
     */
    public void onListLoaded(List<Message2> mailList);

    public void onItemReady(Message2 mail2);

    public void onError(String error);
}

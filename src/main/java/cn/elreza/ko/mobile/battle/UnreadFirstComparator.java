/*
 * Orders mails by read status for MailManager.sortMails, putting unread mails before read ones. It
 * leaves the order of mails with equal isRead values unchanged.
 */
package cn.elreza.ko.mobile.battle;

import cn.elreza.ko.entry.Message;

import java.util.Comparator;

/**
 * Orders mails by read status, unread ones first
 */
final class  UnreadFirstComparator implements Comparator {

    final MailManager mailManager;

    UnreadFirstComparator(MailManager mailManager){
        this.mailManager = mailManager;
    }

    public final int compare(Object lhs, Object rhs) {
        Message first = (Message)lhs;
        Message second = (Message)rhs;
        // Equal isRead values tie; otherwise a first value of 1 sorts after, so isRead 0 against 1
        // gives -1.
        return first.isRead.equals(second.isRead)?0:(first.isRead.getValue()== 1 ?1:-1);
    }
}

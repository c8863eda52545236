package cn.elreza.ko.mobile.battle;

import cn.elreza.ko.entry.Message;

import java.util.Comparator;

/**
* Orders mails by message type, higher types first
*/
final class StatusComparator implements Comparator {

    final MailManager mailManager;

    StatusComparator(MailManager mailManager){
        this.mailManager = mailManager;
    }

    public final int compare(Object lhs, Object rhs) {
        Message first = (Message)lhs;
        Message second = (Message)rhs;
        // The same msgId ties. Otherwise the higher msgType comes first, e.g. 2 before 1. Equal
        // types with different ids tie as well.
        return first.msgId.equals(second.msgId)?0:(first.msgType.getValue() < second.msgType.getValue()?1:(first.msgType.getValue() > second.msgType.getValue()?-1:0));
    }
}

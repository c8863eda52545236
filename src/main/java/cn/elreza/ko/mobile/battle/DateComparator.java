/*
 * Orders Message objects by their start date, earliest first, for MailManager.sortMails. Each call
 * parses both date strings with a new formatter, so there is no parsed state to share or keep in
 * sync.
 */
package cn.elreza.ko.mobile.battle;

import cn.elreza.ko.entry.Message;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

/**
* Orders mails by start date
 */
final class  DateComparator implements Comparator {
        final MailManager mailManager;

        DateComparator(MailManager mailManager){
            this.mailManager = mailManager;
        }
        private static int compareDates(Message source, Message dest) {
            // The pattern includes a space before and after the date-time, so the strings are
            // parsed against that exact layout.
            SimpleDateFormat dateFormat = new SimpleDateFormat(" yyyy-MM-dd HH:mm:ss ");
            int dc = 0;

            try {
                Date ex = dateFormat.parse(source.getStartDate());
                Date dd = dateFormat.parse(dest.getStartDate());
                // If either date fails to parse, the exception is swallowed and dc stays 0, so the
                // pair counts as equal.
                dc = ex.compareTo(dd);
            } catch (ParseException e) {
            }

            return dc;
        }

        public final int compare(Object lhs, Object rhs) {
            Message first = (Message)lhs;
            Message second = (Message)rhs;
            return compareDates(first, second);
        }
    }

/*
 * Plain data holder for a mail entry's type, name, subtitle, target and weight. The constructor
 * sets each to zero or an empty string and does not store its RoomManager argument.
 */
package cn.elreza.ko.mobile.battle;

public final class MailItem {

    public MailItem(RoomManager roomManager){
        type = 0;
        name = "";
        subtitle = "";
        target = "";
        weight = 0;
    }

    public int type;
    public String name;
    public String subtitle;
    public String target;
    public int weight;

}

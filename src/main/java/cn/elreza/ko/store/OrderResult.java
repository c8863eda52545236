package cn.elreza.ko.store;

import cn.elreza.ko.net.type.KOInteger;

/**
 * The order the store created for the chosen goods.
 */
public class OrderResult {

    public String orderId = "";

    public String notifyUrl = "";

    public KOInteger amount = new KOInteger();

    public String subject = "";

    public String description = "";
}

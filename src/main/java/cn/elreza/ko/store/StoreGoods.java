package cn.elreza.ko.store;

/**
 * A goods item in a bag.
 */
public class StoreGoods {

    public int productId;

    /**
     * 100 is the platform coin.
     */
    public int type;

    public String name = "";

    public String icon = "";

    /**
     * How many the user holds.
     */
    public int amount;

    public int getPrice() {
        return amount;
    }
}

/*
 * Gson-mapped shop product with ID, name, images, type, price, description and four extra string
 * slots. Every field starts non-null: each KOInteger gets a fresh instance and each String gets
 * "". Keys absent from the JSON therefore leave usable empty values rather than null.
 */
package cn.elreza.ko.mobile.model;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * 商品
 */
public class GoodsItem {

    /** 商品ID */
    @SerializedName("goodsID")
    public KOInteger goodsId = new KOInteger();

    /**  商品名称 */
    @SerializedName("name")
    public String name = "";

    /**  商品图标 */
    @SerializedName("icon")
    public String icon = "";

    /** 商品图片 */
    @SerializedName("bg")
    public String bg = "";

    /**  商品的类型 */
    @SerializedName("type")
    public KOInteger type = new KOInteger();

    /**  兑换价格。  */
    @SerializedName("price")
    public KOInteger price = new KOInteger();

    /**  描述  */
    @SerializedName("description")
    public String description = "";

    /** 其他参数
     **/
    @SerializedName("extend_1")
    public String extend1 = "";

    /**
     * The extend fields are named only by number; nothing here assigns them a meaning.
     */
    @SerializedName("extend_2")
    public String extend2 = "";

    @SerializedName("extend_3")
    public String extend3 = "";

    @SerializedName("extend_4")
    public String extend4 = "";

    /**
     * Serializes this item back to JSON, using the SerializedName keys.
     */
    @Override
    public String toString() {
        // A new Gson is built on each call. The static logger is not written out, because Gson
        // skips static fields by default.
        return new Gson().toJson(this);
    }

    private static final Logger logger = Logger.getLogger(GoodsItem.class);
}

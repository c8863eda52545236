/*
 * One page of order records, as mapped by Gson. The three paging counters start as empty KOInteger
 * instances. records has no initial value and stays null when the JSON lacks it.
 */
package cn.elreza.ko.mobile.model;

import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;

/**
 * 分页的结果
 */
public class PageResult {

    @SerializedName("currPage")
    public KOInteger currPage = new KOInteger();

    @SerializedName("pageSize")
    public KOInteger pageSize = new KOInteger();

    @SerializedName("total")
    public KOInteger total = new KOInteger();

    @SerializedName("records")
    public OrderRecord[] records;
}

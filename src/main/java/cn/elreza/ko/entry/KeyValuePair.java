/*
 * One display item of GameSummary: an ordering index, a label and a value. They start as 0 and
 * empty strings.
 */
package cn.elreza.ko.entry;

import com.google.gson.annotations.SerializedName;

public final class KeyValuePair {

    /** 显示顺序 */
    @SerializedName("index")
    public int index = 0;
    /** 项名称 */
    @SerializedName("key")
    public String key = "";
    /** 项值 */
    @SerializedName("value")
    public String value = "";

}

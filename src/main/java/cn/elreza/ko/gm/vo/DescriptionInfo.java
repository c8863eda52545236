/*
 * Gson-mapped pair of the JSON keys "appRES" and "descript", both defaulting to empty strings.
 */
package cn.elreza.ko.gm.vo;

import com.google.gson.annotations.SerializedName;

public class DescriptionInfo {
    public DescriptionInfo() {
    }

    @SerializedName("appRES")
    public String appRes = "";
    @SerializedName("descript")
    public String descript = "";

}

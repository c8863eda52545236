/*
 * Gson-mapped section of the home screen: a numeric type, a title, a position and a list of
 * RecommendGame entries. No field has an initial value, so missing keys leave the ints at 0 and
 * content null.
 */
package cn.elreza.ko.mobile.model;

import cn.elreza.ko.entry.RecommendGame;
import cn.elreza.ko.log.Logger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeSection implements Serializable {

    @SerializedName("type")
    public int sectionType;

    @SerializedName("title")
    public String title;

    @SerializedName("position")
    public int position;

    @SerializedName("content")
    public List<RecommendGame> content;

    private static final Logger logger = Logger.getLogger(HomeSection.class);

}

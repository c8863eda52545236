/*
 * Gson-mapped wrapper whose gameList starts as an empty list, so it is non-null unless the payload
 * sets it to null.
 */
package cn.elreza.ko.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GameList implements Serializable {

    @SerializedName("gameList")
    public ArrayList<GameSummary> gameList = new ArrayList<GameSummary>();

}

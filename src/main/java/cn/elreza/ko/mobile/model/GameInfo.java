/*
 * Gson-mapped description of one game: its names, size, icon, web and download addresses, and file
 * CID. SerializedName maps the JSON keys onto the Java-style field names. The class implements
 * Serializable, so instances can go through Java serialization. No field has an initial value, so
 * keys missing from the JSON leave that field null.
 */
package cn.elreza.ko.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 游戏信息保存
 */
public class GameInfo implements Serializable {

    /**游戏图标*/
    @SerializedName("icon")
    public String icon;
    /**中文名*/
    @SerializedName("gameName")
    public String gameName;

    /**英文名*/
    @SerializedName("gameNameEn")
    public String gameNameEn;
    /**游戏大小*/
    @SerializedName("fileSize")
    public String fileSize;
    /**表单下载*/
    @SerializedName("gameSRC")
    public String gameSrc;
    /**游戏网页*/
    @SerializedName("openSRC")
    public String openSrc;
    /**游戏下载地址*/
    @SerializedName("fileURL")
    public String fileUrl;
    /**游戏CID*/
    @SerializedName("fileCID")
    public String fileCid;

    @SerializedName("searchKey")
    public String searchKey;

    /**
     * Puts all nine fields into one labelled line, in declaration order. Null fields print as
     * "null", because String.format renders null that way.
     */
    @Override
    public String toString() {
        return String.format("game_icon_url:%s, name_zh:%s, name_en:%s, file_size:%s , game_form_url:%s,"+
                "game_open_url:%s , game_down_url:%s , game_file_cid:%s , searchKey:%s",
                icon, gameName, gameNameEn, fileSize,
                gameSrc,openSrc,fileUrl,fileCid,searchKey);
    }
}

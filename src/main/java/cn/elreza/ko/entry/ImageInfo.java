/*
 * Gson-mapped holder for a single image URL under the imageUrl key.
 */
package cn.elreza.ko.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageInfo implements Serializable {

    @SerializedName("imageUrl")
    public String imageUrl;
}

/*
 * Stand-in for the vendor platform SDK's ad entry (com.bridetra.platform.bean.AdInfo), not in the
 * tree: the cached ad (image URL, text, link); serialisable, as the file cache stores it.
 */
package com.bridetra.platform.bean;

import java.io.Serializable;

public class AdInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String imageUrl;
    private String description;
    private String linkUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}

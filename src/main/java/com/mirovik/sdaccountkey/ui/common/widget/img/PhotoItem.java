/*
 * A serializable Image that adds loading and picture flags, a path, src and file_type strings, and
 * an attachable tag; the setters write the inherited smallUrl and url fields.
 */
package com.mirovik.sdaccountkey.ui.common.widget.img;

import com.quararex.mcommon.support.image.Image;

import java.io.Serializable;

public class PhotoItem extends Image implements Serializable{

    boolean isLoading;
    boolean isPic;
    String path;
    public String src;
    public String file_type;
    /**
     * Transient, so the tag is not serialized and is null on a deserialized copy.
     */
    private transient Object tag;

    public String getPath() {
        return path;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrl(String smallUrl, String url) {
        this.smallUrl = smallUrl;
        this.url = url;
    }

    public boolean isPic() {
        return isPic;
    }
}

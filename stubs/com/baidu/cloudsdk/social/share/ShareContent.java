// Stand-in for the Baidu social SDK's share content, not the real library: the text, the picture (by URI or as a
// bitmap) and the position a share carries.
package com.baidu.cloudsdk.social.share;

import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;

public class ShareContent {
    private String content;
    private Uri imageUri;
    private Bitmap imageData;
    private boolean needLocation;
    private Location location;

    public ShareContent(String content, Uri imageUri, boolean needLocation) {
        this.content = content;
        this.imageUri = imageUri;
        this.needLocation = needLocation;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public Bitmap getImageData() {
        return imageData;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public boolean isNeedLocation() {
        return needLocation;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}

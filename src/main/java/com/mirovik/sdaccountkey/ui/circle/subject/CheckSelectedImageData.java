package com.mirovik.sdaccountkey.ui.circle.subject;

import com.quararex.mcommon.support.image.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * What the post editor hands to the image viewer: the chosen images and the one to show first.
 */
public class CheckSelectedImageData {
    public final int currentIndex;
    public final ArrayList<Image> imageList;

    public CheckSelectedImageData(int currentIndex, List<Image> imageList) {
        this.currentIndex = currentIndex;
        this.imageList = new ArrayList<>(imageList);
    }
}

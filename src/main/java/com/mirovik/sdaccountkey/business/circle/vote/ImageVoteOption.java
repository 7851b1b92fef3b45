/*
 * Wraps an Image as a vote option and writes the given description onto that image.
 */
package com.mirovik.sdaccountkey.business.circle.vote;

import com.mirovik.sdaccountkey.model.Image;

public class ImageVoteOption {
    private Image img;

    public ImageVoteOption(String desc, Image src) {
        this.img = src;
        // Writes into the passed Image itself, so src must be non-null.
        img.description= desc;
    }
}

/*
 * Serializable width and height pair, defaulting to 0 by 0, with a parser that reads a "size=WxH"
 * value from a URL.
 */
package com.quararex.mcommon.support.image;

import java.io.Serializable;

public class ImageSize implements Serializable {

    private int height = 0;
    private int width = 0;

    public ImageSize() {

    }

    public ImageSize(int width, int height) {
        this.height = height;
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public ImageSize getImageSize(String url) {
        ImageSize imageSize = null;
        if (url != null && url.lastIndexOf("size=") != -1) {
            // index points at the '=' of the last "size=", e.g. "a?size=200x100&q=1" gives "200"
            // between '=' and the first 'x' after it and "100" from the 'x' up to the next '&' or
            // the end.
            int index = url.lastIndexOf("size=") + 4;
            int end = url.indexOf("&", index);
            if (end == -1) {
                end = url.length();
            }
            int xIndex = url.indexOf("x", index);
            int width = 0;
            int height = 0;
            // With no 'x' before the end of the value, the result is 0 by 0; non-numeric digits
            // make parseInt throw NumberFormatException.
            if (index != -1 && xIndex != -1 && xIndex < end) {
                String sizeW = url.substring(index + 1, xIndex);
                String sizeH = url.substring(xIndex + 1, end);
                width = Integer.parseInt(sizeW);
                height = Integer.parseInt(sizeH);
            }
            imageSize = new ImageSize(width, height);
        }
        if (imageSize == null) {
            return new ImageSize(0, 0);
        }
        return imageSize;
    }
}

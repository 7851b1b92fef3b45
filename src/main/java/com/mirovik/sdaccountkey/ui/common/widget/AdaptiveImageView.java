/*
 * Lays out a horizontal row of image tiles sized to fit the screen width, each loaded into a
 * SimpleDraweeView. Callers call setImageCount before setImages, because the count decides the
 * tile width, which image size is loaded and whether the count badge appears. Each setImages call
 * drops the previous tiles and inflates one new tile per list entry.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.model.Image;
import com.quararex.mcommon.util.ScreenUtil;

import java.util.List;

public class AdaptiveImageView extends LinearLayout {

    final String TAG = "AdaptiveImageView";

    private int spacing = 6;
    private int screenWidth;
    private int marginSide = 36;
    /**
     * Total number of images; when it is 0, setImages does nothing.
     */
    private int imageCount = 3;
    /**
     * Tiles per row used in the width math, capped at 3; it stays 3 until setImageCount is called.
     */
    private int maxCount = 3;

    public AdaptiveImageView(Context context) {
        super(context);
        init(context);
    }

    public AdaptiveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        screenWidth = ScreenUtil.getWidth(getContext());
        marginSide = ScreenUtil.convertDipToPixel(context, 18);
        spacing = ScreenUtil.convertDipToPixel(context, 3);
        this.setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * @param imageCount 图片总数，最多按3张排列
     */
    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
        this.maxCount = imageCount > 3 ? 3 : imageCount;
    }

    public void setImages(List<Image> images) {
        if (images == null || images.size() == 0 || imageCount == 0) {
            return;
        }

        removeAllViews();

        View mView;
        for (int i = 0; i < images.size(); i++) {
            mView = LayoutInflater.from(getContext()).inflate(R.layout.view_item_adaptive_imageview, null);

            // Takes the screen width, subtracts both side margins and the gaps, and splits the
            // rest evenly. On a 1080 px screen with 1 dp = 3 px: (1080 - 54*2 - 9*2) / 3 = 318 px.
            // The height keeps a 4 : 3.2 ratio: 318 * 3.2 / 4 = 254 px.
            int viewWidth = (screenWidth - marginSide * 2 - spacing * (maxCount - 1)) / maxCount;
            int viewHeight = (int) (viewWidth * (3.2) / (4));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(viewWidth, viewHeight);
            // Every tile except the one at index imageCount - 1 gets a right margin of spacing,
            // which forms the gap between neighbors.
            if (i != this.imageCount - 1) {
                layoutParams.setMargins(0, 0, spacing, 0);
            }
            mView.findViewById(R.id.adaptive_layout).setLayoutParams(layoutParams);
            mView.setLayoutParams(layoutParams);

            SimpleDraweeView imageView = (SimpleDraweeView) mView.findViewById(R.id.adaptive_img);
            // A single image loads the middle variant; several images load the small one.
            if (imageCount == 1) {
                imageView.setImageURI(Uri.parse(images.get(i).middle));
            } else {
                imageView.setImageURI(Uri.parse(images.get(i).small));
            }

            if ("gif".equals(images.get(i).file_type)) {
                mView.findViewById(R.id.adaptive_gif).setVisibility(View.VISIBLE);
            }
            if ("img_long".equals(images.get(i).file_type)) {
                mView.findViewById(R.id.adaptive_long_image).setVisibility(View.VISIBLE);
            }
            // 超过3张，在最后一张上显示数量
            if (imageCount > 3 && i == maxCount - 1) {
                // The badge shows the total, not the remainder: with 5 images the third tile shows
                // 5.
                mView.findViewById(R.id.adaptive_image_count).setVisibility(View.VISIBLE);
                ((TextView) mView.findViewById(R.id.adaptive_image_count)).setText(imageCount + "");
            }

            addView(mView);
        }

    }
}

/*
 * Lays out a model's small image URLs as square thumbnails, three per row, with each row a
 * horizontal LinearLayout stacked vertically. Cell size is the screen width less 18dp on each side
 * and two 3dp gaps, divided by three. Rows are created lazily, and a new one starts whenever the
 * index reaches a multiple of three.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel;
import com.quararex.mcommon.util.ScreenUtil;

import java.util.List;

public class ThreeImagesView extends LinearLayout {

    private int imageWidth;

    private int screenWidth;
    private int marginSide = 36; // 图标距左右各18dp

    private int spacing = 6; // 图片与图片间隔3dp

    public ThreeImagesView(Context context) {
        super(context);
        init(context);
    }

    public ThreeImagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        screenWidth = ScreenUtil.getWidth(getContext());
        marginSide = ScreenUtil.convertDipToPixel(context, 18);
        spacing = ScreenUtil.convertDipToPixel(context, 3);
        setOrientation(VERTICAL);
    }

    public void setValue(SmallImagesViewModel viewModel) {
        if (viewModel == null) {
            return;
        }
        List<String> imageUrls = viewModel.getSmallImageUrls();
        if (imageUrls == null || imageUrls.size() <= 0) {
            return;
        }
        // 重置
        removeAllViews();

        // Example at density 3 on a 1080px screen: (1080-108-18)/3 = 318px. createSimpleDraweeView
        // uses the same value for both width and height.
        imageWidth = (screenWidth - marginSide * 2 - spacing * 2) / 3;

        LinearLayout lineLayout = null;
        for (int i = 0; i < imageUrls.size(); i++) {
            if (lineLayout == null) {
                lineLayout = new LinearLayout(getContext());

                // The row's height wraps its content, so it takes the cells' square size.
                LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                // 非第一行，需要设置行间距
                if (getChildCount() > 0) {
                    layoutParams.setMargins(0, spacing, 0, 0);
                }
                lineLayout.setLayoutParams(layoutParams);
                lineLayout.setOrientation(HORIZONTAL);
                this.addView(lineLayout);
            }
            final Uri uri = Uri.parse(imageUrls.get(i));
            SimpleDraweeView draweeView = createSimpleDraweeView();
            draweeView.setImageURI(uri);
            // 每行三张，当前行已满时换行后重新处理该图片
            if (i % 3 == 0 && i > 0 && lineLayout.getChildCount() > 0) {
                i--;
                lineLayout = null;
                continue;
            }
            // Cells at positions 1 and 2 of a row get the left gap. The margin is set on the
            // params that createSimpleDraweeView already attached.
            if (i % 3 > 0) {
                LinearLayout.LayoutParams layoutParams = (LayoutParams) draweeView.getLayoutParams();
                layoutParams.setMargins(spacing, 0, 0, 0);
            }

            lineLayout.addView(draweeView);
        }
    }

    private SimpleDraweeView createSimpleDraweeView() {
        SimpleDraweeView draweeView = new SimpleDraweeView(getContext());
        LinearLayout.LayoutParams layoutParams = new LayoutParams(imageWidth, imageWidth);

        draweeView.setLayoutParams(layoutParams);
        return draweeView;
    }
}

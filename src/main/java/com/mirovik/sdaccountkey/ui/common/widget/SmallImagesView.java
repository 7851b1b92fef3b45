/*
 * Lays out a post's image thumbnails as a vertical stack of horizontal rows with three square
 * cells per row. Cells are sized so that a row fills the screen width, less fixed side margins and
 * the insets the view model supplies. setValue and setValueByType both clear the view and choose
 * the square URL list if it has entries, otherwise the small one. Both then walk that list and
 * open a new row whenever the current row holds cellImages cells. They differ in badges, in what
 * the full-screen viewer receives on tap, and in the count label. The size fields are shared
 * state: each call recomputes imageWidth and imageHeight before createSimpleDraweeView reads them.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel;
import com.quararex.mcommon.support.image.Image;
import com.quararex.mcommon.support.image.ImageSize;
import com.quararex.mcommon.support.image.ShowImageActivity;
import com.quararex.mcommon.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class SmallImagesView extends LinearLayout {

    /**
     * Side length in pixels of each square cell. It is recomputed on every setValue/setValueByType
     * call and read by createSimpleDraweeView, so it must be set before any cell is built.
     */
    private int imageWidth;
    private int imageHeight;

    private int screenWidth;
    /**
     * The initial 36 is overwritten in init with 18dp in pixels. The width formula subtracts it
     * twice, once per side.
     */
    private int marginSide = 36; // 图标距左右各18dp
    /**
     * Extra insets from the view model, converted from dp on each call. setValueByType uses only
     * the left one.
     */
    private int marginLeftHead = 0;
    private int marginRightEnd = 0;

    private boolean viewBigImage = false;

    /**
     * Overwritten in init with 3dp in pixels. It serves both as the gap between cells in a row and
     * as the gap between rows.
     */
    private int spacing = 6; // 图片与图片间隔3dp
    /**
     * The width formula subtracts exactly two spacings, which matches three cells per row.
     * Changing this count means changing that term too.
     */
    private int cellImages = 3; // 一排放三张图片

    public SmallImagesView(Context context) {
        super(context);
        init(context);
    }

    public SmallImagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The screen width is captured once at construction, and every later setValue call reuses
        // it.
        screenWidth = ScreenUtil.getWidth(getContext());
        marginSide = ScreenUtil.convertDipToPixel(context, 18);
        spacing = ScreenUtil.convertDipToPixel(context, 3);
        setOrientation(VERTICAL);
    }

    public void setValue(SmallImagesViewModel viewModel) {
        if (viewModel == null) {
            return;
        }
        List<String> squareImageUrls = viewModel.getSquareImageUrls();
        List<String> imageUrls = null;
        // Square thumbnails take priority, and only a null or empty square list falls back to the
        // small list. If both are null or empty, the existing children stay in place, because
        // removeAllViews runs only after this check.
        if (squareImageUrls != null && squareImageUrls.size() > 0) {
            imageUrls = squareImageUrls;
        } else {
            imageUrls = viewModel.getSmallImageUrls();
        }

        if (imageUrls == null || imageUrls.size() <= 0) {
            return;
        }
        // 重置
        removeAllViews();
        // 图片原图列表
        final List<String> listLarge = viewModel.getLargeImageUrls();
        // 图片类型列表
        final List<String> listType = viewModel.getImageType();
        // 图片缩略图列表
        final List<String> listSmall = viewModel.getSmallImageUrls();
        // gif图片地址列表
        final List<String> listSrc = viewModel.getGifImageSrc();
        // 点击图片是否预览大图
        viewBigImage = viewModel.isViewBigImage();

        marginLeftHead = ScreenUtil.convertDipToPixel(getContext(), viewModel.getMarginLeftHead());
        marginRightEnd = ScreenUtil.convertDipToPixel(getContext(), viewModel.getMarginRightHead());

        // Three cells and two gaps share the width left after both side margins and both insets.
        // Example at density 3 on a 1080px screen with no insets: (1080-108-18)/3 = 954/3 = 318px
        // per cell. The height copies this value so the cells are square.
        imageWidth = (screenWidth - marginSide * 2 - marginLeftHead - marginRightEnd - spacing * 2) / cellImages;
        imageHeight = imageWidth;

        LinearLayout lineLayout = null;
        for (int i = 0; i < imageUrls.size(); i++) {
            // Skipped entries still use up an index. The left-margin rule below tests the cell's
            // place in the row, not the list index.
            if (imageUrls.get(i) == null) {
                continue;
            }
            // Rows are created lazily, when the first cell that needs one arrives, so a list of
            // only null entries adds no row at all.
            if (lineLayout == null) {
                lineLayout = new LinearLayout(getContext());
                LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, imageHeight);
                // 非第一行，需要设置行间距
                if (getChildCount() > 0) {
                    layoutParams.setMargins(0, spacing, 0, 0);
                }
                lineLayout.setLayoutParams(layoutParams);
                lineLayout.setOrientation(HORIZONTAL);
                this.addView(lineLayout);
            }
            // The drawee and its listener are built before the row-full check below. If that check
            // fires, they are discarded and rebuilt when the same index is retried.
            final Uri uri = Uri.parse(imageUrls.get(i));
            SimpleDraweeView draweeView = createSimpleDraweeView();
            draweeView.setImageURI(uri);
            // This is the position in imageUrls, not among the visible cells, and the viewer opens
            // on that page.
            final int currentIndex = i;
            if (viewBigImage) {
                draweeView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The viewer list is built from the large URLs at click time. The inner
                        // counter pairs each large URL with the small URL and type at the same
                        // position.
                        ArrayList<Image> images = new ArrayList<>();
                        int i = 0;
                        for (String largeUrl : listLarge) {
                            Image image = new Image(largeUrl, listSmall.get(i));
                            // 视图点击，需要区分图片类型，设置不同位图
                            if ("gif".equals(
                                    listType.size() - 1 >= i
                                            ? listType.get(i)
                                            : "")) { // gif图片
                                String gifUrl =
                                        listSrc.size() - 1 >= i ? listSrc.get(i) : ""; // gif图片地址
                                // For gifs, the Image is rebuilt from the gif source, the
                                // thumbnail, the large URL and a size derived from the gif URL.
                                image =
                                        image.gif(
                                                gifUrl,
                                                listSmall.get(i),
                                                largeUrl,
                                                new ImageSize().getImageSize(gifUrl));
                            } else if ("img_long"
                                    .equals(listType.size() - 1 >= i ? listType.get(i) : "")) { // 长图
                                // For a long image with no source entry, the large URL is used as
                                // its source.
                                String longImgSrc = listSrc.size() - 1 >= i ? listSrc.get(i) : largeUrl;
                                image = image.longImage(listSmall.get(i), longImgSrc);
                            }
                            images.add(image);
                            ++i;
                        }
                        // The view's context must be an Activity, or this cast fails.
                        ShowImageActivity.go((Activity) getContext(),
                                currentIndex, images, true);
                    }
                });
            }
            // 当前行已满，换行后重新处理该图片
            if (lineLayout != null && lineLayout.getChildCount() == cellImages) {
                // Decrementing i and continuing makes the loop's i++ land on the same index, which
                // then passes through the lazy row creation above. For example, with four URLs,
                // index 3 first meets a full row, drops it, and is then placed as the first cell
                // of row two.
                i--;
                lineLayout = null;
                continue;
            }

            RelativeLayout layout = new RelativeLayout(getContext());
            LinearLayout.LayoutParams layoutParams = new LayoutParams(imageWidth, imageHeight);
            // 避免第一张图片出现间隔
            if (lineLayout.getChildCount() > 0) {
                layoutParams.setMargins(spacing, 0, 0, 0);
            }
            layout.setLayoutParams(layoutParams);

            layout.addView(draweeView);

            // The type list is read with the URL list's index, so it must have at least as many
            // entries as imageUrls.
            if (listType.get(i) != null && "gif".equals(listType.get(i))) {
                ImageView imageView = createImageView();
                imageView.setImageResource(R.drawable.gif);
                layout.addView(imageView);
            } else if (listType.get(i) != null && "img_long".equals(listType.get(i))) {
                ImageView imageView = createImageView();
                imageView.setImageResource(R.drawable.long_chart);
                layout.addView(imageView);
            }

            lineLayout.addView(layout);
        }
    }

    /**
     * 根据类型标记
     */
    public void setValueByType(SmallImagesViewModel viewModel) {
        // Same flow as setValue, with four differences: the right inset is not subtracted, the
        // viewer gets large URLs only with no type handling, badges are 25dp square, and the cell
        // at index 2 can carry a count label.
        if (viewModel == null) {
            return;
        }
        List<String> squareImageUrls = viewModel.getSquareImageUrls();
        List<String> imageUrls = null;
        if (squareImageUrls != null && squareImageUrls.size() > 0) {
            imageUrls = squareImageUrls;
        } else {
            imageUrls = viewModel.getSmallImageUrls();
        }

        if (imageUrls == null || imageUrls.size() <= 0) {
            return;
        }
        // 重置
        removeAllViews();
        // 图片原图列表
        final List<String> listLarge = viewModel.getLargeImageUrls();

        // 图片类型列表
        final List<String> listType = viewModel.getImageType();

        // 点击图片是否预览大图
        viewBigImage = viewModel.isViewBigImage();

        marginLeftHead = ScreenUtil.convertDipToPixel(getContext(), viewModel.getMarginLeftHead());

        // Without the end inset, the cells can come out wider than in setValue for the same model.
        // Example at density 3 on a 1080px screen with a 10dp head inset: (1080-108-30-18)/3 =
        // 924/3 = 308px.
        imageWidth = (screenWidth - marginSide * 2 - marginLeftHead - spacing * 2) / cellImages;
        imageHeight = imageWidth;

        LinearLayout lineLayout = null;
        for (int i = 0; i < imageUrls.size(); i++) {
            if (imageUrls.get(i) == null) {
                continue;
            }

            if (lineLayout == null) {
                lineLayout = new LinearLayout(getContext());
                LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, imageHeight);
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
            final int currentIndex = i;
            if (viewBigImage) {
                draweeView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<Image> images = new ArrayList<>();
                        for (String largeUrl : listLarge) {
                            // Each page gets an empty string in the second argument, where
                            // setValue passes the matching small URL.
                            images.add(new Image(largeUrl, ""));
                        }
                        ShowImageActivity.go((Activity) getContext(),
                                currentIndex, images, true);
                    }
                });
            }

            // 当前行已满，换行后重新处理该图片
            if (lineLayout != null && lineLayout.getChildCount() == cellImages) {
                i--;
                lineLayout = null;
                continue;
            }

            RelativeLayout layout = new RelativeLayout(getContext());
            LinearLayout.LayoutParams layoutParams = new LayoutParams(imageWidth, imageHeight);
            // 避免第一张图片出现间隔
            if (lineLayout.getChildCount() > 0) {
                layoutParams.setMargins(spacing, 0, 0, 0);
            }
            layout.setLayoutParams(layoutParams);
            layout.addView(draweeView);

            // One params object is shared by whichever badge is added. At most one badge is added,
            // since a type cannot equal both strings.
            LinearLayout.LayoutParams iconParams = new LayoutParams(ScreenUtil.dip2px(getContext(), 25), ScreenUtil.dip2px(getContext(), 25));
            if ("gif".equals(listType.get(i))) {
                ImageView imageView = createImageView();
                imageView.setImageResource(R.drawable.gif);
                imageView.setLayoutParams(iconParams);
                layout.addView(imageView);
            }
            if ("img_long".equals(listType.get(i))) {
                ImageView imageView = createImageView();
                imageView.setImageResource(R.drawable.long_chart);
                imageView.setLayoutParams(iconParams);
                layout.addView(imageView);
            }
            // 存在更多图片
            if (Integer.parseInt(viewModel.getImageTotalCount()) > 3 && i == 2) {
                TextView textView = createTextView();
                textView.setText(viewModel.getImageTotalCount());
                layout.addView(textView);
            }
            lineLayout.addView(layout);
        }
    }

    /**
     * Reads imageWidth and imageHeight as they currently stand, so callers set those fields first.
     */
    private SimpleDraweeView createSimpleDraweeView() {
        SimpleDraweeView draweeView = new SimpleDraweeView(getContext());
        LinearLayout.LayoutParams layoutParams = new LayoutParams(imageWidth, imageHeight);

        draweeView.setLayoutParams(layoutParams);
        return draweeView;
    }

    private ImageView createImageView() {
        ImageView imageView = new ImageView(getContext());
        // No position rules are added, so within the cell's RelativeLayout the badge sits at the
        // top-left corner. It draws over the drawee, which was added first.
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imageParams.setMargins(0, 0, 0, 0);
        imageView.setLayoutParams(imageParams);

        return imageView;
    }

    private TextView createTextView() {
        TextView textView = new TextView(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Pins the count label to the cell's right edge, on top of the thumbnail.
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        textView.setLayoutParams(params);
        textView.setBackgroundResource(R.drawable.shape_img_number);
        textView.setTextAppearance(getContext(), R.style.txt_white);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        Drawable drawable = getResources().getDrawable(R.drawable.icon_world_img_number);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
        // minimum size first. Without this, the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());// 设置边界
        textView.setCompoundDrawables(drawable, null, null, null);// 画在左边

        int padding5 = ScreenUtil.convertDipToPixel(getContext(), 5);
        int padding4 = ScreenUtil.convertDipToPixel(getContext(), 4);
        textView.setCompoundDrawablePadding(ScreenUtil.convertDipToPixel(getContext(), 8));

        textView.setPadding(padding5, 0, padding5, 0);
        return textView;
    }
}

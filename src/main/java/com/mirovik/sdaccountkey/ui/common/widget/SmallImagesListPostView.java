/*
 * Lays out a post's image thumbnails as a vertical stack of horizontal rows, with up to three
 * cells per row, sized from the screen width captured at construction. Each of the three public
 * entry points reads URL lists from a SmallImagesViewModel and clears the old rows. It then
 * computes a cell width and height into shared fields and walks the URLs, starting a new row when
 * the current one is full. Each cell is a RelativeLayout holding a SimpleDraweeView plus an
 * optional type icon. When the model enables big-image viewing, tapping a cell opens
 * ShowImageActivity, either after fetching the post's files over the network or straight from the
 * model's lists.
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
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.CircleQueryPostFileResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.support.image.Image;
import com.quararex.mcommon.support.image.ImageSize;
import com.quararex.mcommon.support.image.ShowImageActivity;
import com.quararex.mcommon.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class SmallImagesListPostView extends LinearLayout {
    /**
     * Side margin in pixels, subtracted twice from the screen width; the initial 36 is replaced in
     * init by 18dp converted to pixels.
     */
    private int marginSide = 36;
    private int marginLeftHead = 0;
    private int marginRightEnd = 0;
    /**
     * Copied from the model on each call; when true, every created image gets a click listener
     * that opens the full-size viewer.
     */
    private boolean viewBigImage = false;
    /**
     * Captured once in init and reused by every later setValue call to size the cells.
     */
    private int screenWidth;
    /**
     * Gap in pixels between rows and, in setValue, between cells; init replaces the initial 6 with
     * 3dp in pixels.
     */
    private int spacing = 6;
    /**
     * Cell size fields written by each entry point before its loop and read by
     * createSimpleDraweeView, so they must be set before any image view is created.
     */
    private int imageWidth;
    private int imageHeight;
    /**
     * Maximum cells per row; when a row holds this many children, the loops start a new row.
     */
    private int cellImages = 3;

    public SmallImagesListPostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SmallImagesListPostView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Needs the context passed to the LinearLayout constructor, which both constructors call
        // before init.
        screenWidth = ScreenUtil.getWidth(getContext());
        marginSide = ScreenUtil.convertDipToPixel(context, 18);
        spacing = ScreenUtil.convertDipToPixel(context, 3);
        // Rows are added as children, so vertical orientation stacks them top to bottom.
        this.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Builds the multi-row grid; with one image the cell keeps the image's aspect ratio instead of
     * being square.
     */
    public void setValue(SmallImagesViewModel viewModel) {
        if (viewModel == null) return;
        List<String> squareImagUrl = viewModel.getSquareImageUrls();
        // Square thumbnails are preferred; small thumbnails are the fallback, and their count
        // decides how many cells and columns there are.
        if (squareImagUrl == null || squareImagUrl.size() <= 0) {
            squareImagUrl = viewModel.getSmallImageUrls();
        }
        if (squareImagUrl == null || squareImagUrl.size() <= 0) return;
        // Clearing happens only after the empty checks, so a null or empty model leaves the
        // previous grid on screen.
        this.removeAllViews();
        viewModel.getLargeImageUrls();
        List<String> midImagUrl = viewModel.getMiddleImageUrls();
        List<String> typeImgUrl = viewModel.getImageType();
        viewModel.getSmallImageUrls();
        viewModel.getGifImageSrc();
        final String resourceId = viewModel.getResourceId();
        viewBigImage = viewModel.isViewBigImage();
        this.marginLeftHead = ScreenUtil.convertDipToPixel(getContext(),
                viewModel.getMarginLeftHead());
        this.marginRightEnd = ScreenUtil.convertDipToPixel(getContext(),
                viewModel.getMarginRightHead());
        // Width left after both side margins, the head margins and two gaps, split into min(count,
        // 3) columns. For example, with screenWidth 1080, marginSide 54, spacing 9 and zero head
        // margins, three or more images give (1080 - 108 - 18) / 3 = 318, and two images give 954
        // / 2 = 477.
        imageWidth = (screenWidth - marginSide * 2 - marginLeftHead - marginRightEnd - spacing * 2) / (squareImagUrl.size() <= 3 ? squareImagUrl.size() : 3);
        imageHeight = imageWidth;
        LinearLayout.LayoutParams layoutParamsColumn = null;
        LinearLayout.LayoutParams layoutParamsCell = null;
        LinearLayout lineLayout = null;
        RelativeLayout cellLayout = null;
        for (int i = 0; i < squareImagUrl.size(); i++) {
            // A null URL gets no cell and does not count toward filling a row.
            if (squareImagUrl.get(i) == null) continue;
            if (lineLayout == null) {
                lineLayout = new LinearLayout(getContext());
                // Only a single image is resized: its height follows the reported width and height
                // of the middle URL, or of the square URL when there is no middle list. For
                // example, width 954 and a 800×600 image give 954 * 600 / 800 = 715.
                if (squareImagUrl.size() == 1) {
                    ImageSize imageSize = new ImageSize().getImageSize(midImagUrl != null && midImagUrl.size() > 0 ? midImagUrl.get(i) : squareImagUrl.get(i));
                    // A reported width of zero keeps the square height and avoids dividing by
                    // zero.
                    if (imageSize.getWidth() != 0) {
                        imageHeight = imageWidth * imageSize.getHeight() / imageSize.getWidth();
                    }
                }
                layoutParamsColumn = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageHeight);
                // Only rows after the first get a top gap.
                if (this.getChildCount() > 0) {
                    layoutParamsColumn.setMargins(0, spacing, 0, 0);
                }
                lineLayout.setLayoutParams(layoutParamsColumn);
                lineLayout.setOrientation(LinearLayout.HORIZONTAL);
                this.addView(lineLayout);
            }
            // The middle-size URL is shown only when there is exactly one image and a non-null
            // middle URL at that index; otherwise the square or small URL is used.
            final Uri uri = (squareImagUrl != null && midImagUrl != null && squareImagUrl.size() == 1 && midImagUrl != null && midImagUrl.size() > 0 && midImagUrl.get(i) != null) ? Uri.parse(midImagUrl.get(i)) : Uri.parse(squareImagUrl.get(i));
            SimpleDraweeView img = createSimpleDraweeView();
            img.setImageURI(uri);
            if (viewBigImage) {
                // The loop index is copied into a final local so the listener can pass it to the
                // viewer as the starting position.
                final int index = i;
                img.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Each tap fetches the post's files by resourceId and builds the viewer
                        // list from the response rather than from the model.
                        NetworkServiceApi.queryPostFile(this, resourceId, new AbstractReqCallback<CircleQueryPostFileResponse>() {
                            @Override
                            protected void onSuccess(CircleQueryPostFileResponse response) {
                                if (response == null) return;
                                List<CircleQueryPostFileResponse.Data_list> data_lists = response.data_list;
                                ArrayList<Image> images = new ArrayList<>();
                                if (data_lists != null) {
                                    Image image;
                                    for (CircleQueryPostFileResponse.Data_list data : data_lists) {
                                        // Entries without file_json or img are skipped and do not
                                        // go into the viewer list.
                                        if (data.file_json == null || data.file_json.img == null) {
                                            continue;
                                        }
                                        image = new Image(data.file_json.img.large, data.file_json.img.small);
                                        // A gif with no src is shown as a long image built from
                                        // small and large; with a src, the src becomes both the
                                        // animated and large source, and its size comes from
                                        // ImageSize.
                                        if ("gif".equals(data.file_json.img.file_type)) {
                                            if (data.file_json.src == null) {
                                                image = image.longImage(data.file_json.img.small, data.file_json.img.large);
                                            } else {
                                                image = image.gif(data.file_json.src, data.file_json.img.small,
                                                        data.file_json.src, new ImageSize().getImageSize(data.file_json.src));
                                            }
                                        } else if ("img_long".equals(data.file_json.img.file_type)) {
                                            image = image.longImage(data.file_json.img.small, data.file_json.img.large);
                                        }
                                        images.add(image);
                                    }
                                    if (images.size() > 0) {
                                        // Throws ClassCastException if the view's context is not
                                        // an Activity; nothing is opened when no entry was usable.
                                        ShowImageActivity.go((Activity) SmallImagesListPostView.this.getContext(), index, images, true);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(ServiceException ex) {
                                // Failure handling is left entirely to the base callback.
                                super.onFailure(ex);
                            }
                        });
                    }
                });
            }

            // When the row is full, i is stepped back and the row reference cleared, so the next
            // pass handles the same index in a new row. The image view built in this pass is
            // dropped and built again on that retry.
            if (lineLayout != null && lineLayout.getChildCount() == cellImages) {
                i--;
                lineLayout = null;
                continue;
            }

            cellLayout = new RelativeLayout(getContext());
            layoutParamsCell = new LinearLayout.LayoutParams(imageWidth, imageHeight);
            // Only the first cell of a row has no left gap.
            if (lineLayout.getChildCount() > 0) {
                layoutParamsCell.setMargins(spacing, 0, 0, 0);
            }
            cellLayout.setLayoutParams(layoutParamsCell);

            cellLayout.addView(img);

            // typeImgUrl must be non-null and hold an entry for each index used, or get throws. A
            // "gif" or "img_long" type adds a marker icon over the thumbnail.
            if (typeImgUrl.get(i) != null && "gif".equals(typeImgUrl.get(i))) {
                ImageView gifImg = createImageView();
                gifImg.setImageResource(R.drawable.gif);
                cellLayout.addView(gifImg);
            } else if (typeImgUrl.get(i) != null && "img_long".equals(typeImgUrl.get(i))) {
                ImageView gifImg = createImageView();
                gifImg.setImageResource(R.drawable.long_chart);
                cellLayout.addView(gifImg);
            }

            lineLayout.addView(cellLayout);
        }
    }

    /**
     * Shows only the first URL at full screen width in a 16:9 box; a tap opens the viewer straight
     * from the model's lists, with no network request.
     */
    public void setValueNoMargin(SmallImagesViewModel viewModel) {
        if (viewModel == null) return;
        List<String> squareImagUrl = viewModel.getSquareImageUrls();
        if (squareImagUrl == null || squareImagUrl.size() <= 0) {
            squareImagUrl = viewModel.getSmallImageUrls();
        }
        if (squareImagUrl == null || squareImagUrl.size() <= 0) return;
        this.removeAllViews();
        final List<String> largeImagUrl = viewModel.getLargeImageUrls();
        List<String> midImagUrl = viewModel.getMiddleImageUrls();
        final List<String> typeImgUrl = viewModel.getImageType();
        final List<String> smallUrl = viewModel.getSmallImageUrls();
        final List<String> srcUrl = viewModel.getGifImageSrc();
        viewBigImage = viewModel.isViewBigImage();
        this.marginLeftHead = ScreenUtil.convertDipToPixel(getContext(),
                viewModel.getMarginLeftHead());
        this.marginRightEnd = ScreenUtil.convertDipToPixel(getContext(),
                viewModel.getMarginRightHead());
        imageWidth = screenWidth;
        // Height is 9/16 of the width, for example 1080 * 9 / 16 = 607 pixels.
        imageHeight = imageWidth * 9 / 16;
        LinearLayout.LayoutParams layoutParamsColumn = null;
        LinearLayout.LayoutParams layoutParamsCell = null;
        LinearLayout lineLayout = null;
        RelativeLayout cellLayout = null;
        // The loop runs once, for index 0, so at most one row and one cell are built.
        for (int i = 0; i < 1; i++) {
            if (squareImagUrl.get(i) == null) continue;
            if (lineLayout == null) {
                lineLayout = new LinearLayout(getContext());
                layoutParamsColumn = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageHeight);
                if (this.getChildCount() > 0) {
                    layoutParamsColumn.setMargins(0, spacing, 0, 0);
                }
                lineLayout.setLayoutParams(layoutParamsColumn);
                lineLayout.setOrientation(LinearLayout.HORIZONTAL);
                this.addView(lineLayout);
            }
            final Uri uri = (squareImagUrl != null && midImagUrl != null && squareImagUrl.size() == 1 && midImagUrl != null && midImagUrl.size() > 0 && midImagUrl.get(i) != null) ? Uri.parse(midImagUrl.get(i)) : Uri.parse(squareImagUrl.get(i));

            SimpleDraweeView img = createSimpleDraweeView();
            img.setImageURI(uri);
            if (viewBigImage) {
                img.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The viewer always gets one Image from index 0 of the large and small
                        // lists, so both must be non-empty.
                        ArrayList<Image> images = new ArrayList<>();
                        Image image;
                        image = new Image(largeImagUrl.get(0), smallUrl.get(0));
                        // An empty type list gives an empty type, so neither branch below applies
                        // and a plain image is shown.
                        String type = typeImgUrl.size() - 1 >= 0 ? typeImgUrl.get(0) : "";
                        if ("gif".equals(type)) {
                            String src = (srcUrl.size() - 1 >= 0 ? srcUrl.get(0) : "");
                            // With no gif source, the large URL serves as the animated source and
                            // as the size source.
                            if (src == null || src.equals("")) {
                                image = image.gif(largeImagUrl.get(0), smallUrl.get(0),
                                        largeImagUrl.get(0), new ImageSize().getImageSize(largeImagUrl.get(0)));
                            } else {
                                image = image.gif(src, smallUrl.get(0),
                                        largeImagUrl.get(0), new ImageSize().getImageSize(src));
                            }
                        } else if ("img_long".equals(type)) {
                            // A long image prefers the first gif-source entry and falls back to
                            // the large URL only when that list is empty.
                            String src = (srcUrl.size() - 1 >= 0 ? srcUrl.get(0) : largeImagUrl.get(0));
                            image = image.longImage(smallUrl.get(0), src);
                        }
                        images.add(image);
                        ShowImageActivity.go((Activity) SmallImagesListPostView.this.getContext(), 0, images, true);
                    }
                });
            }

            if (lineLayout.getChildCount() == cellImages) {
                i--;
                lineLayout = null;
                continue;
            }

            cellLayout = new RelativeLayout(getContext());
            layoutParamsCell = new LinearLayout.LayoutParams(imageWidth, imageHeight);
            cellLayout.setLayoutParams(layoutParamsCell);
            cellLayout.addView(img);

            if (typeImgUrl.get(i) != null && "gif".equals(typeImgUrl.get(i))) {
                ImageView gifImg = createImageView();
                gifImg.setImageResource(R.drawable.gif);
                cellLayout.addView(gifImg);
            } else if (typeImgUrl.get(i) != null && "img_long".equals(typeImgUrl.get(i))) {
                ImageView gifImg = createImageView();
                gifImg.setImageResource(R.drawable.long_chart);
                cellLayout.addView(gifImg);
            }

            lineLayout.addView(cellLayout);
        }
    }

    /**
     * A variant of setValue with double-width gaps between cells, 25dp type icons, and a
     * total-count badge on the third cell when the post has more than three images.
     */
    public void setValueByType(SmallImagesViewModel viewModel) {
        if (viewModel == null) return;
        List<String> squareImagUrl = viewModel.getSquareImageUrls();
        if (squareImagUrl == null || squareImagUrl.size() <= 0) {
            squareImagUrl = viewModel.getSmallImageUrls();
        }
        if (squareImagUrl == null || squareImagUrl.size() <= 0) return;
        this.removeAllViews();
        List<String> midImagUrl = viewModel.getMiddleImageUrls();
        viewModel.getLargeImageUrls();
        List<String> typeImgUrl = viewModel.getImageType();
        final String resourceId = viewModel.getResourceId();
        viewBigImage = viewModel.isViewBigImage();
        this.marginLeftHead = ScreenUtil.convertDipToPixel(getContext(),
                viewModel.getMarginLeftHead());
        // Three or more images subtract four gaps, fewer subtract two, matching the double-spacing
        // cell margins set below. For example, with screenWidth 1080, marginSide 54, spacing 9 and
        // no head margin, five images give (1080 - 108 - 36) / 3 = 312, and three cells plus two
        // 18-pixel gaps fill exactly 1080 - 108.
        imageWidth = (screenWidth - marginSide * 2 - marginLeftHead - spacing * (squareImagUrl.size() >= 3 ? 4 : 2)) / (squareImagUrl.size() > 3 ? 3 : squareImagUrl.size());
        imageHeight = imageWidth;
        LinearLayout.LayoutParams layoutParamsColumn = null;
        LinearLayout.LayoutParams layoutParamsCell = null;
        LinearLayout lineLayout = null;
        RelativeLayout cellLayout = null;
        for (int i = 0; i < squareImagUrl.size(); i++) {
            if (squareImagUrl.get(i) == null) continue;
            if (lineLayout == null) {
                lineLayout = new LinearLayout(getContext());
                if (squareImagUrl.size() == 1) {
                    ImageSize imageSize = new ImageSize().getImageSize(midImagUrl != null && midImagUrl.size() > 0 ? midImagUrl.get(i) : squareImagUrl.get(i));
                    if (imageSize.getWidth() != 0) {
                        imageHeight = imageWidth * imageSize.getHeight() / imageSize.getWidth();
                    }
                }
                layoutParamsColumn = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageHeight);
                if (this.getChildCount() > 0) {
                    layoutParamsColumn.setMargins(0, spacing, 0, 0);
                }
                lineLayout.setLayoutParams(layoutParamsColumn);
                lineLayout.setOrientation(LinearLayout.HORIZONTAL);
                this.addView(lineLayout);
            }
            final Uri uri = (squareImagUrl != null && midImagUrl != null && squareImagUrl.size() == 1 && midImagUrl != null && midImagUrl.size() > 0 && midImagUrl.get(i) != null) ? Uri.parse(midImagUrl.get(i)) : Uri.parse(squareImagUrl.get(i));
            SimpleDraweeView img = createSimpleDraweeView();
            img.setImageURI(uri);
            if (viewBigImage) {
                final int index = i;
                img.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same fetch-and-build flow as in setValue: gifs without src become long
                        // images, and skipped entries are left out.
                        NetworkServiceApi.queryPostFile(this, resourceId, new AbstractReqCallback<CircleQueryPostFileResponse>() {
                            @Override
                            protected void onSuccess(CircleQueryPostFileResponse response) {
                                if (response == null) return;
                                List<CircleQueryPostFileResponse.Data_list> data_lists = response.data_list;
                                ArrayList<Image> images = new ArrayList<>();
                                if (data_lists != null) {
                                    Image image;
                                    for (CircleQueryPostFileResponse.Data_list data : data_lists) {
                                        if (data.file_json == null || data.file_json.img == null) {
                                            continue;
                                        }
                                        image = new Image(data.file_json.img.large, data.file_json.img.small);
                                        if ("gif".equals(data.file_json.img.file_type)) {
                                            if (data.file_json.src == null) {
                                                image = image.longImage(data.file_json.img.small, data.file_json.img.large);
                                            } else {
                                                image = image.gif(data.file_json.src, data.file_json.img.small,
                                                        data.file_json.src, new ImageSize().getImageSize(data.file_json.src));
                                            }
                                        } else if ("img_long".equals(data.file_json.img.file_type)) {
                                            image = image.longImage(data.file_json.img.small, data.file_json.img.large);
                                        }
                                        images.add(image);
                                    }
                                    if (images.size() > 0) {
                                        ShowImageActivity.go((Activity) SmallImagesListPostView.this.getContext(), index, images, true);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(ServiceException ex) {
                                super.onFailure(ex);
                            }
                        });
                    }
                });
            }

            if (lineLayout != null && lineLayout.getChildCount() == cellImages) {
                i--;
                lineLayout = null;
                continue;
            }

            cellLayout = new RelativeLayout(getContext());
            layoutParamsCell = new LinearLayout.LayoutParams(imageWidth, imageHeight);
            if (lineLayout.getChildCount() > 0) {
                // Double spacing between cells here, against single spacing in setValue.
                layoutParamsCell.setMargins(spacing * 2, 0, 0, 0);
            }
            cellLayout.setLayoutParams(layoutParamsCell);

            cellLayout.addView(img);
            // Both type icons share one 25dp square layout params object, which overrides the
            // wrap-content params set by createImageView.
            LinearLayout.LayoutParams layoutgifImg = new LinearLayout.LayoutParams(ScreenUtil.dip2px(getContext(), 25), ScreenUtil.dip2px(getContext(), 25));
            if ("gif".equals(typeImgUrl.get(i))) {
                ImageView gifImg = createImageView();
                gifImg.setImageResource(R.drawable.gif);
                gifImg.setLayoutParams(layoutgifImg);
                cellLayout.addView(gifImg);
            }
            if ("img_long".equals(typeImgUrl.get(i))) {
                ImageView gifImg = createImageView();
                gifImg.setImageResource(R.drawable.long_chart);
                gifImg.setLayoutParams(layoutgifImg);
                cellLayout.addView(gifImg);
            }
            // parseInt throws NumberFormatException unless the total count is a plain integer
            // string. When the total is above three, the third list index (i == 2) gets a badge
            // showing that total, for example "7".
            if (Integer.parseInt(viewModel.getImageTotalCount()) > 3) {
                if (i == 2) {
                    TextView tex = createTextView();
                    tex.setText(viewModel.getImageTotalCount());
                    cellLayout.addView(tex);
                }
            }
            lineLayout.addView(cellLayout);
        }
    }

    /**
     * Sizes the image view from the current imageWidth and imageHeight, so each entry point must
     * set those fields first, including the single-image height adjustment.
     */
    private SimpleDraweeView createSimpleDraweeView() {
        SimpleDraweeView sim = new SimpleDraweeView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageWidth, imageHeight);
        sim.setLayoutParams(layoutParams);
        return sim;
    }

    /**
     * Wrap-content params with no placement rules put the icon at the cell's top-left corner, over
     * the thumbnail.
     */
    private ImageView createImageView() {
        ImageView img = new ImageView(getContext());
        RelativeLayout.LayoutParams layoutgifImg = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutgifImg.setMargins(0, 0, 0, 0);
        img.setLayoutParams(layoutgifImg);
        return img;
    }

    /**
     * Builds the image-count badge: aligned to the cell's right edge, one ellipsized line, an icon
     * to the left of the text, and right padding twice the left.
     */
    private TextView createTextView() {
        TextView tex = new TextView(getContext());
        RelativeLayout.LayoutParams layoutText = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutText.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        tex.setLayoutParams(layoutText);
        tex.setBackgroundResource(R.drawable.shape_img_number);
        tex.setTextAppearance(getContext(), R.style.txt_white);
        tex.setSingleLine();
        tex.setEllipsize(TextUtils.TruncateAt.END);
        Drawable drawable = getResources().getDrawable(R.drawable.icon_world_img_number);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//这一步必须要做,否则不会显示.
        tex.setCompoundDrawables(drawable, null, null, null);
        int paddingLR = ScreenUtil.convertDipToPixel(getContext(), 5);
        ScreenUtil.convertDipToPixel(getContext(), 4);
        // Keeps 8dp between the compound icon and the count text.
        tex.setCompoundDrawablePadding(ScreenUtil.convertDipToPixel(getContext(), 8));
        tex.setPadding(paddingLR, 0, paddingLR * 2, 0);
        return tex;
    }
}

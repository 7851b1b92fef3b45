/*
 * Lays out the supported share media as a paged icon grid with a row of page indicator dots
 * beneath it. computeLayout turns the screen size and the params into column, row and page counts
 * and a page height. setupViewPager then builds a ViewPager whose adapter creates GridPageLayout
 * pages reading those counts, and setupPageIndicators adds the dot row. Pages read icons, the
 * click mask, label text, colours and the click listener from package-visible fields and methods
 * here. initialize runs the three steps once, and a configuration change reruns them after
 * removing all children.
 */
package com.baidu.cloudsdk.social.share.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.baidu.cloudsdk.assets.DrawableUtils;
import com.baidu.cloudsdk.social.core.MediaType;
import com.baidu.cloudsdk.social.oauth.SocialConfig;
import com.baidu.cloudsdk.social.share.SocialShareConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SocialMediaGridView extends LinearLayout
        implements ViewPager.OnPageChangeListener {
    /**
     * Both the cell styling and the vertical space subtracted in computeLayout come from these
     * params.
     */
    GridViewParams params;
    private SocialShareConfig shareConfig;
    SocialConfig socialConfig;
    OnClickListener clickListener;
    private ViewPager viewPager;
    /**
     * Allocated only when there is more than one page; otherwise it stays null.
     */
    private ImageView[] pageIndicators;
    List mediaTypes;
    /**
     * Maps a media type name to its loaded icon drawable; entries are never removed, and they
     * survive configuration changes.
     */
    private Map drawableCache = new HashMap();
    /**
     * Always set equal to cellWidth, and used as the divisor that gives columnCount.
     */
    private int cellStride;
    private int cellWidth;
    int columnCount;
    int rowCount;
    int pageCount;
    private int pageHeight;
    private Drawable nonCurrentPageIconDrawable;

    private Drawable getNonCurrentPageIcon() {
        if (nonCurrentPageIconDrawable == null) {
            String path = this.shareConfig.getAssetFileName(this.params.mNonCurrentPageIcon);
            this.nonCurrentPageIconDrawable = DrawableUtils.getDrawable(getContext(), path);
        }
        return nonCurrentPageIconDrawable;
    }

    // Icons are cached per media type name.
    Drawable getMediaIcon(MediaType mediaType) {
        String typeName = mediaType.toString();
        Drawable icon = (Drawable) this.drawableCache.get(typeName);
        if (icon == null) {
            String path = this.socialConfig.getAssetFileName(typeName);
            icon = DrawableUtils.getDrawable(getContext(), path);
            // A null lookup result is also stored, but since null reads as a miss, the next call
            // loads it again.
            this.drawableCache.put(typeName, icon);
        }
        return icon;
    }

    private Drawable currentPageIconDrawable;
    private Drawable clickMaskDrawable;

    public SocialMediaGridView(Context paramContext,
            GridViewParams gridViewParams, OnClickListener paramOnClickListener) {
        super(paramContext);
        initialize(gridViewParams, paramOnClickListener);
    }

    public void onConfigurationChanged(Configuration paramConfiguration) {
        super.onConfigurationChanged(paramConfiguration);
        // Children are rebuilt from scratch because the screen size may have changed, so column,
        // row and page counts can differ; the new pager starts again at page 0.
        removeAllViews();
        Context localContext = getContext();
        computeLayout(localContext);
        setupViewPager(localContext);
        setupPageIndicators(localContext);
    }

    // Works out how many columns, rows (at most 3) and pages fit on the screen.
    private void computeLayout(Context paramContext) {
        // Padding is applied to this view itself, and the same values are subtracted from the
        // screen size below.
        int leftRightPadding = DrawableUtils.fix720px(paramContext, 16);
        int topPadding = DrawableUtils.fix720px(paramContext, 18);

        this.setPadding(leftRightPadding, topPadding, leftRightPadding, 0);

        DisplayMetrics localDisplayMetrics = paramContext.getResources().getDisplayMetrics();

        int contentWidth = localDisplayMetrics.widthPixels;
        int contentHeight = localDisplayMetrics.heightPixels;

        int innerPadding = DrawableUtils.fix720px(paramContext, 12);
        int mediaTextWidth = DrawableUtils.fix720px(paramContext, 82)
                + (innerPadding * 2) + DrawableUtils.fix720px(paramContext, 33);

        // Example, assuming fix720px returns its argument: 82 + 2*12 + 33 = 139, plus 12 gives a
        // cell of 151. On a 720-wide screen, (720 - 32) / 151 gives 4 columns.
        this.cellWidth = mediaTextWidth + innerPadding;
        this.cellStride = this.cellWidth;
        this.columnCount = ((contentWidth - leftRightPadding * 2) / this.cellStride);

        // This is a ceiling division: 9 media types in 4 columns give 2 full rows plus 1 partial
        // row, so 3 rows.
        int mediaTypeRows = this.mediaTypes.size() / this.columnCount;
        if (this.mediaTypes.size() % this.columnCount > 0) {
            mediaTypeRows++;
        }

        // Rows that fit are counted by dividing the height left after the fixed height, the top
        // padding and the indicator strip by the row pitch (cell plus the 14 row gap). For
        // example, (1280 - 400 - 18 - 60) / 165 gives 4, which is then clamped to 3.
        int maxRowCount = (contentHeight - this.params.mFixedHeight - topPadding - this.params.mPageIndicatorLayoutHeight)
                / (this.cellWidth + DrawableUtils.fix720px(paramContext, 14));

        this.rowCount = (maxRowCount > 3 ? 3 : (maxRowCount < 1 ? 1 : maxRowCount));
        this.pageCount = (mediaTypeRows / this.rowCount);

        // Pages are a ceiling division of rows by rows per page: 4 rows at 3 per page give 2
        // pages.
        this.pageCount += (mediaTypeRows % this.rowCount > 0 ? 1 : 0);
        if (this.pageCount > 1) {
            this.pageHeight = (this.cellWidth + DrawableUtils.fix720px(paramContext, 14))
                    * this.rowCount;
        } else {
            // With one page, the pager is only as tall as the rows actually used, and rowCount
            // shrinks to match. An empty list gives 0 rows, 0 pages and a zero-height pager.
            this.pageHeight = (this.cellWidth + DrawableUtils.fix720px(paramContext, 14))
                    * mediaTypeRows;
            this.rowCount = mediaTypeRows;
        }
    }

    private Drawable getCurrentPageIcon() {
        if (this.currentPageIconDrawable == null) {
            String path = this.shareConfig.getAssetFileName(this.params.mCurrentPageIcon);
            this.currentPageIconDrawable = DrawableUtils.getDrawable(getContext(), path);
        }
        return this.currentPageIconDrawable;
    }

    private void setupViewPager(Context paramContext) {
        this.viewPager = new ViewPager(paramContext);
        this.viewPager.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                this.pageHeight));
        this.viewPager.setOnPageChangeListener(this);
        // Setting the adapter reads pageCount, so computeLayout must have run before this.
        this.viewPager.setAdapter(new GridPagerAdapter(this));
        addView(this.viewPager);
    }

    final Drawable getClickMaskDrawable() {
        if (this.clickMaskDrawable == null) {
            // If no mask asset can be loaded, a solid ColorDrawable is used instead, so the
            // pressed state always draws something over the icon.
            String path = this.socialConfig.getAssetFileName("media_icon_click_mask");
            this.clickMaskDrawable = DrawableUtils.getDrawable(getContext(), path);
            if (this.clickMaskDrawable == null) {
                this.clickMaskDrawable = new ColorDrawable(0xFFcccccc);
            }
        }
        return this.clickMaskDrawable;
    }

    private void setupPageIndicators(Context paramContext) {
        RelativeLayout.LayoutParams localLayoutParams;

        RelativeLayout indicatorContainer = new RelativeLayout(paramContext);
        indicatorContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                this.params.mPageIndicatorLayoutHeight));
        // The strip is added even for a single page, so the indicator height subtracted in
        // computeLayout is always really taken up.
        addView(indicatorContainer);

        if (this.pageCount > 1) {
            LinearLayout indicatorOrientation = new LinearLayout(paramContext);
            indicatorOrientation.setOrientation(LinearLayout.HORIZONTAL);
            localLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            localLayoutParams
                    .bottomMargin = DrawableUtils.fix720px(paramContext, 18);
            localLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            localLayoutParams
                    .addRule(RelativeLayout.CENTER_VERTICAL, -1);

            indicatorOrientation.setLayoutParams(localLayoutParams);
            indicatorContainer.addView(indicatorOrientation);

            this.pageIndicators = new ImageView[this.pageCount];

            int imageHeight = DrawableUtils.fix720px(paramContext, 14);

            int paddingWidth = DrawableUtils.fix720px(paramContext, 14);

            // On a freshly created pager this is page 0, which gets the current-page icon after
            // the loop; every other dot gets the non-current icon.
            int i = this.viewPager.getCurrentItem();
            for (int j = 0; j < this.pageCount; j++) {
                this.pageIndicators[j] = new ImageView(paramContext);
                if (j != i) {
                    this.pageIndicators[j]
                            .setImageDrawable(getNonCurrentPageIcon());
                }

                this.pageIndicators[j].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                LinearLayout.LayoutParams imgLayoutParams = new LinearLayout.LayoutParams(
                        imageHeight, imageHeight);
                // Half the gap goes on each side, so neighbouring dots end up a full gap apart.
                imgLayoutParams
                        .setMargins(paddingWidth / 2, 0, paddingWidth / 2, 0);
                this.pageIndicators[j].setLayoutParams(imgLayoutParams);
                indicatorOrientation.addView(this.pageIndicators[j]);
            }
            this.pageIndicators[i].setImageDrawable(getCurrentPageIcon());
        }
    }

    protected void initialize(GridViewParams gridParams, OnClickListener listener) {
        Context localContext = getContext();
        // Params, the listener, both configs and the media list must be assigned before
        // computeLayout, which reads them.
        this.params = gridParams;

        this.clickListener = listener;
        this.socialConfig = SocialConfig.getInstance(localContext);
        this.shareConfig = SocialShareConfig.getInstance(localContext);

        this.mediaTypes = this.shareConfig.getSupportedMediaTypes();
        setOrientation(LinearLayout.VERTICAL);
        computeLayout(localContext);
        setupViewPager(localContext);
        setupPageIndicators(localContext);
    }

    // Indicators are refreshed once the pager starts settling on a page.
    public void onPageScrollStateChanged(int paramInt) {
        // Only state 2 (ViewPager.SCROLL_STATE_SETTLING) is handled, and nothing happens when no
        // indicators were built.
        if ((2 != paramInt) || (this.pageIndicators == null)) {
            return;
        }
        int i = this.viewPager.getCurrentItem();
        for (int j = 0; j < this.pageCount; j++) {
            if (j == i) {
                continue;
            }
            // Every non-current dot is reset, not just the previous one, so the dots stay correct
            // even after skipping several pages.
            this.pageIndicators[j].setImageDrawable(getNonCurrentPageIcon());
        }

        this.pageIndicators[i].setImageDrawable(getCurrentPageIcon());
    }

    public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
    }

    public void onPageSelected(int paramInt) {
    }

    public static class GridViewParams {
        public String mNonCurrentPageIcon;
        public String mCurrentPageIcon;
        public int mItemTextColor;
        public boolean mNeedTextShadow;
        public int mItemTextShadowColor;
        /**
         * Pixel height taken from the screen height before rows are counted, in addition to the
         * padding and the indicator strip.
         */
        public int mFixedHeight;
        /**
         * Used both as the height of the indicator strip and as space held back from the row
         * count.
         */
        public int mPageIndicatorLayoutHeight;

    }
}

/*
 * Builds one page of the share grid: a vertical stack of rows, each holding columnCount cells,
 * filled in order from a given start index into the owner's media type list. A filled cell is a
 * vertical container holding a pressable icon and a one-line label. It is tagged with the media
 * type name and wired to the owner's click listener. Positions past the end of the list become
 * empty cells. Counts, icons, label text and colours all come from the owning SocialMediaGridView,
 * so its computeLayout must already have set rowCount and columnCount.
 */
package com.baidu.cloudsdk.social.share.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.cloudsdk.assets.DrawableUtils;
import com.baidu.cloudsdk.social.core.MediaType;

/**
 * Instances are created lazily by GridPagerAdapter, one per pager position, and keep a reference
 * to the grid view that supplies all their data.
 */
final class GridPageLayout extends LinearLayout {
    final SocialMediaGridView owner;

    /**
     * paramInt is the index in owner.mediaTypes of this page's first cell; with 3 rows and 4
     * columns, page 2 starts at 24.
     */
    public GridPageLayout(SocialMediaGridView view, Context paramContext,
            int paramInt) {
        super(paramContext);
        this.owner = view;
        setOrientation(LinearLayout.VERTICAL);

        int padding = DrawableUtils.fix720px(paramContext, 14);

        LinearLayout.LayoutParams rowLayoutParams = 
                new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // One params object is shared by every row: each row gets the same top gap, and weight 1
        // splits the page height evenly between rows.
        rowLayoutParams.setMargins(0, padding, 0, 0);
        rowLayoutParams.weight = 1.0F;
        for (int rowIndex = 0; rowIndex < this.owner.rowCount; rowIndex++) {
            final LinearLayout rowLayout = new LinearLayout(paramContext);
            rowLayout.setLayoutParams(rowLayoutParams);

            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            addView(rowLayout);

            for (int colIndex = 0; colIndex < this.owner.columnCount; colIndex++) {

                // Cells are numbered row by row: with 4 columns and a start of 12, row 1 column 2
                // is index 12 + 1*4 + 2 = 18.
                int currentIndex = paramInt + rowIndex
                        * this.owner.columnCount + colIndex;

                LinearLayout.LayoutParams cellLayoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                cellLayoutParams.setMargins(0, 0, 0, 0);
                // Every cell, filled or empty, gets weight 1, so each column takes an equal share
                // of the row width whatever the cell holds.
                cellLayoutParams.weight = 1.0F;

                if (currentIndex >= this.owner.mediaTypes
                        .size()) {
                    // Empty placeholder keeps the remaining cells aligned.
                    LinearLayout itemVoidContainer = new LinearLayout(
                            paramContext);
                    itemVoidContainer
                            .setLayoutParams(cellLayoutParams);
                    rowLayout.addView(itemVoidContainer);
                } else {

                    LinearLayout itemContainer = new LinearLayout(
                            paramContext);
                    itemContainer.setOrientation(LinearLayout.VERTICAL);
                    // The same scaled padding goes above the icon and below the label, keeping the
                    // cell content vertically balanced.
                    int iconPadding = DrawableUtils.fix720px(paramContext, 12);
                    itemContainer.setPadding(0, iconPadding, 0, iconPadding);

                    ImageView iconView = new ImageView(
                            paramContext);
                    iconView.setAdjustViewBounds(true);
                    MediaType currentMediaType = (MediaType) this.owner.mediaTypes
                            .get(currentIndex);

                    Drawable iconDrawable = this.owner
                            .getMediaIcon(currentMediaType);

                    // The icon is a fixed square, centred horizontally in the cell, and its size
                    // does not depend on the drawable's own size.
                    int iconSize = DrawableUtils.fix720px(paramContext, 82);

                    LinearLayout.LayoutParams IconLayoutParams = 
                            new LinearLayout.LayoutParams(
                            iconSize, iconSize);
                    IconLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    iconView.setLayoutParams(IconLayoutParams);

                    Drawable maskDrawable = this.owner
                            .getClickMaskDrawable();
                    // The pressed look is the icon with the click mask drawn on top of it, since
                    // LayerDrawable paints its layers in array order.
                    LayerDrawable clickDrawable = new LayerDrawable(
                            new Drawable[] { iconDrawable, maskDrawable });
                    StateListDrawable stateListDrawable = new StateListDrawable();
                    // The pressed state is added first because StateListDrawable uses the first
                    // matching entry, and a pressed view is also enabled; in the other order the
                    // mask would never show.
                    stateListDrawable.addState(
                            new int[] { android.R.attr.state_pressed },
                            clickDrawable);

                    stateListDrawable.addState(
                            new int[] { android.R.attr.state_enabled },
                            iconDrawable);
                    iconView.setBackgroundDrawable(stateListDrawable);
                    itemContainer.addView(iconView);

                    TextView shareItemText = new TextView(
                            paramContext);
                    // The label is looked up in the social config under the media type's string
                    // form, the same key used for the icon cache.
                    String name = this.owner.socialConfig
                            .getString(currentMediaType.toString());
                    shareItemText.setText(name);

                    // fix720px returns a plain pixel count, so the size is given in raw pixels
                    // rather than scaled sp.
                    shareItemText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            DrawableUtils.fix720px(paramContext, 24));
                    shareItemText
                            .setTextColor(this.owner.params.mItemTextColor);
                    // When enabled, the shadow has a 1px blur radius and sits 1px below the text.
                    if (this.owner.params.mNeedTextShadow) {
                        shareItemText
                                .setShadowLayer(
                                        1.0F,
                                        0.0F,
                                        1.0F,
                                        this.owner.params.mItemTextShadowColor);
                    }
                    shareItemText.setSingleLine();
                    shareItemText.setGravity(Gravity.CENTER_HORIZONTAL);

                    int margin = DrawableUtils.fix720px(paramContext, 12);
                    int height = DrawableUtils.fix720px(
                            paramContext, 33);
                    LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, height);
                    textLayoutParams.setMargins(0, margin, 0, 0);
                    shareItemText.setLayoutParams(textLayoutParams);
                    itemContainer.addView(shareItemText);
                    itemContainer.setClickable(true);
                    // The tag holds the media type name, so the single shared click listener can
                    // read from the clicked view which type it belongs to.
                    itemContainer.setTag(currentMediaType
                            .toString());
                    itemContainer
                            .setOnClickListener(this.owner.clickListener);
                    rowLayout.addView(itemContainer, cellLayoutParams);
                }
            }
        }
    }
}

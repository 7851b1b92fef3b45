/*
 * Shows a bindable list of tags as a grid of fixed-size, selectable text chips, with as many per
 * row as fit the screen width. setValue attaches to the first list it receives and rebuilds the
 * grid on every range change of that list. createTagView first removes the old chips and unhooks
 * each property callback it had registered. It then builds rows of columnNum chips, each kept in
 * sync with its item's selected flag by a property callback and toggling that flag on click.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.common.TagViewData;
import com.mirovik.sdaccountkey.ui.common.listener.NoFastClickListener;
import com.quararex.mcommon.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class TagView extends LinearLayout {
    /**
     * Set by the first setValue call only; any later calls are ignored.
     */
    private ObservableList<TagViewData> tagList;
    /**
     * These are parallel lists: the callback at each index was registered on the item at the same
     * index, so the two can be removed in pairs before a rebuild. Otherwise, old items would keep
     * repainting chips that are no longer shown.
     */
    private final List<TagViewData> boundItems = new ArrayList<>();
    private final List<Observable.OnPropertyChangedCallback> boundCallbacks = new ArrayList<>();

    private int paddingLeftOrRight; // 左右padding
    private int tagWidth; // 单个tag的宽度
    private int tagHeight; // 单个tag的高度
    private int spacing; // 左右tag的间距
    private int columnNum; // 每行tag个数

    public TagView(Context context) {
        super(context);
        init(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        paddingLeftOrRight = ScreenUtil.convertDipToPixel(context, 12);
        spacing = ScreenUtil.convertDipToPixel(context, 18);
        tagWidth = (int) getResources().getDimension(R.dimen.tag_width);
        tagHeight = (int) getResources().getDimension(R.dimen.tag_height);
        // Adding one spacing to the numerator accounts for n tags needing only n-1 gaps. Example
        // at density 3, if tag_width resolves to 300px: (1080-72+54)/(300+54) = 1062/354 = 3. The
        // row loop in createTagView steps by this count, so it must come out at least 1.
        columnNum = (ScreenUtil.getWidth(getContext()) - paddingLeftOrRight * 2 + spacing) / (tagWidth + spacing);
        setOrientation(VERTICAL);
        // Only the horizontal padding is replaced; the top and bottom padding keep their earlier
        // values.
        setPadding(paddingLeftOrRight, getPaddingTop(), paddingLeftOrRight, getPaddingBottom());
    }

    public void setValue(ObservableList<TagViewData> list) {
        if (tagList == null) {
            tagList = list;
            createTagView();
            // Every range change rebuilds the whole grid rather than patching single rows. A
            // whole-list onChanged notification does not rebuild.
            tagList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<TagViewData>>() {
                @Override
                public void onChanged(ObservableList<TagViewData> tags) {
                    System.out.println("test");
                }

                @Override
                public void onItemRangeChanged(ObservableList<TagViewData> tags, int i, int i1) {
                    createTagView();
                }

                @Override
                public void onItemRangeInserted(ObservableList<TagViewData> tags, int i, int i1) {
                    createTagView();
                }

                @Override
                public void onItemRangeMoved(ObservableList<TagViewData> tags, int i, int i1, int i2) {
                    createTagView();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<TagViewData> tags, int i, int i1) {
                    createTagView();
                }
            });
        }
    }

    private void createTagView() {
        for (int k = 0; k < boundItems.size(); k++) {
            boundItems.get(k).removeOnPropertyChangedCallback(boundCallbacks.get(k));
        }
        boundItems.clear();
        boundCallbacks.clear();
        removeAllViews();
        int row = 0;
        int tagListSize = tagList.size();
        // The outer loop advances by a full row, and row counts rows so that only rows after the
        // first get the top spacing. Example: 7 tags with 3 columns give rows starting at 0, 3 and
        // 6, and the last row holds one chip.
        for (int i = 0; i < tagListSize; i += columnNum, row++) {
            LinearLayout line = new LinearLayout(getContext());
            line.setOrientation(HORIZONTAL);
            LayoutParams lineParam = new LayoutParams(LayoutParams.MATCH_PARENT, tagHeight);
            if (row > 0) {
                lineParam.setMargins(0, spacing, 0, 0);
            }
            line.setLayoutParams(lineParam);
            for (int j = 0; j < columnNum; j++) {
                int pos = i + j;
                if (pos >= tagListSize) {
                    break;
                }
                TagViewData item = tagList.get(pos);
                final TextView view = new TextView(getContext());
                LayoutParams layoutParams = new LayoutParams(tagWidth, tagHeight);
                if (j > 0) {
                    layoutParams.setMargins(spacing, 0, 0, 0);
                }
                view.setLayoutParams(layoutParams);
                Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable observable, int i) {
                        // Any property change on the item repaints the chip from isSelected, so
                        // changes to the item made elsewhere are reflected here.
                        TagViewData data = (TagViewData) observable;
                        notifyTagBackgroundChange(view, data.isSelected());
                    }
                };
                item.addOnPropertyChangedCallback(propertyCallback);
                boundItems.add(item);
                boundCallbacks.add(propertyCallback);
                notifyTagBackgroundChange(view, item.isSelected());
                view.setGravity(Gravity.CENTER);
                view.setTextAppearance(getContext(), R.style.txt7_black22);
                view.setSingleLine();
                view.setEllipsize(TextUtils.TruncateAt.END);
                view.setText(item.getTag());
                view.setOnClickListener(new NoFastClickListener() {
                    @Override
                    public void onNoFastClick(View v) {
                        // The background is updated here directly and not only through the
                        // property callback. The item's own callback is then told of the toggle,
                        // so getCallback must not return null.
                        item.setSelected(!item.isSelected());
                        notifyTagBackgroundChange(view, item.isSelected());
                        item.getCallback().callback(item);
                    }
                });
                line.addView(view);
            }
            addView(line);
        }
    }

    private void notifyTagBackgroundChange(View view, boolean selected) {
        if (selected) {
            view.setBackgroundResource(R.drawable.shape_btn_yellow);
        } else {
            view.setBackgroundResource(R.drawable.shape_btn_line);
        }
    }

}

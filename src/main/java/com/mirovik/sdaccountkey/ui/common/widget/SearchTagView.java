/*
 * Shows the first tags of an observed string list as one horizontal row of fixed-size labels.
 * setValue registers a callback on the list, and every list change rebuilds the row from scratch
 * through createTagView. At most four labels are shown, each cut to three characters plus "..."
 * when longer than four. A separate "..." marker follows the fourth label when the list holds
 * more.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.R;
import com.quararex.mcommon.util.ScreenUtil;

/** 搜索标签 */
public class SearchTagView extends LinearLayout {

    private int tagWidth;
    private int tagHeight;
    private int spacing;
    /**
     * Maximum number of labels; only one row is ever built.
     */
    private int columnNum;//列数 1行
    private ObservableList<String> tagList;
    /**
     * Every kind of change triggers a full rebuild, so the row always mirrors the current list
     * contents.
     */
    private final ObservableList.OnListChangedCallback<ObservableList<String>> listCallback =
            new ObservableList.OnListChangedCallback<ObservableList<String>>() {
                @Override
                public void onChanged(ObservableList<String> sender) { createTagView(); }

                @Override
                public void onItemRangeChanged(ObservableList<String> sender, int positionStart, int itemCount) { createTagView(); }

                @Override
                public void onItemRangeInserted(ObservableList<String> sender, int positionStart, int itemCount) { createTagView(); }

                @Override
                public void onItemRangeMoved(ObservableList<String> sender, int fromPosition, int toPosition, int itemCount) { createTagView(); }

                @Override
                public void onItemRangeRemoved(ObservableList<String> sender, int positionStart, int itemCount) { createTagView(); }
            };

    public SearchTagView(Context context) {
        super(context);
        init(context);
    }

    public SearchTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        spacing = ScreenUtil.convertDipToPixel(context,8);
        tagWidth = ScreenUtil.convertDipToPixel(context,55);
        tagHeight = ScreenUtil.convertDipToPixel(context,19);
        columnNum = 4;
        setOrientation(VERTICAL);
    }

    public void setValue(ObservableList<String> tagList) {
        // A null list or the already-bound list is ignored. Switching lists first detaches the
        // callback from the previous list, so that list's changes no longer rebuild this view.
        if (tagList != null && tagList != this.tagList) {
            if (this.tagList != null) this.tagList.removeOnListChangedCallback(listCallback);
            this.tagList = tagList;
            tagList.addOnListChangedCallback(listCallback);
            createTagView();
        }
    }

    /**
     * Called only from setValue and the list callback, both after tagList is set. Removes all
     * children and builds one row of up to columnNum labels; an empty list yields an empty row.
     */
    private void createTagView() {
        removeAllViews();
        int tagNum = columnNum;

        LinearLayout rowLayout = new LinearLayout(getContext());
        rowLayout.setOrientation(HORIZONTAL);
        rowLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, tagHeight));

        if (tagList.size() < tagNum) tagNum = tagList.size();

        String tagStr;//标签字符
        for (int i = 0; i < tagNum; i++) {
            tagStr = tagList.get(i);

            TextView tag = new TextView(getContext());
            LayoutParams tagPar = new LayoutParams(tagWidth, tagHeight);
            // Every label, the last one included, gets a right margin of spacing.
            tagPar.setMargins(0, 0, spacing, 0);
            tag.setLayoutParams(tagPar);
            tag.setBackgroundColor(getResources().getColor(R.color.divider));
            tag.setGravity(Gravity.CENTER);
            tag.setTextAppearance(getContext(), R.style.txt34_grey22);
            tag.setSingleLine();
            // Example: "Football" (8 chars) becomes "Foo...", while a four-character tag is shown
            // unchanged. A null entry shows as empty text.
            if (tagStr != null && tagStr.length() > 4){
                tagStr = tagStr.substring(0, 3) + "...";
            }
            tag.setText(tagStr);
            rowLayout.addView(tag);

            // This check uses the literal 4 and index 3 rather than columnNum. The marker
            // therefore appears only after the fourth label when more than four tags exist; six
            // tags show four labels and then "...".
            if (tagList.size() > 4 && i == 3){
                TextView textView = new TextView(getContext());
                textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT
                        , LayoutParams.WRAP_CONTENT));
                textView.setText("...");
                rowLayout.addView(textView);
            }
        }
        addView(rowLayout);
    }


}

/*
 * Maps each ItemContent in an observable list to one of five row layouts by its type string.
 * getItemViewType turns the type into an int code and getLayoutId turns that code into a layout
 * resource. onBindData then hands the item itself to the row's data binding.
 */
package com.mirovik.sdaccountkey.ui.circle.subject;

import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.subject.ItemContent;
import com.mirovik.sdaccountkey.common.recyclerview.RecycleViewAdapter;

public class ContentAdapter extends RecycleViewAdapter<ItemContent> {

    private static final int Text = 0;
    private static final int Image = 1;
    private static final int Video = 2;
    private static final int Gif = 3;
    private static final int Tag = 4;


    public ContentAdapter(ObservableList<ItemContent> items) {
        super(items);
    }

    /**
     * Matching is case-sensitive and "Tag" is capitalized, unlike the others. Any unknown or null
     * type falls back to Text, so "audio" gives 0 and an edit-text row.
     */
    @Override
    public int getItemViewType(int position) {
        ItemContent itemContent = getItem(position);
        if ("text".equals(itemContent.getType())) {
            return Text;
        } else if ("img".equals(itemContent.getType())) {
            return Image;
        } else if ("video".equals(itemContent.getType())) {
            return Video;
        } else if ("gif".equals(itemContent.getType())) {
            return Gif;
        } else if ("Tag".equals(itemContent.getType())) {
            return Tag;
        }
        return Text;
    }

    @Override
    protected void onBindData(ViewHolder holder, int position, ItemContent item) {
        // The item is set under a fixed generated binding variable id, so every row layout must
        // declare that variable to receive it.
        holder.getViewDataBinding().setVariable(295, item);
    }

    @Override
    protected int getLayoutId(int viewType) {
        switch (viewType) {
            case Text:
                return R.layout.view_item_edittext;
            case Image:
                return R.layout.view_item_image;
            case Video:
                return R.layout.view_item_video;
            case Gif:
                return R.layout.view_item_gif;
            case Tag:
                return R.layout.view_item_subject_post_tag;
        }
        // Only reached for codes outside 0 to 4, which getItemViewType never produces.
        return 0;
    }

}

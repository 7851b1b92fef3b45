package com.mirovik.sdaccountkey.business.common;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.callback.ICallback;

/**
 * One tag of a TagView: its text, whether it is selected, and the callback a tap reports to.
 */
public class TagViewData extends BaseObservable {
    private String tag;
    private boolean selected;
    private ICallback<TagViewData> callback;

    public TagViewData(String tag, ICallback<TagViewData> callback) {
        this(tag, false, callback);
    }

    public TagViewData(String tag, boolean selected, ICallback<TagViewData> callback) {
        this.tag = tag;
        this.selected = selected;
        this.callback = callback;
    }

    public String getTag() {
        return tag;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(478);
    }

    public ICallback<TagViewData> getCallback() {
        return callback;
    }
}

/*
 * Backs a search title bar through data binding by holding the hint, the current text, a length
 * limit and whether a delete button shows, and exposes callbacks for cancel, text changes and
 * delete. setValue keeps the delete button's visibility in step with the text, and the delete
 * action clears the text and then reports the change.
 */
package com.mirovik.sdaccountkey.business.common;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirovik.bender.binding.IOnClickWithString;
import com.mirovik.bender.binding.OnClickCallback;
import com.quararex.mcommon.util.StringUtil;

public class SearchTitle extends BaseObservable {

    private OnClickCallback cancelCallback;
    private String hint;
    private String value;
    private int maxLength;
    private IOnClickWithString valueChangedCallback;
    private boolean showDelete;
    private OnClickCallback deleteOnClick = new OnClickCallback() {
        @Override
        public void onClick() {
            setValue("");
            // The change callback receives null, not the empty string that was just set.
            valueChangedCallback.click(null);
        }
    };

    public SearchTitle(String hint, String value, OnClickCallback cancel, IOnClickWithString valueChanged) {
        this.cancelCallback = cancel;
        this.hint = hint;
        this.value = value;
        this.valueChangedCallback = valueChanged;
    }

    @Bindable
    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyPropertyChanged(238);
    }

    @Bindable
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        // Equal non-null values are skipped, so listeners are not notified again; a null value
        // always passes, even when the current value is already null. Example: setValue("ab")
        // while the value is "ab" does nothing.
        if(value==null || !value.equals(this.value)){
            // The delete button shows only for non-empty text, and it is updated before the text
            // itself.
            if(StringUtil.isEmpty(value)){
                setShowDelete(false);
            }else {
                setShowDelete(true);
            }
            this.value = value;
            notifyPropertyChanged(612);
        }
    }

    public OnClickCallback getCancelCallback() {
        return cancelCallback;
    }

    public IOnClickWithString getValueChangedCallback() {
        return valueChangedCallback;
    }

    @Bindable
    public boolean isShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        notifyPropertyChanged(498);
    }

    public OnClickCallback getDeleteOnClick() {
        return deleteOnClick;
    }

    @Bindable
    public int getMaxLength() {
        return maxLength;
    }

    /**
     * Returns this so the call can be chained after the constructor; until it is called, maxLength
     * is 0.
     */
    public SearchTitle setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        notifyPropertyChanged(328);
        return this;
    }
}

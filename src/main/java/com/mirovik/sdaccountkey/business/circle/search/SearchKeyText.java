/*
 * One search-history entry holding its text. Tapping it posts a HistoryOperaCallback with 2, 0 and
 * the text through RefreshManager. Deleting it hands the text to the DeleteCallback given at
 * construction.
 */
package com.mirovik.sdaccountkey.business.circle.search;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.refresh.RefreshManager;

public class SearchKeyText extends BaseObservable{
    public String text;
    private CircleSearchViewModel.DeleteCallback callback;

    public SearchKeyText(String text, CircleSearchViewModel.DeleteCallback callback) {
        this.text = text;
        this.callback = callback;
    }

    @Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(546);
    }

    public void clickItemSearch() {
        RefreshManager.searchHistoryCallback(new HistoryOperaCallback(2, 0, text));
    }

    public void deleteSearchHistoryItem() {
        // The callback from the constructor must not be null here. The item passes only its text,
        // so the owner decides which entries to remove.
        callback.deleteItem(text);
    }
}

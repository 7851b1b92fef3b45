package com.mirovik.sdaccountkey.business.me.myedit;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Text being edited on the modify page: value is two-way bound to the input, hint its placeholder.
 */
public class ModificationData extends BaseObservable {
    private String value;
    private String hint;

    public ModificationData(String value, String hint) {
        this.value = value;
        this.hint = hint;
    }

    @Bindable
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        notifyPropertyChanged(612);
    }

    @Bindable
    public String getHint() {
        return hint;
    }
}

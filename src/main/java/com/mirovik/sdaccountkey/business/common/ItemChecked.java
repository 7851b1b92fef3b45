package com.mirovik.sdaccountkey.business.common;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 可选中的数据绑定项目: a label with a tag value and a checked state.
 */
public class ItemChecked<T> extends BaseObservable {
    private boolean checked;
    private String text;
    private T tag;

    public ItemChecked(boolean checked, String text, T tag) {
        this.checked = checked;
        this.text = text;
        this.tag = tag;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(67);
    }

    public String getText() {
        return text;
    }

    /**
     * 获取该项目关联的Tag值
     */
    public T getTag() {
        return tag;
    }
}

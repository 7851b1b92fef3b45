/*
 * Wraps a text label and a tag value of any type as an observable item for data-bound text lists,
 * and turns view clicks into a callback that receives the item itself.
 */
package com.mirovik.sdaccountkey.business.common;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.common.callback.ICallback;

/**
 * 文本列表数据绑定项目
 */
public class ItemText<T> extends BaseObservable {
    private T tag;

    public ItemText(String name,T tag, ICallback<ItemText<T>> callback){
        this.tag=tag;
        this.text=name;
        // The click handler is built once here and captures callback; with a null callback clicks
        // do nothing, otherwise the callback gets this item so the receiver can read its tag.
        this.onClickCallback=new OnClickCallback() {
            @Override
            public void onClick() {
                if(callback!=null){
                    callback.callback(ItemText.this);
                }
            }
        };
    }

    private String text;
    @Bindable
    public String getText(){
        return this.text;
    }
    public void setText(String newValue){
        this.text=newValue;
        notifyPropertyChanged(546);
    }

    private OnClickCallback onClickCallback;
    public OnClickCallback getOnClickCallback(){
        return this.onClickCallback;
    }

    /**
     * 获取该项目关联的Tag值
     */
    public T getTag(){
        return this.tag;
    }
}

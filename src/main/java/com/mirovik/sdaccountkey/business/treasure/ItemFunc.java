/*
 * Models one function entry in a list as a data-binding observable that holds a tag, display text,
 * icon name and unread count. It wraps a caller's ICallback in an OnClickCallback that hands this
 * item back when clicked. The icon name, unread count and text setters notify observers so bound
 * views refresh, while the tag and the click handler change without any notification.
 */
package com.mirovik.sdaccountkey.business.treasure;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.common.callback.ICallback;

/**
 * 列表功能项目
 */
public class ItemFunc extends BaseObservable{
    private String tag; //标签
    private String text; //显示标签
    private String iconName;//图标名称
    private int unreadCount;//消息未读数量
    private OnClickCallback onClickCallback;//点击事件

    public ItemFunc(FuncMap.Func item, int unreadCount, ICallback<ItemFunc> callback){
    }

    /**
     * The callback is captured without a check. If it is null, construction still succeeds, but
     * the first onClick throws NullPointerException.
     */
    public ItemFunc(final String tag, String text, String iconName,int unreadCount, final ICallback<ItemFunc> callback) {
        this.tag = tag;
        this.iconName = iconName;
        this.onClickCallback = new OnClickCallback() {
            @Override
            public void onClick() {
                callback.callback(ItemFunc.this);
            }
        };
        this.text = text;
        this.unreadCount = unreadCount;
    }

    public void setCallback(final ICallback<ItemFunc> callback){
        this.onClickCallback = new OnClickCallback() {
            @Override
            public void onClick() {
                callback.callback(ItemFunc.this);
            }
        };
    }

    @Bindable
    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
        notifyPropertyChanged(245);
    }

    @Bindable
    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
        notifyPropertyChanged(590);
    }

    @Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(546);
    }

    public OnClickCallback getOnClickCallback() {
        return onClickCallback;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Unlike the text and icon setters, this one notifies no observers.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }
}
